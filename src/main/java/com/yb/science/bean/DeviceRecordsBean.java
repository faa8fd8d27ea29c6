/*
 * Holds one device maintenance or fault record as a plain mutable bean with fifteen String fields,
 * each read by its getter and overwritten by its setter. There is no constructor logic, validation
 * or conversion, so each field is null until it is set, and any text, including an empty string,
 * is kept exactly as given.
 */
package com.yb.science.bean;

/**
 * Accessors neither copy nor check values, so every holder of an instance sees changes made
 * through any setter.
 */
public class DeviceRecordsBean {

    private String maintainId;
    private String deviceId;
    /**
     * Times are kept as text in whatever format the source supplied, so comparing two values
     * compares strings, not instants, and callers must parse them themselves.
     */
    private String faultTime;
    private String faultCause;
    private String faultCode;
    private String userId;
    private String consumable;
    private String hardware;
    private String createTime;
    private String disposeResult;
    private String malfunctionType;
    private String feedbackId;
    private String deviceTag;
    /**
     * Duration is text, not a number, so any arithmetic needs an explicit parse, which fails on
     * null or non-numeric content.
     */
    private String duration;
    private String maintainImg;

    public String getMaintainId() {
        return maintainId;
    }

    public void setMaintainId(String maintainId) {
        this.maintainId = maintainId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getFaultTime() {
        return faultTime;
    }

    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    public String getFaultCause() {
        return faultCause;
    }

    public void setFaultCause(String faultCause) {
        this.faultCause = faultCause;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getConsumable() {
        return consumable;
    }

    public void setConsumable(String consumable) {
        this.consumable = consumable;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDisposeResult() {
        return disposeResult;
    }

    public void setDisposeResult(String disposeResult) {
        this.disposeResult = disposeResult;
    }

    public String getMalfunctionType() {
        return malfunctionType;
    }

    public void setMalfunctionType(String malfunctionType) {
        this.malfunctionType = malfunctionType;
    }

    public String getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMaintainImg() {
        return maintainImg;
    }

    public void setMaintainImg(String maintainImg) {
        this.maintainImg = maintainImg;
    }
}
