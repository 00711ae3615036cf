/*
 * Pairs two lists of SharingEntity, acceptedList and sharedList, each kept as the exact reference
 * given to its setter, so changes the caller makes later show up here; either list may be null.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;
import java.util.List;

public class SharingList implements Serializable {
    List<SharingEntity> acceptedList;
    List<SharingEntity> sharedList;

    @Override
    public String toString() {
        return "SharingList{" +
                "acceptedList=" + acceptedList +
                ", sharedList=" + sharedList +
                '}';
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SharingEntity> getAcceptedList() {
        return acceptedList;
    }

    public List<SharingEntity> getSharedList() {
        return sharedList;
    }

    public void setAcceptedList(List<SharingEntity> acceptedList) {
        this.acceptedList = acceptedList;
    }

    public void setSharedList(List<SharingEntity> sharedList) {
        this.sharedList = sharedList;
    }
}
