/*
 * Log entry type whose extra parameters are a new map holding only the given message under the key
 * "message".
 */
package app.log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import fudk.BaseLogEntry;

public class MessageLogger extends BaseLogEntry {
    public MessageLogger(Context context) {
        super(context);
    }

    @Override // fudk.BaseLogEntry
    public Map<String, Object> getExtraParams(String message) {
        Map<String, Object> params = new HashMap<>();
        params.put("message", message);
        return params;
    }
}
