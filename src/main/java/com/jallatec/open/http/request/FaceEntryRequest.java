/*
 * Carries the vin, user id and face picture value for a face-entry request. All three come from
 * the constructor and can be changed later through setters.
 */
package com.jallatec.open.http.request;

/**
 * 人脸录入请求体
 */
public class FaceEntryRequest {
    private String vin;
    private String userId;
    private String facePicValue;

    public FaceEntryRequest(String vin, String userId, String facePicValue) {
        this.vin = vin;
        this.userId = userId;
        this.facePicValue = facePicValue;
    }

    /**
     * The whole facePicValue goes into the string, so a large picture value makes the output just
     * as large.
     */
    @Override
    public String toString() {
        return "FaceEntryRequest{" +
                "vin='" + vin + '\'' +
                ", userId='" + userId + '\'' +
                ", facePicValue='" + facePicValue + '\'' +
                '}';
    }

    public String getFacePicValue() {
        return facePicValue;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setFacePicValue(String facePicValue) {
        this.facePicValue = facePicValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
