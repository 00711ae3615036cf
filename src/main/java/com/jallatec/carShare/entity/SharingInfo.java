/*
 * Holds status and timing data for a share: separate userStatus and ownerStatus codes, start and
 * end times, shareType and userType. Every field is boxed, so each can be null, and nothing checks
 * that startTime precedes endTime or that the codes fall in any range.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class SharingInfo implements Serializable {
    Integer userStatus;
    Integer ownerStatus;
    /**
     * Boxed Long; unboxing a null into a long throws NullPointerException.
     */
    Long startTime;
    Long endTime;
    Integer shareType;
    Integer userType;

    /**
     * Unlike most toString methods in this package, every value prints without quotes, and null
     * prints as the word null.
     */
    @Override
    public String toString() {
        return "SharingInfo{" +
                "userStatus=" + userStatus +
                ", ownerStatus=" + ownerStatus +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", shareType=" + shareType +
                ", userType=" + userType +
                '}';
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getOwnerStatus() {
        return ownerStatus;
    }

    public Integer getShareType() {
        return shareType;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getUserStatus() {
        return userStatus;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setOwnerStatus(Integer ownerStatus) {
        this.ownerStatus = ownerStatus;
    }

    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUserStatus(Integer userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
