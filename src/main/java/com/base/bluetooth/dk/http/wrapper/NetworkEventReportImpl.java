/*
 * Process-wide reporter that keeps one HttpWrap per in-flight request id in a concurrent map.
 * requestWillBeSent creates and stores the record. A later interpretResponseStream or
 * httpExchangeFailed for the same id fills in the outcome and response time, then removes the
 * entry, so each record lives for one exchange. Events for an id with no stored record are
 * ignored.
 */
package com.base.bluetooth.dk.http.wrapper;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import annotations.Nullable;

public class NetworkEventReportImpl implements NetworkEventReport {


  public ConcurrentMap<String, HttpWrap> httpWrapConcurrentMap= new ConcurrentHashMap<String, HttpWrap>();

  private static NetworkEventReport sInstance;
  private NetworkEventReportImpl() {
  }

  /**
   * Creates the single instance on first use. The method is synchronized so that two concurrent
   * first calls cannot create two instances.
   */
  public synchronized  static NetworkEventReport get() {
    if(sInstance==null){
      sInstance = new NetworkEventReportImpl();
    }
    return sInstance;
  }

  @Override
  public void httpExchangeFailed(String requestId, String errorMessage) {
    HttpWrap httpWrap = httpWrapConcurrentMap.get(requestId);
    if (httpWrap!=null) {
      httpWrap.setResponseError(errorMessage);
      httpWrap.setResponseTime(System.currentTimeMillis());
      httpWrapConcurrentMap.remove(requestId);
    }
  }
  @Override
  public void dataReceived(String requestId, int dataLength, int encodedDataLength) {

  }

  @Override
  public void dataSent(String requestId, int dataLength, int encodedDataLength){

  }

  @Override
  public @Nullable
  InputStream interpretResponseStream(String requestId, @Nullable String contentType, @Nullable String contentEncoding, @Nullable String strValue) {
    HttpWrap httpWrap = httpWrapConcurrentMap.get(requestId);
    if (httpWrap!=null) {
      httpWrap.setResponseContent(strValue);
      httpWrap.setResponseTime(System.currentTimeMillis());
      httpWrapConcurrentMap.remove(requestId);
    }
    // Always returns null, and the interceptor ignores the value.
    return null;
  }

  @Override
  public boolean isEnabled() {
    // Always true, so the interceptor reports every exchange.
    return true;
  }

  @Override
  public void requestWillBeSent(InspectorRequest request) {
    HttpWrap httpWrap = new HttpWrap();
    httpWrap.setInspectorRequest(request);
    httpWrap.setHeads(request.head());
    httpWrap.setRequestTime(System.currentTimeMillis());
    // A repeated id replaces the earlier record in the map.
    httpWrapConcurrentMap.put(request.id(), httpWrap);
  }

  @Override
  public void responseHeadersReceived(InspectorResponse response) {
    HttpWrap httpWrap = httpWrapConcurrentMap.get(response.requestId());
    if (httpWrap!=null) {
      httpWrap.setInspectorResponse(response);
    }

  }

  @Override
  public void responseReadFailed(String requestId, String errorText) {
  }

  @Override
  public void responseReadFinished(String requestId) {
  }


}
