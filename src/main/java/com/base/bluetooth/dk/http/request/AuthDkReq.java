/*
 * Request holder for digitalKeyId, phoneId and phoneModel, extending BaseRequest. Each field stays
 * null until its setter runs, and toString then prints the word null for it.
 */
package com.base.bluetooth.dk.http.request;

public class AuthDkReq extends BaseRequest {

    private String digitalKeyId;
    private String phoneId;
    private String phoneModel;

    /**
     * Quotes every value, so a null field and an empty one stay distinguishable in the output.
     */
    @Override
    public String toString() {
        return "AuthDkReq{" +
                "digitalKeyId='" + digitalKeyId + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                '}';
    }

    public String getDigitalKeyId() {
        return digitalKeyId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setDigitalKeyId(String digitalKeyId) {
        this.digitalKeyId = digitalKeyId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }
}
