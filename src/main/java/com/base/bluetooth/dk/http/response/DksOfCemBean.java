/*
 * Data holder with storedNum and activeNum counts and a list of DkBean entries; all three are null
 * until set, and their setters accept null.
 */
package com.base.bluetooth.dk.http.response;

import com.google.gson.Gson;

import java.util.List;

public class DksOfCemBean {

    private Integer storedNum;
    private Integer activeNum;
    private List<DkBean> digitalKeys;

    @Override
    public String toString() {
        return "DksOfCemBean{" +
                "storedNum=" + storedNum +
                ", activeNum=" + activeNum +
                ", digitalKeys=" + new Gson().toJson(digitalKeys) +
                '}';
    }

    public Integer getActiveNum() {
        return activeNum;
    }

    public List<DkBean> getDigitalKeys() {
        return digitalKeys;
    }

    public Integer getStoredNum() {
        return storedNum;
    }

    public void setActiveNum(Integer activeNum) {
        this.activeNum = activeNum;
    }

    public void setDigitalKeys(List<DkBean> digitalKeys) {
        this.digitalKeys = digitalKeys;
    }

    public void setStoredNum(Integer storedNum) {
        this.storedNum = storedNum;
    }
}
