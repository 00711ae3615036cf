/*
 * Holds the outcome of a login call: result code and message, account, user and client ids, alias,
 * expiry, VIN, and the access and refresh tokens. Setting either token stores it here and also
 * passes it to the CommonOpenApi singleton. Reading either token returns the stored field routed
 * through that singleton rather than the field directly, so the singleton must be reachable
 * whenever these accessors run. isSuccess and the BaseResponse token check both read resultCode:
 * the first compares it with 0, the second passes it to isInvalidCode.
 */
package com.jallatec.open.http.response;

import com.dalvotia.CommonOpenApi;

public class LoginResponse extends BaseResponse {

    /**
     * resultCode is a primitive int that defaults to 0, so isSuccess reports true until some other
     * code is set.
     */
    private static final int SUCCESS_CODE = 0;

    private String alias;
    private String clientId;
    private String expiresIn;
    private int resultCode;
    private String resultMessage;
    private String userAccount;
    private String userId;
    private String vin;
    /**
     * These two fields are public, so direct reads and writes bypass the CommonOpenApi calls in
     * the token getters and setters.
     */
    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return CommonOpenApi.getInstance().getToken(accessToken);
    }

    public String getRefreshToken() {
        return CommonOpenApi.getInstance().getRefreshToken(refreshToken);
    }

    public String getVin() {
        // Null and empty both become "", so callers never receive null for the VIN.
        if (vin == null || vin.length() <= 0) {
            return "";
        } else {
            return vin;
        }
    }

    @Override
    public boolean isTokenUnavailable() {
        return isInvalidCode(resultCode);
    }

    public void setAccessToken(String token) {
        this.accessToken = token;
        CommonOpenApi.getInstance().setToken(accessToken);
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        CommonOpenApi.getInstance().setRefreshToken(refreshToken);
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

    public boolean isSuccess() {
        return resultCode == SUCCESS_CODE;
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

    public void setVin(String vin) {
        this.vin = vin;
    }
}
