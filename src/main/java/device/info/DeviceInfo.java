package device.info;

import android.text.TextUtils;

public class DeviceInfo {

    public String address;
    public String serial;
    public String version;
    public String model;
    public int level;
    public String label = "";
    public boolean enabled = false;
    public long duration = 0;
    public long timestamp=0;
    public int code;

    /**
     * True only when serial is neither null nor empty.
     */
    public boolean hasSerial() { return !TextUtils.isEmpty(serial); }
}
