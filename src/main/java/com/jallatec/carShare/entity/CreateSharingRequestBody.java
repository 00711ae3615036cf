/*
 * Gathers the data for a car-sharing request: the vehicle, the owner and the grantee, the limits
 * and permissions granted, the time window, the pickup and return places and a remark. The
 * constructor fills thirteen core fields at once. Names, photos, emails, the grantee id and group,
 * the times, the locations, the permission array and the remark are filled afterwards through
 * setters. Each getter returns its field as stored, and toString renders every field for logging.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;
import java.util.Arrays;

public class CreateSharingRequestBody implements Serializable {

    String vin;
    String temId;
    String ownerId;
    String ownerPhone;       //车主手机号
    String ownerName;        //车主名字
    String ownerPhoto;      //车主头像
    String ownerEmail;
    String toUserPhone;      //被授权人手机号
    String toUserId;         //被授权人openId
    String toUserEmail;
    String toUserName;       //被授权人名字
    String toUserPhoto;      //被授权人头像
    String toGroupId;        //被授权人组群id
    String systemType;       //车机系统版本

    /**
     * Stored next to the setIgnitionTimes flag; this class never checks one against the other, so
     * a count can be present while the flag is false.
     */
    int ignitionTimes;  //被授权次数
    boolean setIgnitionTimes;    //是否设置被授权人点火次数
    int limitedSpeed;   //最大限速
    /*
     * 是否支持被共享
     */
    int supportSubSharing;
    /**
     * This value and the two codes below are stored exactly as given; no range or combination
     * check happens here.
     */
    int shareType;       //共享方式
    int functionType;    //功能类型
    int function;        //控车权限

    /**
     * Neither time is set by the constructor, so both stay 0 until setStartTime and setEndTime
     * run; nothing here checks that the end comes after the start.
     */
    long startTime;
    long endTime;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens in this class.
     */
    String pickupAddress;
    String pickupLongitude;
    String pickupLatitude;
    String returnAddress;
    String returnLongitude;
    String returnLatitude;

    /**
     * Stays null unless setUserCarPermission is called; the setter and getter hand over the same
     * array reference, so later edits to that array show through this object.
     */
    int[] userCarPermission;  //车主可扩展的权限

    String remark; //备注


    /**
     * This is the only constructor, so Java adds no no-arg one and every instance must be built
     * with these thirteen values in this exact order. All other fields keep their defaults: null
     * for the strings and the array, 0 for the two times.
     */
    public CreateSharingRequestBody(String vin, String temId, String ownerId, String ownerPhone, String toUserPhone, String systemType, int ignitionTimes, boolean setIgnitionTimes, int limitedSpeed, int supportSubSharing, int shareType, int functionType, int function) {
        this.vin = vin;
        this.temId = temId;
        this.ownerId = ownerId;
        this.ownerPhone = ownerPhone;
        this.toUserPhone = toUserPhone;
        this.systemType = systemType;
        this.ignitionTimes = ignitionTimes;
        this.setIgnitionTimes = setIgnitionTimes;
        this.limitedSpeed = limitedSpeed;
        this.supportSubSharing = supportSubSharing;
        this.shareType = shareType;
        this.functionType = functionType;
        this.function = function;
    }


    /**
     * Quotes the string fields but not the numbers or booleans; Arrays.toString renders the
     * permission array as, for example, [1, 2], or as null when it is unset. Phone numbers and
     * emails appear in full in the output.
     */
    @Override
    public String toString() {
        return "CreateSharingRequestBody{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", ownerPhone='" + ownerPhone + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerPhoto='" + ownerPhoto + '\'' +
                ", ownerEmail='" + ownerEmail + '\'' +
                ", toUserPhone='" + toUserPhone + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", toUserEmail='" + toUserEmail + '\'' +
                ", toUserName='" + toUserName + '\'' +
                ", toUserPhoto='" + toUserPhoto + '\'' +
                ", toGroupId='" + toGroupId + '\'' +
                ", systemType='" + systemType + '\'' +
                ", ignitionTimes=" + ignitionTimes +
                ", setIgnitionTimes=" + setIgnitionTimes +
                ", limitedSpeed=" + limitedSpeed +
                ", supportSubSharing=" + supportSubSharing +
                ", shareType=" + shareType +
                ", functionType=" + functionType +
                ", function=" + function +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupLongitude='" + pickupLongitude + '\'' +
                ", pickupLatitude='" + pickupLatitude + '\'' +
                ", returnAddress='" + returnAddress + '\'' +
                ", returnLongitude='" + returnLongitude + '\'' +
                ", returnLatitude='" + returnLatitude + '\'' +
                ", userCarPermission=" + Arrays.toString(userCarPermission) +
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

    public String getOwnerEmail() {
        return ownerEmail;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public String getOwnerPhoto() {
        return ownerPhoto;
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

    public int getSupportSubSharing() {
        return supportSubSharing;
    }

    public String getSystemType() {
        return systemType;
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

    /**
     * Returns the stored array itself, so a caller that writes into it changes this request.
     */
    public int[] getUserCarPermission() {
        return userCarPermission;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Named isSetIgnitionTimes and paired with setSetIgnitionTimes because the boolean field is
     * itself called setIgnitionTimes and bean naming adds the is and set prefixes.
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

    public void setIgnitionTimes(int ignitionTimes) {
        this.ignitionTimes = ignitionTimes;
    }

    public void setLimitedSpeed(int limitedSpeed) {
        this.limitedSpeed = limitedSpeed;
    }

    public void setOwnerEmail(String ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public void setOwnerPhoto(String ownerPhoto) {
        this.ownerPhoto = ownerPhoto;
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

    public void setSetIgnitionTimes(boolean setIgnitionTimes) {
        this.setIgnitionTimes = setIgnitionTimes;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSupportSubSharing(int supportSubSharing) {
        this.supportSubSharing = supportSubSharing;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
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

    public void setUserCarPermission(int[] userCarPermission) {
        this.userCarPermission = userCarPermission;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
