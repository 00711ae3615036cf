/*
 * Data holder combining two counts (activeNum, storeNum), two int codes (status, nfcStatus), a
 * single digitalkeyId and operateType, and a list of DkBean entries. Gson is used only inside
 * toString, to render the key list.
 */
package com.base.bluetooth.dk.http.response;

import com.google.gson.Gson;

import java.util.List;

public class AsyncTraceidDetail {

    private int activeNum;
    private int storeNum;
    private int status;
    private String digitalkeyId;
    private int nfcStatus;
    private String operateType;
    /**
     * Null when never set. The getter returns the stored list itself, so changes a caller makes to
     * it show up in this object.
     */
    private List<DkBean> digitalKeys;

    @Override
    public String toString() {
        return "AsyncTraceidDetail{" +
                "activeNum=" + activeNum +
                ", storeNum=" + storeNum +
                ", digitalkeyId=" + digitalkeyId +
                ", nfcStatus=" + nfcStatus +
                ", status=" + status +
                ", operateType=" + operateType +
                ", digitalKeys=" + new Gson().toJson(digitalKeys) +
                '}';
    }

    public int getActiveNum() {
        return activeNum;
    }

    public List<DkBean> getDigitalKeys() {
        return digitalKeys;
    }

    public String getDigitalkeyId() {
        return digitalkeyId;
    }

    public int getNfcStatus() {
        return nfcStatus;
    }

    public String getOperateType() {
        return operateType;
    }

    public int getStatus() {
        return status;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setActiveNum(int activeNum) {
        this.activeNum = activeNum;
    }

    public void setDigitalKeys(List<DkBean> digitalKeys) {
        this.digitalKeys = digitalKeys;
    }

    public void setDigitalkeyId(String digitalkeyId) {
        this.digitalkeyId = digitalkeyId;
    }

    public void setNfcStatus(int nfcStatus) {
        this.nfcStatus = nfcStatus;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }
}
