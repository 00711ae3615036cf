/*
 * Holds deprecated, serializable session and device settings: tokens, VIN, user and terminal ids,
 * a mobile id byte array, base URL, environment, language, app id, operator and device type. The
 * nested Builder collects values through chained setters, and build copies them field by field
 * into a new BleConfig. The mobileId array is shared by reference, not cloned. All fields are
 * public, so besides the getters they can be read or written directly.
 */
package com.dalvotia;

import java.io.Serializable;

/**
 * 配置类
 */
@Deprecated
public class BleConfig implements Serializable {
    //token值
    public String token;
    //refreshtoken值
    public String refreshtoken;
    //车辆VIN
    public String vin;
    //用户gid
    public String gid;
    //设备ID
    public String termid;
    //mobileId
    public byte[] mobileId;
    //baseurl
    public String baseurl;
    //环境
    public String env;
    //当前客户端语言设置
    public String language;
    //xappid
    public String xappid;
    //运营商
    public String operator;
    //设备类型
    public String deviceType;

    /**
     * Takes each value from the builder at call time; later builder changes do not reach this
     * instance, except through the shared mobileId array.
     */
    public BleConfig(Builder builder) {
        this.token = builder.token;
        this.refreshtoken = builder.refreshtoken;
        this.vin = builder.vin;
        this.gid = builder.gid;
        this.termid = builder.termid;
        this.mobileId = builder.mobileId;
        this.baseurl = builder.baseurl;
        this.env = builder.env;
        this.language = builder.language;
        this.xappid = builder.xappid;
        this.operator = builder.operator;
        this.deviceType = builder.deviceType;
    }

    /**
     * Leaves every field null; callers fill them through the public fields.
     */
    public BleConfig() {

    }

    public String getBaseurl() {
        return baseurl;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEnv() {
        return env;
    }

    public String getGid() {
        return gid;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns the stored array itself, so a caller's changes to it are seen by this config.
     */
    public byte[] getMobileId() {
        return mobileId;
    }

    public String getOperator() {
        return operator;
    }

    public String getRefreshtoken() {
        return refreshtoken;
    }

    public String getTermid() {
        return termid;
    }

    public String getToken() {
        return token;
    }

    public String getVin() {
        return vin;
    }

    public String getXappid() {
        return xappid;
    }

    /**
     * Mutable collector of the same fields; each setter returns this for chaining.
     */
    public static class Builder implements Serializable {
        public String token;
        public String refreshtoken;
        public String vin;
        public String gid;
        public String termid;
        public byte[] mobileId;
        public String baseurl;
        public String env;
        public String language;
        public String xappid;
        public String operator;
        public String deviceType;

        public Builder() {
        }

        /**
         * Creates a new instance on each call, so configs built from one builder share only the
         * mobileId array.
         */
        public BleConfig build() {
            return new BleConfig(this);
        }

        public Builder setBaseurl(String baseurl) {
            this.baseurl = baseurl;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setEnv(String env) {
            this.env = env;
            return this;
        }

        public Builder setGid(String gid) {
            this.gid = gid;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        /**
         * Stores the array reference without copying it.
         */
        public Builder setMobileId(byte[] mobileId) {
            this.mobileId = mobileId;
            return this;
        }

        public Builder setOperator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
            return this;
        }

        public Builder setTermid(String termid) {
            this.termid = termid;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setVin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder setXappid(String xappid) {
            this.xappid = xappid;
            return this;
        }
    }
}
