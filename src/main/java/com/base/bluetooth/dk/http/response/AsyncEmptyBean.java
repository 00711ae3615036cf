/*
 * Data holder carrying only a traceId string, with no payload field beside it.
 */
package com.base.bluetooth.dk.http.response;

public class AsyncEmptyBean {

    private String traceId;

    @Override
    public String toString() {
        return "AsyncDkIdBean{" +
                "traceId='" + traceId + '\'' +
                '}';
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

}
