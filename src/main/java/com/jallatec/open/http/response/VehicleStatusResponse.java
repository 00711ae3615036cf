/*
 * Carries the vehicle status answer as one BasicVehicleStatus, read and replaced through a getter
 * and setter. The field stays null until deserialization or setVehicleStatus fills it.
 */
package com.jallatec.open.http.response;

import com.jallatec.open.http.entity.BasicVehicleStatus;

import java.io.Serializable;

/**
 * Vehicle status answer.
 */
public class VehicleStatusResponse implements Serializable {

    private BasicVehicleStatus vehicleStatus;

    public BasicVehicleStatus getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(BasicVehicleStatus vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
