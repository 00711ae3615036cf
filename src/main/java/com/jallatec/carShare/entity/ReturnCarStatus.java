/*
 * Reports a car's condition when it is returned, as a serializable bean: a trace id plus six
 * nullable Boolean flags for the windows, door locks, engine hood, trunk, engine and sunroof. Each
 * flag has its own getter and setter, and toString lists all of them for logging.
 */
package com.jallatec.carShare.entity;

import java.io.Serializable;

public class ReturnCarStatus implements Serializable {

    String traceId;
    /**
     * Boxed Booleans allow a third state, null, for a flag that was never set; this class does not
     * fix what true means for each flag.
     */
    Boolean windowStatus;
    Boolean doorLockStatus;
    Boolean engineHoodStatus;
    Boolean trunkOpenStatus;
    Boolean engineStatus;
    Boolean sunroofOpenStatus;


    /**
     * Prints traceId without quotes, unlike the string fields in BindVehicle, and prints any unset
     * flag as null.
     */
    @Override
    public String toString() {
        return "ReturnCarStatus{" +
                "traceId=" + traceId +
                ", windowStatus=" + windowStatus +
                ", doorLockStatus=" + doorLockStatus +
                ", engineHoodStatus=" + engineHoodStatus +
                ", trunkOpenStatus=" + trunkOpenStatus +
                ", engineStatus=" + engineStatus +
                ", sunroofOpenStatus=" + sunroofOpenStatus +
                '}';
    }

    /**
     * Returns the boxed value; using it directly in an if or assigning it to a boolean throws
     * NullPointerException when it is null.
     */
    public Boolean getDoorLockStatus() {
        return doorLockStatus;
    }

    public Boolean getEngineHoodStatus() {
        return engineHoodStatus;
    }

    public Boolean getEngineStatus() {
        return engineStatus;
    }

    public Boolean getSunroofOpenStatus() {
        return sunroofOpenStatus;
    }

    public String getTraceId() {
        return traceId;
    }

    public Boolean getTrunkOpenStatus() {
        return trunkOpenStatus;
    }

    public Boolean getWindowStatus() {
        return windowStatus;
    }

    public void setDoorLockStatus(Boolean doorLockStatus) {
        this.doorLockStatus = doorLockStatus;
    }

    public void setEngineHoodStatus(Boolean engineHoodStatus) {
        this.engineHoodStatus = engineHoodStatus;
    }

    public void setEngineStatus(Boolean engineStatus) {
        this.engineStatus = engineStatus;
    }

    public void setSunroofOpenStatus(Boolean sunroofOpenStatus) {
        this.sunroofOpenStatus = sunroofOpenStatus;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTrunkOpenStatus(Boolean trunkOpenStatus) {
        this.trunkOpenStatus = trunkOpenStatus;
    }

    public void setWindowStatus(Boolean windowStatus) {
        this.windowStatus = windowStatus;
    }
}
