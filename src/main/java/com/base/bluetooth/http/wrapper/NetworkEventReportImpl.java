/*
 * Reporter that keeps one HttpWrap per in-flight request in a concurrent map keyed by request id.
 * requestWillBeSent creates and stores the record with headers and start time.
 * interpretResponseStream or httpExchangeFailed stamps the response time, stores the body text or
 * error, and removes the entry. Reporting is always enabled, and the byte-count and read-status
 * callbacks do nothing.
 */
package com.base.bluetooth.http.wrapper;

import com.base.bluetooth.dk.http.wrapper.NetworkEventReport;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import annotations.Nullable;

public class NetworkEventReportImpl implements NetworkEventReport {
    /**
     * Concurrent because interceptors on different threads add and remove entries at the same
     * time. Each handler that looks up an id ignores one that is not present, such as a late or
     * duplicate event.
     */
    public ConcurrentMap<String, HttpWrap> httpWrapConcurrentMap = new ConcurrentHashMap<String, HttpWrap>();

    private NetworkEventReportImpl() {
    }

    private static NetworkEventReport sInstance;

    /**
     * Lazily creates the single instance; synchronized so two concurrent first calls cannot each
     * create one.
     */
    public static synchronized NetworkEventReport get() {
        if (sInstance == null) {
            sInstance = new NetworkEventReportImpl();
        }
        return sInstance;
    }

    @Override
    public void dataReceived(String requestId, int dataLength, int encodedDataLength) {
    }



    @Override
    public void dataSent(String requestId, int dataLength, int encodedDataLength) {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void httpExchangeFailed(String requestId, String errorMessage) {
        HttpWrap httpWrap = httpWrapConcurrentMap.get(requestId);
        if (httpWrap != null) {
            httpWrap.setResponseError(errorMessage);
            //获取响应时间
            httpWrap.setResponseTime(System.currentTimeMillis());
            //移除无用数据
            httpWrapConcurrentMap.remove(requestId);
        }
    }

    @Nullable
    @Override
    public InputStream interpretResponseStream(String requestId, @Nullable String contentType, @Nullable String contentEncoding, @Nullable String data) {
        HttpWrap httpWrap = httpWrapConcurrentMap.get(requestId);
        if (httpWrap != null) {
            httpWrap.setResponseContent(data);
            //获取响应时间
            httpWrap.setResponseTime(System.currentTimeMillis());
            //移除无用数据
            httpWrapConcurrentMap.remove(requestId);
        }
        return null;
    }



    /**
     * 收到Http请求
     *
     * @param inspectorRequest request data
     */
    @Override
    public void requestWillBeSent(InspectorRequest inspectorRequest) {
        HttpWrap httpWrap = new HttpWrap();
        httpWrap.setInspectorRequest(inspectorRequest);
        httpWrap.setHeads(inspectorRequest.head());
        httpWrap.setRequestTime(System.currentTimeMillis());
        // Keyed by the inspector's id, so a repeated id replaces the earlier record.
        httpWrapConcurrentMap.put(inspectorRequest.id(), httpWrap);
    }

    /**
     * 收到Http请求返回头
     *
     * @param inspectorResponse response data
     */
    @Override
    public void responseHeadersReceived(InspectorResponse inspectorResponse) {
        HttpWrap httpWrap = httpWrapConcurrentMap.get(inspectorResponse.requestId());
        if (httpWrap != null) {
            httpWrap.setInspectorResponse(inspectorResponse);
        }
    }

    @Override
    public void responseReadFailed(String requestId, String error) {

    }

    @Override
    public void responseReadFinished(String requestId) {

    }

}
