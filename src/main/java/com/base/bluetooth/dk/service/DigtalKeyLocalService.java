/*
 * Runs an Android service that holds a DkServerImpl handler and exposes it to in-process clients
 * through LocalBinder, whose methods forward to dkHandler when it is set. onCreate must run first:
 * it builds the binder, which fetches and initializes the handler, registers a refresh receiver
 * and starts a 60-second heartbeat logger. onStartCommand reads notification and parameter extras,
 * then updateNotification puts the service in the foreground. The refresh broadcast calls
 * updateNotification again. The binder, receiver, heartbeat and notification code all share
 * dkHandler and the notification fields.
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
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.widget.RemoteViews;

import com.base.bluetooth.R;
import com.base.bluetooth.dk.bleClient.DkServerImpl;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.messageTask.MessageEntity;
import com.base.bluetooth.dk.service.notification.AbsNotify;
import com.base.bluetooth.dk.service.notification.ChannelNotify;
import com.base.bluetooth.dk.service.notification.CompatNotify;
import com.base.bluetooth.dk.service.notification.NotifyConfig;
import com.base.bluetooth.utils.LogCommon;

import io.reactivex.annotations.Nullable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Local Digtal Key Service
 *
 **/
public class DigtalKeyLocalService extends Service {
    /**
     * Intent extra keys read by onStartCommand; EXTRA_REMOTEVIEW carries a Bundle whose
     * "com.bundle.notification.init" parcelable is the custom notification view.
     */
    public static String EXTRA_REMOTEVIEW = "extra.remoteview";
    public static String EXTRA_CHANNELID = "extra.channelid";
    public static String EXTRA_ICONID = "extra.iconid";
    public static String EXTRA_BLEPARAM = "extra.bleparam";

    /**
     * Created in onCreate and returned by both onBind and asBinder; constructing it is what sets
     * dkHandler.
     */
    private LocalBinder mLocalBinder;

    /**
     * Used only by updateNotification to choose the notification content; getBtStatus checks
     * BTCONNECTED before BTON.
     */
    enum BtStatus {
        BTOFF, BTON, BTCONNECTED
    }

    /**
     * Shared by the binder, notification refresh and heartbeat thread; it stays null until the
     * LocalBinder constructor runs, so every use checks for null.
     */
    private DkServerImpl dkHandler = null;
    private BleParams mBleParams = null;
    /**
     * When non-null it overrides the status-based notification; cleared on each onStartCommand and
     * replaced by setRemoteView.
     */
    private RemoteViews mRemoteViews = null;
    /**
     * Passed as the startForeground notification id, which Android requires to be nonzero;
     * defaults to 1.
     */
    private int mChanneId = 1;
    private ScheduledExecutorService mExecutorService;
    /**
     * Defaults to R.mipmap.ic_launcher when the extra is absent, but remains 0 until a non-null
     * start intent arrives.
     */
    private int mIconid;

    /**
     * The three-argument overload with a service type exists only from Q, so older releases use
     * the plain call.
     */
    private void customStartForeground(int mChanneId, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(mChanneId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(mChanneId, notification);
        }

    }

    /**
     * Get BT status
     */
    private BtStatus getBtStatus(String dkid) {
        // A connected vehicle wins over adapter state, so BTCONNECTED is reported even if the
        // adapter check would say otherwise.
        if (dkHandler != null && dkHandler.isVehicleConnected(dkid)) {
            return BtStatus.BTCONNECTED;
        }

        BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mAdapter.isEnabled()) {
            return BtStatus.BTON;
        }

        return BtStatus.BTOFF;
    }

    /**
     * Each forwarding method does nothing without a handler and then returns false, 0 or null; the
     * two log methods always return false and setCallback always returns true without touching the
     * handler.
     */
    class LocalBinder extends Binder implements IDigtalKeyService {

        public LocalBinder() {
            // dkHandler is a field of this service, so init2 runs once per service instance, from
            // the binder built in onCreate.
            if (dkHandler == null) {
                dkHandler = DkServerImpl.getInstance();
                dkHandler.init2();
            }
        }

        private boolean checkDkhandler() {
            return dkHandler != null;
        }

        @Override
        public void connectVehicle(String dkid) {
            if (checkDkhandler()) {
                dkHandler.connectVehicle(dkid);
            }
        }

        @Override
        public void disconnectVehicle(String dkid, DisconnectVehicleListener l) {
            if (checkDkhandler()) {
                dkHandler.disconnectVehicle(dkid, l);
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
        public int getVehicleConnectStatus() throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.getVehicleConnectStatus();
            }

            return 0;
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

        @Override
        public boolean setListener(String dkid, Ble2ClientListener cb) {
            if (checkDkhandler()) {
                return dkHandler.setListener(dkid, cb);
            }

            return false;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void disconnectAndDestroy(String dkid, DkServiceDestroyListener cb) throws RemoteException {
            // Leaves the foreground state and removes the notification before the handler's
            // teardown, and does so even when dkHandler is null.
            stopForeground(true);

            if (checkDkhandler()) {
                dkHandler.disconnectAndDestroy(dkid, cb);
            }

        }

        @Override
        public void setDkParams(Bundle mbund) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.setDkParams(mbund);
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
        public boolean sendCalibrationGear(String dkid) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.sendCalibrationGear(dkid);
            }

            return false;
        }

        @Override
        public void callBluetoothApi(String dkid, Bundle bundle)
                throws RemoteException {
            if (checkDkhandler()) {
                // Expects a MessageEntity under "extra.object"; if the key is missing, null is
                // what reaches addTask.
                MessageEntity mb = (MessageEntity) bundle.getSerializable("extra.object");
                byte[] sign = bundle.getByteArray("extra.sign");
                dkHandler.addTask(mb);
            }

        }

        @Override
        public void connectBle(String dkid, Bundle bundle) throws RemoteException {

            if (checkDkhandler()) {
                dkHandler.connectBle(dkid, bundle);
            }

        }

        @Override
        public boolean setLogSwitch(boolean allSwitch, boolean fileSwitch, boolean consoleSwitch, int logLevel) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.setLogSwitch(allSwitch, fileSwitch, consoleSwitch, logLevel);
            }

            return false;
        }

        @Override
        public boolean addLogaddVin(String mVin) throws RemoteException {
            return false;
        }

        @Override
        public boolean addLogaddUserid(String mUserId) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            // Returns the single binder built in onCreate.
            return mLocalBinder;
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
        public void setAutoConnect(boolean autoConnect)
                throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.setAutoConnect(autoConnect);
            }

        }

        @Override
        public void setRemoteView(Bundle b, int mchannelId) throws RemoteException {
            // Stores the view for the next updateNotification but does not rebuild the
            // notification itself; that happens on the next onStartCommand or refresh broadcast.
            mRemoteViews = b.getParcelable("com.bundle.notification.remoteviews");
            mChanneId = mchannelId;
            if (checkDkhandler()) {
                dkHandler.setRemoteView(b, mchannelId);
            }
        }

        @Override
        public boolean setPendingIntent(Bundle bundle) throws RemoteException {
            if (checkDkhandler()) {
                return dkHandler.setPendingIntent(bundle);
            }

            return false;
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
        public void scanBle(String dkid) throws RemoteException {
            if (checkDkhandler()) {
                dkHandler.scanBle(dkid);
            }

        }

        @Override
        public boolean setCallback(ServiceCallback cb) throws RemoteException {
            // Keeps no reference to the callback.
            return true;
        }

    }

    /**
     * Failures are printed and ignored so onCreate still starts the heartbeat.
     */
    private void registerReceiver(Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.action.refresh.notification");
            // Priority only affects delivery order for ordered broadcasts.
            filter.setPriority(Integer.MAX_VALUE);
            context.registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegisterReceiver(Context context) {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that is caught here.
            context.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onBind");
        return mLocalBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onCreate pid:" + Process.myPid());
        DkContext.set(getApplicationContext());
        // Building the binder before anything else guarantees dkHandler is set before
        // onStartCommand or onBind use it.
        mLocalBinder = new LocalBinder();
        registerReceiver(this);
        // A single background thread runs the heartbeat at once and then every 60 seconds.
        mExecutorService = Executors.newScheduledThreadPool(1);
        mExecutorService.scheduleAtFixedRate(mRunnable, 0, 60, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onDestroy");

        // Stops further heartbeat runs; a run already in progress may still finish.
        mExecutorService.shutdown();
        mExecutorService = null;

        unRegisterReceiver(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogCommon.getInstance().log_info(" >>DK_BLE_INIT<< ", "LocalService onStartCommand");
        // Clearing first means a start intent without these extras falls back to the status
        // notification instead of reusing older values.
        mRemoteViews = null;
        mBleParams = null;

        if (intent != null) {
            Bundle b = intent.getBundleExtra(EXTRA_REMOTEVIEW);
            mRemoteViews = b != null ? b.getParcelable("com.bundle.notification.init") : null;
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "remoteViews localservice: " + mRemoteViews);

            // Falls back to id 1 when the extra is missing.
            mChanneId = intent.getIntExtra(EXTRA_CHANNELID, 1);
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "channelid localservice: " + mChanneId);

            mIconid = intent.getIntExtra(EXTRA_ICONID, R.mipmap.ic_launcher);
            LogCommon.getInstance().log_info(" >>DK_BLE_UTIL<< ", "iconid localservice: " + mIconid);

            // May be null when the extra is absent; it is handed to the handler unchanged.
            mBleParams = (BleParams) intent.getSerializableExtra(EXTRA_BLEPARAM);
            if (dkHandler != null) {
                dkHandler.setBleParams2(mBleParams);
            }

        }

        // Runs even for a null intent, so a restarted service still re-enters the foreground with
        // status content.
        updateNotification();
        // The base implementation returns a sticky mode, so the system may restart the service
        // with a null intent after killing it.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Update Notification UI
     */
    private void updateNotification() {
        try {
            AbsNotify notify;
            // Notification channels exist only from O, so ChannelNotify is used there and
            // CompatNotify before.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notify = new ChannelNotify();
            } else {
                notify = new CompatNotify();
            }

            // With no handler the state stays BTON, and the text branch is used unless a custom
            // view is set.
            BtStatus btStatus = BtStatus.BTON;
            String dkid = "";
            if (dkHandler != null) {
                dkid = dkHandler.getUseDkid();
                btStatus = getBtStatus(dkid);
            }
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "localservice updateUi btStatus: " + btStatus + ", dkId: " + dkid);
            // Content priority: custom view, then the control view for the current dkid when that
            // vehicle is connected, otherwise "Digtal Key"/"Unconnected" text. For example,
            // handler present, no custom view and the adapter on but no vehicle connected gives
            // the text notification.
            if (mRemoteViews != null) {
                customStartForeground(mChanneId, notify.createNotification(this, "chanid", "channame", mRemoteViews, mIconid));
            } else if (btStatus == BtStatus.BTCONNECTED && dkid != null) {
                customStartForeground(mChanneId, notify.createNotification(this, "chanid", "channame", NotifyConfig.getRViewControl(dkid), mIconid));
            } else {
                customStartForeground(mChanneId, notify.createNotification(this, "chanid", "channame", "Digtal Key", "Unconnected", mIconid));
            }
        } catch (RemoteException e) {

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Heartbeat line is the current time in milliseconds plus, when a handler exists,
                // its connection status code.
                String s = "LocalService HEART:" + System.currentTimeMillis() + "; ";
                if (dkHandler != null) {
                    s = s + dkHandler.getVehicleConnectStatus();
                }

                LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", s);
            } catch (Exception e) {
                // Catching matters because scheduleAtFixedRate cancels all later runs if one run
                // throws.
                LogCommon.getInstance().log_info(" >>DK_BLE_EXCEPT<< ", "LocalService heart except: " + e.getMessage());
            }
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogCommon.getInstance().log_info(" >>DK_BLE_CONNECT<< ", "LocalService BroadcastReceiver: " + action);

            // The filter registers only this action; any other action reaching the receiver is
            // logged without a rebuild.
            if ("com.action.refresh.notification".equals(action)) {
                updateNotification();
            }
        }
    };

}
