package com.dalvotia.sign;

import com.dalvotia.CommonOpenApi;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * Signs each request that carries a signature nonce (X-api-signature-nonce): HMAC-SHA256 with the
 * app secret over the canonical text of the request, sent as X-SIGNATURE with the X-TIMESTAMP it
 * covers. The canonical text is, one per line: method, path, the query sorted by name
 * (name=value joined by "&"), the Base64 MD5 of the body (empty without a body), the app id, the
 * nonce (the last X-api-signature-nonce when there are several) and the timestamp. The request's
 * tag is that text, so a rejected signature can be logged.
 */
public class SignInterceptor implements Interceptor {
    public static final String NONCE = "X-api-signature-nonce";
    public static final String SIGNATURE = "X-SIGNATURE";
    public static final String TIMESTAMP = "X-TIMESTAMP";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String nonce = request.header(NONCE);
        String secret = CommonOpenApi.getInstance().getAppSecret();
        if (nonce == null || secret == null || secret.isEmpty()) {
            return chain.proceed(request);
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        String text = canonical(request, CommonOpenApi.getInstance().getAppId(), nonce, timestamp);
        Request signed = request.newBuilder()
                .header(TIMESTAMP, timestamp)
                .header(SIGNATURE, sign(secret, text))
                .tag(text)
                .build();
        return chain.proceed(signed);
    }

    public static String canonical(Request request, String appId, String nonce, String timestamp) throws IOException {
        HttpUrl url = request.url();
        Map<String, String> query = new TreeMap<>();
        for (String name : url.queryParameterNames()) {
            query.put(name, url.queryParameter(name));
        }
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (q.length() > 0) q.append('&');
            q.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        String bodyMd5 = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            bodyMd5 = md5Base64(buffer.readByteArray());
        }
        return request.method() + "\n" + url.encodedPath() + "\n" + q + "\n" + bodyMd5 + "\n"
                + (appId == null ? "" : appId) + "\n" + nonce + "\n" + timestamp;
    }

    public static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Base64(byte[] data) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
