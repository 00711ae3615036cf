/*
 * Declares the Bluetooth client contract of the SDK. It covers setup through init and the
 * parameter setters, logging identifiers, scanning and connecting, and a family of send methods
 * that each address one connection by its dkId string. scanBle, connectBle and connectVehicle
 * report back as a String. Listeners, status checks and disconnect requests take the same dkId, so
 * one id string addresses both commands and callbacks.
 */
package com.base.bluetooth.dk.client.impl;

import android.app.PendingIntent;
import android.widget.RemoteViews;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitCallBack;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.dk.client.IDkListener;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.jallatec.fastble.common.BleDevice;

public interface IDkClient {

    void addLogaddUserid(String userId);

    void addLogaddVin(String vin);

    void addRemoteLogaddUserid(String userId);

    void addRemoteLogaddVin(String vin);

    /**
     * connectBle targets a specific scanned BleDevice. connectVehicle takes no argument, so its
     * target is not passed by the caller.
     */
    String connectBle(BleDevice bleDevice);

    String connectVehicle();

    /**
     * Both disconnect methods take a dkId and a listener. Only their names distinguish the plain
     * disconnect from the one that also destroys.
     */
    void disconnectAndDestroy(String dkId, IDkListener listener);

    void disconnectVehicle(String dkId, IDkListener iDkObserver);

    RemoteViews getRemoteViews();

    int getVehicleConnectStatus();

    void init(BleSDKInitCallBack bleCallBack, RemoteViews remoteViews, AppInfo appInfo);

    boolean isNeedAutoConnect();

    boolean isVehicleConnected(String dkId);

    String scanBle();

    void sendAuxLocData(String dkId, int locType, byte[] data);

    void sendCalibCmd(String dkId, int cmd, int param, byte[] data);

    void sendCalibrationGear(String dkId);

    void sendControlCmd(String dkId, byte cmd);

    void sendCustCmd(String dkId, int cmd, byte[] data);

    void sendDebugReq(String dkId, byte debugType);

    void sendDisconnectBle(String dkId);

    void sendHeartTick(String dkId);

    void sendRpaAnswer(String dkId, byte rpaType, boolean result);

    void sendRpaReq(String dkId, byte type, byte subType, byte l, byte flg);

    /**
     * Same request as the five-argument overload plus an InstType, the only difference between the
     * two declarations.
     */
    void sendRpaReq(String dkId, byte type, byte subType, byte l, byte flg, InstType instType);

    void sendWakeUpPooling(String dkId, int keyDbMode);

    void setAutoConnect(boolean autoConnect);

    void setBleParams(BleParams bleParams);

    /**
     * Its three arguments have the same shape as the enabled flag, command value and error code
     * that DebugCfg stores.
     */
    void setDebugInfo(boolean debugEnable, int debugCmd, int debugError);

    void setKeyParams(KeyParams keyParams);

    boolean setListener(String dkId, BleClientListener bleClientListener);

    /**
     * logLevel is passed along with the three log switches; the boolean result reports whether the
     * change was accepted.
     */
    boolean setLogSwitch(boolean isOpenLog, boolean isFileLog, boolean isConsoleLog, int logLevel);

    void setPendingIntent(PendingIntent pIntent);

    /**
     * Unlike init, which takes only the views, this also takes an int id alongside them.
     */
    void setRemoteView(RemoteViews remoteViews, int id);

    void setRetryCon();

    void startSendRssi(String dkId);

    void stopScan();

    void stopSendRssi();
}
