/*
 * Collects log fields into one map. The constructor records the time and device details once, and
 * buildParams refreshes the time and merges the subclass's extra fields for a tag.
 */
package fudk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.log2.DateUtil2;
import app.log2.DeviceUtil;

public abstract class BaseLogEntry {

    private final Context context;
    private Map<String, Object> params = new HashMap<>();

    public BaseLogEntry(Context context) {
        this.context = context;
        params.put("time", DateUtil2.now());
        params.put("dev_os", "android");
        params.put("dev_os_version",
                "android_" + DeviceUtil.getOsVersion());
        params.put("dev_ip", DeviceUtil.getIpAddress(context));
        params.put("dev_model", DeviceUtil.getModel());
    }

    /**
     * Returns the same mutable map on every call, so extras from earlier tags stay unless a later
     * call overwrites the same key; null extras are skipped.
     */
    public Map<String, Object> buildParams(String tag) {
        params.put("time", DateUtil2.now());
        Map<String, Object> extraParams = getExtraParams(tag);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        return params;
    }

    public abstract Map<String, Object> getExtraParams(String tag);

}
