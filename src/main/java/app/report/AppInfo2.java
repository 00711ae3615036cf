/*
 * Plain mutable holder for an application's name, bundle id, version and build strings.
 */
package app.report;

public class AppInfo2 {
    public String appName;
    public String bundleId;
    public String version;
    public String build;
}
