/*
 * Outermost response bean holding the server code. Subclasses decide whether the token is valid,
 * and isInvalidCode treats only 30007 and 30008 as invalid.
 */
package com.base.bluetooth.http.response;

/**
 * 接口返回的最外层Bean
 */
public abstract class BaseResponse {
    private static final int INVALID_CODE1 = 30007;
    private static final int INVALID_CODE2 = 30008;
    protected int code;

    public int getCode() {
        return code;
    }

    protected boolean isInvalidCode(int resultCode) {
        return resultCode == INVALID_CODE1 || resultCode == INVALID_CODE2;
    }

    /**
     * @return true is unavailable token with result from server
     */
    public abstract boolean isTokenUnavailable();
}
