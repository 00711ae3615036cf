/*
 * Holds four window opening values, fixed at construction and read through getters, and the code
 * gives no unit or range.
 */
package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 车窗开度状态
 */
public class WinStatus implements Serializable {
    //右后窗
    private int rearRight;
    //左后窗
    private int rearLeft;
    //右前窗
    private int frontRight;
    //左前窗
    private int frontLeft;

    /**
     * Unlike DoorStatus, the order here is rear-right, rear-left, front-right, front-left, so
     * arguments copied across would land on the wrong windows.
     */
    public WinStatus(int rearRight, int rearLeft, int frontRight, int frontLeft) {
        this.rearRight = rearRight;
        this.rearLeft = rearLeft;
        this.frontRight = frontRight;
        this.frontLeft = frontLeft;
    }

    @Override
    public String toString() {
        // Prints in the same rear-first order, for example {rearRight=0, rearLeft=0,
        // frontRight=30, frontLeft=30}.
        return "{" +
                "rearRight=" + rearRight +
                ", rearLeft=" + rearLeft +
                ", frontRight=" + frontRight +
                ", frontLeft=" + frontLeft +
                '}';
    }

    public int getRearRight() {
        return rearRight;
    }

    public int getRearLeft() {
        return rearLeft;
    }

    public int getFrontRight() {
        return frontRight;
    }

    public int getFrontLeft() {
        return frontLeft;
    }
}
