/*
 * Log entry type that puts the message into a new map and adds user and vehicle identifiers read
 * from PrefHelper under LOG_OTHER_GID and LOG_OTHER_VIN.
 */
package app.log;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.log2.PrefHelper;
import fudk.BaseLogEntry;

public class VehicleLogger extends BaseLogEntry {
    public VehicleLogger(Context context) {
        super(context);
    }

    @Override // fudk.BaseLogEntry
    public Map<String, Object> getExtraParams(String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("message", message);
        String vin = PrefHelper.getInstance().getString("LOG_OTHER_VIN");
        String gid = PrefHelper.getInstance().getString("LOG_OTHER_GID");
        // TextUtils.isEmpty treats null and "" alike, so each key is added only when its stored
        // value is non-empty. For example, an empty VIN leaves just message and possibly user_id.
        if (!TextUtils.isEmpty(gid)) {
            params.put("user_id", gid);
        }
        if (!TextUtils.isEmpty(vin)) {
            params.put("car_vin", vin);
        }
        return params;
    }
}
