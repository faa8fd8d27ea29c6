/*
 * One group entry together with one device's fields, filled by Gson. Unlike most other beans, the
 * device fields and the select flag have setters, so code can fill in or change an entry after
 * parsing. groupId and groupName stay read-only. Any field the reply omits is null, and select is
 * false.
 */
package com.yb.science.bean;

public class GroupBean {

    private String groupId;
    private String groupName;
    private String deviceId;
    private String deviceImg;
    private String deviceTag;
    private String userDeviceName;
    private String productName;
    /**
     * Only changed by Gson or setSelect; other entries are not affected.
     */
    private boolean select;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceImg() {
        return deviceImg;
    }

    public void setDeviceImg(String deviceImg) {
        this.deviceImg = deviceImg;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public void setUserDeviceName(String userDeviceName) {
        this.userDeviceName = userDeviceName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
