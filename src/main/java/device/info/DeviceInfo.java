/*
 * Mutable record held in public fields; label starts empty, enabled false, duration and timestamp
 * zero, and hasContent checks content through TextUtils.isEmpty.
 */
package device.info;

import android.text.TextUtils;

public class DeviceInfo {

    public String logFileName;
    public String content;
    public String storeName;
    public String tag;
    public int level;
    public String label = "";
    public boolean enabled = false;
    public long duration = 0;
    public long timestamp=0;
    public int code;

    /**
     * True only when content is neither null nor empty.
     */
    public boolean hasContent() { return !TextUtils.isEmpty(content); }
}
