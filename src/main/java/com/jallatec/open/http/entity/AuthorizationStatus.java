/*
 * Pairs a service code with an int authorization status; a new instance has a null code and status
 * 0 until its setters run.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * The user's authorization (consent) state for one service.
 */
public class AuthorizationStatus implements Serializable {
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
