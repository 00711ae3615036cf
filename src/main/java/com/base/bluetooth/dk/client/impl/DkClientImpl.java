/*
 * Client-side singleton that fronts the digital-key Bluetooth service. init() records the
 * notification settings, then starts a background thread that starts and binds either the remote
 * DigtalKeyService or the in-process DigtalKeyLocalService; when bindService returns false it
 * falls back to DkServerImpl directly. Whichever path supplies the service handle stores it
 * through setDksService, which pushes the current KeyParams and then reports success to the init
 * callback. Commands are wrapped as MessageEntity objects in a Bundle and passed on through
 * callBluetoothApi, while the connect, scan and disconnect calls first check the stored user, VIN,
 * certificate and key details. Most calls check dksService for null and turn RemoteException into
 * a log line, so calls made before a connection arrives either do nothing or report a failure
 * code.
 */
package com.base.bluetooth.dk.client.impl;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.base.bluetooth.application.AppInfo;
import com.base.bluetooth.application.BleSDKInitCallBack;
import com.base.bluetooth.application.BleSDKInitResult;
import com.base.bluetooth.application.InitStatusMgr;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.payload.Request.CalibPayload;
import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.bean.payload.Request.DebugReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.PollingWakeUpPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaAnswerPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bleClient.DkServerImpl;
import com.base.bluetooth.dk.callback.listener.BleClientListener;
import com.base.bluetooth.dk.callback.listener.DKDisconnectVehicleListener;
import com.base.bluetooth.dk.callback.listener.DkServerDestroyListener;
import com.base.bluetooth.dk.callback.listener.IServiceCallback;
import com.base.bluetooth.dk.client.IDkListener;
import com.base.bluetooth.dk.config.DkConfig;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.BleSDKError;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.constant.status.ConnStatus;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.service.DigtalKeyLocalService;
import com.base.bluetooth.dk.service.DigtalKeyService;
import com.base.bluetooth.dk.service.IDigtalKeyService;
import com.base.bluetooth.rpa20.utils.RxTimerUtil;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.SystemUtil;
import com.dalvotia.log.CommonLogApi;
import com.jallatec.fastble.common.BleDevice;
import com.jallatec.iwallsdk.CipherEngine;
import com.hf.log.base.LogRecord;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

/**
 * One instance per process holds the single service handle. That handle is written by the
 * connection callbacks, by bindLocal and by the destroy path, and it is read by every public call.
 */
public class DkClientImpl implements IDkClient {

    /**
     * Null until a connection callback or bindLocal sets it, and null again after disconnection or
     * destroy; checkDksInstance guards most reads.
     */
    private IDigtalKeyService dksService;
    private Context context;
    private BleSDKInitCallBack callBack;
    /**
     * Notification layout passed to init. It is sent again to the service once a connection is
     * made, and it is also put into the start intent.
     */
    private RemoteViews remoteViews;
    /**
     * Defaults to 1 and is replaced by the value from AppInfo in init.
     */
    private int mChannelId;
    private int mIconId;

    /**
     * Initialization-on-demand holder: the class loader creates INSTANCE exactly once, on the
     * first getInstance() call, with no explicit locking.
     */
    private static class Holder {
        private final static DkClientImpl INSTANCE = new DkClientImpl();
    }

    public static final DkClientImpl getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Builds both ServiceConnection objects up front. Neither has any effect until bindServiceSync
     * passes one of them to bindService.
     */
    private DkClientImpl() {
        mChannelId = 1;
        mDkid = null;
        // Connection used for the remote service: the binder is wrapped with Stub.asInterface, so
        // calls go through IPC.
        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // setDksService pushes the stored KeyParams right away, so the service has them
                // before the init callback is registered.
                setDksService(IDigtalKeyService.Stub.asInterface(service));
                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onServiceConnected");
                if (checkDksInstance()) {
                    try {
                        // On this path success is reported only when the service calls
                        // serviceInitFinish, not when the bind completes. After success the remote
                        // view and the user and VIN log tags are pushed into the remote process.
                        dksService.setCallback(new IServiceCallback() {
                            @Override
                            public void serviceInitFinish(int state, String msg) {
                                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "remote sdk init finish client callback：" + callBack);
                                // With no init callback, the alive flag, the remote view resend
                                // and the log tags are all skipped.
                                if (callBack != null) {
                                    InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setServiceAlive(true);
                                    callBack.onResult(new BleSDKInitResult(BleSDKInitResult.INIT_SUCCESS, "*** REMOTE SDK INIT SUCC ***"));
                                    setRemoteView(remoteViews, mChannelId);
                                    addRemoteLogaddUserid(DkConfig.getInstance().getUserId());
                                    addRemoteLogaddVin(DkConfig.getInstance().getVin());
                                }
                            }
                        });
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                // Released on both connect and disconnect, whether or not callback registration
                // succeeded. This works because init creates the semaphore before any bind starts.
                mSemaphore.release();
            }



            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onServiceDisconnected");
                // Clearing the handle also marks the service as not alive, through the else-branch
                // in setDksService.
                setDksService(null);
                mSemaphore.release();
            }
        };

        // Connection used for the local service. The binder is cast straight to IDigtalKeyService,
        // so the service's onBind must return an object that implements that interface; any other
        // binder makes this cast throw ClassCastException.
        mLocalServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                setDksService((IDigtalKeyService) service);
                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onServiceConnected: " + callBack);
                // Unlike the remote path, success is reported as soon as the connection arrives,
                // and no log tags are pushed.
                if (callBack != null) {
                    InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setServiceAlive(true);
                    callBack.onResult(new BleSDKInitResult(BleSDKInitResult.INIT_SUCCESS, "*** LOCAL SDK INIT SUCC *** "));
                    setRemoteView(remoteViews, mChannelId);
                }
                mSemaphore.release();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onServiceDisconnected");
                setDksService(null);
                mSemaphore.release();
            }
        };
    }

    /**
     * A non-null handle receives the current KeyParams from DkConfig at once. A null handle marks
     * the service as not alive in InitStatusMgr, which is how each disconnect path records the
     * loss.
     */
    public void setDksService(IDigtalKeyService dksService) {
        this.dksService = dksService;
        if (dksService != null) {
            setKeyParams(DkConfig.getInstance().getKeyParams());
        } else {
            InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setServiceAlive(false);
        }
    }

    /**
     * Logs an error each time the handle is missing; callers then skip their remote call.
     */
    private boolean checkDksInstance() {
        if (dksService != null) {
            return true;
        } else {
            LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "dksService is null");
            return false;
        }
    }

    /**
     * Sends the text to the logging method of every registered listener as well as to the local
     * log.
     */
    private void log2Panel(String log) {
        Iterator<BleClientListener> it = mListeners.values().iterator();
        while (it.hasNext()) {
            BleClientListener listener = it.next();
            listener.logging(log);
        }
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", log);
    }

    /**
     * Joins from and the message with no separator, which is why callers end from with " ;".
     */
    private void logRemoteExcept(String from, String exception) {
        LogCommon.getInstance().log_info(" >>DK_BLE_LOGING<< ", "client remote except: " + from + exception);
    }

    /*************************************************************
     * CALLBACK
     ************************************************************/
    private ConcurrentHashMap<String, BleClientListener> mListeners = new ConcurrentHashMap<>();
    /**
     * Last key id read from the service through getUseDkid. The connect and scan methods return it
     * even when they fail early, in which case it is the earlier value or null.
     */
    private String mDkid;
    /**
     * Reports the error code and name to every registered listener. When none are registered, only
     * a warning is logged, so the failure reaches no caller.
     */
    private void connectFailCallback(BleSDKError e) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "Impl connectFail " + "errorcode: " + e.getCode() + "; des: " + e.getName());
        if (mListeners == null || mListeners.size() <= 0) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "Impl connectFail " + "listener is null ");
        } else {
            Iterator<BleClientListener> it = mListeners.values().iterator();
            while (it.hasNext()) {
                BleClientListener listener = it.next();
                listener.onConnectFail(e.getCode(), e.getName());
            }
        }
    }

    /**
     * Fills the payload from four bytes: platerOut goes to RpaOutMode and rspaStatus to
     * PhoneStatus. It is sent on UUID1 with the caller's inst type and the configured command
     * timeout.
     */
    @Override
    public void sendRpaReq(String dkid, byte rpaOut, byte rspaOut, byte platerOut, byte rspaStatus , InstType instType) {
        RpaReqPayload payload =  new RpaReqPayload(null, null);
        payload.setRpaControl(rpaOut);
        payload.setRspaControl(rspaOut);
        payload.setRpaOutMode(platerOut);
        payload.setPhoneStatus(rspaStatus);
        log2Panel("send CMD_A2V_RPA_REQ: " + payload.toString());
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_RPA_REQ, instType, payload, DkConfig.getInstance().getBleParams().getCmdTimeout());
    }

    /**
     * Shortest overload: the inst type defaults to cmdType.getType() and the timeout to
     * BleParams.getCmdTimeout().
     */
    private void msgForwarding(String dkid, ChnType chnType, CmdType cmdType, Object obj) {
        msgForwarding(dkid, chnType, cmdType, cmdType.getType(), obj, DkConfig.getInstance().getBleParams().getCmdTimeout());
    }

    /**
     * Same as above but with a caller-supplied timeout, used for the 4000 ms disconnect request.
     */
    private void msgForwarding(String dkid, ChnType chnType, CmdType cmdType, Object obj, int timeout) {
        msgForwarding(dkid, chnType, cmdType, cmdType.getType(), obj, timeout);
    }

    /**
     * All overloads end here. The periodic flag comes from cmdType.isPeroid(), and dkid is stored
     * on the message and also passed as the api name.
     */
    private void msgForwarding(String dkid, ChnType chnType, CmdType cmdType, InstType instType, Object obj, int timeout) {
        MessageEntity msg = new MessageEntity(null, chnType, cmdType, obj, instType, cmdType.isPeroid());
        msg.setDkId(dkid);
        msg.setTimeout(timeout);
        safeCallBluetoothApi(dkid, msg);
    }

    /**
     * Silently drops the message when no service is bound; checkDksInstance only logs it. The
     * entity goes under extra.object with a null signature under extra.sign.
     */
    private void safeCallBluetoothApi(String apiName, MessageEntity msg) {
        if (checkDksInstance()) {
            Bundle data = new Bundle();
            //包装协议对象
            data.putSerializable("extra.object", msg);
            //包装协议签名
            data.putByteArray("extra.sign", null);
            //调用蓝牙API代理接口
            try {
                dksService.callBluetoothApi(apiName, data);
            } catch (RemoteException e) {
                logRemoteExcept("safeCallBluetoothApi ;", e.getMessage());
            }
        }
    }

    private ServiceConnection mServiceConnection;
    private ServiceConnection mLocalServiceConnection;
    /**
     * Created with zero permits in init and released by every connect, disconnect and fallback
     * path.
     */
    private volatile Semaphore mSemaphore;

    /**
     * Checks run in a fixed order: service, user and VIN, certificate, device, then the key bean.
     * Each failure reports its own BleSDKError and returns mDkid unchanged.
     */
    @Override
    public String connectBle(BleDevice bleDevice) {
        if (!checkDksInstance()) {
            connectFailCallback(BleSDKError.ERROR_SDK_10020);
            return mDkid;
        }
        String userId = DkConfig.getInstance().getUserId();
        String vin = DkConfig.getInstance().getVin();
        if (userId == null || vin == null) {
            connectFailCallback(BleSDKError.ERROR_SDK_10027);
            return mDkid;
        }
        // Certificate presence is checked per userId through CipherEngine; without it no connect
        // is attempted.
        if (!CipherEngine.newInstance(2).isCertExist(userId)) {
            connectFailCallback(BleSDKError.ERROR_SDK_10022);
            return mDkid;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            connectFailCallback(BleSDKError.ERROR_SDK_10025);
            return mDkid;
        }
        try {
            // The key-bean lookup key is a plain concatenation; user "u1" with VIN "V9" looks up
            // "u1V9", the same form initKeyParam uses.
            String strKey = userId +
                    vin;
            DkDetaiBean dkBean = DkConfig.getInstance().getDkBean(strKey);
            if (dkBean == null) {
                connectFailCallback(BleSDKError.ERROR_SDK_10008);
            } else {
                // Read before the new KeyParams are pushed, so it holds the key the service was
                // using before. The second getUseDkid call, after setKeyParams, gives the key now
                // selected.
                String dkid = dksService.getUseDkid();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connectble dkidcahce:" + dkid);
                DkConfig.getInstance().updateKeyParams(userId, dkBean);
                setKeyParams(DkConfig.getInstance().getKeyParams());
                mDkid = dksService.getUseDkid();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connectble dkidnow:" + mDkid);
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connectble device:" + bleDevice.getMac());
                final Bundle bledevice = new Bundle();
                bledevice.putParcelable("extra.bledevice", bleDevice);
                // With cached "A" and new "B", A is disconnected first and B is connected in the
                // callback. If either id is null, or the two are equal, the connect is issued
                // directly. The callback ignores the result code, so the connect also runs after a
                // failed disconnect.
                if (mDkid != null && dkid != null && !mDkid.equals(dkid)) {//Disconnect before switching keys
                    disconnectVehicle(dkid, new IDkListener() {
                        @Override
                        public void onReturn(int i, String msg) {
                            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connectble disconnectCache finish:" + i);
                            try {
                                // Reads the mDkid field when the callback runs, not when it was
                                // created.
                                dksService.connectBle(mDkid, bledevice);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    dksService.connectBle(mDkid, bledevice);
                }
            }
        } catch (RemoteException e) {
            logRemoteExcept("connectBle ;", e.getMessage());
        }
        // The id is returned as soon as the connect request has been issued; the result arrives
        // later through the listeners.
        return mDkid;
    }

    /**
     * Same checks and key-switch handling as connectBle, except no device is checked or passed, so
     * the service picks the target itself.
     */
    @Override
    public String connectVehicle() {
        if (!checkDksInstance()) {
            connectFailCallback(BleSDKError.ERROR_SDK_10020);
            return mDkid;
        }
        String userId = DkConfig.getInstance().getUserId();
        String vin = DkConfig.getInstance().getVin();
        if (userId == null || vin == null) {
            connectFailCallback(BleSDKError.ERROR_SDK_10027);
            return mDkid;
        }
        if (!CipherEngine.newInstance(2).isCertExist(userId)) {
            connectFailCallback(BleSDKError.ERROR_SDK_10022);
            return mDkid;
        }
        try {
            String strKey = userId +
                    vin;
            DkDetaiBean dkBean = DkConfig.getInstance().getDkBean(strKey);
            if (dkBean == null) {
                connectFailCallback(BleSDKError.ERROR_SDK_10008);
            } else {
                String dkid = dksService.getUseDkid();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connect dkidcahce:" + dkid);
                DkConfig.getInstance().updateKeyParams(userId, dkBean);
                setKeyParams(DkConfig.getInstance().getKeyParams());
                mDkid = dksService.getUseDkid();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connect dkidnow:" + mDkid);
                if (mDkid != null && dkid != null && !mDkid.equals(dkid)) {//Disconnect before switching keys
                    disconnectVehicle(dkid, new IDkListener() {
                        @Override
                        public void onReturn(int i, String msg) {
                            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connect disconnectCache finish:" + i);
                            try {
                                dksService.connectVehicle(mDkid);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    dksService.connectVehicle(mDkid);
                }
            }
        } catch (RemoteException e) {
            logRemoteExcept("connectVehicle ;", e.getMessage());
        }
        return mDkid;
    }

    /**
     * Without a service it reports success at once. Otherwise the service is stopped and unbound
     * first, and only then asked to disconnect and destroy. After onServiceDestroy, a 500 ms timer
     * clears the handle and sets the active-stop flag, and that flag makes later bindServiceSync
     * calls return without binding. Any exception takes the same cleanup path and still reports
     * the success code, with the exception message as text.
     */
    @Override
    public void disconnectAndDestroy(String dkid, IDkListener l) {
        if (dksService == null) {
            if (l != null) {
                l.onReturn(DkIntegrateApi.CODE_SUCC_1000, "SUCCESS");
            }
        } else {
            try {
                unbindService();
                dksService.disconnectAndDestroy(dkid, new DkServerDestroyListener() {
                    @Override
                    public void onServiceDestroy() throws RemoteException {
                        //CALL SUCCESS
                        RxTimerUtil.timer(500L, delay -> {
                            LogCommon.getInstance().log_info(" >>DK_BLE_DISCONNECT<< ", "disconnectAndDestroy finish");
                            setDksService(null);
                            InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setActiveStop(true);
                            if (l != null) {
                                l.onReturn(DkIntegrateApi.CODE_SUCC_1000, "SUCCESS");
                            }
                        });
                    }
                });
            } catch (Exception e) {
                logRemoteExcept("disconnectAndDestroy ;", e.getMessage());
                setDksService(null);
                InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setActiveStop(true);
                if (l != null) {
                    l.onReturn(DkIntegrateApi.CODE_SUCC_1000, e.getMessage());
                }
            }
        }
    }

    /**
     * Result codes: -1 with no service, CODE_FIALED_901 for a null dkid, CODE_SUCC_1000 once the
     * service calls back, and -1 with the message on RemoteException.
     */
    @Override
    public void disconnectVehicle(String dkid, IDkListener l) {
        try {
            if (!checkDksInstance()) {
                if (l != null) {
                    l.onReturn(-1, "disconnectVehicle service is null");
                }
                return;
            }
            if (dkid == null) {
                if (l != null) {
                    l.onReturn(DkIntegrateApi.CODE_FIALED_901, "disconnectVehicle dkid is null");
                }
                return;
            }
            dksService.disconnectVehicle(dkid, new DKDisconnectVehicleListener() {
                @Override
                public void onDisconnectVehicle() throws RemoteException {
                    LogCommon.getInstance().log_info(" >>DK_BLE_DISCONNECT<< ", "disconnectVehicle finish");
                    if (l != null) {
                        l.onReturn(DkIntegrateApi.CODE_SUCC_1000, "disconnectVehicle success");
                    }
                }
            });
        } catch (RemoteException e) {
            logRemoteExcept("disconnectVehicle ;", e.getMessage());
            if (l != null) {
                l.onReturn(-1, e.getMessage());
            }
        }
    }

    /**
     * Has no null check: a missing service raises NullPointerException, and the broad catch turns
     * it into StateNone.
     */
    @Override
    public int getVehicleConnectStatus() {
        try {
            return dksService.getVehicleConnectStatus();
        } catch (Exception e) {
            logRemoteExcept("getVehicleConnectStatus ;", e.getMessage());
            return ConnStatus.StateNone.getStatus();
        }
    }

    /**
     * Order matters here. The semaphore exists before binding, so the connection callbacks can
     * release it. initKeyParam resets KeyParams before the start intent copies them. The view,
     * channel and icon are stored before the bind thread reads them.
     */
    @Override
    public void init(BleSDKInitCallBack callBack, RemoteViews rv, AppInfo aiVal) {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "DkClientImpl init");
        context = MyApp.getInstance().getContext();
        mSemaphore = new Semaphore(0);
        initKeyParam();
        this.remoteViews = rv;
        mChannelId = aiVal.getmChannelId();
        this.callBack = callBack;
        mIconId = aiVal.getIconId();
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Impl init iconid: " + mIconId);
        bindServiceSync();
    }

    /**
     * Clears user, VIN and dkid, then restores user and VIN from the defaults only when both
     * defaults are non-null, tagging the logs with them. The dkid is filled only when a key bean
     * exists for the concatenated user and VIN.
     */
    private void initKeyParam() {
        KeyParams keyParams = DkConfig.getInstance().getKeyParams();
        keyParams.setUserId(null);
        keyParams.setVin(null);
        keyParams.setDkId(null);
        DkConfig.getInstance().setKeyParams(keyParams);
        if (keyParams.getUserIdDefault() != null && keyParams.getVinDefault() != null) {
            keyParams.setUserId(keyParams.getUserIdDefault());
            keyParams.setVin(keyParams.getVinDefault());
            addLogaddUserid(keyParams.getUserId());
            addLogaddVin(keyParams.getVin());
            DkDetaiBean bean = DkConfig.getInstance().getDkBean(keyParams.getUserId() + keyParams.getVin());
            if (bean != null) {
                keyParams.setDkId(bean.getId());
                DkConfig.getInstance().updateKeyParams(keyParams.getUserId(), bean);
            }
        }
    }

    /**
     * Sets the user id as the tag of the shared log config; a null id only produces the info line.
     */
    @Override
    public void addLogaddUserid(String userid) {
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "addLogaddUserid: " + userid);
        if (userid != null) {
            LogRecord record = new LogRecord();
            record.setTag(userid);
            CommonLogApi.setOtherConfig(record);
        }
    }

    /**
     * Sets the VIN as the detail of the shared log config; a null VIN is skipped the same way.
     */
    @Override
    public void addLogaddVin(String vin) {
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "addLogaddVin: " + vin);
        if (vin != null) {
            LogRecord record = new LogRecord();
            record.setDetail(vin);
            CommonLogApi.setOtherConfig(record);
        }
    }

    /**
     * Forwards the user id to the service's own log config. Only RemoteException is caught here.
     */
    @Override
    public void addRemoteLogaddUserid(String userid) {
        try {
            dksService.addLogaddUserid(userid);
        } catch (RemoteException e) {
            logRemoteExcept("addRemoteLogaddUserid ;", e.getMessage());
        }
    }

    /**
     * VIN counterpart of addRemoteLogaddUserid; also called after remote init finishes.
     */
    @Override
    public void addRemoteLogaddVin(String vin) {
        try {
            dksService.addLogaddVin(vin);
        } catch (RemoteException e) {
            logRemoteExcept("addRemoteLogaddVin ;", e.getMessage());
        }
    }

    /**
     * True whenever the service's retry state is anything other than RETRY_CONNECT_DIS. False with
     * no service or on a remote error.
     */
    @Override
    public boolean isNeedAutoConnect() {
        if (checkDksInstance()) {
            try {
                return dksService.getAutoRetryConnect() != EventID.RETRY_CONNECT_DIS;
            } catch (RemoteException e) {
                logRemoteExcept("isNeedAutoConnect ;", e.getMessage());
            }
        }
        return false;
    }

    /**
     * Starts as false, so a missing service or a remote error both read as not connected.
     */
    @Override
    public boolean isVehicleConnected(String dkid) {
        boolean connect = false;
        try {
            if (checkDksInstance()) {
                connect = dksService.isVehicleConnected(dkid);
            }
        } catch (RemoteException e) {
            logRemoteExcept("isVehicleConnected ;", e.getMessage());
        }
        return connect;
    }

    /**
     * Same checks as connectVehicle, but with no key-switch disconnect. It pushes the new
     * KeyParams, then scans for the id the service now reports.
     */
    @Override
    public String scanBle() {
        if (!checkDksInstance()) {
            connectFailCallback(BleSDKError.ERROR_SDK_10020);
            return mDkid;
        }
        String userId = DkConfig.getInstance().getUserId();
        String vin = DkConfig.getInstance().getVin();
        if (userId == null || vin == null) {
            connectFailCallback(BleSDKError.ERROR_SDK_10027);
            return mDkid;
        }
        if (!CipherEngine.newInstance(2).isCertExist(userId)) {
            connectFailCallback(BleSDKError.ERROR_SDK_10022);
            return mDkid;
        }
        try {
            String strKey = userId +
                    vin;
            DkDetaiBean dkBean = DkConfig.getInstance().getDkBean(strKey);
            if (dkBean == null) {
                connectFailCallback(BleSDKError.ERROR_SDK_10008);
            } else {
                //更新本地存储数组数据
                DkConfig.getInstance().updateKeyParams(userId, dkBean);
                setKeyParams(DkConfig.getInstance().getKeyParams());
                mDkid = dksService.getUseDkid();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "scanble dkid:" + mDkid);
                dksService.scanBle(mDkid);
            }
        } catch (RemoteException e) {
            logRemoteExcept("scanBle ;", e.getMessage());
        }
        return mDkid;
    }

    /**
     * The int type is cut to its low byte by the cast; for example 0x1A5 becomes 0xA5. The request
     * is sent on UUID2 with the default timeout.
     */
    @Override
    public void sendAuxLocData(String dkid, int type, byte[] data) {
        // ! 指令类型 数据填充
        CustomPayload payload = new CustomPayload(null, null);
        payload.setType((byte) type);
        payload.setData(data);
        log2Panel("send CMD_A2V_AUX_LOC_DATA: " + payload.toString());
        msgForwarding(dkid, ChnType.UUID2, CmdType.CMD_A2V_AUX_LOC_DATA, payload);

    }

    /**
     * posIndex and calibMode are each cut to one byte, so values above 255 wrap around. The
     * request goes on UUID1.
     */
    @Override
    public void sendCalibCmd(String dkid, int posIndex, int calibMode, byte[] data) {
        // ! 指令类型 数据填充
        log2Panel("send CMD_A2V_CALIB_REQ " + posIndex + ", " + calibMode);
        CalibPayload payload = new CalibPayload(null, null);
        payload.setPosIndex((byte) posIndex);
        payload.setCalibMode((byte) calibMode);
        payload.setData(data);
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_CALIB_REQ, payload);
    }

    /**
     * Goes straight to the service instead of through the message path; a RemoteException is only
     * printed.
     */
    @Override
    public void sendCalibrationGear(String gear) {
        log2Panel("Send CalibrationGear: " + gear);
        if (checkDksInstance()) {
            try {
                dksService.sendCalibrationGear(gear);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single control byte on UUID1, with the command's default inst type and timeout.
     */
    @Override
    public void sendControlCmd(String dkid, byte control) {
        // ! 指令类型 数据填充
        VehicleControlPayload payload = new VehicleControlPayload();
        payload.setmControlType(control);
        log2Panel("Send Control Instruction " + control + ", dkid: " + dkid);
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_CONTROL, payload);
    }

    /**
     * Type logged as hex and cut to one byte before sending on UUID2.
     */
    @Override
    public void sendCustCmd(String dkid, int type, byte[] data) {
        // ! 指令类型 数据填充
        log2Panel("send CMD_A2V_CUST_REQ " + BytesUtil.byte2Hex((byte) type));
        CustomPayload payload = new CustomPayload(null, null);
        payload.setType((byte) type);
        payload.setData(data);
        msgForwarding(dkid, ChnType.UUID2, CmdType.CMD_A2V_CUST_REQ, payload);
    }

    /**
     * Unlike the other senders, this one writes nothing to the listener log.
     */
    @Override
    public void sendDebugReq(String dkid, byte control) {
        // ! 指令类型 数据填充
        DebugReqPayload payload = new DebugReqPayload();
        payload.setLogLevel(control);
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_DEBUG_REQ, payload);
    }

    /**
     * A custom request with a fixed type byte and no data. It uses a 4000 ms timeout instead of
     * the configured command timeout.
     */
    @Override
    public void sendDisconnectBle(String dkid) {
        log2Panel("send sendDisconnectBle " + BytesUtil.byte2Hex((byte) 0xa0));
        CustomPayload payload = new CustomPayload(null, null);
        payload.setType((byte) 0xa0);
        payload.setData(null);
        msgForwarding(dkid, ChnType.UUID2, CmdType.CMD_A2V_CUST_REQ, payload, 4000);
    }

    /**
     * The heartbeat carries no payload; only the command type goes through.
     */
    @Override
    public void sendHeartTick(String dkid) {
        // ! 指令类型 无数据填充
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_HEART_TICK, null);
    }

    /**
     * The boolean gesture flag is sent as 0x01 for true and 0x00 for false.
     */
    @Override
    public void sendRpaAnswer(String dkid, byte phoneSt, boolean guesture) {
        // ! 指令类型
        // ! 以下为填充数据
        RpaAnswerPayload payload = new RpaAnswerPayload(null, null);
        payload.setPhoneStatus(phoneSt);
        payload.setGuesture(guesture ? (byte) 0x01 : 0x00);
        log2Panel("send CMD_A2V_RPA_ANSWER: " + payload.toString());
        msgForwarding(dkid, ChnType.UUID1, CmdType.CMD_A2V_RPA_ANSWER, payload);

    }

    /**
     * Delegates using the RPA request command's own inst type.
     */
    @Override
    public void sendRpaReq(String dkid, byte rpaOut, byte rspaOut, byte platerOut, byte rspaStatus) {
        sendRpaReq(dkid, rpaOut, rspaOut, platerOut, rspaStatus , CmdType.CMD_A2V_RPA_REQ.getType());
    }

    /**
     * state is cut to one byte and sent on UUID2.
     */
    @Override
    public void sendWakeUpPooling(String dkid, int state) {
        // ! 指令类型
        // ! 以下为填充数据
        PollingWakeUpPayload payload = new PollingWakeUpPayload(null, null);
        payload.setWakeupflg((byte) state);
        log2Panel("send CMD_A2V_WAKE_UP_POLLING: " + payload.toString());
        msgForwarding(dkid, ChnType.UUID2, CmdType.CMD_A2V_WAKE_UP_POLLING, payload);
    }

    /**
     * Ignored when no service is bound; the setting lives only in the service.
     */
    @Override
    public void setAutoConnect(boolean enable) {
        if (checkDksInstance()) {
            try {
                dksService.setAutoConnect(enable);
            } catch (RemoteException e) {
                logRemoteExcept("setAutoConnect ;", e.getMessage());
            }
        }
    }

    /**
     * Shares setDkParams with setKeyParams. The bundle key, extra.object.ble versus
     * extra.object.key, tells the service which object was sent.
     */
    @Override
    public void setBleParams(BleParams params) {
        try {
            if (checkDksInstance()) {
                Bundle data = new Bundle();
                //包装协议对象
                data.putSerializable("extra.object.ble", params);
                //包装协议签名
                data.putByteArray("extra.sign", null);
                dksService.setDkParams(data);
            }
        } catch (RemoteException e) {
            logRemoteExcept("setBleParams ;", e.getMessage());
        }
    }

    @Override
    public void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) {
        try {
            if (checkDksInstance()) {
                dksService.setDebugInfo(debugEnable, debugCmd, debugError);
            }
        } catch (RemoteException e) {
            logRemoteExcept("setDebugInfo ;", e.getMessage());
        }
    }

    /**
     * Called by setDksService on every new handle and by each connect and scan path, so the
     * service always receives the KeyParams last stored in DkConfig.
     */
    @Override
    public void setKeyParams(KeyParams keyParams) {
        try {
            if (checkDksInstance()) {
                Bundle data = new Bundle();
                //包装协议对象
                data.putSerializable("extra.object.key", keyParams);
                //包装协议签名
                data.putByteArray("extra.sign", null);
                dksService.setDkParams(data);
            }
        } catch (RemoteException e) {
            logRemoteExcept("setKeyParams ;", e.getMessage());
        }
    }

    /**
     * Replaces the local entry for dkid, and a null listener simply removes it. The remote
     * registration is still attempted with null. Because ConcurrentHashMap rejects null keys, a
     * null dkid throws before the try block.
     */
    @Override
    public boolean setListener(String dkid, BleClientListener l) {
        mListeners.remove(dkid);
        if (l != null) {
            mListeners.put(dkid, l);
        }
        try {
            if (checkDksInstance()) {
                return dksService.setListener(dkid, l);
            }
        } catch (Exception e) {
            logRemoteExcept("setListener ;", e.getMessage());
        }
        return false;
    }

    /**
     * Returns the service's answer, or false when there is no service or the call throws.
     */
    @Override
    public boolean setLogSwitch(boolean mainSwitch, boolean toFileSwitch, boolean toConsoleSwitch, int logLevel) {
        try {
            if (checkDksInstance()) {
                //远程进行配置
                return dksService.setLogSwitch(mainSwitch, toFileSwitch, toConsoleSwitch, logLevel);
            }
        } catch (Exception e) {
            logRemoteExcept("setLogSwitch ;", e.getMessage());
        }
        return false;
    }

    /**
     * The bundle is built even without a service and is then discarded.
     */
    @Override
    public void setPendingIntent(PendingIntent intent) {
        Bundle data = new Bundle();
        //包装协议对象
        data.putParcelable("com.bundle.notification.pendingintent", intent);
        try {
            if (checkDksInstance()) {
                dksService.setPendingIntent(data);
            }
        } catch (RemoteException e) {
            logRemoteExcept("setPendingIntent ;", e.getMessage());
        }

    }

    /**
     * Stores the view even when no service is bound, so a connection callback can resend it later.
     * The channel argument is not stored; those resends use mChannelId from init.
     */
    @Override
    public void setRemoteView(RemoteViews remoteViews, int nChannelId) {
        this.remoteViews = remoteViews;
        Bundle data = new Bundle();
        //包装协议对象
        data.putParcelable("com.bundle.notification.remoteviews", remoteViews);
        try {
            if (checkDksInstance()) {
                dksService.setRemoteView(data, nChannelId);
            }
        } catch (RemoteException e) {
            logRemoteExcept("setRemoteView ;", e.getMessage());
        }
    }

    @Override
    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * Only requests a retry; isNeedAutoConnect reads back the resulting state.
     */
    @Override
    public void setRetryCon() {
        if (checkDksInstance()) {
            try {
                dksService.setAutoRetryConnect();
            } catch (RemoteException e) {
                logRemoteExcept("setRetryCon ;", e.getMessage());
            }
        }
    }

    /**
     * Starts RSSI syncing for the given key inside the service; stopSendRssi ends it without a key
     * id.
     */
    @Override
    public void startSendRssi(String dkid) {
        try {
            if (checkDksInstance()) {
                dksService.startSyncRssi(dkid);
            }
        } catch (RemoteException e) {
            logRemoteExcept("startSendRssi ;", e.getMessage());
        }
    }

    @Override
    public void stopScan() {
        try {
            if (checkDksInstance()) {
                dksService.stopScan();
            }
        } catch (RemoteException e) {
            logRemoteExcept("stopScan ;", e.getMessage());
        }
    }

    @Override
    public void stopSendRssi() {
        try {
            if (checkDksInstance()) {
                dksService.stopSyncRssi();
            }
        } catch (RemoteException e) {
            logRemoteExcept("stopSendRssi ;", e.getMessage());
        }
    }

    /**
     * Fallback when bindService returns false. It uses the in-process DkServerImpl directly,
     * reports success and releases the semaphore, all on the bind thread.
     */
    private void bindLocal() {
        setDksService(DkServerImpl.getInstance());
        if (callBack != null) {
            InitStatusMgr.getInstance(MyApp.getInstance().getContext()).setServiceAlive(true);
            callBack.onResult(new BleSDKInitResult(BleSDKInitResult.INIT_SUCCESS, "SDK INIT SUCC **"));
        }
        mSemaphore.release();
    }

    /**
     * Returns early once disconnectAndDestroy has set the active-stop flag. Otherwise the start
     * and bind run on a new thread, so this method returns before any connection exists.
     */
    public void bindServiceSync() {
        boolean isActiveStop = InitStatusMgr.getInstance(MyApp.getInstance().getContext()).isActiveStop();
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "bindServiceSync Start ! isActiveStop:" + isActiveStop);
        if (isActiveStop) {
            return;
        }
        new Thread(() -> {

            Bundle rm = new Bundle();
            rm.putParcelable("com.bundle.notification.init", remoteViews);
            // Only the remote branch passes KeyParams in the intent. The local branch gets them
            // later through setDksService.
            if (SystemUtil.isHuawei()) {
                //启动service
                Intent service = new Intent(context, DigtalKeyService.class);
                service.putExtra(DigtalKeyService.EXTRA_DKID, DkConfig.getInstance().getKeyParams());
                service.putExtra(DigtalKeyService.EXTRA_BLEPARAM, DkConfig.getInstance().getBleParams());
                service.putExtra(DigtalKeyService.EXTRA_REMOTEVIEW, rm);
                service.putExtra(DigtalKeyService.EXTRA_CHANNELID, mChannelId);
                service.putExtra(DigtalKeyService.EXTRA_ICONID, mIconId);

                // On API 26 and above the service is started in the foreground; it must then call
                // startForeground within the system's time limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //启动前台服务
                    context.startForegroundService(service);
                } else {
                    context.startService(service);
                }
                // A false result means no connection callback will come, so bindLocal supplies the
                // handle instead.
                if (context.bindService(service, mServiceConnection, Context.BIND_AUTO_CREATE)) {
                    LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "bind service succ");
                } else {
                    LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "bind service fail");
                    bindLocal();
                }
            } else {
                //启动service
                Intent localservice = new Intent(context, DigtalKeyLocalService.class);
                localservice.putExtra(DigtalKeyLocalService.EXTRA_BLEPARAM, DkConfig.getInstance().getBleParams());
                localservice.putExtra(DigtalKeyLocalService.EXTRA_REMOTEVIEW, rm);
                localservice.putExtra(DigtalKeyLocalService.EXTRA_CHANNELID, mChannelId);
                localservice.putExtra(DigtalKeyLocalService.EXTRA_ICONID, mIconId);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //启动前台服务
                    context.startForegroundService(localservice);
                } else {
                    context.startService(localservice);
                }
                if (context.bindService(localservice, mLocalServiceConnection, Context.BIND_AUTO_CREATE)) {
                    LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "bind localservice succ");
                } else {
                    LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "bind localservice fail");
                    bindLocal();
                }
            }
        }).start();
    }

    /**
     * Stops and unbinds the service chosen by the same vendor check used in bindServiceSync.
     * unbindService throws IllegalArgumentException when nothing is bound; that is caught and
     * logged.
     */
    private void unbindService() {
        if (SystemUtil.isHuawei()) {
            Intent localservice = new Intent(context, DigtalKeyService.class);
            context.stopService(localservice);
            try {
                context.unbindService(mServiceConnection);
            } catch (Exception e) {
                LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "unbindService, Exception:" + e.getMessage());
            }
        } else {
            Intent localservice = new Intent(context, DigtalKeyLocalService.class);
            context.stopService(localservice);
            try {
                context.unbindService(mLocalServiceConnection);
            } catch (Exception e) {
                LogCommon.getInstance().log_error(" >>DK_BLE_INIT<< ", "unbindLocalService, Exception:" + e.getMessage());
            }
        }
    }
}
