/*
 * Holds the open state of four doors, set only through the constructor and read through getters.
 * It is Serializable and does no checks on the given codes.
 */
package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 车门开关状态 (0 未定义 1 关闭 2 打开)
 */
public class DoorStatus implements Serializable {
    //左前门
    private int frontLeft;
    //右前门
    private int frontRight;
    //左后门
    private int rearLeft;
    //右后门
    private int rearRight;

    /**
     * The argument order is front-left, front-right, rear-left, rear-right, and all are ints, so
     * swapping two still compiles.
     */
    public DoorStatus(int frontLeft, int frontRight, int rearLeft, int rearRight) {
        this.frontLeft = frontLeft;
        this.frontRight = frontRight;
        this.rearLeft = rearLeft;
        this.rearRight = rearRight;
    }

    @Override
    public String toString() {
        // Prints, for example, {frontLeft=1, frontRight=2, rearLeft=1, rearRight=0} for closed,
        // open, closed, undefined.
        return "{" +
                "frontLeft=" + frontLeft +
                ", frontRight=" + frontRight +
                ", rearLeft=" + rearLeft +
                ", rearRight=" + rearRight +
                '}';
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
}
