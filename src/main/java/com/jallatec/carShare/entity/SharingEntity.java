/*
 * Holds one vehicle entry of the kind stored in SharingList's two lists: vin, temId, plate number,
 * model name and code, and an image URL. All are unchecked strings with plain accessors and a
 * debug toString.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class SharingEntity implements Serializable {
    String vin;
    String temId;
    String plateNo;
    String modelName;
    String modelCode;
    /**
     * Stored as given; nothing checks that it is a well-formed URL or non-null.
     */
    String imageUrl;

    /**
     * Wraps every value in single quotes, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SharingEntity{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", plateNo='" + plateNo + '\'' +
                ", modelName='" + modelName + '\'' +
                ", modelCode='" + modelCode + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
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

    public String getTemId() {
        return temId;
    }

    public String getVin() {
        return vin;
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

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
