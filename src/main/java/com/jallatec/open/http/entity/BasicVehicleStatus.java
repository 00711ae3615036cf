/*
 * Holds one snapshot of vehicle status: engine, key and usage Strings, speed, direction, remaining
 * range and a nested position. It is Serializable together with PositionEntity. It adds derived
 * checks for a running engine, a low range and whether the position should be uploaded.
 */
package com.jallatec.open.http.entity;

import java.io.Serializable;

public class BasicVehicleStatus implements Serializable {

    private String engineStatus;
    private String engineBlockedStatus;
    private String keyStatus;
    private PositionEntity position;
    private String usageMode;
    /**
     * -1 marks an unknown range, which keeps isDistanceToEmptyLow false until a value of zero or
     * more is set.
     */
    private float distanceToEmpty = -1f;
    private int direction;
    private float speed;

    public boolean isEngineStarted() {
        // The comparison ignores case and is called on the constant, so a null engineStatus gives
        // false instead of an exception.
        return "engine_running".equalsIgnoreCase(engineStatus);
    }


    public int getDirection() {
        return direction;
    }

    public int getDistanceToEmpty() {
        // The cast truncates toward zero, so a stored 70.9 is returned as 70; the unset value
        // comes back as -1.
        return (int) distanceToEmpty;
    }

    public String getEngineBlockedStatus() {
        return engineBlockedStatus;
    }

    public String getEngineStatus() {
        return engineStatus;
    }

    public String getKeyStatus() {
        return keyStatus;
    }

    public PositionEntity getPosition() {
        return position;
    }

    public float getSpeed() {
        return speed;
    }

    public String getUsageMode() {
        return usageMode;
    }

    public boolean isDistanceToEmptyLow() {
        // True only for 0 through 70 inclusive: 70 gives true, 71 gives false, and the default -1
        // gives false.
        return distanceToEmpty >= 0 && distanceToEmpty <= 70;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDistanceToEmpty(int distanceToEmpty) {
        this.distanceToEmpty = distanceToEmpty;
    }

    public void setEngineBlockedStatus(String engineBlockedStatus) {
        this.engineBlockedStatus = engineBlockedStatus;
    }

    public void setEngineStatus(String engineStatus) {
        this.engineStatus = engineStatus;
    }

    public void setKeyStatus(String keyStatus) {
        this.keyStatus = keyStatus;
    }

    public void setPosition(PositionEntity position) {
        this.position = position;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Returns this for chaining, unlike the other setters in this class.
     */
    public BasicVehicleStatus setUsageMode(String usageMode) {
        this.usageMode = usageMode;
        return this;
    }

    public static class PositionEntity implements Serializable {

        private int altitude;
        private Boolean carLocatorStatUploadEn;
        private int latitude;
        private int longitude;
        private boolean marsCoordinates;
        private boolean posCanBeTrusted;

        /**
         * If {@link Boolean#FALSE} is received, it means that the upload is not required.
         *
         * @return whether the position should be uploaded.
         */
        public boolean isPositionUpload() {
            // A missing flag counts as true, so only an explicit FALSE turns the upload off.
            return carLocatorStatUploadEn == null || carLocatorStatUploadEn;
        }

        public int getAltitude() {
            return altitude;
        }

        public Boolean getCarLocatorStatUploadEn() {
            return carLocatorStatUploadEn;
        }

        public int getLatitude() {
            return latitude;
        }

        public int getLongitude() {
            return longitude;
        }

        public boolean isMarsCoordinates() {
            return marsCoordinates;
        }

        public boolean isPosCanBeTrusted() {
            return posCanBeTrusted;
        }

        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public void setCarLocatorStatUploadEn(Boolean carLocatorStatUploadEn) {
            this.carLocatorStatUploadEn = carLocatorStatUploadEn;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public void setMarsCoordinates(boolean marsCoordinates) {
            this.marsCoordinates = marsCoordinates;
        }

        public void setPosCanBeTrusted(boolean posCanBeTrusted) {
            this.posCanBeTrusted = posCanBeTrusted;
        }
    }
}
