/*
 * Holds the SDK's settings for a client: credentials, token, area, environment, operator,
 * language, push and log parameters, interface version, signing, remote-control and
 * mutual-authentication flags. An instance is made either with the no-argument constructor and the
 * setters, or by chaining Builder setters and calling build, which copies every Builder field into
 * a new object. The two routes start from different defaults, so a field that is never set can
 * read differently depending on how the object was made. Only Builder.setAppSecret reaches outside
 * the object, writing the secret into the CommonOpenApi singleton as soon as it is called.
 */
package com.jallatec.open.http.base;

import com.dalvotia.CommonOpenApi;
import com.dalvotia.enums.AREAType;
import com.jallatec.open.http.enums.ENVType;
import com.jallatec.open.http.enums.InterfaceVer;
import com.jallatec.open.http.enums.LanguageType;
import com.jallatec.open.http.utils.StringUtils;

import java.io.Serializable;

/**
 * Here is SDK configuration data, parameters and other information.
 *
 */

public class NetworkConfig implements Serializable {

    private String appId;

    private String appSecret;

    private String token;

    private AREAType areaType;

    private ENVType envType;

    private String operator;

    private LanguageType languageType;

    private String pushKey;

    private String pushSecret;

    /**
     * log parma
     */
    private String logkey;
    private String logSecret;
    private String logStore;
    private String source;
    /**
     * The array is stored by reference here and in the constructor, setter and getter, so later
     * changes to its elements by whoever holds it show up in this config.
     */
    private String[] logTag;
    private boolean logSwitch;

    private InterfaceVer interfaceVer;

    /**
     * Starts as true even on the no-argument route, and the Builder also defaults it to true, so
     * signing stays on unless it is explicitly turned off.
     */
    private boolean openSign = true;

    /**
     * Left at 0 by the no-argument constructor, whereas a Builder that never calls setSdkVersion
     * hands over -1.
     */
    private int sdkVersion;

    /**
     * Remote Control whether to execute
     */
    private boolean remoteSwitch;

    /**
     * The getter and setter drop the is prefix of the field name and are named isHttpsMutualAuth
     * and setHttpsMutualAuth; false unless set.
     */
    private boolean isHttpsMutualAuth;

    /**
     * Null on the no-argument route; the Builder supplies "mobile" unless overridden.
     */
    private String deviceType;


    /**
     * Leaves every field at its Java default except openSign, which its initializer sets to true;
     * remoteSwitch therefore starts false here but true via the Builder.
     */
    public NetworkConfig() {
    }

    /**
     * Copies the Builder's current values one by one; the Builder keeps its own, so it can build
     * further configs, and later Builder changes do not reach this object, apart from the shared
     * logTag array.
     */
    public NetworkConfig(Builder builder) {
        this.appId = builder.appId;
        this.appSecret = builder.appSecret;
        this.token = builder.token;
        this.envType = builder.envType;
        this.areaType = builder.areaType;
        this.operator = builder.operator;
        this.languageType = builder.languageType;
        this.pushKey = builder.pushKey;
        this.pushSecret = builder.pushSecret;
        this.logkey = builder.logkey;
        this.logSecret = builder.logSecret;
        this.logStore = builder.logStore;
        this.source = builder.source;
        this.logTag = builder.logTag;
        this.logSwitch = builder.logSwitch;
        this.interfaceVer = builder.interfaceVer;
        this.openSign = builder.openSign;
        this.sdkVersion = builder.sdkVersion;
        this.remoteSwitch = builder.remoteSwitch;
        this.isHttpsMutualAuth = builder.isHttpsMutualAuth;
        this.deviceType = builder.deviceType;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public AREAType getAreaType() {
        return areaType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public ENVType getEnvType() {
        return envType;
    }

    public InterfaceVer getInterfaceVer() {
        return interfaceVer;
    }

    public LanguageType getLanguageType() {
        return languageType;
    }

    public String getLogSecret() {
        return logSecret;
    }

    public String getLogStore() {
        return logStore;
    }

    public String[] getLogTag() {
        return logTag;
    }

    public String getLogkey() {
        return logkey;
    }

    public String getOperator() {
        return operator;
    }

    public String getPushKey() {
        return pushKey;
    }

    public String getPushSecret() {
        return pushSecret;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public String getSource() {
        return source;
    }

    public String getToken() {
        return token;
    }

    public boolean isHttpsMutualAuth() {
        return isHttpsMutualAuth;
    }

    public boolean isLogSwitch() {
        return logSwitch;
    }

    public boolean isOpenSign() {
        return openSign;
    }

    public boolean isRemoteSwitch() {
        return remoteSwitch;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * These setters change only this object; unlike Builder.setAppSecret, setting the secret here
     * does not touch CommonOpenApi.
     */
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAreaType(AREAType areaType) {
        this.areaType = areaType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEnvType(ENVType envType) {
        this.envType = envType;
    }

    public void setHttpsMutualAuth(boolean httpsMutualAuth) {
        isHttpsMutualAuth = httpsMutualAuth;
    }

    public void setInterfaceVer(InterfaceVer interfaceVer) {
        this.interfaceVer = interfaceVer;
    }

    public void setLanguageType(LanguageType languageType) {
        this.languageType = languageType;
    }

    public void setLogSecret(String logSecret) {
        this.logSecret = logSecret;
    }

    public void setLogStore(String logStore) {
        this.logStore = logStore;
    }

    public void setLogSwitch(boolean logSwitch) {
        this.logSwitch = logSwitch;
    }

    public void setLogTag(String[] logTag) {
        this.logTag = logTag;
    }

    public void setLogkey(String logkey) {
        this.logkey = logkey;
    }

    public void setOpenSign(boolean openSign) {
        this.openSign = openSign;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPushKey(String pushKey) {
        this.pushKey = pushKey;
    }

    public void setPushSecret(String pushSecret) {
        this.pushSecret = pushSecret;
    }

    public void setRemoteSwitch(boolean remoteSwitch) {
        this.remoteSwitch = remoteSwitch;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Fluent builder in which each setter stores its argument and returns this, so calls chain and
     * end in build. Its field initializers are the defaults a built NetworkConfig gets for
     * anything not set.
     */
    public static class Builder {

        private String appId;

        private String appSecret;

        private String token;

        private AREAType areaType;

        private ENVType envType;

        private String operator;

        private LanguageType languageType;

        private String pushKey;

        private String pushSecret;

        private String logkey;
        private String logSecret;
        private String logStore;
        private String source;
        private String[] logTag;
        private boolean logSwitch = false;

        private InterfaceVer interfaceVer;

        /**
         * Remote Control whether to execute
         */
        private boolean remoteSwitch = true;

        private boolean openSign = true;

        /**
         * -1 is what the built config reports when setSdkVersion is never called.
         */
        private int sdkVersion = -1;

        private boolean isHttpsMutualAuth = false;

        /**
         * Default device type when setDeviceType is not called; passing null to it stores null.
         */
        private String deviceType = "mobile";

        /**
         * Each call returns a new NetworkConfig from the values set so far; calling it twice gives
         * two independent objects that still share the same logTag array.
         */
        public NetworkConfig build() {
            return new NetworkConfig(this);
        }

        /**
         * Besides keeping the secret for build, immediately writes it into the CommonOpenApi
         * singleton, substituting an empty string when StringUtils.isNotEmpty rejects it, while
         * the Builder field keeps the raw argument, null included. The write happens even if build
         * is never called, and each later call overwrites the singleton's secret.
         */
        public Builder setAppSecret(String appSecret) {
            CommonOpenApi.getInstance().setAppSecret(StringUtils.isNotEmpty(appSecret) ? appSecret : "");
            this.appSecret = appSecret;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAreaType(AREAType areaType) {
            this.areaType = areaType;
            return this;
        }

        public Builder setDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setEnvType(ENVType envType) {
            this.envType = envType;
            return this;
        }

        public Builder setHttpsMutualAuth(boolean httpsMutualAuth) {
            isHttpsMutualAuth = httpsMutualAuth;
            return this;
        }

        public Builder setInterfaceVer(InterfaceVer interfaceVer) {
            this.interfaceVer = interfaceVer;
            return this;
        }

        public Builder setLanguageType(LanguageType languageType) {
            this.languageType = languageType;
            return this;
        }

        public Builder setLogSecret(String logSecret) {
            this.logSecret = logSecret;
            return this;
        }

        public Builder setLogStore(String logStore) {
            this.logStore = logStore;
            return this;
        }

        public Builder setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Builder setLogTag(String[] logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder setLogkey(String logkey) {
            this.logkey = logkey;
            return this;
        }

        /**
         * The argument becomes openSign on the built config; passing false is the only way to
         * switch off the true default.
         */
        public Builder setOpenSign(boolean signAess) {
            this.openSign = signAess;
            return this;
        }

        public Builder setOperator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder setPushKey(String pushKey) {
            this.pushKey = pushKey;
            return this;
        }

        public Builder setPushSecret(String pushSecret) {
            this.pushSecret = pushSecret;
            return this;
        }

        public Builder setRemoteSwitch(boolean remoteSwitch) {
            this.remoteSwitch = remoteSwitch;
            return this;
        }

        public Builder setSdkVersion(int sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

    }
}
