/*
 * Carries one vehicle's binding and sharing details as a serializable bean, with a getter and
 * setter for each field and a toString for logs. The fields are package-private and hold boxed or
 * String types, so any value never set reads back as null rather than zero or an empty string.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class BindVehicle implements Serializable {
    /**
     * Stored as a nullable Long; nothing in this class fixes its unit or time base.
     */
    Long gmtCreate;
    String imageUrl;
    String modelCode;
    String modelName;
    String plateNo;
    Integer shareMode;// 共享方式
    String sharePlatform;
    Integer shareStatus;
    Integer tag;
    String temId;
    String vin;


    /**
     * Prints the fields in a different order from their declarations and quotes shareMode even
     * though it is an Integer, so a share mode of 2 prints as shareMode='2' and an unset one as
     * shareMode='null'.
     */
    @Override
    public String toString() {
        return "BindVehicle{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", shareStatus=" + shareStatus +
                ", sharePlatform='" + sharePlatform + '\'' +
                ", shareMode='" + shareMode + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", tag=" + tag +
                '}';
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException when it was
     * never set.
     */
    public Integer getShareMode() {
        return shareMode;
    }

    public String getSharePlatform() {
        return sharePlatform;
    }

    public Integer getShareStatus() {
        return shareStatus;
    }

    /**
     * Also boxed: a caller comparing it to a primitive must check for null first.
     */
    public Integer getTag() {
        return tag;
    }

    public String getTemId() {
        return temId;
    }

    public String getVin() {
        return vin;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setShareMode(Integer shareMode) {
        this.shareMode = shareMode;
    }

    public void setSharePlatform(String sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
