/*
 * Holds one device log's start and end time strings, read through getters only.
 */
package com.yb.science.bean;

public class DeviceLogBean {

    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
