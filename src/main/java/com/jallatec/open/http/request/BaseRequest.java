/*
 * Holds a trace id for a request. RemoteControlRequest and SendToCarRequest extend this class and
 * can read the protected traceId directly.
 */
package com.jallatec.open.http.request;

public class BaseRequest {
    protected String traceId;

    @Override
    public String toString() {
        return "BaseRequest{" +
                "traceId='" + traceId + '\'' +
                '}';
    }

    public String getTraceId () {
        return this.traceId;
    }

    public void setTraceId (final String traceId) {
        this.traceId = traceId;
    }
}
