/*
 * Holds three flags that VehicleEngine decodes from byte 13 of the CAN frame, at bits 3, 4 and 5
 * counted from the top, so each is 0 or 1 when filled there; the setters accept any int.
 */
package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 功能bit标志位状态
 */
public class PollStatus implements Serializable {
    //Pollting 状态查询指令触发
    private int pollInterrupt;
    //轮询条件成立
    private int pollCondition;
    //Possing状态 0笔记本未连接 1笔记本连接
    private int pollStatus;

    /**
     * BIT标志位状态字实体类
     * @param pollInterrupt Pollting 状态查询指令触发
     * @param pollCondition 轮询条件成立
     * @param pollStatus Possing状态 0笔记本未连接 1笔记本连接
     */
    public PollStatus(int pollInterrupt, int pollCondition, int pollStatus) {
        // Arguments are stored unchecked, in the order interrupt, condition, status, which is the
        // order VehicleEngine passes them.
        this.pollInterrupt = pollInterrupt;
        this.pollCondition = pollCondition;
        this.pollStatus = pollStatus;
    }

    @Override
    public String toString() {
        // Prints condition, status, interrupt, an order unlike the constructor's, so read log
        // output by key rather than by position.
        return "{" +
                "pollCondition=" + pollCondition +
                ", pollStatus=" + pollStatus +
                ", pollInterrupt=" + pollInterrupt +
                '}';
    }

    public int getPollCondition() {
        return pollCondition;
    }

    public int getPollInterrupt() {
        return pollInterrupt;
    }

    public int getPollStatus() {
        return pollStatus;
    }

    public void setPollCondition(int pollCondition) {
        this.pollCondition = pollCondition;
    }

    public void setPollInterrupt(int pollInterrupt) {
        this.pollInterrupt = pollInterrupt;
    }

    public void setPollStatus(int pollStatus) {
        this.pollStatus = pollStatus;
    }
}
