/*
 * Holds the two sliding doors' states, fixed at construction and read through getters, using the
 * codes the class comment gives.
 */
package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 侧滑门开关状态 (0 未定义 1 关闭 2 打开)
 */
public class SideDoorStatus implements Serializable {
    //左侧滑门
    private int left;
    //右侧滑门
    private int right;

    /**
     * Any int is accepted.
     */
    public SideDoorStatus(int left, int right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public String toString() {
        return "{" +
                "left=" + left +
                ", right=" + right +
                '}';
    }

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }
}
