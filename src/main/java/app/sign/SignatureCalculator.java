/*
 * Signs a request by building a newline-joined canonical string and returning its HMAC-SHA256,
 * keyed with the secret's UTF-8 bytes, as Base64. calculate checks the secret and runs the MAC,
 * while canonical only assembles text. A new Mac is made on each call, so the shared instance
 * keeps no state between calls.
 */
package app.sign;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;

/**
 * Signs a log upload: HMAC-SHA256 with the app secret, Base64, over
 * method \n path \n sorted query (k=v joined by &) \n each X- header sorted by lower-case name as
 * "name:value\n" \n file length \n timestamp.
 */
public class SignatureCalculator {
    private static final SignatureCalculator INSTANCE = new SignatureCalculator();

    public static SignatureCalculator getInstance() {
        return INSTANCE;
    }

    public String calculate(String secret, Headers headers, TreeMap<String, String> query, String fileLength,
                            String timestamp, String method, String url) throws NoSuchAlgorithmException, InvalidKeyException {
        // An empty key would make SecretKeySpec throw IllegalArgumentException, so this check
        // reports it as InvalidKeyException instead.
        if (secret == null || secret.isEmpty()) {
            throw new InvalidKeyException("no app secret");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] sign = mac.doFinal(canonical(headers, query, fileLength, timestamp, method, url).getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(sign);
    }

    private static String canonical(Headers headers, TreeMap<String, String> query, String fileLength,
                                   String timestamp, String method, String url) {
        StringBuilder sb = new StringBuilder();
        HttpUrl httpUrl = HttpUrl.parse(url);
        // If OkHttp cannot parse the URL, the raw string is used as the path line.
        sb.append(method).append('\n').append(httpUrl != null ? httpUrl.encodedPath() : url).append('\n');
        StringBuilder q = new StringBuilder();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (q.length() > 0) {
                q.append('&');
            }
            q.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(q).append('\n');
        TreeMap<String, String> signed = new TreeMap<>();
        for (String name : headers.names()) {
            // Names are lower-cased before the TreeMap sorts them, so the order ignores case, and
            // get yields the last value sent under that name.
            String lower = name.toLowerCase();
            if (lower.startsWith("x-")) {
                signed.put(lower, headers.get(name));
            }
        }
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append(':').append(e.getValue()).append('\n');
        }
        sb.append(fileLength).append('\n').append(timestamp);
        return sb.toString();
    }
}
