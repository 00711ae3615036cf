/*
 * Mutable log record for one HTTP exchange. The constructor stamps a formatted creation time, and
 * setInspectorRequest and the setters fill in request details, headers, response text or error,
 * and timestamps. toString renders everything as an indented block inside braces. Both timestamps
 * must be set for the elapsed time to mean anything, since it is their difference.
 */
package com.base.bluetooth.http.wrapper;

import android.text.TextUtils;

import com.base.bluetooth.dk.http.wrapper.NetworkEventReport;
import com.base.bluetooth.utils.DateUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class HttpWrap {
    private String requestId;
    private String url;
    private String method;
    private String time;
    private String heads;
    private String param;

    private String responseError;
    private String responseContent;

    /**
     * Wall-clock milliseconds when the request was recorded; paired with responseTime to derive
     * the elapsed time.
     */
    private long requestTime;

    private long responseTime;

    private long totalTime;

    public void setResponseContent(String responseContent) {
        this.responseContent = responseContent;
    }

    public void setResponseError(String responseError) {
        this.responseError = responseError;
    }

    public void setHeads(String heads) {
        this.heads = heads;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    public void setInspectorRequest(NetworkEventReport.InspectorRequest inspectorRequest) {
        // Id, method and URL are overwritten from the inspector, replacing anything set earlier
        // through setUrl or setMethod.
        this.requestId = inspectorRequest.id();
        this.method = inspectorRequest.method();
        this.url = inspectorRequest.url();

        try {
            // body() is called twice, and with OkHttpInspectorRequest each call serializes the
            // request body again. The bytes are decoded as UTF-8; on an IOException the stack
            // trace is printed and param keeps its earlier value.
            if (inspectorRequest.body() != null) {
                this.param = new String(inspectorRequest.body(), "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public HttpWrap() {
        time = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public void setInspectorResponse(NetworkEventReport.InspectorResponse inspectorResponse) {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Every field is printed with its label, and the literal null appears for empty or missing
        // values, so the block always has the same eight labelled entries.
        if (!TextUtils.isEmpty(url)) {
            sb.append("\n    url:" + url + ",\n");
        } else {
            sb.append("\n    url:null,\n");
        }
        if (!TextUtils.isEmpty(time)) {
            sb.append("\t   time:" + time + ",\n");
        } else {
            sb.append("\t   time:null,\n");
        }
        if (!TextUtils.isEmpty(heads)) {
            // OkHttp header text has one header per line. Each line break gets extra indentation,
            // and surrounding whitespace, including the final line break, is trimmed.
            sb.append("\t   heads:" + heads.replaceAll("\n", "\n    ").trim() + "\n");
        } else {
            sb.append("\t   heads:null,\n");
        }
        if (!TextUtils.isEmpty(method)) {
            sb.append("\t   method:" + method + ",\n");
        } else {
            sb.append("\t   method:null,\n");
        }
        if (!TextUtils.isEmpty(param)) {
            sb.append("\t   param:" + param + ",\n");
        } else {
            sb.append("\t   param:null,\n");
        }
        if (!TextUtils.isEmpty(responseContent)) {
            sb.append("\t   responseContent:" + responseContent + ",\n");
        } else {
            sb.append("\t   responseContent:null,\n");
        }
        if (!TextUtils.isEmpty(responseError)) {
            sb.append("\t   responseError:" + responseError + ",\n");
        } else {
            sb.append("\t   responseError:null,\n");
        }
        sb.append("\t   totalRequestTime:" + getTotalTime() + "ms\n}");
        return sb.toString();
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTime() {
        return time;
    }

    public String getMethod() {
        return method;
    }

    public String getHeads() {
        return heads;
    }

    public String getParam() {
        return param;
    }

    public String getResponseError() {
        return responseError;
    }

    public String getResponseContent() {
        return responseContent;
    }

    public long getTotalTime() {
        // A request at 1,000 ms and a response at 1,250 ms give 250. If responseTime was never set
        // it stays 0 and the result is negative.
        return responseTime - requestTime;
    }

    public String getUrl() {
        return url;
    }
}
