/*
 * Mutable bean holding one captured HTTP call as plain fields. Several setters fill fields of
 * another name: setRequestBody fills params, setResponseBody fills content, setResponse fills
 * http, setTimestamp fills time and setDuration fills totalTime. error has a setter but no getter.
 */
package app.entry;

import java.util.Map;

import app.model.ResponseInfo;

/**
 * One captured HTTP call as the "http" log event's JSON: LogManager sets it, HttpLogParams reads it.
 */
public class LogEntryBuilder {
    private String url;
    private String method;
    /**
     * The map is stored as given, not copied, so later changes by the caller show through.
     */
    private Map<String, String> headers;
    private String params;
    private String content;
    /**
     * The response details are nested as one ResponseInfo object rather than flattened into this
     * class.
     */
    private ResponseInfo http;
    /**
     * Times are kept as strings, so any formatting happens before the setter is called.
     */
    private String time;
    private String totalTime;
    private String sessionId;
    private String error;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setRequestHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setRequestBody(String params) {
        this.params = params;
    }

    public String getParams() {
        return params;
    }

    public void setResponseBody(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setResponse(ResponseInfo http) {
        this.http = http;
    }

    public ResponseInfo getHttp() {
        return http;
    }

    public void setTimestamp(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public void setDuration(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setError(String error) {
        // Nothing here reads this field back; it is only assigned.
        this.error = error;
    }
}
