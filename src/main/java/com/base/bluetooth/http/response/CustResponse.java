/*
 * Response whose token is never treated as unavailable and whose resultCode is kept separately
 * from the inherited code field.
 */
package com.base.bluetooth.http.response;

public class CustResponse extends BaseResponse {

    private static final int SUCCESS_CODE = 0;

    private int resultCode;

    @Override
    public boolean isTokenUnavailable() {
        return false;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
