/*
 * Runs the bound digital-key service as one shared instance that drives a single BLE link to a
 * vehicle: it scans, connects, sets up MTU and notifications, authenticates, sends commands,
 * reassembles replies and reports results to registered client listeners. Connection setup is a
 * chain of events on a main-looper Handler. A successful connect stores a DynParam link and posts
 * EVENT_BT_SET_MTU, the MTU callback posts EVENT_BT_SET_NOTIFY, and a successful notify posts
 * EVENT_SEND_CONFIRM_CODE. EVENT_DK_AUTH_SUCC ends the chain by starting pairing. Outgoing
 * commands become MessageEntity tasks on the link's MessageTask, which calls back through
 * msgCallBack to write split packets; incoming notifications are deduplicated, reassembled in
 * handleReceivedData and handed back to that MessageTask. Shared state is the single connStatus,
 * the scanning flag, retryMode and the listener map, and init2 must run before any BLE call
 * because it fills context, bleManager and linkMgr.
 */
package com.base.bluetooth.dk.bleClient;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.view.OrientationEventListener;

import androidx.core.content.ContextCompat;

import com.base.bluetooth.R;
import com.base.bluetooth.dk.BleSimulator.BleHandler;
import com.base.bluetooth.dk.bean.EventEntity;
import com.base.bluetooth.dk.bean.NotifyBean;
import com.base.bluetooth.dk.bean.payload.MessageHeader;
import com.base.bluetooth.dk.bean.payload.Request.CalibPayload;
import com.base.bluetooth.dk.bean.payload.Request.CalibrationGearPayload;
import com.base.bluetooth.dk.bean.payload.Request.CustomPayload;
import com.base.bluetooth.dk.bean.payload.Request.DebugReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.PollingWakeUpPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaAnswerPayload;
import com.base.bluetooth.dk.bean.payload.Request.RpaReqPayload;
import com.base.bluetooth.dk.bean.payload.Request.RssiNotifyPayload;
import com.base.bluetooth.dk.bean.payload.Request.VehicleControlPayload;
import com.base.bluetooth.dk.bean.payload.Response.AckPayload;
import com.base.bluetooth.dk.bean.payload.Response.CalibRespPayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaStatusPayload;
import com.base.bluetooth.dk.bean.payload.Response.RpaSyncParkPayload;
import com.base.bluetooth.dk.bean.vehicle.VehicleEngine;
import com.base.bluetooth.dk.bean.vehicle.VehicleStatus;
import com.base.bluetooth.dk.callback.MsgCallBack;
import com.base.bluetooth.dk.cipher.FactorEngine;
import com.base.bluetooth.dk.config.DfCfg;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.BleSDKError;
import com.base.bluetooth.dk.constant.ChnType;
import com.base.bluetooth.dk.constant.ErrCode;
import com.base.bluetooth.dk.constant.event.EventID;
import com.base.bluetooth.dk.constant.inst.CmdType;
import com.base.bluetooth.dk.constant.inst.InstType;
import com.base.bluetooth.dk.constant.inst.PropField;
import com.base.bluetooth.dk.constant.status.ConnStatus;
import com.base.bluetooth.dk.linkMgr.DKIdentityAttr;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.linkMgr.DynLinkMgr;
import com.base.bluetooth.dk.linkMgr.DynParam;
import com.base.bluetooth.dk.linkMgr.NativeDkMgr;
import com.base.bluetooth.dk.linkMgr.RevBuffer;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.messageTask.MessageTask;
import com.base.bluetooth.dk.service.Ble2ClientListener;
import com.base.bluetooth.dk.service.DisconnectVehicleListener;
import com.base.bluetooth.dk.service.DkContext;
import com.base.bluetooth.dk.service.DkServiceDestroyListener;
import com.base.bluetooth.dk.service.IDigtalKeyService;
import com.base.bluetooth.dk.service.ServiceCallback;
import com.base.bluetooth.dk.service.notification.AbsNotify;
import com.base.bluetooth.dk.service.notification.ChannelNotify;
import com.base.bluetooth.dk.service.notification.CompatNotify;
import com.base.bluetooth.rpa20.entity.RPASyncEntity;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.base.bluetooth.utils.StringUtil;
import com.base.bluetooth.utils.SystemUtil;
import com.jallatec.fastble.callback.BleMtuChangedCallback;
import com.jallatec.fastble.callback.BleNotifyCallback;
import com.jallatec.fastble.callback.BleScanAndConnectCallback;
import com.jallatec.fastble.callback.BleScanCallback;
import com.jallatec.fastble.callback.BleWriteCallback;
import com.jallatec.fastble.common.BleDevice;
import com.jallatec.fastble.common.BleManager;
import com.jallatec.fastble.common.BleScanRuleConfig;
import com.jallatec.fastble.exception.BleException;
import com.jallatec.fastble.exception.CharacterException;
import com.jallatec.fastble.utils.HexUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import messaging.handler.AckHandler;
import messaging.handler.CmdHandler;
import messaging.handler.ConHandler;
import messaging.handler.InstHandler;
import messaging.handler.NonHandler;
import messaging.handler.ReqHandler;
import messaging.handler.RspHandler;

/**
 * Acts both as the AIDL stub that remote clients call and as the Handler.Callback of its own
 * main-looper handler, so every EVENT_* case in handleMessage runs on the main thread.
 */
public class DkServerImpl extends IDigtalKeyService.Stub implements Handler.Callback {

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialisation
     * guarantees that construction happens once.
     */
    private static class SingletonHolder {
        private static final DkServerImpl INSTANCE = new DkServerImpl();
    }

    public static final DkServerImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Sets only in-memory defaults; context, bleManager and linkMgr stay null until init2 runs, so
     * init2 has to come before any scan, connect or send.
     */
    private DkServerImpl() {
        logTag = " >>DK_BLE_COMMON<< ";
        this.listeners = new ConcurrentHashMap<>();
        // Bound to the main looper with this object as callback; the same handler is given to each
        // link's MessageTask in addDynDk, and it is the queue that
        // removeCallbacksAndMessages(null) empties on disconnect.
        handler = new Handler(Looper.getMainLooper(), this);
        scanning = false;
        retryMode = EventID.RETRY_CONNECT_NO;
        // StateNone is one of the three states isConnectable accepts, so the first connect attempt
        // after construction is allowed.
        connStatus = ConnStatus.StateNone;
        pendingIntent = null;
        // With notifyId 0, showNotice returns early, so no notification appears until setNotifyId
        // supplies a non-zero id.
        notifyId = 0;
        remoteViewId = 1;
        pollingEnable = false;
        criticalValue = 0;
        lastOrientationTime = 0L;
        lastOrientation = 0;
        // Handles the two actions added in registerReceiver: a vehicle-control broadcast becomes a
        // CMD_A2V_CONTROL command for the in-use key, and the adapter turning off force-closes
        // that key's device.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "ServerImpl BroadcastReceiver: " + action);
                if ("com.action.vehicle.control".equals(action)) {
                    // A missing extra yields cmdId 0, and the int is narrowed to a byte, so only
                    // its low 8 bits reach the payload; for example 257 is sent as 1.
                    int cmdId = intent.getIntExtra("com.extra.cmdid", 0);
                    String dkId = null;
                    try {
                        dkId = getUseDkid();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    if (dkId != null) {
                        sendVehicleControl(dkId, (byte) cmdId);
                    }
                }

                if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                    int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", -1);
                    LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "Service BLE switch: " + state);
                    // Acts only on STATE_TURNING_OFF, while the adapter is still shutting down;
                    // every other adapter state is just logged.
                    if (state == BluetoothAdapter.STATE_TURNING_OFF) {
                        String dkid = DKParamsMgr.getInstance().getUseDk();
                        DynParam dynDK = linkMgr.getDkParam(dkid);
                        bleManager.forceCloseBle(dynDK.getBleDevice());
                    }
                }
            }
        };
        // Callbacks the per-link MessageTask uses to report send results and to hand encoded
        // frames back for writing; each looks up the link by the entity's MAC.
        msgCallBack = new MsgCallBack() {

            @Override
            public void decodeFail(short errcode) {
                log(logTag, "decodeFail: " + ErrCode.fromVal(errcode).toString());
                try {
                    if (hasListeners("onError decodeFail")) {
                        // The try encloses the whole loop, so a RemoteException from one listener
                        // leaves the later listeners uncalled for this event; every listener
                        // fan-out in this class uses the same pattern.
                        Iterator iterator = listeners.values().iterator();
                        while (iterator.hasNext()) {
                            Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                            listener.onError(errcode, ErrCode.fromVal(errcode).getName().getBytes());
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onError decodeFail RemoteException: " + e.getMessage());
                }
            }

            @Override
            public void sendSucc(MessageEntity entity) {
                DynParam param = linkMgr.getDkParamByMac(entity.getMac());
                // The worker reset comes before the listener calls, so a failing listener cannot
                // skip it.
                param.getTaskMessager().resetWorker(entity.getChnIdx());
                try {
                    if (hasListeners("onSendSuccess")) {
                        Iterator iterator = listeners.values().iterator();
                        while (iterator.hasNext()) {
                            Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                            listener.onSendSuccess(entity.getCmdId().getVal());
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "sendSucc RemoteException: " + e.getMessage());
                }
            }

            @Override
            public void sendTimeout(MessageEntity entity) {
                MessageTask taskMessager = linkMgr.getDkParamByMac(entity.getMac()).getTaskMessager();
                if (taskMessager != null) {
                    taskMessager.resetWorker(entity.getChnIdx());
                }

                // A timed-out disconnect request (custom type 0xA0, see isDisconnectRequest) goes
                // to EVENT_DISCONNECT_TIMEROUT, which drops the BLE link directly; any other
                // timeout becomes EVENT_INST_TIMEOUT, which only logs. Both are posted, so they
                // run on the main looper after this callback returns.
                if (isDisconnectRequest(entity)) {
                    handler.obtainMessage(EventID.EVENT_DISCONNECT_TIMEROUT, entity).sendToTarget();
                } else {
                    handler.obtainMessage(EventID.EVENT_INST_TIMEOUT, entity).sendToTarget();
                }

                log(logTag, "Send timeout: " + entity.toString());
                try {
                    if (hasListeners("onSendTimeout")) {
                        Iterator iterator = listeners.values().iterator();
                        while (iterator.hasNext()) {
                            Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                            listener.onSendTimeout();
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "Send timeout RemoteException: " + e.getMessage());
                }
            }

            @Override
            public void send(MessageEntity entity, byte[] data) {
                // First sends go through sendPackage, which checks the link's device before
                // writing; resend below calls writeData directly, which makes its own null check.
                sendPackage(entity, data);
            }

            @Override
            public void resend(MessageEntity entity, byte[] data) {
                writeData(entity, data);
            }

            @Override
            public void sendAck(MessageEntity entity, byte[] nSeqBytes, byte[] mTimeStampBytes) {
                sendAck2(entity, nSeqBytes, mTimeStampBytes);
            }

            @Override
            public void sendMiss(MessageEntity entity, byte[] data, byte[] miss) {
                // The missed list arrives as bytes and is turned into shorts with
                // BytesUtil.bytes2Shorts, which is the form writeMissed takes.
                short[] missed = BytesUtil.bytes2Shorts(miss);
                sendMissed(entity, data, missed);
            }
        };
    }


    private Context context;

    private final String logTag;

    private final MsgCallBack msgCallBack;

    private DisconnectVehicleListener disconnectListener;

    private DkServiceDestroyListener destroyListener;

    /**
     * Client listeners keyed by the id given to setListener; the concurrent map lets the fan-out
     * loops iterate while a client registers or leaves.
     */
    private ConcurrentHashMap<String, Ble2ClientListener> listeners;

    private Handler handler;

    BleManager bleManager;

    private DynLinkMgr linkMgr;

    /**
     * Instruction handlers shared by every link's MessageTask; the list is static and fixed-size,
     * so all links use the same six handler instances.
     */
    private static final List<InstHandler> HANDLERS = Arrays.asList(
            new AckHandler(),
            new CmdHandler(),
            new ConHandler(),
            new NonHandler(),
            new ReqHandler(),
            new RspHandler());

    /**
     * True from onScanStarted until a scan ends, a connect fails or a link drops; while set,
     * scanBle and connectVehicle start no new scan.
     */
    private boolean scanning;

    /**
     * One of EventID.RETRY_CONNECT_NO, _DIS or _AUTO: init2 sets NO, an explicit disconnect or
     * disconnect status 19 sets DIS, and authentication success or setAutoRetryConnect sets AUTO.
     * This class only stores it and reports it through getAutoRetryConnect and getRetryMode.
     */
    private int retryMode;

    /**
     * One status for the whole service rather than per key; isVehicleConnected, isConnectable,
     * disconnectVehicle and the orientation listener all read it.
     */
    private ConnStatus connStatus;

    /**
     * Disposed and set back to null by stopSyncRssi.
     */
    Disposable rssiDisposable;

    /**
     * Hex of the last notification payload; EVENT_RECEIVE_DATA drops any payload equal to it.
     */
    private String preReceivedData;

    /**
     * Notification {PendingIntent}
     */
    private PendingIntent pendingIntent;

    private int notifyId;

    private int remoteViewId;

    /**
     * poll
     */
    private boolean pollingEnable;
    /**
     * Minimum orientation change, in the degrees OrientationEventListener reports, that counts as
     * movement; read from DKParamsMgr only in init2, so a later setKeyParams takes effect here
     * only after init2 runs again.
     */
    private int criticalValue;
    /**
     * Time of the last accepted orientation change, or 0 until init2 enables the listener;
     * isTimeout treats 0 as never timed out.
     */
    private long lastOrientationTime;
    private int lastOrientation;
    /**
     * Start time for the delay figures in the scan, connect, notify and auth logs; reset at each
     * connect attempt and again when a scan finds the device.
     */
    long lastConnectTime;

    private BroadcastReceiver receiver;

    private OrientationEventListener orientationListener;

    @Override
    public String getUseDkid() throws RemoteException {
        return DKParamsMgr.getInstance().getUseDk();
    }


    /**
     * Reads only the shared connStatus, so dkId serves the log line alone and every key id gets
     * the same answer; true only in StateAuthSucc, not merely when the GATT link is up.
     */
    @Override
    public boolean isVehicleConnected(String dkId) {
        boolean result = connStatus.getStatus() == ConnStatus.StateAuthSucc.getStatus();
        LogCommon.getInstance().log_info(logTag, dkId + ": isConnected: " + result);
        return result;
    }

    /**
     * scan
     *
     * @throws RemoteException
     */
    @Override
    public synchronized void scanBle(String dkId) throws RemoteException {
        // Scan-only path: the rule filters advertisements through decodeData, but unlike
        // connectVehicle no connection follows, and onScanFinished just returns the status to
        // StateNone. The guards run in order: connectable state, non-blank dkId, adapter enabled.
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "scanBle start: " + dkId);

        if (!isConnectable()) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_CONNECT<< ", "scanBle needn't connect: " + getVehicleConnectStatus());
            return;
        }
        if (StringUtil.isBlank(dkId)) {
            log(" >>DK_BLE_CONNECT<< ", "scanBle dkid is null ");
            return;
        }
        if (!bleManager.isBlueEnable()) {
            log(" >>DK_BLE_CONNECT<< ", "scanBle ble is not enable");
            return;
        }

        lastConnectTime = System.currentTimeMillis();

        int scanmode = DKParamsMgr.getInstance().getBleParams().getScanMode();
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "scanBle scanmode: " + scanmode);
        // The rule is rebuilt and installed before the scanning check, so a call during an active
        // scan still replaces the filter and timeout held by the library.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setConnectRuleEx(data -> decodeData(dkId, data))
                .setAutoConnect(false).setmScanMode(scanmode).setScanTimeOut(DKParamsMgr.getInstance().getBleParams().getScanTime())
                .build();
        bleManager.initScanRule(scanRuleConfig);

        // scanning is set only in onScanStarted, so this guard covers scans the library has
        // already started.
        if (!scanning) {
            bleManager.scan(new BleScanCallback() {
                @Override
                public void onScanStarted(boolean success) {
                    setConnStatus(ConnStatus.StateScanning);
                    scanning = true;
                    log(" >>DK_BLE_COMMON<< ", "scanble start" + dkId + ", time: " + System.currentTimeMillis());
                }

                @Override
                public void onScanFinished(BleDevice scanResult, int reason) {
                    // Any end of scan, with or without a result, returns connStatus to StateNone,
                    // which isConnectable accepts again.
                    setConnStatus(ConnStatus.StateNone);
                    scanning = false;
                    if (scanResult == null) {
                        log(" >>DK_BLE_COMMON<< ", "scanble fail reason: " + reason);
                    } else {
                        log(" >>DK_BLE_COMMON<< ", "scanble success: " + scanResult.getMac() + ";rssi: " + scanResult.getRssi() + "; delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                    }
                }
            });
        } else {
            log(" >>DK_BLE_COMMON<< ", "Scanble Bluetooth is Scanning now!");
        }
    }

    @Override
    public boolean setListener(String id, Ble2ClientListener listener) {
        StringBuilder resultInfo = new StringBuilder();

        // Removing first means a null listener unregisters the id and a non-null one replaces any
        // earlier listener under it; the method returns true in every case.
        listeners.remove(id);
        if (listener != null) {
            listeners.put(id, listener);
        }

        if (hasListeners("setListener")) {
            resultInfo.append("setListener Now: ");

            for (String key : listeners.keySet()) {
                resultInfo.append(key);
                resultInfo.append(";");
            }
            LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", resultInfo.toString());
        }
        return true;
    }

    @Override
    public void callBluetoothApi(String dkId, Bundle bundle) throws RemoteException {
        // The bundle must carry a serialized MessageEntity under extra.object; dkId is not read,
        // because addTask resolves the link from the entity's own MAC or key id.
        MessageEntity taskEntity = (MessageEntity) bundle.getSerializable("extra.object");
        addTask(taskEntity);
    }

    @Override
    public void connectBle(String dkId, Bundle bundle) {
        // Connects to a device the client already scanned, skipping the library scan; a null
        // device or missing scan record fails at once with ERROR_SDK_10025, before any state
        // check.
        BleDevice bleDevice = (BleDevice) bundle.getParcelable("extra.bledevice");
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "ConnectBle: " + bleDevice);
        if (bleDevice == null || bleDevice.getScanRecord() == null) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10025;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }
        try {
            int status = getVehicleConnectStatus();
            // When already authenticated, listeners are told success with the in-use key's MAC,
            // and the isConnectable check below then returns because StateAuthSucc is not
            // connectable.
            if (status == ConnStatus.StateAuthSucc.getStatus()) {
                for (Ble2ClientListener listener : listeners.values()) {
                    listener.onConnectSuccess(linkMgr.getMac(getUseDkid()), 0);
                }
            }

            if (!isConnectable()) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_CONNECT<< ", "connectBle needn't connect: " + status);
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (StringUtil.isBlank(dkId)) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10008;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }
        if (!bleManager.isBlueEnable()) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10002;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }
        BroadcastMatcher wrapper = new BroadcastMatcher();
        // The advertisement is matched against the in-use key from DKParamsMgr, not the dkId
        // argument; any non-zero result from matchBroadcast counts as a mismatch and fails with
        // ERROR_SDK_10026.
        int rev = wrapper.matchBroadcast(bleDevice.getScanRecord(), DKParamsMgr.getInstance().getUseDk());
        if (rev != 0) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10026;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }
        int rssi = bleDevice.getRssi();
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "ConnectBle rssi: " + rssi);
        connectDevice(dkId, bleDevice);
    }


    @Override
    public synchronized void connectVehicle(String dkId) {
        // Scan-and-connect path used by clients and by EVENT_BT_AUTO_SCAN: after the same guards
        // as connectBle, the library scans with matchScanData as the filter and connects to the
        // match. The method is synchronized, as are scanBle and connectDevice, so two connect
        // requests cannot interleave their setup.
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "connectVehicle start: " + dkId);

        try {
            int status = getVehicleConnectStatus();
            if (status == ConnStatus.StateAuthSucc.getStatus()) {
                for (Ble2ClientListener listener : listeners.values()) {
                    listener.onConnectSuccess(linkMgr.getMac(getUseDkid()), 0);
                }
            }

            if (!isConnectable()) {
                LogCommon.getInstance().log_warn(" >>DK_BLE_CONNECT<< ", "connectVehicle needn't connect: " + status);
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (StringUtil.isBlank(dkId)) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10008;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }
        if (!bleManager.isBlueEnable()) {
            BleSDKError sdkError = BleSDKError.ERROR_SDK_10002;
            notifyConnectFail(sdkError.getCode(), sdkError.getName());
            return;
        }

        lastConnectTime = System.currentTimeMillis();

        int scanmode = DKParamsMgr.getInstance().getBleParams().getScanMode();
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "bleparam scanmode: " + scanmode);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().setConnectRuleEx(data -> matchScanData(dkId, data))
                .setAutoConnect(false).setmScanMode(scanmode).setScanTimeOut(DKParamsMgr.getInstance().getBleParams().getScanTime())
                .build();
        bleManager.initScanRule(scanRuleConfig);
        if (!scanning) {
            // Connection settings go onto the shared BleManager right before scanAndConnect: a
            // reconnect count of 4 with 500 ms, and connect and operation timeouts from BleParams.
            bleManager.setReConnectCount(4, 500L).setConnectOverTime(DKParamsMgr.getInstance().getBleParams().getConnectTime())
                    .setOperateTimeout(DKParamsMgr.getInstance().getBleParams().getCmdTimeout())
                    .scanAndConnect(new BleScanAndConnectCallback() {
                        @Override
                        public void onScanStarted(boolean success) {
                            setConnStatus(ConnStatus.StateScanning);
                            scanning = true;
                            log(" >>DK_BLE_COMMON<< ", "start scan: " + dkId + ", time: " + System.currentTimeMillis());
                        }

                        @Override
                        public void onStartConnect() {
                            setConnStatus(ConnStatus.StateConnecting);
                            log(" >>DK_BLE_COMMON<< ", "connect start Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                        }

                        @Override
                        public void onConnectFail(BleDevice bleDevice, BleException exception) {
                            setConnStatus(ConnStatus.StateNone);
                            log(" >>DK_BLE_COMMON<< ", "connectFail: " + exception.getDescription());
                            removeDk(dkId);
                            notifyConnectFail(exception.getCode(), exception.getDescription());
                        }

                        @Override
                        public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                            setConnStatus(ConnStatus.StateConnected);
                            log(" >>DK_BLE_COMMON<< ", "connect success Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                            // The link record is stored before the MTU event is posted, because
                            // requestMtu's success path and every later send look the link up by
                            // MAC.
                            addDynDk(dkId, bleDevice);
                            // Posting EVENT_BT_SET_MTU with a 10 ms delay moves MTU negotiation
                            // out of the library callback and onto the main-looper handler.
                            sendDelayedMessage(bleDevice, EventID.EVENT_BT_SET_MTU, 10);
                        }

                        @Override
                        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                            setConnStatus(ConnStatus.StateDisconnect);
                            log(" >>DK_BLE_DISCONNECT<< ", "onDisConnected reason " + status + ";" + disconnectListener);
                            // Emptying the handler queue drops any auth timeout, MTU, notify or
                            // auto-scan event still pending for the lost link, so none of them
                            // runs against a removed DynParam.
                            handler.removeCallbacksAndMessages(null);
                            removeDk(dkId);
                            scanning = false;
                            // Status 19 switches retry mode to RETRY_CONNECT_DIS, as an explicit
                            // disconnect does; other statuses leave retryMode unchanged.
                            if (status == 19) {
                                setRetryMode(EventID.RETRY_CONNECT_DIS);
                            }
                            try {
                                if (hasListeners("onDisConnected")) {
                                    Iterator iterator = listeners.values().iterator();
                                    while (iterator.hasNext()) {
                                        Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                                        listener.onDisConnected(status);
                                    }
                                } else {
                                    // With no listener registered the user is told through a
                                    // notification instead; showNotice shows nothing unless
                                    // setPendingIntent and setNotifyId were called first.
                                    showNotice("", "连接已断开，点击查看");
                                }
                            } catch (RemoteException e) {
                                log(" >>DK_BLE_EXCEPT<< ", "onDisConnected RemoteException: " + e.getMessage());
                                showNotice("", "连接已断开，点击打开应用查看");
                            }
                            // Runs after the listeners are told, so a pending disconnect or
                            // destroy listener hears of the drop last.
                            releaseService();
                        }

                        @Override
                        public void onScanFinished(BleDevice bleDevice, int scanNum, int error) {
                            LogCommon.getInstance().log_warn(" >>DK_BLE_COMMON<< ", "ble finish scannum: " + scanNum + ";error: " + error);
                            if (bleDevice != null) {
                                log(" >>DK_BLE_COMMON<< ", "scan success: " + bleDevice.getMac() + "; Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                                // The clock restarts here, so the next connect-start log measures
                                // only the time from scan result to connection start.
                                lastConnectTime = System.currentTimeMillis();
                                setConnStatus(ConnStatus.StateScanFinish);
                            } else {
                                setConnStatus(ConnStatus.StateScanFailed);
                                String errMsg = "";
                                // Scan failures map to SDK errors: library error 2 gives
                                // ERROR_SDK_10023 and 4 gives ERROR_SDK_10024; any other error
                                // gives 10005 when scanNum is positive and 10021 when it is 0.
                                switch (error) {
                                    case 2:
                                        BleSDKError sdkError23 = BleSDKError.ERROR_SDK_10023;
                                        notifyConnectFail(sdkError23.getCode(), sdkError23.getName());
                                        errMsg = sdkError23.getName();
                                        break;
                                    case 4:
                                        BleSDKError sdkError24 = BleSDKError.ERROR_SDK_10024;
                                        notifyConnectFail(sdkError24.getCode(), sdkError24.getName());
                                        errMsg = sdkError24.getName();
                                        break;
                                    default:
                                        if (scanNum > 0) {
                                            BleSDKError sdkError = BleSDKError.ERROR_SDK_10005;
                                            notifyConnectFail(sdkError.getCode(), sdkError.getName());
                                            errMsg = sdkError.getName();
                                        } else {
                                            BleSDKError sdkError = BleSDKError.ERROR_SDK_10021;
                                            notifyConnectFail(sdkError.getCode(), sdkError.getName());
                                            errMsg = sdkError.getName();
                                        }
                                        break;
                                }
                                log(" >>DK_BLE_COMMON<< ", "scan fail: " + errMsg);
                                // A failed scan also completes any pending disconnect or destroy
                                // request through releaseService.
                                releaseService();
                            }
                        }
                    });
        } else {
            log(" >>DK_BLE_COMMON<< ", "Bluetooth is Scanning now!");
        }
    }

    @Override
    public void disconnectVehicle(String dkId, DisconnectVehicleListener listener) {
        // The listener is held until releaseService calls it once the link is gone; a second call
        // before then replaces it.
        disconnectListener = listener;
        setRetryMode(EventID.RETRY_CONNECT_DIS);
        log(" >>DK_BLE_DISCONNECT<< ", "Server Call Disconnect:" + disconnectListener);

        // When authenticated, the vehicle is asked to disconnect with custom type 0xA0, and either
        // its successful reply or the send timeout then calls disconnectBle; in any other state
        // the BLE link or scan is dropped directly.
        if (connStatus == ConnStatus.StateAuthSucc) {
            sendDisconnect(dkId);
        } else {
            disconnectBle(dkId);
        }
    }

    @Override
    public void disconnectAndDestroy(String dkId, DkServiceDestroyListener listener) throws RemoteException {
        log(" >>DK_BLE_DISCONNECT<< ", "Server Call disconnectAndDestroy!");

        // Like disconnectVehicle, but it also stops the broadcast receiver and the orientation
        // listener; releaseService later calls this destroy listener first and then stopService,
        // which schedules EVENT_DESTROY_SERVICE.
        destroyListener = listener;
        setRetryMode(EventID.RETRY_CONNECT_DIS);
        unregisterReceiver(context);
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (connStatus == ConnStatus.StateAuthSucc) {
            sendDisconnect(dkId);
        } else {
            disconnectBle(dkId);
        }
    }

    @Override
    public void stopScan() {
        // The flag is cleared before cancelling, so a scan request made afterwards is not refused
        // even if the library reports the scan end later.
        scanning = false;
        bleManager.cancelScan();
    }

    @Override
    public void stopService() throws RemoteException {
        // Every pending event is dropped first, so an auto-scan or auth timeout cannot run during
        // the one-second wait before EVENT_DESTROY_SERVICE.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessageDelayed(handler.obtainMessage(EventID.EVENT_DESTROY_SERVICE, new MessageEntity()), 1000L);
    }

    @Override
    public void setAutoRetryConnect() {
        setRetryMode(EventID.RETRY_CONNECT_AUTO);
    }

    @Override
    public int getAutoRetryConnect() {
        return retryMode;
    }

    @Override
    public void startSyncRssi(String dkId) {
        lastConnectTime = System.currentTimeMillis();

        RssiNotifyPayload rssiNotifyPayload = new RssiNotifyPayload();
        // Looked up once, so every later tick keeps using this DynParam even if the link is
        // replaced.
        DynParam dynParam = linkMgr.getDkParam(dkId);
        log(" >>DK_BLE_COMMON<< ", "Send RSSI Instruction " + ", dkid: " + dkId);

        // Emits on the main thread first after 1000 ms and then every 200 ms; RssiPollObserver
        // handles each tick and receives this service, the link and a single RssiNotifyPayload
        // instance shared by all ticks.
        Observable.interval(1000L, 200L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 订阅
                .subscribe(new RssiPollObserver(this, dynParam, rssiNotifyPayload));
    }

    @Override
    public void stopSyncRssi() {
        // The guard makes repeated calls, or a call with nothing stored, do nothing.
        if (rssiDisposable != null && !rssiDisposable.isDisposed()) {
            rssiDisposable.dispose();
            rssiDisposable = null;
        }
    }

    @Override
    public void setDkParams(Bundle bundle) {
        // Either object may be absent, and each is applied only when present, so a bundle with
        // only BLE params leaves the key settings as they were.
        BleParams bleParams = (BleParams) bundle.getSerializable("extra.object.ble");
        KeyParams keyParams = (KeyParams) bundle.getSerializable("extra.object.key");
        bundle.getByteArray("extra.sign");

        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "DkServerImpl setDkParams bleparams: " + (bleParams != null ? bleParams.toString() : "bleparams = null"));
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "DkServerImpl setDkParams keyparams: " + (keyParams != null ? keyParams.toString() : "keyparams = null"));

        if (bleParams != null) {
            DKParamsMgr.getInstance().setBleParams(bleParams);
        }

        if (keyParams != null) {
            DKParamsMgr.getInstance().setUserId(keyParams.getUserId());
            DKParamsMgr.getInstance().setResend(keyParams.isResendAble());
            DKParamsMgr.getInstance().setCriticalValue(keyParams.getCriticalValue());
            DKParamsMgr.getInstance().setUseDk(keyParams.getDkId());
            setAutoConnect(keyParams.isAutoConnect());

            // With a key id, the native key store is reloaded for the user, and the key's identity
            // attributes are overwritten from KeyParams before it is added again; on this path the
            // display name is always the fixed text Test DK.
            if (keyParams.getDkId() != null) {
                NativeDkMgr.getInstance().reload(keyParams.getUserId());
                DKIdentityAttr dkAttr = NativeDkMgr.getInstance().getDkAttr(keyParams.getDkId());
                dkAttr.setDkID(keyParams.getDkId());
                dkAttr.setName("Test DK");
                dkAttr.setVin(keyParams.getVin());
                dkAttr.setTermid(keyParams.getTermId());
                dkAttr.setCalibData(keyParams.getCalibData());
                dkAttr.setDkUrl(keyParams.getDkUrl());
                dkAttr.setCertOUrl(keyParams.getCertUrl());
                dkAttr.setCmacKey(keyParams.getCmacKey());
                NativeDkMgr.getInstance().addDigitalKey(keyParams.getDkId(), dkAttr);
            }
        }
    }

    @Override
    public void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) {
        FaultInjector.getInstance().setDebugInfo(debugEnable, debugCmd, debugError);
    }

    @Override
    public void setAutoConnect(boolean autoConnect) {
        LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "setAutoConnect: " + autoConnect);
        DKParamsMgr.getInstance().setAutoConnect(autoConnect);
    }

    /**
     * Applies BleParams the same way the first step of setDkParams does, without going through a
     * Bundle.
     */
    public void setBleParams2(BleParams params) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "DkServerImpl setDkParams bleparams: " + (params != null ? params.toString() : "bleparams = null"));
        if (params != null) {
            DKParamsMgr.getInstance().setBleParams(params);
        }
    }

    /**
     * Applies KeyParams exactly as the key branch of setDkParams does, including the native key
     * store update.
     */
    public void setKeyParams(KeyParams keyParams) {
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "DkServerImpl set keyparams: " + (keyParams != null ? keyParams.toString() : "keyparams = null"));
        if (keyParams != null) {
            DKParamsMgr.getInstance().setUserId(keyParams.getUserId());
            DKParamsMgr.getInstance().setResend(keyParams.isResendAble());
            DKParamsMgr.getInstance().setCriticalValue(keyParams.getCriticalValue());
            DKParamsMgr.getInstance().setUseDk(keyParams.getDkId());
            setAutoConnect(keyParams.isAutoConnect());

            if (keyParams.getDkId() != null) {
                NativeDkMgr.getInstance().reload(keyParams.getUserId());
                DKIdentityAttr dkAttr = NativeDkMgr.getInstance().getDkAttr(keyParams.getDkId());
                dkAttr.setDkID(keyParams.getDkId());
                dkAttr.setName("Test DK");
                dkAttr.setVin(keyParams.getVin());
                dkAttr.setTermid(keyParams.getTermId());
                dkAttr.setCalibData(keyParams.getCalibData());
                dkAttr.setDkUrl(keyParams.getDkUrl());
                dkAttr.setCertOUrl(keyParams.getCertUrl());
                dkAttr.setCmacKey(keyParams.getCmacKey());
                NativeDkMgr.getInstance().addDigitalKey(keyParams.getDkId(), dkAttr);
            }
        }
    }

    @Override
    public boolean setPendingIntent(Bundle bundle) throws RemoteException {
        // Stored for showNotice; until a non-null intent is set here, showNotice skips every
        // notification.
        pendingIntent = (PendingIntent) bundle.getParcelable("com.bundle.notification.pendingintent");
        return true;
    }

    @Override
    public boolean setLogSwitch(boolean allSwitch, boolean levelSwitch, boolean levelCrashSwitch, int loglevel) throws RemoteException {
        return true;
    }

    @Override
    public void setRemoteView(Bundle bundle, int viewId) throws RemoteException {
        // The bundle is not read; only viewId is kept, and showNotice passes it on as the remote
        // view id.
        sendRefreshBroadcast();
        remoteViewId = viewId;
    }

    @Override
    public boolean addLogaddVin(String vin) throws RemoteException {
        return false;
    }

    @Override
    public boolean addLogaddUserid(String userId) throws RemoteException {
        return false;
    }

    @Override
    public boolean setCallback(ServiceCallback callback) throws RemoteException {
        return true;
    }

    @Override
    public boolean sendCalibrationGear(String param) throws RemoteException {
        sendCalibrationGear2(param);
        return true;
    }


    /**
     * Only StateNone, StateScanFailed and StateDisconnect allow a new scan or connect; scanning,
     * connecting, connected, scan-finished, auth-failed and authenticated states all refuse one.
     */
    public boolean isConnectable() throws RemoteException {
        int status = getVehicleConnectStatus();
        return status == ConnStatus.StateNone.getStatus()
                || status == ConnStatus.StateScanFailed.getStatus()
                || status == ConnStatus.StateDisconnect.getStatus();
    }

    @Override
    public int getVehicleConnectStatus() throws RemoteException {
        return connStatus.getStatus();
    }

    public boolean isScanning() {
        return scanning;
    }

    public void setRemoteViewId(int viewId) {
        remoteViewId = viewId;
    }

    public void setNotifyId(int id) {
        notifyId = id;
    }

    public int getRetryMode() {
        return retryMode;
    }

    /**
     * Removing any pending EVENT_BT_AUTO_SCAN first keeps at most one auto-connect queued, so the
     * newest delay wins; when the event fires, handleMessage calls connectVehicle with whatever
     * key is in use at that moment.
     */
    public void scheduleAutoConnect(long delay) {

        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service autoconnect id: " + DKParamsMgr.getInstance().getUseDk());

        handler.removeMessages(EventID.EVENT_BT_AUTO_SCAN);
        handler.sendMessageDelayed(handler.obtainMessage(EventID.EVENT_BT_AUTO_SCAN, new MessageEntity()), delay);
    }

    /**
     * Sends each log line to every listener's logging callback as well as to LogCommon; a listener
     * failure is logged as a warning and the local log line is still written.
     */
    public void log(String tag, String msg) {

        try {
            if (hasListeners("logging")) {
                for (Ble2ClientListener listener : listeners.values()) {
                    listener.logging(msg);
                }
            }
        } catch (RemoteException e) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "logging RemoteException: " + e.getMessage());
        }
        LogCommon.getInstance().log_info(tag, "loging: " + msg);
    }


    /**
     * Fills the MAC from the key id when the entity has none, then pushes the entity onto the
     * link's MessageTask; sendMessage uses this push path, while addTask enqueues instead. Without
     * a stored link or task, the entity is dropped with a log line.
     */
    public void dispatchTask(MessageEntity entity) {
        if (entity.getMac() == null) {
            entity.setMac(linkMgr.getMac(entity.getDkId()));
        }

        DynParam dynParam = linkMgr.getDkParamByMac(entity.getMac());
        if (dynParam != null && dynParam.getTaskMessager() != null) {
            dynParam.getTaskMessager().push(entity);
        } else {
            log(logTag, "Vehicle not connected!");
        }
    }

    public boolean isAutoConnect() {
        return DKParamsMgr.getInstance().isAutoConnect();
    }


    /**
     * True once more than 60 s have passed since the last accepted orientation change; 0 means
     * none was recorded and gives false. Example: last 100000, now 161000 gives 61000 > 60000, so
     * the result is true.
     */
    public boolean isTimeout(long now) {
        return lastOrientationTime > 0
                && now - lastOrientationTime > 60 * 1000;
    }


    /**
     * Covers three cases: while scanning, only the scan is cancelled; with a device, the library
     * disconnects it and the onDisConnected callback finishes cleanup and calls releaseService;
     * with no device, the status is reset and releaseService runs here.
     */
    public void disconnectBle(String dkId) {
        DynParam dynParam = linkMgr.getDkParam(dkId);
        BleDevice bleDevice = dynParam.getBleDevice();
        log(" >>DK_BLE_DISCONNECT<< ", "Call disconnectedBle status:" + connStatus.getStatus() + ";bleDevice : " + bleDevice);
        scanning = false;
        // Dropping every queued event, including an auth timeout or auto-scan, keeps them from
        // running while the link is torn down.
        handler.removeCallbacksAndMessages(null);
        if (connStatus.getStatus() == ConnStatus.StateScanning.getStatus()) {
            stopScan();
        } else {
            if (bleDevice != null && bleManager != null) {
                bleManager.disconnect(bleDevice);
            } else {
                setConnStatus(ConnStatus.StateNone);
                releaseService();
            }
        }
    }

    public void sendDebugReq(String dkId, byte level) {
        DebugReqPayload debugReqPayload = new DebugReqPayload();
        debugReqPayload.setLogLevel(level);
        // The level travels as a single byte in a CMD_A2V_DEBUG_REQ on channel UUID1.
        submitCmd(linkMgr.getMac(dkId), ChnType.UUID1, CmdType.CMD_A2V_DEBUG_REQ, debugReqPayload);
    }

    /**
     * Connects straight to a known device: the status jumps to StateScanFinish, the scan callbacks
     * stay empty because no scan runs, and the other callbacks mirror connectVehicle's. A
     * successful connection starts the same MTU, notify and auth chain.
     */
    public synchronized void connectDevice(String dkId, BleDevice bleDevice) {
        setConnStatus(ConnStatus.StateScanFinish);
        lastConnectTime = System.currentTimeMillis();

        bleManager.setReConnectCount(4, 500L).setConnectOverTime(DKParamsMgr.getInstance().getBleParams().getConnectTime())
                .setOperateTimeout(DKParamsMgr.getInstance().getBleParams().getCmdTimeout())
                .connect(bleDevice, new BleScanAndConnectCallback() {

                    @Override
                    public void onScanStarted(boolean success) {

                    }

                    @Override
                    public void onScanFinished(BleDevice scanResult, int scanNum, int error) {

                    }

                    @Override
                    public void onStartConnect() {
                        log(" >>DK_BLE_COMMON<< ", "connectexist start Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                    }

                    @Override
                    public void onConnectFail(BleDevice bleDevice, BleException exception) {
                        setConnStatus(ConnStatus.StateNone);
                        log(" >>DK_BLE_CONNECT<< ", "connectExist failed: " + exception.getDescription());
                        removeDk(dkId);
                        notifyConnectFail(exception.getCode(), exception.getDescription());
                    }

                    @Override
                    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                        setConnStatus(ConnStatus.StateConnected);
                        log(" >>DK_BLE_CONNECT<< ", "connectexist success Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                        addDynDk(dkId, bleDevice);
                        sendDelayedMessage(bleDevice, EventID.EVENT_BT_SET_MTU, 10);
                    }

                    @Override
                    public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                        setConnStatus(ConnStatus.StateDisconnect);
                        log(" >>DK_BLE_DISCONNECT<< ", "connectexist onDisConnected reason " + status + ";" + disconnectListener);
                        handler.removeCallbacksAndMessages(null);
                        removeDk(dkId);
                        scanning = false;

                        if (status == 19) {
                            setRetryMode(EventID.RETRY_CONNECT_DIS);
                        }
                        try {
                            if (hasListeners("connectexist onDisConnected")) {
                                Iterator iterator = listeners.values().iterator();
                                while (iterator.hasNext()) {
                                    Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                                    listener.onDisConnected(status);
                                }
                            } else {
                                showNotice("", "连接已断开，点击查看");
                            }
                        } catch (RemoteException e) {
                            log(" >>DK_BLE_EXCEPT<< ", "connectexist onDisConnected RemoteException: " + e.getMessage());
                            showNotice("", "连接已断开，点击打开应用查看");
                        }
                        releaseService();
                    }
                });
    }

    public void showNotice(String title, String text) {
        if (pendingIntent == null || notifyId == 0) {
            return;
        }
        // Uses ChannelNotify from Android 8.0 (API 26), where notification channels exist, and
        // CompatNotify before that; the two channel strings passed along are fixed.
        AbsNotify notify = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new ChannelNotify() : new CompatNotify();
        long when = System.currentTimeMillis();
        LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "send PendingIntent : " + remoteViewId);
        notify.showNotification(context, remoteViewId, "pushchange",
                "pushchangeid", title, text, pendingIntent, when, notifyId);
    }

    /**
     * Must run before any scan or connect. It binds context from DkContext, loads the mobile
     * certificate key, resets retry mode, initialises the BLE library, fetches the link manager
     * and registers the broadcast receiver. DkContext.get() has to return an Application because
     * of the cast.
     */
    public void init2() {
        context = DkContext.get();
        FactorEngine.initMobileCertKey();
        setRetryMode(EventID.RETRY_CONNECT_NO);
        bleManager = BleManager.getInstance();
        bleManager.init((Application) context);

        linkMgr = DynLinkMgr.getInstance();
        registerReceiver(context);

        LogCommon.getInstance().log_warn(" >>DK_BLE_UTIL<< ", "Context: " + context);

        // Disabling any earlier listener first means repeated init2 calls leave only one
        // orientation listener active.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                // A change counts only when it exceeds criticalValue and more than 1 s has passed
                // since the last accepted one; the difference is not wrapped around 360. Example:
                // criticalValue 30, last 10, rotation 50 gives 40 > 30, so once over 1000 ms have
                // passed it is recorded. If polling is on and the key is authenticated, wake-up
                // polling with flag 1 is also sent.
                if (Math.abs(rotation - lastOrientation) > criticalValue) {
                    if (System.currentTimeMillis() - lastOrientationTime > 1000) {
                        lastOrientation = rotation;
                        lastOrientationTime = System.currentTimeMillis();

                        if (pollingEnable && connStatus == ConnStatus.StateAuthSucc) {
                            sendWakeUpPolling(DKParamsMgr.getInstance().getUseDk(), 1);
                        }
                    }
                }
            }
        };
        // On devices without an orientation sensor the listener stays disabled, and criticalValue
        // and lastOrientationTime keep their earlier values.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
            lastOrientationTime = System.currentTimeMillis();
            criticalValue = DKParamsMgr.getInstance().getCriticalValue();
            LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "mPollValue: " + criticalValue);
        }
    }

    /**
     * Compares the package of the top activity in the most recent task with this app's package; a
     * null context gives false.
     */
    public boolean isForeground() {
        if (context == null) {
            return false;
        }

        boolean isForeground = false;
        ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);

        if (mActivityManager != null) {
            ComponentName cn = mActivityManager.getRunningTasks(1).get(0).topActivity;
            if (cn != null && cn.getPackageName().equals(context.getPackageName())) {
                isForeground = true;
            }
        }
        LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "isForeground: " + isForeground);
        return isForeground;
    }

    public boolean isScreenOn2() {
        if (context == null) {
            return false;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOpen = powerManager.isScreenOn();
        LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "isScreenOpen: " + isScreenOpen);
        return isScreenOpen;
    }

    public void setConnStatus(ConnStatus status) {
        connStatus = status;
        LogCommon.getInstance().log_info(logTag, "connStatus: " + status.getStatus());
    }

    private void setRetryMode(int mode) {
        retryMode = mode;
    }

    /**
     * Registered as not exported on every API level, through ContextCompat below Android 13, and
     * with the maximum priority; any exception is only printed, which leaves the service without
     * broadcast handling.
     */
    private void registerReceiver(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.action.vehicle.control");
            intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            intentFilter.setPriority(Integer.MAX_VALUE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * caught here, so repeated calls only print a stack trace.
     */
    private void unregisterReceiver(Context context) {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyConnectFail(int err, String errMsg) {
        try {
            LogCommon.getInstance().log_warn(" >>DK_BLE_CONNECT<< ", "connect failed:" + err);
            // scanning is cleared before listeners are told, so a connect requested in response is
            // not refused by the scanning check.
            scanning = false;

            if (hasListeners("onConnectFail")) {
                Iterator iterator = listeners.values().iterator();
                while (iterator.hasNext()) {
                    Ble2ClientListener listener = (Ble2ClientListener) iterator.next();
                    listener.onConnectFail(err, errMsg);
                }
            }
        } catch (RemoteException e) {
            log(" >>DK_BLE_EXCEPT<< ", "onConnectFail RemoteException: " + e.getMessage());
        }
    }

    /**
     * Notifies a pending destroy or disconnect listener once the link is gone.
     *
     * @return true if a listener was notified
     */
    private boolean releaseService() {
        // The destroy listener takes precedence: when both are set, only it is called on this
        // pass, and the disconnect listener waits for a later call.
        if (destroyListener != null) {
            try {
                handler.removeCallbacksAndMessages(null);
                destroyListener.onServiceDestroy();
                destroyListener = null;
                // stopService empties the handler again and schedules EVENT_DESTROY_SERVICE one
                // second later.
                stopService();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        }
        if (disconnectListener != null) {
            try {
                handler.removeCallbacksAndMessages(null);
                disconnectListener.onDisconnectVehicle();
                disconnectListener = null;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    public void sendHeartTick(String dkId) {
        // Goes through sendMessage, the push path via dispatchTask, with no payload.
        sendMessage(linkMgr.getMac(dkId), ChnType.UUID1, CmdType.CMD_A2V_HEART_TICK, null);
    }

    /**
     * Every caller in this class passes the link's MAC in the parameter named dkId; the
     * instruction type comes from the command itself, and the task takes addTask's enqueue path.
     */
    final void submitCmd(String dkId, ChnType chnType, CmdType cmdType, Object payload) {
        sendTask(dkId, chnType, cmdType, cmdType.getType(), payload);
    }

    /**
     * Enqueues on the link's MessageTask after filling a missing MAC from the key id; with no link
     * for that MAC, the task is logged and dropped. callBluetoothApi and sendTask both come
     * through here.
     */
    public void addTask(MessageEntity entity) {
        log(logTag, "add Msg task cmdtype: " + entity.getCmdId().getName());
        if (entity.getMac() == null) {
            entity.setMac(linkMgr.getMac(entity.getDkId()));
        }
        DynParam dynParam = linkMgr.getDkParamByMac(entity.getMac());
        if (dynParam != null && dynParam.getTaskMessager() != null) {
            dynParam.getTaskMessager().enqueue(entity);
        } else {
            log(logTag, "Vehicle not connected!");
        }
    }

    /**
     * The link's task queue is reset before the link is removed, and the selection is cleared when
     * it pointed at this key, so no later lookup returns the removed key as selected.
     */
    private void removeDk(String dkId) {
        String mac = linkMgr.getMac(dkId);

        if (linkMgr.getDkParamByMac(mac).getTaskMessager() != null) {
            linkMgr.getDkParamByMac(mac).getTaskMessager().reset();
        }

        linkMgr.removeDynDK(dkId);

        if (dkId.equals(linkMgr.getSelDk())) {
            linkMgr.setSelDk(null);
        }
    }

    /**
     * Starts notifications on the 02362A11 characteristic; startNotify chains the 02362A13 one
     * when isBncmSupport() is true.
     */
    private void enableNotify(BleDevice bleDevice, int time) {
        NotifyBean notifyBean = new NotifyBean(bleDevice,
                "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B", "02362A11-CF3A-11E1-EFDE-0002A5D5C51B");
        startNotify(notifyBean, time);
    }

    /**
     * Tries the given MTU and halves it on failure while attempts remain; with the (243, 2) call
     * from EVENT_BT_SET_MTU, the tries are 243 and then 121. Success stores mtu - 3 as the link's
     * size, leaving out the 3-byte ATT header, so 243 gives 240. Either outcome posts
     * EVENT_BT_SET_NOTIFY, so notify setup runs even when no MTU was agreed.
     */
    private void requestMtu(BleDevice bleDevice, int mtu, int retryTime) {
        long startTime = System.currentTimeMillis();
        // A negative count ends the chain here without posting the notify event.
        if (retryTime < 0) {
            return;
        }

        bleManager.setMtu(bleDevice, mtu, new BleMtuChangedCallback() {
            @Override
            public void onSetMTUFailure(BleException exception) {
                log(" >>DK_BLE_CONNECT<< ", "set MTU Failure ");
                int remaining = retryTime - 1;
                if (remaining > 0) {
                    requestMtu(bleDevice, mtu / 2, remaining);
                } else {
                    sendDelayedMessage(bleDevice, EventID.EVENT_BT_SET_NOTIFY, 10);
                }
            }

            @Override
            public void onMtuChanged(int mtu) {
                log(" >>DK_BLE_CONNECT<< ", "Set MTU Succ " + mtu + ", Delaytime : " + (System.currentTimeMillis() - startTime) + " ms");
                linkMgr.getDkParamByMac(bleDevice.getMac()).setMtu(mtu - 3);
                sendDelayedMessage(bleDevice, EventID.EVENT_BT_SET_NOTIFY, 10);
            }
        });
    }

    /**
     * The times count covers the whole retry chain, so 5 means up to five tries. A
     * CharacterException stops at once, while any other failure retries until the count runs out.
     * Giving up posts EVENT_DISCONNECT with code 0 and reports the failure to listeners.
     */
    private void startNotify(NotifyBean notifyBean, int times) {
        bleManager.notify(notifyBean.getBleDevice(), notifyBean.getService_uuid(),
                notifyBean.getNotify_uuid(), new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        log(" >>DK_BLE_CONNECT<< ", "Notify Succ " + notifyBean.getNotify_uuid() + ", Delaytime: " + (System.currentTimeMillis() - lastConnectTime) + " ms");
                        // 02362A11 is enabled first; when isBncmSupport() is true, 02362A13
                        // follows with its own five tries. Authentication is posted only after the
                        // last characteristic is ready, and only when isAutoAuth() is true.
                        if (notifyBean.getNotify_uuid().equals("02362A11-CF3A-11E1-EFDE-0002A5D5C51B")) {
                            if (DKParamsMgr.getInstance().isBncmSupport()) {
                                startNotify(new NotifyBean(notifyBean.getBleDevice(),
                                        "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B", "02362A13-CF3A-11E1-EFDE-0002A5D5C51B"), 5);
                            } else {
                                if (DKParamsMgr.getInstance().isAutoAuth()) {
                                    handler.obtainMessage(EventID.EVENT_SEND_CONFIRM_CODE, notifyBean.getBleDevice()).sendToTarget();
                                }
                            }
                        } else {
                            if (DKParamsMgr.getInstance().isAutoAuth()) {
                                handler.obtainMessage(EventID.EVENT_SEND_CONFIRM_CODE, notifyBean.getBleDevice()).sendToTarget();
                            }
                        }
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        if (exception instanceof CharacterException) {
                            log(" >>DK_BLE_CONNECT<< ", "Notify Failed! Characteristic not support");
                            EventEntity evt = new EventEntity(notifyBean.getBleDevice().getMac(),
                                    (short) 0, (short) 0, null);
                            handler.obtainMessage(EventID.EVENT_DISCONNECT, evt).sendToTarget();
                            notifyConnectFail(exception.getCode(), exception.getDescription());
                        } else {
                            log(" >>DK_BLE_CONNECT<< ", "Notify Failed " + notifyBean.getNotify_uuid() + ", times:" + times);
                            int remaining = times - 1;
                            if (remaining > 0) {
                                startNotify(notifyBean, remaining);
                            } else {
                                EventEntity evt = new EventEntity(notifyBean.getBleDevice().getMac(),
                                        (short) 0, (short) 0, null);
                                handler.obtainMessage(EventID.EVENT_DISCONNECT, evt).sendToTarget();
                                notifyConnectFail(exception.getCode(), exception.getDescription());
                            }
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(BleDevice bleDevice, byte[] data) {
                        // The channel index comes from the UUID this callback was registered for,
                        // so handleReceivedData later picks the matching receive buffer; arg1
                        // carries it into EVENT_RECEIVE_DATA.
                        int returnUUID = ChnType.fromUUID(notifyBean.getNotify_uuid()).getIdx();
                        handler.obtainMessage(EventID.EVENT_RECEIVE_DATA, returnUUID, 0,
                                new EventEntity(bleDevice.getMac(), (short) 0, (short) 0,
                                        data)).sendToTarget();
                    }
                });
    }

    /**
     * Builds the per-link state when a connection succeeds: the connect key, a new MessageTask
     * sharing the main handler, HANDLERS and msgCallBack, and the starting sequence. The connect
     * key must be set before initNseq, because genSeq reads it back from dynParam. dkId must be a
     * hex string, since hexStringToBytes converts it. The new link then becomes both the selected
     * and the default key.
     */
    private void addDynDk(String dkId, BleDevice bleDevice) {
        DKIdentityAttr attr = NativeDkMgr.getInstance().getDkAttr(dkId);
        String vin = attr.getVin();
        LogCommon.getInstance().log_debug(" >>DK_BLE_CONNECT<< ", "addDynDk dkAttr: " + attr.toString());
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "dkId: " + dkId + ", BroadCastRnd: " + BytesUtil.bytes2HexString(DKParamsMgr.getInstance().getBroadCastRnd()));
        // The key's DKIdentityAttr must already hold a VIN, as filled by setDkParams or
        // setKeyParams; the key is derived from the VIN bytes in DfCfg.CHARSET_DEF and the
        // broadcast random.
        byte[] connectKey = FactorEngine.genConnectkey(vin.getBytes(DfCfg.CHARSET_DEF), DKParamsMgr.getInstance().getBroadCastRnd());
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "Connect key Gen");
        DynParam dynParam = new DynParam(dkId);
        dynParam.setBleDevice(bleDevice);
        dynParam.setProtocolVer(DKParamsMgr.getInstance().getProtocolVer());
        dynParam.setTaskMessager(new MessageTask(handler, HANDLERS, msgCallBack));
        dynParam.setConnectKey(connectKey);
        dynParam.initNseq(
                FactorEngine.genSeq(
                        DKParamsMgr.getInstance().getBroadCastRnd(),
                        BytesUtil.hexStringToBytes(dkId),
                        dynParam.getConnectKey()));
        linkMgr.addDynDK(dynParam);
        selectDk(dkId);
    }

    private void selectDk(String id) {
        linkMgr.setSelDk(id);
        DKParamsMgr.getInstance().setDefDk(id);
    }


    /**
     * Reassembles one message per channel from notification chunks. A chunk with a valid header
     * starts a message, and if its declared length fits in the chunk, the message is finished at
     * once. Otherwise the rest arrives in follow-up chunks whose first 4 bytes are skipped. The
     * offsets assume the first chunk carries exactly mtu bytes, and a chunk without a valid header
     * while no split is pending is ignored.
     */
    private void handleReceivedData(String mac, ChnType uuid, byte[] data) {
        DynParam dynParam = linkMgr.getDkParamByMac(mac);
        RevBuffer revBuffer = dynParam.getRevBuf(uuid.getIdx());
        int maxSize = dynParam.getMtu();
        // Each follow-up chunk carries mtu - 4 payload bytes after its 4-byte prefix.
        int transSize = maxSize - 4;

        if (data != null) {
            try {
                MessageHeader msgHeader = new MessageHeader(data);
                if (isValidHeader(msgHeader)) { // First Split
                    short packetLen = msgHeader.getLength();
                    // When the declared length fits, the whole data array is forwarded, so any
                    // bytes past packetLen travel with it.
                    if (packetLen <= data.length) {
                        revBuffer.splitCount = 0;
                        handler.obtainMessage(EventID.EVENT_RECEIVE_FINISHED,
                                new EventEntity(mac, (short)uuid.getIdx(), (short)0, data)).sendToTarget();
                    } else {
                        // Lengths 32 and 44 reuse the buffer's preallocated arrays data1 and
                        // data2; any other length gets a new array of exactly packetLen bytes.
                        revBuffer.receiveData = packetLen == 32 ? revBuffer.data1 : packetLen == 44 ? revBuffer.data2 : new byte[packetLen];
                        revBuffer.transIndex = 0;
                        // Worked example with mtu 240 (transSize 236) and packetLen 500: the first
                        // chunk fills bytes 0 to 239, leaving 260, and 260 % 236 = 24, so the last
                        // chunk is partial. splitCount then becomes 260 / 236 + 1 = 2 follow-up
                        // chunks.
                        revBuffer.lastSplitSize = (packetLen - maxSize) %  transSize;

                        revBuffer.splitCount = (packetLen - maxSize) /  transSize + (revBuffer.lastSplitSize > 0 ? 1 : 0);

                        if (!SystemUtil.bytearrayCopy(data, 0, revBuffer.receiveData, 0, data.length)) {
                            try {
                                if (hasListeners("onError lenErr first")) {
                                    for (Ble2ClientListener listener : listeners.values()) {
                                        listener.onError(ErrCode.EEC_lenErr.getCode(), revBuffer.receiveData);
                                    }
                                }
                            } catch (RemoteException e) {
                                log(" >>DK_BLE_EXCEPT<< ", "onError lenErr first RemoteException: " + e.getMessage());
                            }
                        }
                    }
                } else {
                    LogCommon.getInstance().log_debug(" >>DK_BLE_COMMON<< ", "isFirstSplit " + isValidHeader(msgHeader) + ", splitCount: " + revBuffer.splitCount);
                    // The post-decrement tests the old count: with splitCount 2, the first
                    // follow-up passes and leaves 1, and the second passes and leaves 0, which
                    // finishes the message.
                    if (revBuffer.splitCount-- > 0) {
                        try {
                            LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "recieveData: data:" + HexUtil.encodeHexStr(data) + ", framePrfLen: " + 4 + ", receiveData: " + HexUtil
                                    .encodeHexStr(revBuffer.receiveData) + ", receiveDataLen: " + revBuffer.receiveData.length + ", tranSize: " + maxSize + ", transIndex: " + revBuffer.transIndex + ", perSize: " + transSize + ", data.length: " + data.length);
                        } catch (Exception e) {

                        }
                        // Follow-up n, counted from 0, is copied to offset mtu + transSize * n. In
                        // the example, chunk 0 lands at 240 and fills 236 bytes up to 476, and
                        // chunk 1 lands at 476 with 24 bytes up to 500. A failed copy is reported
                        // to listeners as EEC_lenErr with the partial buffer, and assembly carries
                        // on.
                        if (!SystemUtil.bytearrayCopy(data, 4, revBuffer.receiveData, maxSize + transSize * revBuffer.transIndex++, data.length - 4)) {
                            try {
                                if (hasListeners("onError lenErr")) {
                                    for (Ble2ClientListener listener : listeners.values()) {
                                        listener.onError(ErrCode.EEC_lenErr.getCode(), revBuffer.receiveData);
                                    }
                                }
                            } catch (RemoteException e) {
                                log(" >>DK_BLE_EXCEPT<< ", "onError lenErr RemoteException: " + e.getMessage());
                            }
                        }

                        if (revBuffer.splitCount == 0) {
                            // transIndex resets only when the last chunk arrives; a new header
                            // chunk resets both counters.
                            revBuffer.transIndex = 0;
                            handler.obtainMessage(EventID.EVENT_RECEIVE_FINISHED,
                                    new EventEntity(mac, (short)uuid.getIdx(), (short)0, revBuffer.receiveData)).sendToTarget();
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception while parsing or copying is logged, and the chunk is dropped
                // without touching the listeners.
                LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "recieveData: exception: " + StringUtil.getExceptionInfo(e));
                e.printStackTrace();
            }
        }
    }


    /**
     * A chunk starts a message only when it has the protocol magic number and a declared length
     * greater than header length + 2; for example, with a header length of 10, the length must be
     * at least 13.
     */
    private boolean isValidHeader(MessageHeader header) {
        return header.getMagicNumber() == PropField.MAGIC_NUMBER
                &&  header.getLength() > header.getHeaderLen() + 2;
    }

    private boolean isDisconnectRequest(MessageEntity entity) {
        // The cast to CustomPayload runs only after the command id check passes, because &&
        // short-circuits; 0xA0 is the type that sendDisconnect sends.
        return entity.getCmdId() == CmdType.CMD_A2V_CUST_REQ && ((CustomPayload)entity.getObject()).getType() == (byte)0xA0;
    }

    public void sendDisconnect(String dkId) {
        log(" >>DK_BLE_DISCONNECT<< ", "Send Disconnect:" + dkId);
        sendCustom(dkId, (byte)0xA0, null);
    }

    /**
     * The argument only labels the warning logged when no listener is registered.
     */
    private boolean hasListeners(String log) {
        if (this.listeners != null && this.listeners.size() > 0) {
            return true;
        } else {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "listener is null : " + log);
            return false;
        }
    }

    private void postNotifyEnable(BleDevice bleDevice, int i) {
        // Posted rather than called directly, so notify setup runs on the main looper after the
        // current event finishes.
        handler.post(() -> enableNotify(bleDevice, i));
    }

    private void sendMessage(String dkId, ChnType chnIdx, CmdType cmdId, Object payload) {
        // The periodic flag comes from the command type, and the entity takes dispatchTask's push
        // path.
        dispatchTask(new MessageEntity(dkId, chnIdx, cmdId, payload,
                cmdId.getType(), cmdId.isPeroid()));
    }

    private void sendConnectConfirm(String dkId) {
        submitCmd(dkId, ChnType.UUID1, CmdType.CMD_A2V_CONNECT_CONFIRM, null);
    }

    private int decodeData(String dkId, byte[] data) {
        return verifyScanRecord(data, dkId);
    }

    private int matchScanData(String dkId, byte[] data) {
        return verifyScanRecord(data, dkId);
    }

    /**
     * decodeData and matchScanData both end here; the scan rule receives the int result, and
     * connectBle treats 0 from the same matcher as a match.
     */
    private int verifyScanRecord(byte[] data, String dkId) {
        BroadcastMatcher wrapper = new BroadcastMatcher();
        return wrapper.matchBroadcast(data, dkId);
    }

    private void startPairing(String dkId, String vin) {
        // Sends CMD_A2V_PAIRING_REQ with no payload on UUID1 once authentication has succeeded.
        submitCmd(linkMgr.getMac(dkId), ChnType.UUID1, CmdType.CMD_A2V_PAIRING_REQ, null);
    }

    /**
     * Handles EVENT_MSG_NEXT: the entity's command id picks which follow-up command to send to the
     * same MAC, each with no payload on UUID1; any other id is ignored.
     */
    private void dispatchCmd(EventEntity evtEntity) {
        CmdType cmdType = CmdType.fromVal(evtEntity.getCmdID());
        switch (cmdType) {
            case CMD_A2V_SEND_APP_FACTOR:
                sendAppFactor(evtEntity.getMac());
                break;
            case CMD_A2V_SEND_APP_CERT:
                sendAppCert(evtEntity.getMac());
                break;
            case CMD_A2V_DK_PRE_SYNC:
                LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "SKey+IV ready");
                sendPreSync(evtEntity.getMac());
                break;
            case CMD_A2V_SEND_DKEY:
                LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "SKey+IV ready");
                sendDkey(evtEntity.getMac());
                break;
            default:
                break;
        }
    }

    private void sendAppFactor(String dkId) {
        submitCmd(dkId, ChnType.UUID1, CmdType.CMD_A2V_SEND_APP_FACTOR, null);
    }

    private void sendAppCert(String dkId) {
        submitCmd(dkId, ChnType.UUID1, CmdType.CMD_A2V_SEND_APP_CERT, null);
    }

    private void sendPreSync(String dkId) {
        submitCmd(dkId, ChnType.UUID1, CmdType.CMD_A2V_DK_PRE_SYNC, null);
    }

    private void sendDkey(String dkId) {
        submitCmd(dkId, ChnType.UUID1, CmdType.CMD_A2V_SEND_DKEY, null);
    }

    private void sendTask(String dkId, ChnType uuidIdx, CmdType cmdID, InstType eType, Object payload) {
        MessageEntity taskEntity = new MessageEntity(dkId, uuidIdx, cmdID, payload, eType, cmdID.isPeroid());
        addTask(taskEntity);
    }

    private void sendDelayedMessage(BleDevice bleDevice, int what, int delay) {
        // The device travels as msg.obj, and the EVENT_BT_SET_MTU and EVENT_BT_SET_NOTIFY cases
        // cast it back to BleDevice.
        Message msg = handler.obtainMessage(what, bleDevice);
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * Called from the vehicle-control broadcast as well; cmdId becomes the payload's control type,
     * and the command takes the enqueue path on UUID1.
     */
    public void sendVehicleControl(String id, byte cmdId) {
        VehicleControlPayload payload = new VehicleControlPayload();
        payload.setmControlType(cmdId);
        String mac = linkMgr.getMac(id);
        log(" >>DK_BLE_COMMON<< ", "Send Control Instruction " + cmdId
                + ", mac: " + mac
                + ", dkid: " + id);
        submitCmd(mac, ChnType.UUID1, CmdType.CMD_A2V_CONTROL, payload);
    }

    public void sendRpaRequest(String id, byte mRpaControl, byte mRspaControl, byte mRpaOutMode, byte mPhoneStatus) {
        // Each byte argument fills one field of the RPA request payload; both constructor
        // arguments are null.
        RpaReqPayload rpaPayload = new RpaReqPayload(null, null);
        rpaPayload.setRpaControl(mRpaControl);
        rpaPayload.setRspaControl(mRspaControl);
        rpaPayload.setRpaOutMode(mRpaOutMode);
        rpaPayload.setPhoneStatus(mPhoneStatus);

        String mac = linkMgr.getMac(id);
        log(" >>DK_BLE_COMMON<< ", "send CMD_A2V_RPA_REQ: " + rpaPayload.toString());
        submitCmd(mac, ChnType.UUID1, CmdType.CMD_A2V_RPA_REQ, rpaPayload);
    }

    public void sendRpaAnswer(String id, byte mPhoneStatus, boolean isGesture) {
        RpaAnswerPayload rpaPayload = new RpaAnswerPayload(null, null);
        rpaPayload.setPhoneStatus(mPhoneStatus);
        // The gesture flag goes out as 0x01 or 0x00.
        rpaPayload.setGuesture(isGesture ? (byte) 0x01 : (byte) 0x00);

        String mac = linkMgr.getMac(id);
        log(" >>DK_BLE_COMMON<< ", "send CMD_A2V_RPA_ANSWER: " + rpaPayload.toString());
        submitCmd(mac, ChnType.UUID1, CmdType.CMD_A2V_RPA_ANSWER, rpaPayload);
    }

    /**
     * Custom requests go out on channel UUID2 through the push path; type 0xA0 with null data is
     * the disconnect request that sendTimeout and EVENT_MSG_CUST_RESP watch for.
     */
    public void sendCustom(String id, byte type, byte[] data) {
        CustomPayload customPayload = new CustomPayload(null, null);
        customPayload.setType(type);
        customPayload.setData(data);
        sendMessage(linkMgr.getMac(id), ChnType.UUID2, CmdType.CMD_A2V_CUST_REQ, customPayload);
    }

    private void sendRefreshBroadcast() {
        Intent intent = new Intent("com.action.refresh.notification");
        context.sendBroadcast(intent);
    }


    /**
     * Acknowledges a received instruction: it echoes the sequence and timestamp bytes, adds the
     * command id as two bytes, and replies on the channel the instruction came in on, through the
     * push path.
     */
    private void sendAck2(MessageEntity entity, byte[] nSeq, byte[] mTimeStamp) {
        AckPayload ackPayload = new AckPayload(null, null);
        ackPayload.setnSeq(nSeq);
        ackPayload.setmTimeStamp(mTimeStamp);
        ackPayload.setCmdId(BytesUtil.short2Bytes(entity.getCmdId().getVal()));
        sendMessage(entity.getMac(), ChnType.fromVal(entity.getChnIdx()), CmdType.CMD_A2V_INST_ACK, ackPayload);
    }
    /**
     * Rewrites only the frames listed in missed. The characteristic is chosen by channel, with
     * index 0 going to 02362A10 and any other to 02362A12, and failures are only logged.
     */
    private synchronized void sendMissed(MessageEntity entity, byte[] data, short[] missed) {

        BleDevice bleDevice = linkMgr.getDkParamByMac(entity.getMac()).getBleDevice();
        if (bleDevice == null) {
            LogCommon.getInstance().log_error(" >>DK_BLE_EXCEPT<< ", "bleDevice writedatamiss is null");
            return;
        }

        // Split size is a setting of the shared BleManager, so it is set from this link's MTU
        // right before each write.
        BleManager.getInstance().setSplitWriteNum(linkMgr.getDkParamByMac(bleDevice.getMac()).getMtu());
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "SEND Missed " + entity.getCmdId().getName() + ", (len : " + data.length + ") :\n" + "  " + BytesUtil.bytes2HexString(data));

        bleManager.writeMissed(bleDevice,
                "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B",
                entity.getChnIdx() == 0 ? "02362A10-CF3A-11E1-EFDE-0002A5D5C51B" : "02362A12-CF3A-11E1-EFDE-0002A5D5C51B",
                data, missed,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (current == total) {
                            LogCommon.getInstance().log_debug(" >>DK_BLE_COMMON<< ", "write data miss success ");
                        }
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        log(" >>DK_BLE_COMMON<< ", "write data miss fail: " + exception.toString());
                    }
                });
    }

    private void showErrNotice(String msg) {
        log(" >>DK_BLE_COMMON<< ", "showErrNotice: " + msg);
    }


    private void sendPackage(MessageEntity entity, byte[] data) {
        DynParam dynParam = linkMgr.getDkParamByMac(entity.getMac());
        BleDevice bleDevice = dynParam.getBleDevice();

        if (bleDevice != null) {
            writeData(entity, data);
        } else {
            log(logTag, "packageSend bleDevice is null");
        }
    }

    /**
     * Writes a whole encoded message, which the library splits into MTU-sized frames. Transfer
     * interval and split size are global settings of the BleManager singleton, so they are set for
     * this link just before writeSplit. Being synchronized keeps another write or missed-frame
     * write on this service from changing them in between. Channel index 0 writes to 02362A10, any
     * other to 02362A12.
     */
    private synchronized void writeData(MessageEntity entity, byte[] data) {
        BleDevice bleDevice = linkMgr.getDkParamByMac(entity.getMac()).getBleDevice();
        if (bleDevice == null || data == null) {
            LogCommon.getInstance().log_error(" >>DK_BLE_EXCEPT<< ", "bleDevice writedata is null");
            return;
        }

        bleManager.setTransIntervalTime(linkMgr.getDkParamByMac(entity.getMac()).getTransInterval());
        bleManager.setSplitWriteNum(linkMgr.getDkParamByMac(bleDevice.getMac()).getMtu());
        LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "SEND " + entity.getCmdId().getName()  + " UUID: " + entity.getChnIdx() + ", (len : " + data.length + ") :\n" + " " + BytesUtil.bytes2HexString(data));

        bleManager.writeSplit(bleDevice,
                "02362AFF-CF3A-11E1-EFDE-0002A5D5C51B",
                entity.getChnIdx() == 0 ? "02362A10-CF3A-11E1-EFDE-0002A5D5C51B" : "02362A12-CF3A-11E1-EFDE-0002A5D5C51B",
                data,
                new BleWriteCallback() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        if (current == total) {
                            LogCommon.getInstance().log_debug(" >>DK_BLE_COMMON<< ", "write data success " + "Delaytime ");
                        }
                        LogCommon.getInstance().log_debug(" >>DK_BLE_COMMON<< ", String.format("onWriteSuccess callback: current: %d, total: %d, justWrite: %s", current, total, HexUtil.formatHexString(justWrite)));
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        log(" >>DK_BLE_COMMON<< ", "write data fail: " + exception.toString());
                    }
                });
    }

    /**
     * Also sent by the orientation listener with flag 1 when polling is enabled and the key is
     * authenticated; the flag is narrowed to a byte and goes out on UUID2.
     */
    public void sendWakeUpPolling(String dkId, int wakeupflg) {
        PollingWakeUpPayload pollingWakeUpPayload = new PollingWakeUpPayload(null, null);
        pollingWakeUpPayload.setWakeupflg((byte) wakeupflg);
        log(" >>DK_BLE_COMMON<< ", "send CMD_A2V_WAKE_UP_POLLING: " + pollingWakeUpPayload.toString());
        submitCmd(linkMgr.getMac(dkId), ChnType.UUID2, CmdType.CMD_A2V_WAKE_UP_POLLING, pollingWakeUpPayload);
    }

    /**
     * Position and mode are narrowed to bytes, so values above 255 keep only their low 8 bits.
     */
    public void sendCalib(String dkId, int mPosIndex, int mCalibMode, byte[] mData) {
        log(" >>DK_BLE_COMMON<< ", "send CMD_A2V_CALIB_REQ " + mPosIndex + ", " + mCalibMode);
        CalibPayload calibPayload = new CalibPayload(null, null);
        calibPayload.setPosIndex((byte) mPosIndex);
        calibPayload.setCalibMode((byte) mCalibMode);
        calibPayload.setData(mData);
        submitCmd(linkMgr.getMac(dkId), ChnType.UUID1, CmdType.CMD_A2V_CALIB_REQ, calibPayload);
    }

    /**
     * Reuses CustomPayload, a type byte plus data, but sends it as CMD_A2V_AUX_LOC_DATA on UUID2
     * through the enqueue path.
     */
    public void sendAuxLocData(String dkId, int type, byte[] data) {
        CustomPayload customPayload = new CustomPayload(null, null);
        customPayload.setType((byte) type);
        customPayload.setData(data);
        log(" >>DK_BLE_COMMON<< ", "send CMD_A2V_AUX_LOC_DATA: " + customPayload.toString());
        submitCmd(linkMgr.getMac(dkId), ChnType.UUID2, CmdType.CMD_A2V_AUX_LOC_DATA, customPayload);
    }

    /**
     * Always targets the in-use key from DKParamsMgr rather than a caller-given key; the param
     * string becomes bytes through BytesUtil.str2Bytes.
     */
    public void sendCalibrationGear2(String param) {
        CalibrationGearPayload payload = new CalibrationGearPayload();
        payload.setParam(BytesUtil.str2Bytes(param));
        String mac = linkMgr.getMac(DKParamsMgr.getInstance().getUseDk());
        log(" >>DK_BLE_COMMON<< ", "Send CalibrationGear " + " param: " + param);
        submitCmd(mac, ChnType.UUID1, CmdType.CMD_A2V_CALIBRATION_GEAR, payload);
    }

    /**
     * Runs on the main looper for every event posted to this handler and returns true for every
     * what value, so no message falls through to other handling.
     */
    @Override
    public boolean handleMessage(Message msg) {
        LogCommon.getInstance().log_debug(" >>DK_BLE_COMMON<< ", "DkServerImpl handleMessage: " + msg.toString());
        switch (msg.what) {
            case EventID.EVENT_BT_SET_MTU: // connected: negotiate MTU
                // Starts at 243 with two attempts; see requestMtu for the halving and the
                // follow-on notify event.
                requestMtu((BleDevice) msg.obj, 243, 2);
                break;
            case EventID.EVENT_BT_SET_NOTIFY: // MTU settled: enable notifications
                postNotifyEnable((BleDevice) msg.obj, 5);
                break;
            case EventID.EVENT_DISCONNECT: // disconnect event
                EventEntity evtEntity = (EventEntity) msg.obj;
                log(" >>DK_BLE_DISCONNECT<< ", "EVENT_DISCONNECT " + ErrCode.fromVal(evtEntity.getCode()).toString());
                // An event whose code equals EEC_retry leaves the link up; any other code drops
                // the BLE link of the key that owns the event's MAC.
                if (evtEntity.getCode() != ErrCode.EEC_retry.getCode()) {
                    disconnectBle(linkMgr.getDkParamByMac(evtEntity.getMac()).getDkID());
                }
                break;
            case EventID.EVENT_SEND_CONFIRM_CODE: // start authentication
                BleDevice bleDevice = (BleDevice) msg.obj;
                sendConnectConfirm(bleDevice.getMac());
                // The auth timer uses BleParams' auth timeout; EVENT_DK_AUTH_SUCC removes it, and
                // so does any removeCallbacksAndMessages(null) during disconnect.
                Message message = handler.obtainMessage(EventID.EVENT_MSG_AUTH_TIMEOUT,
                        new EventEntity(bleDevice.getMac(), (short) 0, (short) 0, null));
                handler.sendMessageDelayed(message, DKParamsMgr.getInstance().getBleParams().getAuthTimeout());
                break;
            case EventID.EVENT_MSG_AUTH_TIMEOUT: // authentication timed out
                // A timeout marks auth as failed, asks the vehicle to disconnect and reports
                // ERROR_SDK_10016; the error notice itself only reaches log.
                setConnStatus(ConnStatus.StateAuthFailed);
                EventEntity timeoutEntity = (EventEntity) msg.obj;
                showErrNotice(context.getString(R.string.auth_time_out));
                sendDisconnect(linkMgr.getDkParamByMac(timeoutEntity.getMac()).getDkID());
                BleSDKError sdkError = BleSDKError.ERROR_SDK_10016;
                notifyConnectFail(sdkError.getCode(), sdkError.getName());
                break;
            case EventID.EVENT_INST_TIMEOUT: // command timed out

            {
                MessageEntity timedOutTask = (MessageEntity) msg.obj;
                // showErrNotice only calls log, so a command timeout reaches listeners solely as a
                // logging message.
                showErrNotice(context.getString(R.string.cmd_time_out));
            }
            break;
            case EventID.EVENT_VEHICLE_UPDATE: // car control executed
                EventEntity executedEvt = (EventEntity) msg.obj;
                if (executedEvt != null) {
                    try {
                        if (hasListeners("onCarControlExecuted")) {
                            for (Ble2ClientListener listener : listeners.values()) {
                                listener.onCarControlExecuted(executedEvt.getContent());
                            }
                        }
                    } catch (RemoteException e) {
                        log(" >>DK_BLE_EXCEPT<< ", "onCarControlExecuted RemoteException: " + e.getMessage());
                    }

                    // After listeners get the raw bytes, the status is decoded locally only for
                    // the log lines and to update pollingEnable.
                    VehicleStatus executedStatus = new VehicleEngine().getVehicleStatus(executedEvt.getContent());
                    log(logTag, "Vehicle Executed : \n" + executedStatus.toString());
                    log(logTag, "Vehicle Executed : " + BytesUtil.bytes2HexString(executedEvt.getContent()));

                    updatePollStatus(executedStatus);
                }
                break;
            case EventID.EVENT_VEHICLE_SYNC: // vehicle status update
                EventEntity evt = (EventEntity) msg.obj;
                if (evt != null) {
                    try {
                        if (hasListeners("onVehicleStatusUpdate")) {
                            for (Ble2ClientListener listener : listeners.values()) {
                                listener.onVehicleStatusUpdate(evt.getContent());
                            }
                        }
                    } catch (RemoteException e) {
                        log(" >>DK_BLE_EXCEPT<< ", "onVehicleStatusUpdate RemoteException: " + e.getMessage());
                    }

                    VehicleEngine vehicleEngine = new VehicleEngine();
                    VehicleStatus vehicleStatus = vehicleEngine.getVehicleStatus(evt.getContent());
                    log(logTag, "Vehicle Status update : \n" + vehicleStatus.toString());
                    log(logTag, "Vehicle Status update : " + BytesUtil.bytes2HexString(evt.getContent()));

                    updatePollStatus(vehicleStatus);
                }
                break;
            case EventID.EVENT_CMD_SEND_SUCC: // car control sent
                try {
                    if (hasListeners("onCarControlSendResult")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onCarControlSendResult(true);
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onCarControlSendResult RemoteException: " + e.getMessage());
                }
                break;
            case 5: // car control send error
                EventEntity evtErr = (EventEntity) msg.obj;
                // A session-key error gets its own message and any other code the generic one plus
                // the entity text; both go only to log, and listeners then get a false send
                // result.
                if (evtErr.getCode() == ErrCode.EEC_skeyErr.getCode()) {
                    showErrNotice(context.getString(R.string.skey_gen_faile));
                } else {
                    showErrNotice(context.getString(R.string.cmd_operate_error) + evtErr.toString());
                }
                try {
                    if (hasListeners("onCarControlSendResult false")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onCarControlSendResult(false);
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onCarControlSendResult false RemoteException: " + e.getMessage());
                }
                break;
            case EventID.EVENT_MSG_NEXT: // vehicle requested a command
                dispatchCmd((EventEntity) msg.obj);
                break;
            case EventID.EVENT_ERR_NOTICE: // error notice
                EventEntity evtExcep = (EventEntity) msg.obj;
                log(logTag, "EVENT_ERR_NOTICE " + ErrCode.fromVal(evtExcep.getCode()).toString());
                try {
                    if (hasListeners("onError notice")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onError(evtExcep.getCode(), evtExcep.getContent());
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onError notice RemoteException: " + e.getMessage());
                }
                break;
            case EventID.EVENT_DK_AUTH_SUCC: // authentication succeeded
                setConnStatus(ConnStatus.StateAuthSucc);
                // Success marks the link fully connected and switches retry mode to
                // RETRY_CONNECT_AUTO, so getAutoRetryConnect reports AUTO from here on.
                setRetryMode(EventID.RETRY_CONNECT_AUTO);
                EventEntity evtSucc = (EventEntity) msg.obj;
                try {
                    scanning = false;
                    if (hasListeners("onConnectSuccess")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onConnectSuccess(evtSucc.getMac(), 0);
                        }
                    } else {
                        showNotice("", "已连接，点击查看");
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onConnectSuccess RemoteException: " + e.getMessage());
                    showNotice("", "已连接，点击打开应用查看");
                }
                BleHandler.getInstance().startPsBroadcasting(null);
                log(" >>DK_BLE_CONNECT<< ", "Auth success Delaytime: " + (System.currentTimeMillis() - lastConnectTime));
                // Removing EVENT_MSG_AUTH_TIMEOUT stops the timer posted with
                // EVENT_SEND_CONFIRM_CODE from later forcing a disconnect.
                handler.removeMessages(EventID.EVENT_MSG_AUTH_TIMEOUT);
                DynParam dynParam = linkMgr.getDkParamByMac(evtSucc.getMac());
                startPairing(dynParam.getDkID(), NativeDkMgr.getInstance().getDkAttr(dynParam.getDkID()).getVin());
                break;
            case EventID.EVENT_DK_AUTH_FAILED: // authentication failed
                setConnStatus(ConnStatus.StateAuthFailed);
                EventEntity eventEntity = (EventEntity) msg.obj;
                DynParam failedDkParam = linkMgr.getDkParamByMac(eventEntity.getMac());
                // A verify error is retried once per link: isRetry is cleared and stored, the
                // key's init state is set false in the native store, and the confirm code is sent
                // again. Any other failure, or a second verify error, sends the disconnect request
                // and reports ERROR_SDK_10017 with the event description.
                if (ErrCode.fromVal(eventEntity.getCode()) == ErrCode.EEC_verifyErr && failedDkParam.isRetry()) {
                    failedDkParam.setRetry(false);
                    linkMgr.updateDynDK(failedDkParam);
                    DKIdentityAttr dkIdentityAttr = NativeDkMgr.getInstance().getDkAttr(failedDkParam.getDkID());
                    dkIdentityAttr.setInitState(false);
                    NativeDkMgr.getInstance().updateDigitalKey(dkIdentityAttr);
                    log(" >>DK_BLE_CONNECT<< ", "EEC_verifyErr ReStart authentication");
                    sendConnectConfirm(eventEntity.getMac());
                } else {
                    sendDisconnect(failedDkParam.getDkID());

                    notifyConnectFail(BleSDKError.ERROR_SDK_10017.getCode(), eventEntity.getEvtDes());

                    log(" >>DK_BLE_DISCONNECT<< ", "EVENT_DK_AUTH_FAILED " + ErrCode.fromVal(eventEntity.getCode()).toString());
                }
                break;
            case EventID.EVENT_RECEIVE_FINISHED: // complete packet received
                EventEntity rEntity = (EventEntity) msg.obj;
                byte[] rData = rEntity.getContent();
                // The assembled message goes to the link's MessageTask; any return code other than
                // EEC_succ is reported to listeners through onError with the raw bytes.
                if (linkMgr.getDkParamByMac(rEntity.getMac()).getTaskMessager() != null) {
                    short retCode = linkMgr.getDkParamByMac(rEntity.getMac()).getTaskMessager().handleReceived(rEntity.getMac(), rEntity.getCmdID(), rData);
                    if (retCode != ErrCode.EEC_succ.getCode()) {
                        log(logTag, "revHandler ret : " + ErrCode.fromVal(retCode).toString());

                        try {
                            if (hasListeners("onError")) {
                                for (Ble2ClientListener listener : listeners.values()) {
                                    listener.onError(retCode, rEntity.getContent());
                                }
                            }
                        } catch (RemoteException e) {
                            log(" >>DK_BLE_EXCEPT<< ", "onError RemoteException: " + e.getMessage());
                        }
                    }
                } else {
                    log(logTag, "REV Finish getTaskMessager null !!! ");
                }

                break;
            case EventID.EVENT_RECEIVE_DATA: // raw notification data
                EventEntity evtData = (EventEntity) msg.obj;
                LogCommon.getInstance().log_debug(" >>DK_BLE_UTIL<< ", "REV UUID: " + msg.arg1 + " (len : " + evtData.getContent().length + ") \n  "
                        + BytesUtil.bytes2HexString(evtData.getContent()));
                // Consecutive identical payloads are dropped by comparing hex strings with
                // preReceivedData, a single value shared across all channels and links; the first
                // payload always passes because preReceivedData starts as null.
                if (!BytesUtil.bytes2HexString(evtData.getContent()).equals(preReceivedData)) {
                    preReceivedData = BytesUtil.bytes2HexString(evtData.getContent());
                    handleReceivedData(evtData.getMac(), ChnType.fromVal(msg.arg1), evtData.getContent());
                } else {
                    LogCommon.getInstance().log_debug(logTag, "received data filter: preReceivedData:" + preReceivedData);
                }
                break;
            case EventID.EVENT_MSG_CUST_RESP: // custom response
                EventEntity custEntity = (EventEntity) msg.obj;
                try {
                    if (hasListeners("onCustResp")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onCustResp(custEntity.getCmdID(), custEntity.getCode(), custEntity.getContent());
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "CUST_RESP RemoteException: " + e.getMessage());
                }

                // Only a successful reply whose command id has 0xA0 as its low byte, the
                // disconnect request, drops the BLE link; other custom replies only reach
                // listeners.
                if (custEntity.getCode() == ErrCode.EEC_succ.getCode() && (byte) custEntity.getCmdID() == (byte) 0xA0) {
                    String dkId = linkMgr.getDkParamByMac(custEntity.getMac()).getDkID();
                    log(" >>DK_BLE_DISCONNECT<< ", "Receive Cust RESP TYPE_DISCONNECT_BT disconnect:" + dkId);
                    disconnectBle(dkId);
                }
                break;
            case 45: // calibration response
                EventEntity calibRespEntity = (EventEntity) msg.obj;
                CalibRespPayload calibRespPayload = new CalibRespPayload();
                calibRespPayload.fromBin(calibRespEntity.getContent());
                break;
            case EventID.EVENT_DISCONNECT_TIMEROUT: // disconnect request timed out
                MessageEntity taskEntity = (MessageEntity) msg.obj;
                // Reached when the disconnect request timed out; the link is dropped without
                // waiting for the vehicle.
                String dkId = linkMgr.getDkParamByMac(taskEntity.getMac()).getDkID();
                log(" >>DK_BLE_DISCONNECT<< ", "disconnect timeout disconnect:" + dkId);
                disconnectBle(dkId);
                break;
            case EventID.EVENT_BT_AUTO_SCAN: // auto connect
                connectVehicle(DKParamsMgr.getInstance().getUseDk());
                break;
            case EventID.EVENT_DESTROY_SERVICE: // destroy service
                LogCommon.getInstance().log_info(" >>DK_BLE_DISCONNECT<< ", "call destroy Service");
                // The process is killed only when SystemUtil's vendor check passes; on other
                // devices the event ends after logging.
                if (SystemUtil.isHuawei()) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
                break;
            case EventID.EVENT_RPA_STATUS: // RPA status
                boolean isUndo = false;
                EventEntity rpaStatusEntity = (EventEntity) msg.obj;

                RpaStatusPayload rpaStatusPayload = new RpaStatusPayload().fromBin(rpaStatusEntity.getContent());
                // Any undo state above 0 is passed to listeners as true.
                if (rpaStatusPayload.getUndoState() > 0) {
                    isUndo = true;
                }

                LogCommon.getInstance().log_debug(logTag, "EVENT_RPA_STATUS: " + BytesUtil.bytes2HexString(rpaStatusEntity.getContent()));

                try {
                    if (hasListeners("onRpaStatus")) {
                        for (Ble2ClientListener listener : listeners.values()) {
                            listener.onRpaStatus(rpaStatusPayload.getRpaStatus(), isUndo);
                        }
                    }
                } catch (RemoteException e) {
                    log(" >>DK_BLE_EXCEPT<< ", "onRpaStatus RemoteException： " + e.getMessage());
                }
                break;
            case EventID.EVENT_RPA_CHALLENGE: // RPA challenge
                EventEntity rpaChallengeEntity = (EventEntity) msg.obj;
                byte[] rpaChallenge = BytesUtil.cutbytes(rpaChallengeEntity.getContent(), 6, 2);
                // Only a three-byte result from cutbytes is used, and its last byte is what
                // onRpaChallenge receives.
                if (rpaChallenge != null && rpaChallenge.length == 3) {
                    try {
                        if (hasListeners("onRpaChallenge")) {
                            for (Ble2ClientListener listener : listeners.values()) {
                                listener.onRpaChallenge(rpaChallenge[2]);
                            }
                        }
                    } catch (RemoteException e) {
                        log(" >>DK_BLE_EXCEPT<< ", "onRpaChallenge RemoteException: " + e.getMessage());
                    }
                }
                break;
            case EventID.EVENT_RPA_SYNC: // RPA sync
                EventEntity rpaSyncEntity = (EventEntity) msg.obj;
                byte[] rpaSyncRet = rpaSyncEntity.getContent();
                LogCommon.getInstance().log_debug(logTag, "onRpaSync data update : " + BytesUtil.bytes2HexString(rpaSyncRet));
                if (rpaSyncRet != null) {
                    try {
                        if (hasListeners("onRpaSync")) {
                            for (Ble2ClientListener listener : listeners.values()) {
                                listener.onRpaSync(rpaSyncRet);
                            }
                        }
                    } catch (RemoteException e) {
                        log(" >>DK_BLE_EXCEPT<< ", "onRpaSync RemoteException: " + e.getMessage());
                    }
                }
                // Listeners got the raw bytes above; the parsed RPASyncEntity is built only for
                // the log line.
                RPASyncEntity rpaSync = new RPASyncEntity(new RpaSyncParkPayload().fromBin(rpaSyncRet));
                log(logTag, "onRpaSync Entity update : \n" + rpaSync.toString());
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Wake-up polling is enabled only when the status has a poll block with condition 1 and poll
     * status 0; a null status or block, or any other values, turn it off. The orientation listener
     * reads the result before sending wake-up polling.
     */
    private void updatePollStatus(VehicleStatus vehicleStatus) {
        boolean pollEnable = vehicleStatus != null
                && vehicleStatus.getPollStatus() != null
                && vehicleStatus.getPollStatus().getPollCondition() == 1
                && vehicleStatus.getPollStatus().getPollStatus() == 0;
        pollingEnable = pollEnable;
        LogCommon.getInstance().log_debug(logTag, "mPollingEnable: " + pollingEnable);
    }
}
