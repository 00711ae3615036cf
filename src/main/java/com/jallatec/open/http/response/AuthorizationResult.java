package com.jallatec.open.http.response;

import java.io.Serializable;

/**
 * The answer to setting an authorization (consent): the service and the state now stored.
 */
public class AuthorizationResult implements Serializable {
    private String serviceCode;
    private int authStatus;

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
