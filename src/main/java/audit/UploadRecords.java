/*
 * Reads and writes two string values, the last upload date and a cache id, in the app-private
 * shared preferences file "IW-Records". Getters return an empty string when a key is absent.
 * AuditUtil reads and writes the upload date to limit uploads to one per day.
 */
package audit;

import android.content.Context;
import android.content.SharedPreferences;

public class UploadRecords {

    public static void setUploadDate(Context context, String uploadDate) {
        SharedPreferences sps = context.getSharedPreferences("IW-Records", Context.MODE_PRIVATE);
        if (sps == null)
            return;
        SharedPreferences.Editor spe = sps.edit();
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // following getUploadDate already sees the new date.
        spe.putString("upload-date", uploadDate).apply();
    }

    public static void setCacheId(Context context, String cacheId) {
        SharedPreferences sps = context.getSharedPreferences("IW-Records", Context.MODE_PRIVATE);
        if (sps == null)
            return;
        SharedPreferences.Editor spe = sps.edit();
        spe.putString("cache-id", cacheId).apply();
    }

    public static String getUploadDate(Context context) {
        String uploadDate = "";
        SharedPreferences sps = context.getSharedPreferences("IW-Records", Context.MODE_PRIVATE);
        if (sps != null) {
            // An empty default means a first run never matches today's date, so the first call to
            // uploadIfNeeded triggers an upload.
            uploadDate = sps.getString("upload-date", "");
        }
        return uploadDate;
    }

    public static String getCacheId(Context context) {
        String cacheId = "";
        SharedPreferences sps = context.getSharedPreferences("IW-Records", Context.MODE_PRIVATE);
        if (sps != null) {
            cacheId = sps.getString("cache-id", "");
        }
        return cacheId;
    }
}
