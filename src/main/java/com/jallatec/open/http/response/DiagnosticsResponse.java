/*
 * Holds the diagnostic entries returned by a request, the session id that came with them, and the
 * service result.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.Diagnostic;

import java.util.List;

public class DiagnosticsResponse extends BaseResponse {

    private List<Diagnostic> diagnostics;
    private ServiceResult serviceResult;
    private String sessionId;

    /**
     * Guards against a missing service result, so a response without one is never treated as
     * having an unavailable token.
     */
    @Override
    public boolean isTokenUnavailable() {
        return serviceResult != null && serviceResult.isTokenUnavailable();
    }

    public List<Diagnostic> getDiagnostics() {
        return diagnostics;
    }

    public ServiceResult getServiceResult() {
        return serviceResult;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setDiagnostics(List<Diagnostic> diagnostics) {
        this.diagnostics = diagnostics;
    }

    public void setServiceResult(ServiceResult serviceResult) {
        this.serviceResult = serviceResult;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
