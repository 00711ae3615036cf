/*
 * A process-wide singleton front end that forwards digital-key BLE operations to the IDkClient it
 * gets in init and keeps the id of the key that commands target. init must run first; until then
 * every guarded method logs an error and returns false, 0 or null. dkid starts as the configured
 * default, is replaced by the id returned from scanBle, connectBle or connectVehicle, and the send
 * methods require it to be non-null. Parameter setters read the stored KeyParams or BleParams from
 * DkConfig, change one field, write it back and push the value to the client.
 */
package com.base.bluetooth.dk.client;

import android.app.PendingIntent;
import android.bluetooth.le.ScanResult;
import android.widget.RemoteViews;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitCallBack;
import com.base.bluetooth.config.BleScanMode;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.dk.client.impl.DkClientImpl;
import com.base.bluetooth.dk.client.impl.IDkClient;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.fastble.common.BleDevice;

public class TSPDigitalKeyClient {
    /**
     * Id of the key that the command methods act on. It may be null: DkConfig can return none at
     * init, and setDkid accepts null.
     */
    private String dkid;

    /**
     * Null until init runs; checkClientinit tests this field before any call through it.
     */
    private IDkClient mClient;

    /**
     * Holder idiom: the JVM creates INSTANCE when getInstance first touches Holder, and class
     * initialization runs only once across threads.
     */
    private static class Holder {
        private static final TSPDigitalKeyClient INSTANCE = new TSPDigitalKeyClient();
    }

    /**
     * Logs at error level and returns false, so callers can return their failure value instead of
     * dereferencing a null client.
     */
    private boolean checkClientinit() {
        if (mClient == null) {
            LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "mClient is null");
            return false;
        }else {
            return true;
        }
    }

    /**
     * Guards the methods that act on the selected key; a missing id is logged only as a warning.
     */
    private boolean checkDefDk() {
        if (dkid == null) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "dkid is null");
            return false;
        }else {
            return true;
        }
    }

    public static final TSPDigitalKeyClient getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Calling this again takes the client singleton again and resets dkid to the configured
     * default, discarding any id chosen by an earlier scan or connect.
     */
    public void init(BleSDKInitCallBack callBack, RemoteViews rv, AppInfo info) {
        mClient = DkClientImpl.getInstance();
        mClient.init(callBack, rv, info);
        dkid = DkConfig.getInstance().getDefDkId();
    }

    /**
     * Passes the whole object to the client only; unlike the single-field setters below, it does
     * not write KeyParams to DkConfig here.
     */
    public boolean setKeyParams(KeyParams keyParams) {
        if (!checkClientinit()) {
            return false;
        }
        mClient.setKeyParams(keyParams);
        return true;
    }

    /**
     * Read-modify-write, so the other KeyParams fields keep their stored values; the user id is
     * then tagged onto both the local and remote logs.
     */
    public boolean setUserId(String userid) {
        if (!checkClientinit()) {
            return false;
        }
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setUserId(userid);
        DkConfig.getInstance().setKeyParams(keyParams);
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "setUserId: " + userid);

        mClient.addLogaddUserid(userid);
        mClient.addRemoteLogaddUserid(userid);
        return true;
    }

    /**
     * Has no init guard of its own. It sets the mode on the stored BleParams and leaves the init
     * check to setBleParams, so before init it logs, returns false and never calls
     * DkConfig.setBleParams or the client.
     */
    public boolean setBleScanMode(BleScanMode bleScanMode) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "setBleScanMode : "+bleScanMode.getmMode());
        BleParams bleParams = DkConfig.getInstance().getBleParams();
        bleParams.setScanMode(bleScanMode.getmMode());
        return setBleParams(bleParams);
    }

    public boolean setBleParams(BleParams bleParams) {
        if (!checkClientinit()) {
            return false;
        }
        // Saved to DkConfig before the client receives it, so the stored config and the client's
        // copy hold the same values.
        DkConfig.getInstance().setBleParams(bleParams);
        mClient.setBleParams(bleParams);
        return true;
    }

    public boolean setAutoConnect(boolean autoConnect) {
        // Logged before the guard, so the request appears in the log even when init has not run.
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "setAutoConnect : "+autoConnect);
        if (!checkClientinit()) {
            return false;
        }
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setAutoConnect(autoConnect);
        DkConfig.getInstance().setKeyParams(keyParams);
        mClient.setAutoConnect(autoConnect);
        return true;
    }

    /**
     * Stores both vin and terminal id, but the log line and the log tags use only the vin.
     */
    public boolean setVehicleParam(String vin, String termlId) {
        if (!checkClientinit()) {
            return false;
        }
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setVin(vin);
        keyParams.setTermId(termlId);
        DkConfig.getInstance().setKeyParams(keyParams);
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "setVehicleParam: " + vin);

        mClient.addLogaddVin(vin);
        mClient.addRemoteLogaddVin(vin);
        return true;
    }

    /**
     * No init guard: it uses only DkConfig, never the client.
     */
    public void setDefaultUserId(String userId) {
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setUserIdDefault(userId);
        DkConfig.getInstance().setKeyParams(keyParams);
    }

    public void clearDefaultUserId() {
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        // Clearing stores null as the default user id.
        keyParams.setUserIdDefault(null);
        DkConfig.getInstance().setKeyParams(keyParams);

    }

    /**
     * Same read-modify-write pattern as setDefaultUserId, applied to the default vin.
     */
    public void setDefaultVehicleParam(String vin, String termlId) {
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setVinDefault(vin);
        DkConfig.getInstance().setKeyParams(keyParams);
    }

    public void clearDefaultVehicleParam() {
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setVinDefault(null);
        DkConfig.getInstance().setKeyParams(keyParams);
    }

    public boolean isDKExisted(String vin, String termId) {
        // The lookup key is the two strings joined with no separator, so vin "ABC" and termId "12"
        // look up "ABC12". Java string concatenation turns a null argument into "null", so no
        // exception is thrown.
        return DkConfig.getInstance().getDkBean(vin+termId) != null;
    }

    public boolean scanBle() {
        if (!checkClientinit()) {
            return false;
        }
        // The id returned by the scan becomes the current key, so later commands target it.
        dkid = mClient.scanBle();
        return true;
    }

    public boolean connectBle(ScanResult result) {
        if (!checkClientinit()) {
            return false;
        }
        // A null scan result or one without a device fails with false before any call to the
        // client.
        if (result == null || result.getDevice() == null) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "connectBle result is null");
            return false;
        }else {
            LogCommon.getInstance().log_debug(" >>DK_BLE_FAST<< ", "connectBle result: "+result);

            // Wraps the platform scan result in the BLE library's device type, passing RSSI, raw
            // advertising bytes and the current time in milliseconds as its timestamp.
            BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(), result.getScanRecord().getBytes(), System.currentTimeMillis());
            dkid = mClient.connectBle(bleDevice);
        }
        return true;
    }

    public boolean connectVehicle() {
        if (!checkClientinit()) {
            return false;
        }
        // No device is given; the client makes the choice, and the id it returns becomes dkid.
        dkid = mClient.connectVehicle();
        return true;
    }

    public boolean disconnectVehicle(IDkListener callBack) {
        if (!checkClientinit()) {
            return false;
        }
        // Unlike the send methods, this passes dkid without checkDefDk, so a null id reaches the
        // client unchanged; the outcome arrives through callBack.
        mClient.disconnectVehicle(dkid, callBack);
        return true;
    }

    public boolean disconnectAndDestroy(IDkListener callBack) {
        if (!checkClientinit()) {
            return false;
        }
        mClient.disconnectAndDestroy(dkid, callBack);
        return true;
    }

    public boolean setDebugInfo(boolean debugEnable, int debugCmd, int debugError) {
        if (!checkClientinit()) {
            return false;
        }
        // Requires a selected key, although dkid is not passed to the client.
        if (!checkDefDk()) {
            return false;
        }
        mClient.setDebugInfo(debugEnable, debugCmd, debugError);
        return true;
    }

    /**
     * The send methods share one pattern: both guards, then a call to the client with the current
     * dkid. true means the command was handed to the client, not that the vehicle answered.
     */
    public boolean sendCalibCmd(int cmdtype, int control, byte[] keyserial) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendCalibCmd(dkid, cmdtype, control, keyserial);
        return true;
    }


    public boolean sendControlCmd(byte methodType) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendControlCmd(dkid, methodType);
        return true;
    }



    public boolean sendCustomCmd(int control, byte[] cmd) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendCustCmd(dkid, control, cmd);
        return true;
    }


    /**
     * Only the init guard applies; neither this method nor its client call uses a key id.
     */
    public boolean sendCalibrationGear(String gear) {
        if (!checkClientinit()) {
            return false;
        }
        mClient.sendCalibrationGear(gear);
        return true;
    }


    public boolean sendDebugReq(byte debugType) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendDebugReq(dkid, debugType);
        return true;
    }


    public boolean sendDisconnectCmd() {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendDisconnectBle(dkid);
        return true;
    }


    public boolean sendRpaAnswer(byte action, boolean rpaState) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendRpaAnswer(dkid, action, rpaState);
        return true;
    }


    public boolean sendRpaReq(byte action, byte method, byte lf, byte rf) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendRpaReq(dkid, action, method, lf, rf);
        return true;
    }

    /**
     * Same as the four-byte overload, but also hands the client an InstType.
     */
    public boolean sendRpaReq(byte action, byte method, byte lf, byte rf, InstType instNodifyRpaStatus) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendRpaReq(dkid, action, method, lf, rf, instNodifyRpaStatus);
        return true;
    }

    public boolean sendWakeUpPooling(int wakeFlag) {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.sendWakeUpPooling(dkid, wakeFlag);
        return true;
    }

    public int getVehicleConnectStatus() {
        if (!checkClientinit()) {
            // Returns 0 before init, so callers cannot tell "not initialized" from a status the
            // client reports as 0.
            return 0;
        }
        return mClient.getVehicleConnectStatus();
    }

    public boolean setRemoteView(RemoteViews rv, int tiny_view) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "setRemoteView channel: " + tiny_view);
        if (!checkClientinit()) {
            return false;
        }
        mClient.setRemoteView(rv, tiny_view);
        return true;
    }

    public RemoteViews getRemoteViews() {
        if (!checkClientinit()) {
            // Returns null before init.
            return null;
        }
        return mClient.getRemoteViews();
    }

    public boolean setPendingIntent(PendingIntent pendingIntent) {
        if (!checkClientinit()) {
            return false;
        }
        mClient.setPendingIntent(pendingIntent);
        return true;
    }

    public boolean setListener(String key, BleClientListener listener) {
        boolean ret = false;
        // The result is logged in every case; before init ret stays false.
        if (checkClientinit()) {
            ret = mClient.setListener(key, listener);
        }
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "setListener key: "+key+ ";listener: "+listener +"; ret:"+ret);
        return ret;
    }

    public boolean startSendRssi() {
        if (!checkClientinit()) {
            return false;
        }
        // Requires a selected key, although the client's stop call takes no id.
        if (!checkDefDk()) {
            return false;
        }
        mClient.startSendRssi(dkid);
        return true;
    }

    public boolean stopSendRssi() {
        if (!checkClientinit()) {
            return false;
        }
        if (!checkDefDk()) {
            return false;
        }
        mClient.stopSendRssi();
        return true;
    }

    public String getDkid() {
        return dkid;
    }

    /**
     * Lets a caller choose which key later commands target; passing null makes the guarded send
     * methods return false.
     */
    public void setDkid(String dkid) {
        this.dkid = dkid;
    }

    /**
     * Not supported; always returns false.
     */
    public boolean setLogSwitch(boolean logHook, boolean localLog, boolean cloudLog, int logLevl) {

        return false;
    }
}
