/*
 * Holds a vehicle's fuel type, propulsion type and VIN as received strings, and classifies the car
 * as electric or hybrid from the propulsion code.
 */
package com.jallatec.open.http.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class Configuration implements Serializable {
    private String fuelType;
    private String propulsionType;
    private String vin;

    /**
     * TextUtils.isEmpty guards against null and empty strings; only the exact string "4" counts as
     * electric.
     */
    public boolean isElectricCar() {
        return !TextUtils.isEmpty(propulsionType) && propulsionType.equals("4");
    }

    /**
     * "2" or "3" count as hybrid, so no code is both electric and hybrid; "1" is neither.
     */
    public boolean isHybridCar() {
        return !TextUtils.isEmpty(propulsionType) && (propulsionType.equals("2") || propulsionType.equals("3"));
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getPropulsionType() {
        return propulsionType;
    }

    public String getVin() {
        return vin;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setPropulsionType(String propulsionType) {
        this.propulsionType = propulsionType;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
