/*
 * Carries the parameters for changing an existing sharing, identified by shareId and userType, as
 * a serializable bean. The constructor sets only those two fields, and every other value starts at
 * its Java default (0, false or null) until a setter fills it. Some values are paired with update
 * flags: updateIgnitionTimes goes with ignitionTimes, and updatePickupAddress goes with the pickup
 * fields. The class never ties a flag to its values, so setting a value leaves its flag unchanged.
 * Accessors read and write single fields without checks, and toString renders every field for
 * logging.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

/**
 * The fields are package-private, so code in the same package can read and write them without the
 * accessors.
 */
public class UpdateSharingRequestBody implements Serializable {

    String shareId;
    int    userType;

    int shareType;
    int supportSubSharing;
    long startTime;
    long endTime;
    int  limitedSpeed;
    int  function;
    int  functionType;

    /**
     * This flag and ignitionTimes are written by separate setters. setIgnitionTimes does not touch
     * this flag, and setUpdateIgnitionTimes does not touch the count.
     */
    boolean updateIgnitionTimes;
    int     ignitionTimes;

    /**
     * One flag covers three separately written fields. The class allows the flag to be true while
     * the address or coordinates are still null.
     */
    boolean updatePickupAddress;
    String  pickupAddress;
    String  pickupLongitude;
    String  pickupLatitude;

    /**
     * Unlike updatePickupAddress, this field is a String. It defaults to null rather than false,
     * and toString prints it in quotes.
     */
    String updateReturnAddress;
    String returnAddress;
    String returnLongitude;
    String returnLatitude;
    String remark;


    /**
     * Only the identity fields are set here. For example, new UpdateSharingRequestBody("s1", 1)
     * leaves shareType and startTime at 0, updatePickupAddress false and remark null until setters
     * run.
     */
    public UpdateSharingRequestBody(String shareId, int userType) {
        this.shareId = shareId;
        this.userType = userType;
    }

    @Override
    public String toString() {
        // All 20 fields are printed. Strings appear quoted, with null shown as 'null', while
        // numbers and booleans print bare.
        return "UpdateSharingRequestBody{" +
                "shareId='" + shareId + '\'' +
                ", userType=" + userType +
                ", shareType=" + shareType +
                ", supportSubSharing=" + supportSubSharing +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", limitedSpeed=" + limitedSpeed +
                ", function=" + function +
                ", functionType=" + functionType +
                ", updateIgnitionTimes=" + updateIgnitionTimes +
                ", ignitionTimes=" + ignitionTimes +
                ", updatePickupAddress=" + updatePickupAddress +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", pickupLongitude='" + pickupLongitude + '\'' +
                ", pickupLatitude='" + pickupLatitude + '\'' +
                ", updateReturnAddress='" + updateReturnAddress + '\'' +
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

    public String getShareId() {
        return shareId;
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

    public String getUpdateReturnAddress() {
        return updateReturnAddress;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Returns only the flag; the count it pairs with comes from getIgnitionTimes.
     */
    public boolean isUpdateIgnitionTimes() {
        return updateIgnitionTimes;
    }

    public boolean isUpdatePickupAddress() {
        return updatePickupAddress;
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

    public void setShareId(String shareId) {
        this.shareId = shareId;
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

    public void setUpdateIgnitionTimes(boolean updateIgnitionTimes) {
        this.updateIgnitionTimes = updateIgnitionTimes;
    }

    public void setUpdatePickupAddress(boolean updatePickupAddress) {
        this.updatePickupAddress = updatePickupAddress;
    }

    public void setUpdateReturnAddress(String updateReturnAddress) {
        this.updateReturnAddress = updateReturnAddress;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
