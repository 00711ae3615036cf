package device.info;

/**
 * One log line on its way to the worker thread: the DeviceInfo fields plus the thread it was
 * logged on.
 */
public class DeviceLog extends DeviceInfo {
    public boolean mainThread;
    public long threadId;
    public String threadName;
}
