/*
 * Read-only record for one message or warning entry, parsed by Gson. Fields for both kinds sit
 * side by side, and whichever ones the reply omits stay null.
 */
package com.yb.science.bean;

public class MessageBean {

    private String messageId;
    private String warningId;
    private String title;
    private String content;
    private String createTime;
    private String productImg;
    /**
     * read is a string, not a boolean, so callers compare its text.
     */
    private String read;
    private String warningTime;
    private String warningCause;
    private String deviceTag;
    private String deviceName;
    private String deviceImg;

    public String getMessageId() {
        return messageId;
    }

    public String getWarningId() {
        return warningId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getRead() {
        return read;
    }

    public String getWarningTime() {
        return warningTime;
    }

    public String getWarningCause() {
        return warningCause;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceImg() {
        return deviceImg;
    }
}
