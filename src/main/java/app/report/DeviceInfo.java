/*
 * Plain mutable holder for a device's manufacturer, model, brand and serial strings.
 */
package app.report;

public class DeviceInfo {

    public String manufacturer;
    public String model;
    public String brand;
    public String serial;
}
