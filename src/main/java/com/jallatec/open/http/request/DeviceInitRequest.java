/*
 * Request body for device initialization. Only alipushId, manufacturerCode and modelCode start
 * unset; every other field starts with a default that its setter can override.
 */
package com.jallatec.open.http.request;

import com.jallatec.open.http.base.SdkConfig;

public class DeviceInitRequest {

    private String alipushId;
    private String type = "all";
    /**
     * The value is taken from SdkConfig.getAppId2() when each instance is created, so a later
     * change to that config is not seen by objects that already exist.
     */
    private String appId = SdkConfig.getAppId2();
    private String appType = "ANDROID";
    private String manufacturerCode;
    private String modelCode;
    /**
     * Both deviceClass and type are strings, defaulting to "1" and "all".
     */
    private String deviceClass = "1";

    public String getAlipushId () {
        return this.alipushId;
    }

    public void setAlipushId (final String alipushId) {
        this.alipushId = alipushId;
    }

    public String getType () {
        return this.type;
    }

    public void setType (final String type) {
        this.type = type;
    }

    public String getAppId () {
        return this.appId;
    }

    public void setAppId (final String appId) {
        this.appId = appId;
    }

    public String getAppType () {
        return this.appType;
    }

    public void setAppType (final String appType) {
        this.appType = appType;
    }

    public String getManufacturerCode () {
        return this.manufacturerCode;
    }

    public void setManufacturerCode (final String manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public String getModelCode () {
        return this.modelCode;
    }

    public void setModelCode (final String modelCode) {
        this.modelCode = modelCode;
    }

    public String getDeviceClass () {
        return this.deviceClass;
    }

    public void setDeviceClass (final String deviceClass) {
        this.deviceClass = deviceClass;
    }
}
