package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 功能trunk状态
 */
public class TrunkStatus implements Serializable {
    //后备箱 首次反馈状态 0 未定义  1 关闭 2 打开
    private int trunkStatus;
    //后备箱打开 0超时 1手动 2遥控器 3PEPS 开启
    private int trunkOpenStatus;

    /**
     * Trunk状态实体类
     * @param trunkStatus 后备箱 首次反馈状态 0 未定义  1 关闭 2 打开
     * @param trunkOpenStatus 后备箱打开 0超时 1手动 2遥控器 3PEPS 开启
     */
    public TrunkStatus(int trunkStatus, int trunkOpenStatus) {
        // trunkOpenStatus is 0 both for a timeout and when the frame has no byte 14. A frame of
        // exactly 14 bytes therefore always reports 0 here.
        this.trunkStatus = trunkStatus;
        this.trunkOpenStatus = trunkOpenStatus;
    }

    @Override
    public String toString() {
        return "{" +
                "trunkStatus=" + trunkStatus +
                ", trunkOpenStatus=" + trunkOpenStatus +
                '}';
    }

    public int getTrunkOpenStatus() {
        return trunkOpenStatus;
    }

    public int getTrunkStatus() {
        return trunkStatus;
    }

    public void setTrunkOpenStatus(int trunkOpenStatus) {
        this.trunkOpenStatus = trunkOpenStatus;
    }

    public void setTrunkStatus(int trunkStatus) {
        this.trunkStatus = trunkStatus;
    }
}
