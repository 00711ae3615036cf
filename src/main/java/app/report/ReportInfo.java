/*
 * Plain mutable report record with flat public string attributes plus nested device, app and
 * system holders; every field starts null until a caller assigns it.
 */
package app.report;

public class ReportInfo {
    public String appKey;
    public String sdk;
    public String packageName;
    public String appVersion;
    public String sessionId;
    public String deviceId;
    public String network;
    public String carrier;
    public String region;
    public String locale;
    public String timezone;
    public String deviceModel;
    public String osVersion;
    public String screen;
    public String language;
    public String channel;
    public String buildType;
    public String extra;

    /**
     * The nested holders are not created here, so readers must null-check them before use.
     */
    public DeviceInfo device;
    public AppInfo2 app;
    public SystemInfo system;
}
