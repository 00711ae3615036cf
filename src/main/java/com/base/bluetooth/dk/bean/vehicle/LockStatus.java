package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 功能车身锁车状态
 */
public class LockStatus implements Serializable {
    //左前车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
    private int frontLeft;
    //右前车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
    private int frontRight;
    //左后车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
    private int rearLeft;
    //右后车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
    private int rearRight;
    //后备箱锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
    private int trunkLock;
    //中控锁解锁状态 0未定义 1解锁 2锁死 3 锁闭
    private int centerLock;
    //靠近解锁开关状态 0 off 1 on
    private int approachUnlockSwitchStatus;
    //远离锁门开关状态 0 off 1 on
    private int walkAwayLockSwitchStatus;
    //自动落锁 0 非自动落锁 1 自动落锁
    private int automaticLockSwitch;

    /**
     * 车锁状态实体类
     * @param frontLeft 左前车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
     * @param frontRight 右前车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
     * @param rearLeft 左后车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
     * @param rearRight 右后车门锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
     * @param trunkLock 后备箱锁解锁状态 0未定义 1 解锁 2 锁死 3 锁闭
     * @param centerLock 中控锁解锁状态 0未定义 1解锁 2锁死 3 锁闭
     * @param approachUnlockSwitchStatus 靠近解锁开关状态 0 off 1 on
     * @param walkAwayLockSwitchStatus 远离锁门开关状态 0 off 1 on
     * @param automaticLockSwitch 自动落锁 0 非自动落锁 1 自动落锁
     */
    public LockStatus(int frontLeft, int frontRight, int rearLeft, int rearRight, int trunkLock, int centerLock, int approachUnlockSwitchStatus, int walkAwayLockSwitchStatus, int automaticLockSwitch) {
        // The argument order must match VehicleEngine.setLockStatus: four door locks, trunk lock,
        // central lock, then the three switches. A swapped pair still compiles because every
        // argument is an int.
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
        this.trunkLock = trunkLock;
        this.centerLock = centerLock;
        this.approachUnlockSwitchStatus = approachUnlockSwitchStatus;
        this.walkAwayLockSwitchStatus = walkAwayLockSwitchStatus;
        this.automaticLockSwitch = automaticLockSwitch;
    }

    @Override
    public String toString() {
        // Prints the raw codes. When VehicleEngine builds this object, door, trunk and central
        // lock values come from 2-bit reads (0..3), and the three switches come from 1-bit reads
        // (0 or 1).
        return "LockStatus{" +
                "frontLeft=" + frontLeft +
                ", frontRight=" + frontRight +
                ", rearLeft=" + rearLeft +
                ", rearRight=" + rearRight +
                ", trunkLock=" + trunkLock +
                ", centerLock=" + centerLock +
                ", approachUnlockSwitchStatus=" + approachUnlockSwitchStatus +
                ", walkAwayLockSwitchStatus=" + walkAwayLockSwitchStatus +
                ", automaticLockSwitch=" + automaticLockSwitch +
                '}';
    }

    /**
     * These getters and setters copy nothing and check no ranges. Any int is accepted and returned
     * unchanged.
     */
    public int getApproachUnlockSwitchStatus() {
        return approachUnlockSwitchStatus;
    }

    /**
     * The accessor names use AutoLockSwitch while the field is automaticLockSwitch. Tools that map
     * by bean property name therefore see autoLockSwitch.
     */
    public int getAutoLockSwitch() {
        return automaticLockSwitch;
    }

    public int getCenterLock() {
        return centerLock;
    }

    public int getFrontLeft() {
        return frontLeft;
    }

    public int getFrontRight() {
        return frontRight;
    }

    public int getRearLeft() {
        return rearLeft;
    }

    public int getRearRight() {
        return rearRight;
    }

    public int getTrunkLock() {
        return trunkLock;
    }

    public int getWalkAwayLockSwitchStatus() {
        return walkAwayLockSwitchStatus;
    }

    public void setApproachUnlockSwitchStatus(int approachUnlockSwitchStatus) {
        this.approachUnlockSwitchStatus = approachUnlockSwitchStatus;
    }

    /**
     * Writes automaticLockSwitch even though the parameter is named autoLockSwitch.
     */
    public void setAutoLockSwitch(int autoLockSwitch) {
        this.automaticLockSwitch = autoLockSwitch;
    }

    public void setCenterLock(int centerLock) {
        this.centerLock = centerLock;
    }

    public void setFrontLeft(int frontLeft) {
        this.frontLeft = frontLeft;
    }

    public void setFrontRight(int frontRight) {
        this.frontRight = frontRight;
    }

    public void setRearLeft(int rearLeft) {
        this.rearLeft = rearLeft;
    }

    public void setRearRight(int rearRight) {
        this.rearRight = rearRight;
    }

    public void setTrunkLock(int trunkLock) {
        this.trunkLock = trunkLock;
    }

    public void setWalkAwayLockSwitchStatus(int walkAwayLockSwitchStatus) {
        this.walkAwayLockSwitchStatus = walkAwayLockSwitchStatus;
    }
}
