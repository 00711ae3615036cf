/*
 * Carries the vin, user id and face id for a face-deletion request. The constructor sets all three
 * values, and setters can replace them afterwards.
 */
package com.jallatec.open.http.request;

/**
 * 人脸删除请求体
 */
public class DeleteFaceRequest {
    private String vin;
    private String userId;
    private String faceId;

    public DeleteFaceRequest(String vin, String userId, String faceId) {
        this.vin = vin;
        this.userId = userId;
        this.faceId = faceId;
    }

    /**
     * Each value is wrapped in single quotes, so a null field prints as 'null'. For example, a
     * null faceId gives faceId='null'.
     */
    @Override
    public String toString() {
        return "DeleteFaceRequest{" +
                "vin='" + vin + '\'' +
                ", userId='" + userId + '\'' +
                ", faceId='" + faceId + '\'' +
                '}';
    }

    public String getFaceId() {
        return faceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVin() {
        return vin;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
