/*
 * Runs a foreground service that owns the digital-key Bluetooth handler (dkHandler) and serves it
 * to client processes through the DksBinder stub. onCreate publishes the application context,
 * registers a notification-refresh receiver and starts a five-second heartbeat. onStartCommand
 * reads key, BLE and notification settings from the intent and posts the foreground notification.
 * The handler is created only after a client calls setCallback and MyApp's remote init reports
 * back, so until then nearly every binder call does nothing and returns false, 0 or null. The
 * heartbeat, receiver and binder all read the same fields, and updateNotification picks its
 * content from them.
 */
package com.base.bluetooth.dk.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.base.bluetooth.R;
import com.base.bluetooth.application.InitStatusMgr;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bleClient.DkServerImpl;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.linkMgr.DKParamsMgr;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.service.notification.AbsNotify;
import com.base.bluetooth.dk.service.notification.ChannelNotify;
import com.base.bluetooth.dk.service.notification.CompatNotify;
import com.base.bluetooth.dk.service.notification.NotifyConfig;
import com.base.bluetooth.utils.LogCommon;
import com.dalvotia.log.CommonLogApi;
import com.hf.log.base.LogRecord;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DigtalKeyService extends Service {
    public static String EXTRA_DKID = "extra.dkid";
    public static String EXTRA_BLEPARAM = "extra.bleparam";
    public static String EXTRA_REMOTEVIEW = "extra.remoteview";
    public static String EXTRA_CHANNELID = "extra.channelid";
    public static String EXTRA_ICONID = "extra.iconid";
    /**
     * Heartbeat period in seconds; with the 12-tick log counter below, the status line is written
     * once every 60 seconds.
     */
    private static final long LOOP_TIME = 5; //second
    /**
     * Single-threaded, so heartbeat ticks never run concurrently; created in onCreate and shut
     * down in onDestroy.
     */
    private static ScheduledExecutorService mExecutorService;
    private static Context mContext;

    /**
     * Counts heartbeat ticks and wraps at 12, so only one tick in twelve logs its status.
     */
    private int mHeartNum = 0;
    /**
     * Heartbeat tick: while the handler is in auto-connect mode, connectable and not timed out, it
     * asks for a connection attempt 100 ms later. The check runs again on every tick, so the
     * request repeats every five seconds while the conditions hold.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                long nowTime = System.currentTimeMillis();
                String PRINT = "Service heart time: " + nowTime;
                if (dkHandler != null) {
                    boolean isTiemout = dkHandler.isTimeout(nowTime);
                    if (dkHandler.isAutoConnect() && dkHandler.isConnectable() && (!isTiemout)) {
                        dkHandler.scheduleAutoConnect(100L);
                    }
                    // The three status values are appended to the line without separators.
                    PRINT += dkHandler.isAutoConnect() + "" + dkHandler.getVehicleConnectStatus() + isTiemout;
                }
                mHeartNum++;
                if (mHeartNum >= 12) {
                    LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", PRINT);
                    mHeartNum = 0;
                }
            }catch (Exception e){
                LogCommon.getInstance().log_info(" >>DK_BLE_EXCEPT<< ", "Service heart except: " + e.getMessage());
            }
        }
    };

    /**
     * Client callback set by setCallback and told when remote init finishes; whichever one is set
     * at that moment is used.
     */
    private ServiceCallback mCallbck = null;
    /**
     * Null until the first setCallback init result arrives; binder methods check it through
     * checkDkhandler.
     */
    private DkServerImpl dkHandler = null;
    /**
     * Taken from the start intent and handed to the handler when it is initialized.
     */
    private KeyParams mKeyParams = null;
    private BleParams mBleParams = null;
    /**
     * Custom notification layout; when present it takes precedence over the built-in connected and
     * unconnected notifications.
     */
    private RemoteViews mRemoteViews = null;
    /**
     * Used as the foreground notification id, so reposting with the same value replaces the
     * notification already shown.
     */
    private int mChanneId = 1;
    /**
     * Small-icon resource for the notification; a null start intent leaves the previous value,
     * which starts at 0.
     */
    private int mIconid;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onBind");
        return new DksBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onCreate");
        // Stored so that DkContext.get returns the application context instead of falling back to
        // MyApp.
        mContext = getApplicationContext();
        DkContext.set(mContext);

        // Registered before any notification is posted, so refresh broadcasts are handled from
        // then on.
        registerReceiver(this);

        mExecutorService = Executors.newScheduledThreadPool(1);
        // No initial delay, so the first tick runs at once; with no handler yet it only advances
        // the counter.
        mExecutorService.scheduleAtFixedRate(mRunnable, 0, DigtalKeyService.LOOP_TIME, TimeUnit.SECONDS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onStartCommand");
        // Cleared first so a start intent without extras does not keep values from an earlier
        // start; the channel and icon ids are not reset.
        mKeyParams = null;
        mBleParams = null;
        mRemoteViews = null;
        if (intent != null) {
            mKeyParams = (KeyParams) intent.getSerializableExtra(DigtalKeyService.EXTRA_DKID);
            mBleParams = (BleParams) intent.getSerializableExtra(DigtalKeyService.EXTRA_BLEPARAM);
            Bundle bundle = intent.getBundleExtra(DigtalKeyService.EXTRA_REMOTEVIEW);
            // The initial layout comes under the key com.bundle.notification.init, while
            // setRemoteView reads a different key.
            mRemoteViews = bundle != null ? bundle.getParcelable("com.bundle.notification.init") : null;
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "remoteViews service: " + mRemoteViews);
            mChanneId = intent.getIntExtra(DigtalKeyService.EXTRA_CHANNELID, 1);
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "channelid service: " + mChanneId);
            mIconid = intent.getIntExtra(DigtalKeyService.EXTRA_ICONID, R.mipmap.ic_launcher);
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "iconid service: " + mIconid);
        }
        // Every start reposts the foreground notification from the values just read.
        updateNotification();

        // Keeps Service's default start mode; a sticky restart delivers a null intent, which the
        // check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "Service onDestroy");
        // Stops further heartbeat ticks; a tick already running is allowed to finish.
        mExecutorService.shutdown();

        // Undoes the registration from onCreate; a failure, such as the receiver never having been
        // registered, is only printed.
        unRegisterReceiver(this);
    }

    /**
     * Binder handed to clients. Most methods forward to dkHandler when it exists and otherwise do
     * nothing, returning false, 0 or null. Clients therefore need to call setCallback and wait for
     * serviceInitFinish before the other calls take effect.
     */
    public class DksBinder extends IDigtalKeyService.Stub {

        @Override
        public void setDkParams(Bundle bundle) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.setDkParams(bundle);
            }
        }

        @Override
        public boolean setCallback(ServiceCallback callback) throws RemoteException {
            // Returns true at once; the handler is set up later, in the init result callback. The
            // flag passed to initRemote tells it whether a handler already exists, and the
            // singleton is fetched and init2 run only the first time.
            mCallbck = callback;
            MyApp.getInstance().initRemote(
                    getApplication(),
                    InitStatusMgr.getInstance(mContext).getAppInfo(),
                    dkHandler != null,
                    result -> {
                        if (dkHandler == null) {
                            dkHandler = DkServerImpl.getInstance();
                            dkHandler.init2();
                        }
                        // Re-applied on every init result, so a later setCallback pushes the
                        // latest start-intent values to an existing handler.
                        dkHandler.setKeyParams(mKeyParams);
                        dkHandler.setBleParams2(mBleParams);
                        dkHandler.setNotifyId(mIconid);
                        dkHandler.setRemoteViewId(mChanneId);

                        // A stored key in use means a vehicle was chosen before, so automatic
                        // reconnect is turned on for the heartbeat to act on.
                        String useDk = DKParamsMgr.getInstance().getUseDk();
                        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "remote service sdk init finish dkid: " + useDk);
                        if (useDk != null) {
                            dkHandler.setAutoRetryConnect();
                        }

                        // Read when the result arrives, so if setCallback is called again before
                        // init finishes, the newest callback is the one told.
                        if (mCallbck != null) {
                            try {
                                LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "remote sdk init finish callback ret: " + result.getCode());
                                mCallbck.serviceInitFinish(result.getCode(), result.getMsg());
                            } catch (RemoteException e) {
                                LogCommon.getInstance().log_warn(" >>DK_BLE_INIT<< ", "remote sdk init finish callback except: " + e.getMessage());
                            }
                        } else {
                            LogCommon.getInstance().log_warn(" >>DK_BLE_INIT<< ", "remote sdk init finish callback is null");
                        }
                    }
            );
            return true;
        }

        @Override
        public boolean setPendingIntent(Bundle bundle) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.setPendingIntent(bundle);
            }
            return false;
        }

        @Override
        public void setRemoteView(Bundle bundle, int channelId) throws RemoteException {
            // Kept on the service so updateNotification can use it even without a handler; the
            // notification itself changes only on the next start or refresh broadcast.
            mRemoteViews = bundle.getParcelable("com.bundle.notification.remoteviews");
            mChanneId = channelId;
            if (checkDkhandler()) {
                dkHandler.setRemoteView(bundle, channelId);
            }
        }

        @Override
        public String getUseDkid() throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.getUseDkid();
            }
            return null;
        }

        @Override
        public void setAutoConnect(boolean justScan) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.setAutoConnect(justScan);
            }
        }

        @Override
        public void setAutoRetryConnect() throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.setAutoRetryConnect();
            }
        }

        @Override
        public int getAutoRetryConnect() throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.getAutoRetryConnect();
            }
            return 0;
        }

        @Override
        public void scanBle(String type) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.scanBle(type);
            }
        }

        @Override
        public void connectBle(String dkid, Bundle bundle) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.connectBle(dkid, bundle);
            }
        }

        @Override
        public int getVehicleConnectStatus() throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.getVehicleConnectStatus();
            }
            return 0;
        }

        @Override
        public void connectVehicle(String dkid) {
            if (checkDkhandler()) {
                dkHandler.connectVehicle(dkid);
            }
        }

        @Override
        public void disconnectVehicle(String dkid, DisconnectVehicleListener disconnectListener) {
            if (checkDkhandler()) {
                dkHandler.disconnectVehicle(dkid, disconnectListener);
            }
        }

        @Override
        public boolean isVehicleConnected(String dkid) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.isVehicleConnected(dkid);
            }
            return false;
        }

        @Override
        public void callBluetoothApi(String dkid, Bundle bundle) throws RemoteException {
            if (checkDkhandler()) {
                // The request arrives as a serialized MessageEntity under extra.object and is
                // handed to the handler's task queue; a bundle without that key passes null to
                // addTask.
                MessageEntity object = (MessageEntity) bundle.getSerializable("extra.object");
                byte[] sign = bundle.getByteArray("extra.sign");

                dkHandler.addTask(object);
            }
        }

        @Override
        public void startSyncRssi(String dkid) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.startSyncRssi(dkid);
            }
        }

        @Override
        public void stopSyncRssi() throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.stopSyncRssi();
            }
        }

        @Override
        public void stopService() throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.stopService();
            }
        }

        @Override
        public boolean setListener(String dkid, Ble2ClientListener listener) {
            if (checkDkhandler()) {
                return dkHandler.setListener(dkid, listener);
            }
            return false;
        }

        @Override
        public boolean sendCalibrationGear(String dkid) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.sendCalibrationGear(dkid);
            }
            return false;
        }

        @Override
        public boolean addLogaddVin(String vin) throws RemoteException {
            // Puts the VIN into the log library's extra config as the record detail; the return
            // value only tells whether the handler exists.
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "service addLogaddVin: " + vin);
            if (vin != null) {
                LogRecord logRecord = new LogRecord();
                logRecord.setDetail(vin);
                CommonLogApi.setOtherConfig(logRecord);
            }
            return checkDkhandler();
        }

        @Override
        public boolean addLogaddUserid(String userid) throws RemoteException {
            // Works like addLogaddVin, but the user id goes into the record's tag.
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "service addLogaddUserid: " + userid);
            if (userid != null) {
                LogRecord logRecord = new LogRecord();
                logRecord.setTag(userid);
                CommonLogApi.setOtherConfig(logRecord);
            }
            return checkDkhandler();
        }

        @Override
        public boolean setLogSwitch(boolean bSyslogEnable, boolean bFileLogEnable,
                                    boolean bConsoleLogEnable, int logLevel) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.setLogSwitch(bSyslogEnable, bFileLogEnable, bConsoleLogEnable, logLevel);
            }
            return false;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void disconnectAndDestroy(String dkid, final DkServiceDestroyListener destroyListener) throws RemoteException {
            // Takes the service out of the foreground and removes its notification, even when no
            // handler exists.
            stopForeground(true);
            if (checkDkhandler()) {
                dkHandler.disconnectAndDestroy(dkid, destroyListener);
            }
        }

        @Override
        public void setDebugInfo(boolean debugEnable, int debugCmd, int debugError) {
            if (checkDkhandler()) {
                dkHandler.setDebugInfo(debugEnable, debugCmd, debugError);
            }
        }

        @Override
        public void stopScan() {
            if (checkDkhandler()) {
                dkHandler.stopScan();
            }
        }

        /**
         * The single guard every forwarding method uses; it is true once setCallback's init result
         * has created the handler.
         */
        private boolean checkDkhandler() {
            if (dkHandler == null) {
                return false;
            }
            return true;
        }

        /**
         * Lets in-process code reach the service object behind this binder.
         */
        DigtalKeyService getService() {
            return DigtalKeyService.this;
        }
    }

    /**
     * Notification states, which getBtStatus checks from most to least connected.
     */
    enum BtStatus{
        BTOFF,
        BTON,
        BTCONNECTED
    }

    /**
     * A live vehicle connection for the given key wins; otherwise the default adapter's enabled
     * flag decides between on and off.
     */
    private BtStatus getBtStatus(String dkid) {
        if (dkHandler != null && dkHandler.isVehicleConnected(dkid)){
            return BtStatus.BTCONNECTED;
        }

        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter.isEnabled()) {
            return BtStatus.BTON;
        } else {
            return BtStatus.BTOFF;
        }
    }

    private void registerReceiver(Context ctx){
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.action.refresh.notification");
            // Highest priority, so this receiver gets an ordered broadcast of this action before
            // other receivers do.
            intentFilter.setPriority(Integer.MAX_VALUE);
            ctx.registerReceiver(mReceiver, intentFilter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void unRegisterReceiver(Context ctx){
        try {
            ctx.unregisterReceiver(mReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "Service BroadcastReceiver: " + action);
            if ("com.action.refresh.notification"
                    .equals(action)) {
                updateNotification();
            }
        }
    };

    /**
     * Rebuilds and reposts the foreground notification. ChannelNotify is used from API 26, where
     * notifications need a channel, and CompatNotify below that. The content is chosen in this
     * order: the custom layout if set, else the control view for a connected key, else plain
     * Digtal Key / Unconnected text. With no handler, dkid stays empty and the status stays BTON,
     * so the first call from onStartCommand without a layout shows the plain text.
     */
    private void updateNotification(){
        try {
            AbsNotify mNofity = null;
            if (Build.VERSION.SDK_INT >= 26){
                mNofity = new ChannelNotify();
            }else{
                mNofity = new CompatNotify();
            }

            String dkid = "";
            BtStatus ret = BtStatus.BTON;
            if (dkHandler != null){
                dkid = dkHandler.getUseDkid();
                ret = getBtStatus(dkid);
            }
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "remoteservice updateUi btStatus: " + ret + ", dkId: " + dkid);
            if (mRemoteViews != null){
                customStartForeground(mChanneId, mNofity.createNotification(this, "chanid", "channame", mRemoteViews, mIconid));
            }else {
                // The null check covers a handler that reports no key in use.
                if (ret == BtStatus.BTCONNECTED && dkid != null) {
                    customStartForeground(mChanneId, mNofity.createNotification(this, "chanid", "channame", NotifyConfig.getRViewControl(dkid), mIconid));
                } else {
                    customStartForeground(mChanneId, mNofity.createNotification(this, "chanid", "channame", "Digtal Key", "Unconnected", mIconid));
                }
            }
        }catch (RemoteException e){
            e.printStackTrace();
        }
    }

    /**
     * From Android 10 the connected-device type is passed with startForeground; earlier versions
     * take no type.
     */
    private void customStartForeground(int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(notificationId, notification);
        }
    }
}
