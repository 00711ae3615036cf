// Stand-in for the HTTP capture library's OkHttp interceptor (the library cannot be had here): it
// records each call (URL, method, request headers and text body, response code and text body,
// error, duration) and hands it to the listener. It keeps no store and shows no screen.
package com.huanfu.chuck;

import android.content.Context;

import com.huanfu.chuck.internal.data.HttpHeader;
import com.huanfu.chuck.internal.data.HttpTransaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

public class HttpCaptureInterceptor implements Interceptor {
    private static final long MAX_CONTENT_LENGTH = 250000L;

    public interface TransactionListener {
        void onTransaction(HttpTransaction httpTransaction);
    }

    private TransactionListener listener;
    private boolean persistData = true;

    public HttpCaptureInterceptor(Context context) {
    }

    public void setListener(TransactionListener listener) {
        this.listener = listener;
    }

    /** Whether the caller wants its transactions kept; this stand-in keeps none either way. */
    public void setPersistData(boolean persistData) {
        this.persistData = persistData;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        List<HttpHeader> headers = new ArrayList<>();
        Headers h = request.headers();
        for (int i = 0; i < h.size(); i++) {
            headers.add(new HttpHeader(h.name(i), h.value(i)));
        }
        String requestBody = bodyText(request.body());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            notify(HttpTransaction.of(request.url().toString(), request.method(), headers, requestBody, null, null,
                    e.toString(), (System.nanoTime() - start) / 1000000L));
            throw e;
        }
        long took = (System.nanoTime() - start) / 1000000L;
        String responseBody = null;
        if (response.body() != null && isText(response.body().contentType())) {
            responseBody = response.peekBody(MAX_CONTENT_LENGTH).string();
        }
        notify(HttpTransaction.of(request.url().toString(), request.method(), headers, requestBody, response.code(),
                responseBody, null, took));
        return response;
    }

    private void notify(HttpTransaction transaction) {
        TransactionListener l = listener;
        if (l != null) {
            l.onTransaction(transaction);
        }
    }

    private static String bodyText(RequestBody body) throws IOException {
        if (body == null) {
            return null;
        }
        if (!isText(body.contentType())) {
            return "(binary body, " + body.contentLength() + " bytes)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8(Math.min(buffer.size(), MAX_CONTENT_LENGTH));
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String t = type.type() + "/" + type.subtype();
        return type.type().equals("text") || t.contains("json") || t.contains("xml") || t.contains("form-urlencoded");
    }
}
