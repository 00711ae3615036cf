/*
 * Signs each outgoing request as a network interceptor. It collects the query parameters sorted by
 * name, the size of the file named in X-FileName and a millisecond timestamp. It hands these, with
 * the app secret, the headers, the method and the URL, to SignatureCalculator. Because it runs
 * after ApiInterceptor, it signs the headers and URL that interceptor produced.
 */
package app.logupload;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.openapi.CommonOpenApi2;

import app.sign.SignatureCalculator;

public class SignatureInterceptor implements Interceptor {

    /**
     * A path that does not exist yields an empty string rather than "0"; a 2048-byte file yields
     * "2048".
     */
    private String fileLength(String path) {
        File file = new File(path);
        if (!file.exists()) return "";
        return String.valueOf(file.length());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        String method = original.method();
        String urlName = original.url().toString();
        Headers headers = original.headers();
        TreeMap<String, String> queryParamMap = new TreeMap<>();
        // 获取URL上的请求参数和值
        if (urlName.indexOf("?") != -1) {
            String quStr = urlName.substring(urlName.indexOf("?") + 1);
            // 保存URL上的url值到Map（Map将参数名排序）
            String[] arr = quStr.split("&");
            for (String s : arr) {
                String key = s.substring(0, s.indexOf("="));
                String value = s.substring(s.indexOf("=") + 1);
                queryParamMap.put(key, value);
            }
        }

        String fileName = original.header("X-FileName");
        // Requests without X-FileName are signed and sent with an empty file length.
        String fileLength = TextUtils.isEmpty(fileName) ? "" : fileLength(fileName);

        String timestamp = String.valueOf(System.currentTimeMillis());
        String sign = "";
        try {
            sign = SignatureCalculator.getInstance().calculate(CommonOpenApi2.getInstance().getAppSecret(), headers, queryParamMap, fileLength, timestamp, method, urlName);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
        } finally {
            // Adding the headers in finally means a NoSuchAlgorithmException or
            // InvalidKeyException still sends them, with an empty X-SIGNATURE and the same
            // timestamp and length that were used for signing.
            builder.addHeader("X-SIGNATURE", sign.trim())
                    .addHeader("X-TIMESTAMP", timestamp)
                    .addHeader("X-FILE-LENGTH", fileLength)
            ;
        }

        return chain.proceed(builder.build());
    }

}
