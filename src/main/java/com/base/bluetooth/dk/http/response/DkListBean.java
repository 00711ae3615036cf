/*
 * Wrapper around a list of DkBean entries; the list is null until set.
 */
package com.base.bluetooth.dk.http.response;

import java.util.List;

public class DkListBean {
    private List<DkBean> digitalKeys;

    @Override
    public String toString() {
        return "{" +
                "digitalKeys=" + digitalKeys +
                '}';
    }

    public List<DkBean> getDigitalKeys() {
        return digitalKeys;
    }

    public void setDigitalKeys(List<DkBean> digitalKeys) {
        this.digitalKeys = digitalKeys;
    }
}
