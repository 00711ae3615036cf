/*
 * Holds the BLE timing and scan settings in a serializable bean: scan, connect, authentication and
 * command timeouts, plus a scan mode. Each field takes its default from BleConstant or
 * BleScanMode, and the setters change it without any range check.
 */
package com.base.bluetooth.dk.config.bean;

import com.base.bluetooth.config.BleScanMode;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.utils.SystemUtil;

import java.io.Serializable;

/**
 * scanTime is chosen for each instance when the object is built: SCAN_TIME_MAX (15000) if the
 * SystemUtil device check is true, otherwise SCAN_TIME (10000). The short constant widens to long
 * in the conditional.
 */
public class BleParams implements Serializable {

    /**
     * 搜索超时时间 默认10000，华为设备15000
     */

    private long scanTime = SystemUtil.isHuawei() ?
            BleConstant.SCAN_TIME_MAX :
            BleConstant.SCAN_TIME;

    /**
     * 连接超时时间 默认20000
     */

    private int connectTime = BleConstant.CONNECT_TIME;

    /**
     * 认证超时时间 默认20000
     */

    private int authTimeout = BleConstant.AUTH_TIME;

    /**
     * 操作指令超时时间 默认20000
     */

    private int cmdTimeout = BleConstant.OPERATE_TIME;

    /**
     * 扫描模式，默认 HIGH_POWER
     */

    private int scanMode = BleScanMode.HIGH_POWER.getmMode();


    @Override
    public String toString() {
        return "BleParams{" +
                "scanTime=" + scanTime +
                ", connectTime=" + connectTime +
                ", authTimeout=" + authTimeout +
                ", cmdTimeout=" + cmdTimeout +
                ", scanMode=" + scanMode +
                '}';
    }

    public int getAuthTimeout() {
        return authTimeout;
    }

    public int getCmdTimeout() {
        return cmdTimeout;
    }

    public int getConnectTime() {
        return connectTime;
    }

    public int getScanMode() {
        return scanMode;
    }

    public long getScanTime() {
        return scanTime;
    }

    public void setAuthTimeout(int authTimeout) {
        this.authTimeout = authTimeout;
    }

    public void setCmdTimeout(int cmdTimeout) {
        this.cmdTimeout = cmdTimeout;
    }

    public void setConnectTime(int connectTime) {
        this.connectTime = connectTime;
    }

    public void setScanMode(int scanMode) {
        this.scanMode = scanMode;
    }

    /**
     * Takes an int although the field is long, so any value set here is limited to the int range.
     */
    public void setScanTime(int scanTime) {
        this.scanTime = scanTime;
    }
}
