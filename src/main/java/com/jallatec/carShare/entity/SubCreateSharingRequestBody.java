/*
 * Carries the parameters of one sub-sharing request as a plain serializable bean: car identity,
 * time window, share and function settings, an optional ignition count, owner and recipient
 * contact details, and pickup and return locations. The constructor fills the core fields and the
 * two phone numbers. Every other field starts at its Java default (null for strings) until its
 * setter is called. Each getter and setter reads or writes one field directly, with no checks or
 * conversion, and toString renders all 28 fields for logging.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * The fields are package-private, so classes in com.jallatec.carShare.entity can read and write
 * them without going through the accessors. None of them is transient, so Java serialization
 * writes all of them.
 */
public class SubCreateSharingRequestBody implements Serializable {

    /* car info */
    String vin;
    String temId;

    /* sharing operation parameters */
    long startTime;
    /**
     * The start and end times are plain longs, stored as given; nothing here checks their unit or
     * that the end comes after the start.
     */
    long endTime;
    int shareType;
    int functionType;
    int function;
    int limitedSpeed;

    /**
     * The count and the boolean below are stored side by side but never linked. Writing one leaves
     * the other as it was, so whatever reads this object decides how the flag and the count
     * relate.
     */
    int     ignitionTimes;
    boolean setIgnitionTimes;

    /* pan-owner */
    String panOwnerId;
    String panOwnerName;
    String panOwnerPhoto;
    String panOwnerEmail;
    String panOwnerPhone;

    /* shared-user */
    String toUserId;
    String toUserName;
    String toUserPhoto;
    String toUserEmail;
    String toUserPhone;
    String toGroupId;

    /* pickup and return */
    String pickupAddress;
    /**
     * Coordinates are kept as strings, so no numeric range or format is enforced, and empty or
     * malformed text passes through unchanged.
     */
    String pickupLongitude;
    String pickupLatitude;
    String returnAddress;
    String returnLongitude;
    String returnLatitude;
    String remark;

    /**
     * Sets the core sharing fields plus panOwnerPhone and toUserPhone only. All ids, names,
     * photos, emails, toGroupId, addresses, coordinates and the remark stay null. For example, new
     * SubCreateSharingRequestBody(vin, temId, 0L, 0L, 0, 0, 0, 0, 0, false, p1, p2) still returns
     * null from getToUserId() until setToUserId runs.
     */
    public SubCreateSharingRequestBody(String vin, String temId, long startTime, long endTime,
                                       int shareType, int functionType, int function, int limitedSpeed,
                                       int ignitionTimes, boolean setIgnitionTimes,
                                       String panOwnerPhone, String toUserPhone) {
        this.vin = vin;
        this.temId = temId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.shareType = shareType;
        this.functionType = functionType;
        this.function = function;
        this.limitedSpeed = limitedSpeed;
        this.ignitionTimes = ignitionTimes;

        this.setIgnitionTimes = setIgnitionTimes;
        this.panOwnerPhone = panOwnerPhone;
        this.toUserPhone = toUserPhone;
    }

    @Override
    public String toString() {
        // Strings are quoted, and a null one prints as the text null (for example
        // panOwnerId='null'), so the output cannot tell a null apart from the literal word.
        // Numbers and the boolean print bare.
        return "SubCreateSharingRequestBody{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", shareType=" + shareType +
                ", functionType=" + functionType +
                ", function=" + function +
                ", limitedSpeed=" + limitedSpeed +
                ", ignitionTimes=" + ignitionTimes +
                ", setIgnitionTimes=" + setIgnitionTimes +
                ", panOwnerId='" + panOwnerId + '\'' +
                ", panOwnerName='" + panOwnerName + '\'' +
                ", panOwnerPhoto='" + panOwnerPhoto + '\'' +
                ", panOwnerEmail='" + panOwnerEmail + '\'' +
                ", panOwnerPhone='" + panOwnerPhone + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", toUserName='" + toUserName + '\'' +
                ", toUserPhoto='" + toUserPhoto + '\'' +
                ", toUserEmail='" + toUserEmail + '\'' +
                ", toUserPhone='" + toUserPhone + '\'' +
                ", toGroupId='" + toGroupId + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupLongitude='" + pickupLongitude + '\'' +
                ", pickupLatitude='" + pickupLatitude + '\'' +
                ", returnAddress='" + returnAddress + '\'' +
                ", returnLongitude='" + returnLongitude + '\'' +
                ", returnLatitude='" + returnLatitude + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFunction() {
        return function;
    }

    public int getFunctionType() {
        return functionType;
    }

    public int getIgnitionTimes() {
        return ignitionTimes;
    }

    public int getLimitedSpeed() {
        return limitedSpeed;
    }

    public String getPanOwnerEmail() {
        return panOwnerEmail;
    }

    public String getPanOwnerId() {
        return panOwnerId;
    }

    public String getPanOwnerName() {
        return panOwnerName;
    }

    public String getPanOwnerPhone() {
        return panOwnerPhone;
    }

    public String getPanOwnerPhoto() {
        return panOwnerPhoto;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupLatitude() {
        return pickupLatitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    public String getRemark() {
        return remark;
    }

    public String getReturnAddress() {
        return returnAddress;
    }

    public String getReturnLatitude() {
        return returnLatitude;
    }

    public String getReturnLongitude() {
        return returnLongitude;
    }

    public int getShareType() {
        return shareType;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTemId() {
        return temId;
    }

    public String getToGroupId() {
        return toGroupId;
    }

    public String getToUserEmail() {
        return toUserEmail;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserPhone() {
        return toUserPhone;
    }

    public String getToUserPhoto() {
        return toUserPhoto;
    }

    public String getVin() {
        return vin;
    }

    /**
     * The getter is named isSetIgnitionTimes because the boolean field is itself called
     * setIgnitionTimes. It returns the flag, not the count.
     */
    public boolean isSetIgnitionTimes() {
        return setIgnitionTimes;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    /**
     * Writes the int count, not the flag. The boolean is written by setSetIgnitionTimes, and the
     * two similar names are easy to confuse.
     */
    public void setIgnitionTimes(int ignitionTimes) {
        this.ignitionTimes = ignitionTimes;
    }

    public void setLimitedSpeed(int limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public void setPanOwnerEmail(String panOwnerEmail) {
        this.panOwnerEmail = panOwnerEmail;
    }

    public void setPanOwnerId(String panOwnerId) {
        this.panOwnerId = panOwnerId;
    }

    public void setPanOwnerName(String panOwnerName) {
        this.panOwnerName = panOwnerName;
    }

    public void setPanOwnerPhone(String panOwnerPhone) {
        this.panOwnerPhone = panOwnerPhone;
    }

    public void setPanOwnerPhoto(String panOwnerPhoto) {
        this.panOwnerPhoto = panOwnerPhoto;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(String pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReturnAddress(String returnAddress) {
        this.returnAddress = returnAddress;
    }

    public void setReturnLatitude(String returnLatitude) {
        this.returnLatitude = returnLatitude;
    }

    public void setReturnLongitude(String returnLongitude) {
        this.returnLongitude = returnLongitude;
    }

    /**
     * Writes the boolean setIgnitionTimes field. The doubled "set" comes from the bean pattern of
     * set plus the field name.
     */
    public void setSetIgnitionTimes(boolean setIgnitionTimes) {
        this.setIgnitionTimes = setIgnitionTimes;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setToGroupId(String toGroupId) {
        this.toGroupId = toGroupId;
    }

    public void setToUserEmail(String toUserEmail) {
        this.toUserEmail = toUserEmail;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setToUserPhone(String toUserPhone) {
        this.toUserPhone = toUserPhone;
    }

    public void setToUserPhoto(String toUserPhoto) {
        this.toUserPhoto = toUserPhoto;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
