/*
 * One device as the server reports it, filled by Gson and read only through getters. The image,
 * tag, ids and names are strings that stay null when the reply omits them. The online, offline,
 * switchs and operationStatus values are ints that stay 0 when the reply omits them, so a missing
 * value cannot be told apart from a zero.
 */
package com.yb.science.bean;

public class DeviceBean {

    private int online;
    private int offline;
    private int switchs;
    private String userDeviceName;
    private String deviceImg;
    private String deviceTag;
    private String userId;
    private String deviceId;
    private String productName;
    private int operationStatus;

    public int getOnline() {
        return online;
    }

    public int getOffline() {
        return offline;
    }

    public int getSwitchs() {
        return switchs;
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductName() {
        return productName;
    }

    public int getOperationStatus() {
        return operationStatus;
    }
}
