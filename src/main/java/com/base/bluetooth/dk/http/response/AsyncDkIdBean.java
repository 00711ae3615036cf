/*
 * Data holder pairing a digitalkeyId with a traceId; both are strings that stay null until set.
 */
package com.base.bluetooth.dk.http.response;

public class AsyncDkIdBean {

    private String digitalkeyId;
    private String traceId;

    /**
     * Concatenates both fields; a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "AsyncDkIdBean{" +
                "digitalkeyId='" + digitalkeyId + '\'' +
                "traceId='" + traceId + '\'' +
                '}';
    }

    public String getDigitalkeyId() {
        return digitalkeyId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setDigitalkeyId(String digitalkeyId) {
        this.digitalkeyId = digitalkeyId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
