/*
 * Holds the decoded body state of one CAN frame: VehicleEngine creates a new instance per frame
 * and fills it through the setters, and callers read it back through the getters. Object fields
 * stay null and int fields stay 0 until set, so a frame that fails VehicleEngine's length check
 * yields an instance whose sub-statuses are all null; readers should null-check before
 * dereferencing.
 */
package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 车身状态结构体
 */
public class VehicleStatus implements Serializable {
    /**
     * Sub-statuses are held by reference, so changes made through an object returned by a getter
     * show up here as well.
     */
    private DoorStatus doorStatus;
    private LockStatus lockStatus;
    private WinStatus windowStatus;
    private SideDoorStatus sidedoorStatus;
    //天窗和遮阳帘状态
    private SunRoofStatus sunRoofStatus;
    /**
     * Two-bit hood value from byte 11, top two bits, so 0-3 when decoded; an unset field also
     * reads 0.
     */
    private int hoodStatus;
    private TrunkStatus trunkStatus;
    private PEPSStatus pepsStatus;
    /**
     * Three-bit car mode from byte 12, giving 0-7; a default 0 cannot be told apart from a decoded
     * 0.
     */
    private int carmode;
    private PollStatus pollStatus;

    @Override
    public String toString() {
        // Sub-objects that were never set print as null. A status decoded from a frame shorter
        // than 14 bytes has none set.
        return "VehicleStatus{" +
                "doorStatus=" + doorStatus +
                ", lockStatus=" + lockStatus +
                ", windowStatus=" + windowStatus +
                ", sidedoorStatus=" + sidedoorStatus +
                ", sunroof=" + sunRoofStatus +
                ", hoodStatus=" + hoodStatus +
                ", trunkStatus=" + trunkStatus +
                ", pepsStatus=" + pepsStatus +
                ", carmode=" + carmode +
                ", pollStatus=" + pollStatus +
                '}';
    }

    public int getCarmode() {
        return carmode;
    }

    public DoorStatus getDoorStatus() {
        return doorStatus;
    }

    public int getHoodStatus() {
        return hoodStatus;
    }

    public LockStatus getLockStatus() {
        return lockStatus;
    }

    public PEPSStatus getPepsStatus() {
        return pepsStatus;
    }

    public PollStatus getPollStatus() {
        return pollStatus;
    }

    public SideDoorStatus getSidedoorStatus() {
        return sidedoorStatus;
    }

    public SunRoofStatus getSunRoofStatus() {
        return sunRoofStatus;
    }

    public TrunkStatus getTrunkStatus() {
        return trunkStatus;
    }

    public WinStatus getWindowStatus() {
        return windowStatus;
    }

    public void setCarmode(int carmode) {
        this.carmode = carmode;
    }

    public void setDoorStatus(DoorStatus doorStatus) {
        this.doorStatus = doorStatus;
    }

    public void setHoodStatus(int hoodStatus) {
        this.hoodStatus = hoodStatus;
    }

    public void setLockStatus(LockStatus lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setPepsStatus(PEPSStatus pepsStatus) {
        this.pepsStatus = pepsStatus;
    }

    public void setPollStatus(PollStatus pollStatus) {
        this.pollStatus = pollStatus;
    }

    public void setSidedoorStatus(SideDoorStatus sidedoorStatus) {
        this.sidedoorStatus = sidedoorStatus;
    }

    public void setSunRoofStatus(SunRoofStatus sunRoofStatus) {
        this.sunRoofStatus = sunRoofStatus;
    }

    public void setTrunkStatus(TrunkStatus trunkStatus) {
        this.trunkStatus = trunkStatus;
    }

    public void setWindowStatus(WinStatus windowStatus) {
        this.windowStatus = windowStatus;
    }
}
