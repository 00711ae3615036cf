/*
 * Record of one HTTP exchange kept by NetworkEventReportImpl. setInspectorRequest copies the id,
 * method, URL and body text from the request view, and the reporter adds the headers and
 * timestamps. The response side then sets either the content or the error. toString puts each
 * field on its own line, writes null for empty values, and ends with the elapsed time from
 * getTotalTime.
 */
package com.base.bluetooth.dk.http.wrapper;

import android.text.TextUtils;

import com.base.bluetooth.utils.DateUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class HttpWrap {
  private String url;
  private String heads;
  private String method;
  private String param;
  private String responseError;
  private String responseContent;
  private String requestId;
  private long requestTime;
  private long responseTime;
  private long totalTime;
  /**
   * Formatted once when the record is created, so it holds the creation time in wall-clock form,
   * not the request or response time.
   */
  private String time = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

  public void setInspectorRequest(NetworkEventReport.InspectorRequest request) {
    setRequestId(request.id());
    setMethod(request.method());
    setUrl(request.url());
    try {
      // body() writes the request body out again on each call, so the check and the decode here
      // each do it once. On IOException the stack trace is printed and param stays null.
      if (request.body() != null) {
        // The body bytes are decoded as UTF-8, whatever content type the request declares.
        setParam(new String(request.body(), "utf-8"));
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }


  public void setInspectorResponse(NetworkEventReport.InspectorResponse response) {
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    if (!TextUtils.isEmpty(getUrl())) {
      sb.append("\n    url:" + url + ",\n");
    } else {
      sb.append("\n    url:null,\n");
    }
    if (!TextUtils.isEmpty(getTime())) {
      sb.append("\t   time:" + time + ",\n");
    } else {
      sb.append("\t   time:null,\n");
    }
    if (!TextUtils.isEmpty(getHeads())) {
      // Indents each header line after the first by four spaces and then trims. For heads "A:
      // 1\nB: 2\n" this prints "A: 1\n    B: 2".
      sb.append("\t   heads:" + heads.replaceAll("\n", "\n    ").trim() + "\n");
    } else {
      sb.append("\t   heads:null,\n");
    }
    if (!TextUtils.isEmpty(getMethod())) {
      sb.append("\t   method:" + method + ",\n");
    } else {
      sb.append("\t   method:null,\n");
    }
    if (!TextUtils.isEmpty(getParam())) {
      sb.append("\t   param:" + param + ",\n");
    } else {
      sb.append("\t   param:null,\n");
    }
    if (!TextUtils.isEmpty(getResponseContent())) {
      sb.append("\t   responseContent:" + responseContent + ",\n");
    } else {
      sb.append("\t   responseContent:null,\n");
    }
    if (!TextUtils.isEmpty(getResponseError())) {
      sb.append("\t   responseError:" + responseError + ",\n");
    } else {
      sb.append("\t   responseError:null,\n");
    }
    sb.append("\t   totalRequestTime:" + getTotalTime() + "ms\n");
    sb.append("}");
    return sb.toString();
  }

  public String getHeads() {
    return heads;
  }

  public String getMethod() {
    return method;
  }

  public String getParam() {
    return param;
  }

  public String getRequestId() {
    return requestId;
  }

  public String getResponseContent() {
    return responseContent;
  }

  public String getResponseError() {
    return responseError;
  }

  public String getTime() {
    return time;
  }

  /**
   * Elapsed milliseconds from the two timestamps: requestTime 1000 and responseTime 1250 give 250.
   * Until setResponseTime is called, responseTime is 0, so the result is the negated request time.
   */
  public long getTotalTime() {
    return responseTime - requestTime;
  }

  public String getUrl() {
    return url;
  }

  public void setHeads(String heads) {
    this.heads = heads;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setParam(String param) {
    this.param = param;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public void setRequestTime(long requestTime) {
    this.requestTime = requestTime;
  }

  public void setResponseContent(String responseContent) {
    this.responseContent = responseContent;
  }

  public void setResponseError(String responseError) {
    this.responseError = responseError;
  }

  public void setResponseTime(long responseTime) {
    this.responseTime = responseTime;
  }

  public void setTotalTime(long totalTime) {
    this.totalTime = totalTime;
  }

  public void setUrl(String url) {
    this.url = url;
  }


}
