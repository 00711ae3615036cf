/*
 * One vehicle of the user's list: VIN, model code and temId. temId has a getter but no setter, so
 * only deserialization or reflection fills it.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

/**
 * One vehicle of the user's vehicle list.
 */
public class TcVehicleProfile implements Serializable {
    private String vin;
    private String modelCode;
    private String temId;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getTemId() {
        return temId;
    }

    /**
     * Prints only vin and modelCode; temId is left out of the text.
     */
    @Override
    public String toString() {
        return "TcVehicleProfile{vin='" + vin + "', modelCode='" + modelCode + "'}";
    }
}
