/*
 * Data item for one calibration gear, holding gearId, gearCode and gearValue as strings plus an
 * int unSet flag; it holds data only.
 */
package com.base.bluetooth.dk.http.response;

/**
 * 校准挡位
 */
public class CalibrationGearsDetail {

    private String gearId;
    private String gearCode;
    private String gearValue;
    /*是否挡位未设置**/
    private int unSet;

    @Override
    public String toString() {
        return "CalibrationGearsDetail{" +
                "gearId='" + gearId + '\'' +
                ", gearCode=" + gearCode +
                ", gearValue=" + gearValue +
                ", unSet='" + unSet + '\'' +
                '}';
    }

    public String getGearCode() {
        return gearCode;
    }

    public String getGearId() {
        return gearId;
    }

    public String getGearValue() {
        return gearValue;
    }

    public int getUnSet() {
        return unSet;
    }

    public void setGearCode(String gearCode) {
        this.gearCode = gearCode;
    }

    public void setGearId(String gearId) {
        this.gearId = gearId;
    }

    public void setGearValue(String gearValue) {
        this.gearValue = gearValue;
    }

    public void setUnSet(int unSet) {
        this.unSet = unSet;
    }
}
