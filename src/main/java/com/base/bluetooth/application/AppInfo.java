/*
 * Carries the host app's init settings as plain fields, each with an unchecked getter and setter,
 * so every value is null, zero or false until it is set. InitStatusMgr writes and reads it with
 * Gson, which keys the JSON by field name, so renaming a field here makes earlier stored settings
 * read back as its default.
 */
package com.base.bluetooth.application;

import java.io.Serializable;

/**
 * What the host app tells the key SDK about itself at init: its id, secret and licence, the key
 * server's base URL and environment, language, operator, notification icon and channel, and the
 * log switches.
 */
public class AppInfo implements Serializable {

    private String appID;
    private String appSecret;
    private String license;
    /**
     * Kept as given, with no scheme or trailing-slash check.
     */
    private String baseUrl;
    private String env;
    private String languageType;
    private String xOperate;
    /**
     * Both int ids default to 0 when not set, and the JSON key keeps the m prefix.
     */
    private int mChannelId;
    private int iconId;
    /**
     * Stored as given, with no range enforced here.
     */
    private int logLevel;
    /**
     * The three log switches are independent and all start false.
     */
    private boolean debugLog;
    private boolean localLog;
    private boolean remoteLog;

    public String getAppID() { return appID; }
    public void setAppID(String appID) { this.appID = appID; }
    public String getAppSecret() { return appSecret; }
    public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
    public String getLicense() { return license; }
    public void setLicense(String license) { this.license = license; }
    public String getBaseUrl() { return baseUrl; }
    public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
    public String getEnv() { return env; }
    public void setEnv(String env) { this.env = env; }
    public String getLanguageType() { return languageType; }
    public void setLanguageType(String languageType) { this.languageType = languageType; }
    /**
     * Accessor names follow the field names literally, including the lower-case x and the m
     * prefix.
     */
    public String getxOperate() { return xOperate; }
    public void setxOperate(String xOperate) { this.xOperate = xOperate; }
    public int getmChannelId() { return mChannelId; }
    public void setmChannelId(int mChannelId) { this.mChannelId = mChannelId; }
    public int getIconId() { return iconId; }
    public void setIconId(int iconId) { this.iconId = iconId; }
    public int getLogLevel() { return logLevel; }
    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
    public boolean isDebugLog() { return debugLog; }
    public void setDebugLog(boolean debugLog) { this.debugLog = debugLog; }
    public boolean isLocalLog() { return localLog; }
    public void setLocalLog(boolean localLog) { this.localLog = localLog; }
    public boolean isRemoteLog() { return remoteLog; }
    public void setRemoteLog(boolean remoteLog) { this.remoteLog = remoteLog; }
}
