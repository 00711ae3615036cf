/*
 * Request holder with five string fields (vin, temId, source, phoneId, phoneModel) that extends
 * BaseRequest and has no logic beyond accessors. It shares vin, temId and source with
 * CreateShareDkReq, and phoneId and phoneModel with AuthDkReq.
 */
package com.base.bluetooth.dk.http.request;

public class CreateOwnerDkReq extends BaseRequest {

    private String vin;
    private String temId;
    private String source;
    private String phoneId;
    private String phoneModel;

    /**
     * Prints all five fields in declaration order and wraps each in single quotes, so null and
     * empty values stay distinguishable in logs.
     */
    @Override
    public String toString() {
        return "CreateOwnerDkReq{" +
                "vin='" + vin + '\'' +
                ", temId='" + temId + '\'' +
                ", source='" + source + '\'' +
                ", phoneId='" + phoneId + '\'' +
                ", phoneModel='" + phoneModel + '\'' +
                '}';
    }

    public String getPhoneId() {
        return phoneId;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getSource() {
        return source;
    }

    public String getTemId() {
        return temId;
    }

    public String getVin() {
        return vin;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTemId(String temId) {
        this.temId = temId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
