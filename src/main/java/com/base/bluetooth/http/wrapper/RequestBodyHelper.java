package com.base.bluetooth.http.wrapper;

/**
 * Ties a request's body to the report it belongs to (its reporter and request id).
 */
public class RequestBodyHelper {
    private final NetworkEventReport eventReport;
    private final String requestId;

    public RequestBodyHelper(NetworkEventReport eventReport, String requestId) {
        this.eventReport = eventReport;
        this.requestId = requestId;
    }


}
