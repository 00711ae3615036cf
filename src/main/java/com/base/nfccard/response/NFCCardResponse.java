/*
 * Plain holder for an integer status and an integer message code, each null until its setter is
 * called.
 */
package com.base.nfccard.response;

public class NFCCardResponse {
    private Integer status;
    private Integer message;

    public Integer getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(Integer message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
