/*
 * Collects app and device details into a JSON object, hashes them with SHA-256, and posts a small
 * JSON body holding that hash to a fixed HTTPS endpoint. submitAsync queues the work on a shared
 * single-thread executor. There runUpload calls postAudit, which calls buildPayload, which in turn
 * calls buildDeviceInfo. Failures end quietly: if no payload can be built, no body is written, and
 * I/O errors are swallowed.
 */
package audit;

import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.calleza.security.SecuritySuiteApi;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传审计数据
 */
public class AuditUploader {
    /**
     * Shared by all instances; the single thread runs queued uploads one at a time in submission
     * order.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Ten seconds, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MS = 10 * 1000;

    private void runUpload(final Context context) {
        postAudit(context);
    }

    private void postAudit(final Context context) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL("https://audit.vendor.example/collection");
            connection = (HttpsURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            // No response is read, so input is turned off.
            connection.setDoInput(false);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // A chunk length of 0 selects the default chunk size, so the body length need not be
            // known before writing.
            connection.setChunkedStreamingMode(0);

            connection.setRequestProperty("Accept", "*/*");
            connection.setRequestProperty("Connection", "close");
            connection.setRequestProperty("Content-Type", "application/json");

            // The connection opens before the payload is built; when buildPayload returns null
            // nothing is written and the finally block just disconnects.
            connection.connect();

            byte[] data = buildPayload(context);
            if(data != null) {
                OutputStream os = connection.getOutputStream();
                os.write(data);
                os.flush();
                os.close();
            }

        } catch (IOException ignored) {
        } finally {
            // Runs both after a successful write and after a swallowed IOException, so the
            // connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns the JSON with code, hash and platform as bytes in the platform default charset, or
     * null when device info is unavailable or JSON building fails.
     */
    private byte[] buildPayload(Context context) {
        try {
            JSONObject jo = new JSONObject();
            JSONObject info = buildDeviceInfo(context);
            if (info == null) {
                return null;
            }
            // Only the digest of the device details leaves the device; sha256Hex gives an empty
            // string if hashing fails.
            String hash = AuditUtil.sha256Hex(info.toString());

            jo.put("code", "1");
            jo.put("hash", hash);
            jo.put("platform", "1");
            return jo.toString().getBytes();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建设备信息
     */
    private JSONObject buildDeviceInfo(Context context) throws JSONException {
        // A null context yields null, which makes buildPayload return null and postAudit send no
        // body.
        if (context == null) {
            return null;
        }
        JSONObject jo = new JSONObject();
        // Any exception while reading device data, including a missing system service, returns
        // null instead of a partly filled object.
        try {
            //  SDK版本
            jo.put("VERSION", SecuritySuiteApi.getInstance().getVersion());
            //  产品类别
            jo.put("PRODUCT", "SVKD");
            //  平台
            jo.put("PLATFORM", "android");
            //  应用ID（包名）
            jo.put("APPID", context.getPackageName());

            //  设备信息
            jo.put("BOARD", android.os.Build.BOARD);
            jo.put("BRAND", android.os.Build.BRAND);
            jo.put("DEVICE", android.os.Build.DEVICE);
            jo.put("DISPLAY", android.os.Build.DISPLAY);
            jo.put("FINGERPRINT", android.os.Build.FINGERPRINT);
            jo.put("HARDWARE", android.os.Build.HARDWARE);
            jo.put("MANUFACTURER", android.os.Build.MANUFACTURER);
            jo.put("MODEL", android.os.Build.MODEL);
            jo.put("PRODUCT", android.os.Build.PRODUCT);

            //  屏幕密度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Numbers are stored as strings by concatenation, so a density of 2.75 becomes "2.75".
            jo.put("DENSITY", ""+dm.density);

            //  总像素
            jo.put("TOTAL_PIXELS", ""+(dm.widthPixels*dm.heightPixels));

            // ANDROID_ID can be null, and JSONObject.put with a null value removes the key instead
            // of storing it.
            String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            jo.put("ANDROID_ID", androidID);

            // CPU 个数
            jo.put("CPU_COUNT", ""+Runtime.getRuntime().availableProcessors());
            // 总内存
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
            // Fills outInfo in place; totalMem is the total RAM in bytes.
            am.getMemoryInfo(outInfo);
            jo.put("TOTAL_MEM", ""+outInfo.totalMem);
        } catch (Exception e) {
            return null;
        }
        return jo;
    }

    /**
     * Returns at once; the context stays referenced until the queued upload has run.
     */
    public void submitAsync(final Context context) {
        EXECUTOR.submit(() -> runUpload(context));
    }
}
