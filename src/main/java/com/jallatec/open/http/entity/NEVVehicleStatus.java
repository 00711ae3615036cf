/*
 * Holds one snapshot of a vehicle's reported state as values filled through setters: brake, doors,
 * hood, trunk, charging, range, odometer, speed, gear and position. Most of these are nullable
 * wrapper types. The is... methods turn raw codes into yes/no checks. A missing door or brake
 * value counts as normal, and the all-doors check combines the four single-door checks. Position
 * sits in the nested PositionEntity, which stores latitude, longitude and a trust flag as plain
 * primitives.
 */
package com.jallatec.open.http.entity;

/**
 * 车辆状态。
 */
public class NEVVehicleStatus {
    /**
     * 静态常量,定义车辆泊车状态
     */
    /**
     * 泊车松开
     */
    public static final int PARKBRAKE_RELEASED = 0;
    /**
     * 泊车闭合
     */
    public static final int PARKBRAKE_CLOSED = 1;
    /**
     * 泊车正在进行
     */
    public static final int PARKBRAKE_IN_PROGRESS = 2;

    /**
     * Codes for the four door fields; each door check treats a field as closed when it is null or
     * equals DOOR_CLOSED.
     */
    private static final int DOOR_CLOSED = 0;
    private static final int DOOR_OPENED = 1;
    private static final int DOOR_OPEN_UNKNOWN = 2;
    /**
     * 当前刹车的状态，null 或 1 视为正常。
     */
    private Integer brakeStatus;

    /**
     * 当前续航。
     */
    private int distanceToEmpty;

    /**
     * 当前主驾车门打开状态的。取值范围：0，1。
     * 0:车门关闭
     * 1:车门打开
     */
    private Integer doorOpenStatusDriver;

    /**
     * 当前主驾后车门打开状态的。取值范围：0，1。
     * 0:车门关闭
     * 1:车门打开
     */
    private Integer doorOpenStatusDriverRear;

    /**
     * 当前副驾车门打开状态的。取值范围：0，1。
     * 0:车门关闭
     * 1:车门打开
     */
    private Integer doorOpenStatusPassenger;
    
    /**
     * 当前副驾后车门打开状态的。取值范围：0，1。
     * 0:车门关闭
     * 1:车门打开
     */
    private Integer doorOpenStatusPassengerRear;

    /**
     * 发动机盖打开状态。
     */
    private Integer engineHoodOpenStatus;
    
    /**
     * 车辆当前是否在充电。
     */
    private Integer isCharging;
    /**
     * 车辆Odometer表里程。
     */
    private Integer odometer;
    /**
     * 车辆的位置。
     */
    private PositionEntity position;
    /**
     * 车辆当前车速。
     */
    private Float speed;
    /**
     * 当前车辆电池电量百分比。
     */
    private Float stateOfCharge;
    /**
     * 当前车辆传动装置的档位。
     */
    private Integer transimissionGearPostion;

    /**
     * 行李舱打开的状态
     */
    private Integer trunkOpenStatus;

    /**
     * 刹车是否正常
     */
    public boolean isBrakeNormal() {
        // Only null or PARKBRAKE_CLOSED pass; PARKBRAKE_RELEASED (0), PARKBRAKE_IN_PROGRESS (2) or
        // any other code returns false.
        return brakeStatus == null || brakeStatus.intValue() == PARKBRAKE_CLOSED;
    }

    /**
     * 是否全部车门关闭，返回true：全部关闭，false：未全部关闭
     */
    public boolean isDoorAllOpenNormal() {
        // Evaluated left to right with short-circuit, so the first door that is neither null nor
        // DOOR_CLOSED ends the check with false. A status whose four door fields were never set
        // returns true.
        return isDoorDriverOpenNormal() && isDoorDriverRearOpenNormal() && isDoorPassengerOpenNormal() && isDoorPassengerRearOpenNormal();
    }

    /**
     * 主驾车门闭合是否正常
     */
    public boolean isDoorDriverOpenNormal() {
        // A null driver-door value is read as closed, so an absent report never flags an open
        // door; value 1 or any other non-zero code returns false.
        return doorOpenStatusDriver == null || doorOpenStatusDriver.intValue() == DOOR_CLOSED;
    }

    /**
     * 主驾车后门闭合是否正常
     */
    public boolean isDoorDriverRearOpenNormal() {
        // Same rule as the driver door: null or 0 is normal, so 1 gives false.
        return doorOpenStatusDriverRear == null || doorOpenStatusDriverRear.intValue() == DOOR_CLOSED;
    }
    
    /**
     * 副驾车门闭合是否正常
     */
    public boolean isDoorPassengerOpenNormal() {
        // Null or 0 is normal; any other code, such as 1, returns false.
        return doorOpenStatusPassenger == null || doorOpenStatusPassenger.intValue() == DOOR_CLOSED;
    }

    /**
     * 副驾后车门闭合是否正常
     */
    public boolean isDoorPassengerRearOpenNormal() {
        // Null or 0 is normal; any other code returns false.
        return doorOpenStatusPassengerRear == null || doorOpenStatusPassengerRear.intValue() == DOOR_CLOSED;
    }

    /**
     * 当前续航是否较低，续航=0~70，返回true，续航>70或<0的返回false
     */
    public boolean isDistanceToEmptyLow() {
        // Both ends are inclusive: 70 gives true, while 71 and -1 give false. The field is a
        // primitive int that starts at 0, so a status whose range was never set reports low.
        return distanceToEmpty >= 0 && distanceToEmpty <= 70;
    }

    /**
     * Takes an Integer but stores it into an int, so passing null throws NullPointerException on
     * unboxing instead of clearing the value.
     */
    public void setDistanceToEmpty(Integer distanceToEmpty) {
        this.distanceToEmpty = distanceToEmpty;
    }

    public Integer getBrakeStatus() {
        return brakeStatus;
    }

    /**
     * Returns 0, not null, when no range was set.
     */
    public int getDistanceToEmpty() {
        return distanceToEmpty;
    }

    public Integer getDoorOpenStatusDriver() {
        return doorOpenStatusDriver;
    }

    public Integer getDoorOpenStatusDriverRear() {
        return doorOpenStatusDriverRear;
    }

    public Integer getDoorOpenStatusPassenger() {
        return doorOpenStatusPassenger;
    }

    public Integer getDoorOpenStatusPassengerRear() {
        return doorOpenStatusPassengerRear;
    }

    public Integer getEngineHoodOpenStatus() {
        return engineHoodOpenStatus;
    }

    public Integer getIsCharging() {
        return isCharging;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public PositionEntity getPosition() {
        return position;
    }

    public Float getSpeed() {
        return speed;
    }

    public Float getStateOfCharge() {
        return stateOfCharge;
    }

    public Integer getTransimissionGearPostion() {
        return transimissionGearPostion;
    }

    public Integer getTrunkOpenStatus() {
        return trunkOpenStatus;
    }

    public void setBrakeStatus(Integer brakeStatus) {
        this.brakeStatus = brakeStatus;
    }

    public void setDoorOpenStatusDriver(Integer doorOpenStatusDriver) {
        this.doorOpenStatusDriver = doorOpenStatusDriver;
    }

    public void setDoorOpenStatusDriverRear(Integer doorOpenStatusDriverRear) {
        this.doorOpenStatusDriverRear = doorOpenStatusDriverRear;
    }

    public void setDoorOpenStatusPassenger(Integer doorOpenStatusPassenger) {
        this.doorOpenStatusPassenger = doorOpenStatusPassenger;
    }

    public void setDoorOpenStatusPassengerRear(Integer doorOpenStatusPassengerRear) {
        this.doorOpenStatusPassengerRear = doorOpenStatusPassengerRear;
    }

    public void setEngineHoodOpenStatus(Integer engineHoodOpenStatus) {
        this.engineHoodOpenStatus = engineHoodOpenStatus;
    }

    public void setIsCharging(Integer isCharging) {
        this.isCharging = isCharging;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public void setPosition(PositionEntity position) {
        this.position = position;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setStateOfCharge(Float stateOfCharge) {
        this.stateOfCharge = stateOfCharge;
    }

    public void setTransimissionGearPostion(Integer transimissionGearPostion) {
        this.transimissionGearPostion = transimissionGearPostion;
    }

    public void setTrunkOpenStatus(Integer trunkOpenStatus) {
        this.trunkOpenStatus = trunkOpenStatus;
    }

    /**
     * 车辆位置信息
     */
    public static class PositionEntity {
        /**
         * 车纬度。取值范围-90~90度，单位：度
         */
        private float latitude;
        /**
         * 车经度。取值范围-180~180度，单位：度
         */
        private float longitude;

        /**
         * 车辆当前位置信息是否可信
         */
        private int posCanBeTrusted;


        public float getLatitude() {
            return latitude;
        }

        /**
         * Returns the stored latitude unchanged, the same value as getLatitude.
         */
        public float getLatitudeFixed() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        /**
         * Returns the stored longitude unchanged, like getLongitude.
         */
        public float getLongitudeFixed() {
            return longitude;
        }

        /**
         * Plain int flag that is 0 until set; this class does not interpret it.
         */
        public int getPosCanBeTrusted() {
            return posCanBeTrusted;
        }

        public void setLatitude(float latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(float longitude) {
            this.longitude = longitude;
        }

        public void setPosCanBeTrusted(int posCanBeTrusted) {
            this.posCanBeTrusted = posCanBeTrusted;
        }
    }
}
