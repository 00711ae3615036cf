// Stand-in for the HTTP capture library's transaction record (the library cannot be had here).
package com.huanfu.chuck.internal.data;

import java.util.List;

public class HttpTransaction {
    String url;
    String method;
    List<HttpHeader> requestHeaders;
    String requestBody;
    Integer responseCode;
    String responseBody;
    String error;
    Long tookMs;

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public List<HttpHeader> getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public String getError() {
        return error;
    }

    public Long getTookMs() {
        return tookMs;
    }

    /** Filled by the capture interceptor. */
    public static HttpTransaction of(String url, String method, List<HttpHeader> requestHeaders, String requestBody,
                                     Integer responseCode, String responseBody, String error, long tookMs) {
        HttpTransaction t = new HttpTransaction();
        t.url = url;
        t.method = method;
        t.requestHeaders = requestHeaders;
        t.requestBody = requestBody;
        t.responseCode = responseCode;
        t.responseBody = responseBody;
        t.error = error;
        t.tookMs = tookMs;
        return t;
    }
}
