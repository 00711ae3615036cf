/*
 * Helpers for the daily audit upload. uploadIfNeeded compares today's local date with the stored
 * upload date and, when they differ, saves today before starting an asynchronous upload. A later
 * call on the same day finds the stored date and does nothing.
 */
package audit;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 便捷操作类
 */
public class AuditUtil {

    /**
     * 尝试上传信息
     */
    public static void uploadIfNeeded(Context context) {
        String uploadDate = UploadRecords.getUploadDate(context);
        String todayDate = todayDate();

        // The date is saved before the upload runs, so a failed upload is not retried until the
        // date changes.
        if(!todayDate.equals(uploadDate)) {
            // 更新上传日期
            UploadRecords.setUploadDate(context, todayDate);
            //  上传审计信息
            new AuditUploader().submitAsync(context);
        }
    }

    /**
     * sha256哈希并转换为16进制字符串
     */
    public static String sha256Hex(String content) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(content.getBytes("UTF-8"));
            return HexCodec.bytesToHex(md.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm or the encoding is unavailable; callers then get an
        // empty string.
        return "";
    }

    /**
     * 获取当前日期
     */
    public static String todayDate() {
        Date currentTime = new Date();
        // Uses the device's default time zone, so the day boundary follows local time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return formatter.format(currentTime);
    }
}
