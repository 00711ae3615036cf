package com.base.bluetooth.dk.bean.vehicle;

import java.io.Serializable;

/**
 * @description: 功能车身PEPS
 */
public class PEPSStatus implements Serializable {
    //遥控器进入系统状态 0 遥控器离开系统 1遥控器进入系统
    private int peStatus;
    //电源档位状态 0 off  1 启动位 2 On
    private int psStatus;

    /**
     * 功能车身PEPS实体类
     * @param peStatus 遥控器进入系统状态 0 遥控器离开系统 1遥控器进入系统
     * @param psStatus 电源档位状态 0 off  1 启动位 2 On
     */
    public PEPSStatus(int peStatus, int psStatus) {
        // The constructor takes peStatus first, matching VehicleEngine, while toString prints
        // psStatus first. Both values come from single-bit reads there.
        this.peStatus = peStatus;
        this.psStatus = psStatus;
    }

    @Override
    public String toString() {
        return "{" +
                "psStatus=" + psStatus +
                ", peStatus=" + peStatus +
                '}';
    }

    public int getPeStatus() {
        return peStatus;
    }

    public int getPsStatus() {
        return psStatus;
    }

    public void setPeStatus(int peStatus) {
        this.peStatus = peStatus;
    }

    public void setPsStatus(int psStatus) {
        this.psStatus = psStatus;
    }
}
