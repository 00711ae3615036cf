package com.dalvotia.utils;

import com.dalvotia.CommonOpenApi;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Small helpers of the network SDK: blank checks, request nonces, the client id, the per-service
 * host switch and the password encryption for the account service.
 */
public class ComUtils {
    /** The header that names the service a request goes to (user-api, api-sdk, device-api). */
    public static final String URL_NAME_HEADER = "urlname";
    /** The account service's RSA public key (Base64, X.509), a setting. */
    public static final String TSP_PUBLIC_KEY_PROPERTY = "dalvotia.tsp.publicKey";

    /** True for a string with a non-blank character. */
    public static boolean checkString(String s) {
        return s != null && s.trim().length() > 0;
    }

    /** A fresh nonce for each request. */
    public static String getNonce(String url) {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getClientId() {
        return CommonOpenApi.getInstance().getClientId();
    }

    /**
     * The URL a request goes to: a request naming its service in the "urlname" header goes to that
     * service's host (CommonOpenApi.getHostUrl(name)) and loses the header; any other keeps its URL.
     */
    public static HttpUrl exchangerHost(Request request, Request.Builder builder, String env) {
        String urlName = request.header(URL_NAME_HEADER);
        if (!checkString(urlName)) {
            return request.url();
        }
        builder.removeHeader(URL_NAME_HEADER);
        HttpUrl host = HttpUrl.parse(CommonOpenApi.getInstance().getHostUrl(urlName.trim()));
        if (host == null) {
            return request.url();
        }
        return request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
    }

    /** RSA (PKCS#1) with the account service's public key, Base64 without line breaks. */
    public static String encryptByTSPPublicKey(String text) {
        String key = System.getProperty(TSP_PUBLIC_KEY_PROPERTY);
        if (!checkString(key)) {
            throw new IllegalStateException("no account service public key set (" + TSP_PUBLIC_KEY_PROPERTY + ")");
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("password encryption failed", e);
        }
    }
}
