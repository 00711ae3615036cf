package com.base.bluetooth.dk.http.converter;

import com.base.bluetooth.utils.LogCommon;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Logs each call's method, host, header names and the content type and byte count of both bodies.
 * Body contents and header values are never written to the log.
 */
public class HttpLogInterceptor implements Interceptor {
    private static final String TAG = "HttpLogInterceptor";
    private final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        String reqBody = null;
        if (requestBody != null) {
            Buffer bufferLog = new Buffer();
            // The request body is written to a scratch buffer only to count its bytes. The
            // original request is passed on unchanged.
            requestBody.writeTo(bufferLog);

            MediaType contentType = requestBody.contentType();
            reqBody = (contentType != null ? contentType + ", " : "") + bufferLog.size() + " bytes";
        }
        LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", "\n发送请求: method：" + request.method() + "\nurl：" + request.url().scheme() + "://" + request.url().host()
                + "\n请求头：" + request.headers().names() + "\n请求参数: " + reqBody);

        long startTime = System.nanoTime();
        Response response = chain.proceed(request);
        long endTime = System.nanoTime();
        long consumeTime = TimeUnit.NANOSECONDS.toMillis((endTime - startTime));
        ResponseBody responseBody = response.body();
        // The body is not read here; only its declared length is logged, so the caller still
        // streams the full body.
        long contentLength = responseBody.contentLength();

        MediaType mediaType = responseBody.contentType();
        String strbody = (mediaType != null ? mediaType + ", " : "") + (contentLength != -1 ? contentLength + " bytes" : "unknown length");


        LogCommon.getInstance().log_info(" >>DK_BLE_HTTP<< ", "\n收到响应: code:"
                + response.code() + "\nResponse: " + strbody);

        return response;

    }


}
