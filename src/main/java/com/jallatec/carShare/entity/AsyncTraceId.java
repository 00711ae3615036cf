/*
 * Holds a single trace id string with bean-style accessors; toString prints it without quotes, so
 * an unset id shows as traceId=null.
 */
package com.jallatec.carShare.entity;

public class AsyncTraceId {

    private String traceId;

    @Override
    public String toString() {
        return "AsyncTraceId{" +
                "traceId=" + traceId +
                '}';
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
