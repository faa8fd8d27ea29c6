/*
 * A group's device list plus three int totals, as Gson parses them. Each DataBean entry has show
 * and select flags, and these flags are its only values with setters. The totals stay 0 when the
 * reply omits them.
 */
package com.yb.science.bean;

import java.util.List;

public class GroupDeviceBean {

    private int onLine;
    private int offLine;
    private int oppen;
    /**
     * Null, not empty, when the reply omits it.
     */
    private List<DataBean> data;

    public int getOnLine() {
        return onLine;
    }

    public int getOffLine() {
        return offLine;
    }

    public int getOppen() {
        return oppen;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Static, so Gson can build it without an enclosing GroupDeviceBean instance.
     */
    public static class DataBean {

        private String deviceName;
        private String deviceTag;
        private String userId;
        private String deviceId;
        private String deviceImg;
        private int operationStatus;
        /**
         * show and select start false and can be toggled independently of each other.
         */
        private boolean show;
        private boolean select;

        public String getDeviceName() {
            return deviceName;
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

        public String getDeviceImg() {
            return deviceImg;
        }

        public int getOperationStatus() {
            return operationStatus;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
