/*
 * Turns a JSON log string into request and response fields for BaseLogEntry. Content that passes
 * NonceUtil.isValid is parsed by Gson into a LogEntryBuilder, and its parts are copied into a
 * fresh map under fixed keys.
 */
package app.log;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.log2.NonceUtil;
import app.entry.LogEntryBuilder;
import fudk.BaseLogEntry;

public class HttpLogParams extends BaseLogEntry {
    private final Gson gson = new Gson();

    public HttpLogParams(Context context) {
        super(context);
    }

    @Override // fudk.BaseLogEntry
    public Map<String, Object> getExtraParams(String content) {
        Map<String, Object> params = new HashMap<>();
        // Invalid content yields an empty map. A failure while parsing or copying is only printed,
        // so the map may be empty or hold just the keys put before the failure.
        if (NonceUtil.isValid(content)) {
            try {
                LogEntryBuilder entry = this.gson.fromJson(content, LogEntryBuilder.class);
                params.put("req_url", entry.getUrl());
                params.put("req_method", entry.getMethod());
                // Headers and the http part are stored as JSON strings, not as objects.
                params.put("req_headers", this.gson.toJson(entry.getHeaders()));
                params.put("req_params", entry.getParams());
                params.put("resp_content", entry.getContent());
                params.put("resp_http", this.gson.toJson(entry.getHttp()));
                // For example, time "12:00" and totalTime 35 give "12:00_totalTime:35ms".
                params.put("time", entry.getTime() + "_totalTime:" + entry.getTotalTime() + "ms");
                params.put("session_id", entry.getSessionId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return params;
    }
}
