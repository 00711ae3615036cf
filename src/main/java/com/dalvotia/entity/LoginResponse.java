/*
 * Holds the fields of a login reply, including user identity, access and refresh tokens, token
 * lifetime, a vin and client data, plus a result code and message, as a Serializable bean. Success
 * is judged by resultCode alone, and getVin normalizes a missing vin to an empty string while the
 * other getters return their fields unchanged.
 */
package com.dalvotia.entity;

import java.io.Serializable;

/**
 * Login response with access and refresh tokens.
 *
 */
public  class LoginResponse implements Serializable {
    /**
     * Compared against resultCode, not against the separate code field.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Returns the stored vin only when it is non-null and non-empty; for null it returns "", so
     * callers never see null here.
     */
    public String getVin() {
        return null != vin && vin.length() > 0 ? vin : "";
    }

    public String userId;

    /**
     * 	Access token issued by the authorization server.
     */
    public String accessToken;

    public String userAccount;

    /**
     * 	The lifetime of the access token.
     */
    public String expiresIn;

    /**
     * 	The refresh token which can be used to obtain new access tokens.
     */
    public String refreshToken;

    public String vin;

    public String alias;

    public String clientId;

    /**
     * Kept apart from code; only this field decides isSuccess.
     */
    public int resultCode;

    public String resultMessage;

    public int code;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAlias() {
        return alias;
    }

    public String getClientId() {
        return clientId;
    }

    public int getCode() {
        return code;
    }

    public String getExpiresIn() {
        return expiresIn;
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

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * True only when resultCode equals 0; a nonzero code field has no effect on the outcome.
     */
    public boolean isSuccess() {
        return resultCode == SUCCESS_CODE;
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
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

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Stores the value as given, null included; normalization happens only on read in getVin.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

}
