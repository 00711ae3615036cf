/*
 * Plain mutable holder for operating system name, kernel, architecture and hardware strings.
 */
package app.report;

public class SystemInfo {
    public String osName;
    public String kernel;
    public String arch;
    public String hardware;
}
