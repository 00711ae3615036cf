/*
 * Carries the result of a login call: a numeric result code and message, plus the issued tokens
 * and account identifiers. isSuccess compares the code with SUCCESS_CODE, while isTokenUnavailable
 * hands the same code to the inherited isInvalidCode check, so both answers depend only on
 * resultCode. Token fields are Strings stored as given, and expiresIn is one of them.
 */
package com.base.bluetooth.dk.http.response;

import com.base.bluetooth.http.response.BaseResponse;

public class LoginResponse extends BaseResponse {
    /**
     * The only resultCode that isSuccess treats as success.
     */
    private static final int SUCCESS_CODE = 0;

    private int resultCode;

    private String resultMessage;

    private String accessToken;

    private String refreshToken;

    private String expiresIn;

    private String idToken;

    private String tcToken;

    private String alias;
    private String userId;
    private String clientId;

    /**
     * Overrides the base class hook by passing this response's resultCode to the inherited
     * isInvalidCode check, where the rule for which codes count as invalid is kept.
     */
    @Override
    public boolean isTokenUnavailable() {
        return isInvalidCode(resultCode);
    }

    @Override
    public String toString() {
        // Wraps each String value in single quotes, so a null field prints as 'null'.
        return "LoginResponse{"
                + "resultCode=" + resultCode
                + ", resultMessage='" + resultMessage + '\''
                + ", accessToken='" + accessToken + '\''
                + ", refreshToken='" + refreshToken + '\''
                + ", expiresIn='" + expiresIn + '\''
                + ", idToken='" + idToken + '\''
                + ", tcToken='" + tcToken + '\''
                + ", alias='" + alias + '\''
                + ", userId='" + userId + '\''
                + ", clientId='" + clientId + '\''
                + '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAlias() {
        return alias;
    }

    public String getClientId() {
        return clientId;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getTcToken() {
        return tcToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True only when resultCode equals 0. Because an int field defaults to 0, an instance whose
     * code was never set also reports success.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE == resultCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setTcToken(String tcToken) {
        this.tcToken = tcToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
