/*
 * Builds the OkHttp client used for log uploads, and defines the application interceptor that
 * stamps each request with app, platform, nonce, device and environment headers and rewrites its
 * URL. The client chains three stages. ApiInterceptor runs first as an application interceptor.
 * SignatureInterceptor and then, when it is available, the shared capture interceptor from
 * LogManager run after it as network interceptors, in that order. So the signature covers the
 * headers and URL set here, and the capture step records the signed request.
 */
package app.logupload;

import android.provider.Settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.log2.NonceUtil;

import app.openapi.CommonOpenApi2;

import app.sign.UrlBuilder;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class HttpClientFactory {


    /**
     * Head: X-DEVICE-ID、 X-ENV-TYPE、X-PLATFORM、X-API-SIGNATURE-VERSION、 X-API-SIGNATURE-NONCE、 X-APP-ID、Accept、Content-Type
     *
     * @return okHttpClient
     */
    public static OkHttpClient createClient(String baseUrl) {
        // Each timeout is 30 seconds; with redirects disabled, a 3xx response is returned to the
        // caller as it is rather than followed.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30_000, TimeUnit.MILLISECONDS)
                .writeTimeout(30_000, TimeUnit.MILLISECONDS)
                .readTimeout(30_000, TimeUnit.MILLISECONDS)
                .followRedirects(false);
        builder.addInterceptor(new ApiInterceptor(baseUrl));
        builder.addNetworkInterceptor(new SignatureInterceptor());
        // getCommonClient throws a RuntimeException while LogSetup has no context, so
        // LogSetup.init must have run before a client is built.
        if (null != LogManager.getCommonClient()) {
            builder.addNetworkInterceptor(LogManager.getCommonClient());
        }
        return builder.build();
    }

    public static class ApiInterceptor implements Interceptor {
        public String baseUrl;

        public ApiInterceptor(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            Headers headers = original.headers();
            String urlName = original.url().toString();
            String method = original.method();
            // 创建有序的Map 保存请求参数，用于请求参数的排序
            TreeMap<String, String> queryParameter = new TreeMap<>();

            // 获取URL上的请求参数和值
            if (urlName.indexOf("?") != -1) {
                // Everything after the first "?" is split on "&", and each pair is split on its
                // first "=". For "?b=2&a=1" the TreeMap holds a=1 then b=2, and a repeated name
                // keeps its last value. A pair with no "=" makes substring(0, -1) throw
                // StringIndexOutOfBoundsException.
                String quStr = urlName.substring(urlName.indexOf("?") + 1);
                // 保存URL上的url值到Map（Map将参数名排序）
                String[] arr = quStr.split("&");
                for (String s : arr) {
                    String key = s.substring(0, s.indexOf("="));
                    String value = s.substring(s.indexOf("=") + 1);
                    queryParameter.put(key, value);
                }
            }

            RequestBody requestBody = original.body();
            if (requestBody != null) {
                String url_body = "";
                //判断是否上传文件类请求
                if (requestBody instanceof MultipartBody) {
                    // Writing a multipart body into a buffer serialises every part, file contents
                    // included; each Content-Disposition line is cut down to the field name after
                    // "name=", with its quotes removed.
                    final Buffer bufferWithFile = new Buffer();
                    requestBody.writeTo(bufferWithFile);
                    String[] textArray = bufferWithFile.readUtf8().split("\n");
                    List l = new ArrayList<String>();
                    for (String text : textArray) {
                        if (text.contains("Content-Disposition")) {
                            String key = text.replace("Content-Disposition: form-data; name=", "").replace("\"", "");
                            l.add(key);
                            key.contains("file");
                        }
                    }

                } else {
                    final Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    url_body = buffer.readUtf8();

                }

            }
            // The Android secure ID becomes X-DEVICE-ID, read through the context held by
            // CommonOpenApi2.
            String id = Settings.Secure.getString(CommonOpenApi2.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            // A missing or blank Content-Type gets the default "binary/octet-stream"; a non-blank
            // one is left as it is.
            if (null == original.header("Content-Type") || original.header("Content-Type").trim().length() <= 0 || original.header("Content-Type").equals("")) {
                builder.addHeader("Content-Type", "binary/octet-stream");
            }
            String appId = CommonOpenApi2.getInstance().getAppId();
            String envType = CommonOpenApi2.getInstance().getEnvType();
            // addHeader appends, so a header of the same name already on the request is sent
            // alongside the new value; the nonce is generated afresh for each request.
            builder.addHeader("X-APP-ID", appId)
                    .addHeader("X-PLATFORM", "1")
                    .addHeader("Accept", "*/*")
                    .addHeader("X-API-SIGNATURE-VERSION", "1.0")
                    .addHeader("X-API-SIGNATURE-NONCE", NonceUtil.generate())
                    .addHeader("X-DEVICE-ID", id)
                    .addHeader("X-ENV-TYPE", envType)
            ;

            // The request goes on with the URL that UrlBuilder.build returns for the original
            // request and environment type, not with the original URL.
            Request request = builder.url(UrlBuilder.build(original, envType)).build();
            return chain.proceed(request);
        }
    }

}
