/*
 * Wraps a list of KeyAttr entries, and toString renders it as {list=...} using the list's own
 * toString, or null when unset.
 */
package com.base.bluetooth.dk.http.response;

import com.base.bluetooth.sharing.entity.KeyAttr;

import java.util.List;

public class ShareListBean {
    private List<KeyAttr> list;

    @Override
    public String toString() {
        return "{"
                + "list=" + list
                + '}';
    }

    public List<KeyAttr> getList() {
        return list;
    }

    public void setList(List<KeyAttr> list) {
        this.list = list;
    }
}
