/*
 * Pairs a vehicle VIN with its charging setting, a ChargingSetBean, as the service sends it; both
 * fields are read and replaced through plain getters and setters and are null until set.
 */
package com.jallatec.open.http.entity.request;

import java.io.Serializable;

import com.jallatec.open.http.entity.ChargingSetBean;

/**
 * A vehicle's charging setting as the service sends it.
 */
public class IovChargingSetRequest implements Serializable {
    private String vin;
    private ChargingSetBean chargingSet;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public ChargingSetBean getChargingSet() {
        return chargingSet;
    }

    public void setChargingSet(ChargingSetBean chargingSet) {
        this.chargingSet = chargingSet;
    }
}
