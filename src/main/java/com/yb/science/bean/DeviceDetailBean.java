/*
 * Read-only detail record for one device, filled by Gson. DeviceInfoPresenter and
 * DeviceDetailInfoPresenter pass it straight to their views. Every field is a string and is null
 * when the reply omits it.
 */
package com.yb.science.bean;

public class DeviceDetailBean {

    private String deviceImg;
    private String userDeviceName;
    private String deviceTag;
    private String productModel;
    private String productName;
    private String protocol;

    public String getDeviceImg() {
        return deviceImg;
    }

    public String getUserDeviceName() {
        return userDeviceName;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductName() {
        return productName;
    }

    public String getProtocol() {
        return protocol;
    }
}
