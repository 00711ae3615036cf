/*
 * Declares the callbacks that report one HTTP exchange step by step: the request before sending,
 * the response headers, the byte counts each way, and how the body read ends or fails. Every
 * callback after requestWillBeSent names its exchange by a string request id. The request and
 * response views expose their headers both by position and by name. isEnabled is a plain boolean
 * query that lets a caller ask whether reporting is on.
 */
package com.base.bluetooth.dk.http.wrapper;

import java.io.IOException;
import java.io.InputStream;

import annotations.Nullable;

/**
 * What the HTTP interceptor tells about each exchange: the request before it goes, the response
 * headers, the body read, and failures. NetworkEventReportImpl keeps them as HttpWrap records.
 */
public interface NetworkEventReport {

    boolean isEnabled();

    void requestWillBeSent(InspectorRequest request);

    void responseHeadersReceived(InspectorResponse response);

    void httpExchangeFailed(String requestId, String errorMessage);

    /**
     * May return a stream to read in place of the response body, or null; the content type, the
     * encoding and the string value may each be null.
     */
    @Nullable
    InputStream interpretResponseStream(String requestId, @Nullable String contentType, @Nullable String contentEncoding, @Nullable String strValue);

    void responseReadFailed(String requestId, String errorText);

    void responseReadFinished(String requestId);

    void dataSent(String requestId, int dataLength, int encodedDataLength);

    void dataReceived(String requestId, int dataLength, int encodedDataLength);

    interface InspectorHeaders {
        /**
         * Headers are read by position, so a caller walks indexes from 0 up to headerCount() minus
         * one with headerName and headerValue.
         */
        int headerCount();

        String headerName(int index);

        String headerValue(int index);

        /**
         * Finds a header by name and may return null.
         */
        @Nullable
        String firstHeaderValue(String name);
    }

    interface InspectorRequest extends InspectorHeaders {
        String id();

        String friendlyName();

        @Nullable
        Integer friendlyNameExtra();

        String url();

        String method();

        @Nullable
        byte[] body() throws IOException;

        /** All headers as "name: value" lines. */
        String head();
    }

    interface InspectorResponse extends InspectorHeaders {
        String requestId();

        String url();

        int statusCode();

        String reasonPhrase();

        boolean connectionReused();

        int connectionId();

        boolean fromDiskCache();
    }
}
