/*
 * Drives the Digital Key BLE SDK through one shared manager object. It initialises the SDK, gives
 * the user and vehicle identifiers to the client, starts key operations and the vehicle
 * connection, and reports results through LiveData and callbacks. Callers must call setUserInfo
 * first and then initSdk. Only after SDK init succeeds are the identifiers pushed to the client, a
 * partial wake lock created and keyState set to 1. Each key operation hands the SDK a small
 * listener that turns its status and data replies into onSuccess or onFailure on a
 * DigitalKeyCallback. BLE connection events arrive on one shared bleListener, which updates
 * vehicleState and forwards to the ConnectionListener registered by bindListener.
 */
package com.privalix.android.digitalkey

import android.app.Application
import android.content.Context
import android.os.PowerManager
import android.widget.RemoteViews
import androidx.lifecycle.MutableLiveData
import com.base.bluetooth.application.AppInfo
import com.base.bluetooth.application.BleSDKInitCallBack
import com.base.bluetooth.application.BleSDKInitResult
import com.base.bluetooth.application.MyApp
import com.base.bluetooth.dk.callback.listener.BleClientListener
import com.base.bluetooth.dk.client.IDkListener
import com.base.bluetooth.dk.client.TSPDigitalKeyClient
import com.base.bluetooth.dk.client.TSPDigitalKeyManager
import com.base.bluetooth.dk.client.TSPDigitalKeyService
import com.base.bluetooth.dk.http.interfaces.OnDkListener
import com.base.bluetooth.dk.http.response.DkBean
import com.base.bluetooth.dk.http.response.DkDetaiBean
import com.base.bluetooth.dk.http.response.DkIdBean
import com.base.bluetooth.dk.http.response.DksOfCemBean
import com.privalix.android.R
import com.privalix.android.util.AppLogger

/**
 * Wraps the Digital Key BLE SDK lifecycle: initialization, key management,
 * vehicle connection, wake-lock handling, and state tracking via LiveData.
 */
class DigitalKeyManager {

    /**
     * userId, vin and temId are lateinit. setUserInfo must run before initSdk succeeds and before
     * any method that passes vin or temId, otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private lateinit var vin: String
    private lateinit var temId: String
    /**
     * Set to true only by the two auto-key listeners, on a status-1000 reply that carries a
     * message. Reset to false when disconnectAndDestroy reports back.
     */
    var keyAutoEnabled = false
    /**
     * Null until createWakeLock runs, and null again after releaseWakeLock clears it. In both
     * windows acquireWakeLock does nothing.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Only one listener is kept, and bindListener overwrites it. bleListener forwards every
     * connect, fail and disconnect event to whichever listener is current.
     */
    var connectionListener: ConnectionListener? = null
    private lateinit var appInfo: AppInfo
    private lateinit var remoteViews: RemoteViews

    /**
     * Observable key state: [STATE_IDLE] or [STATE_CONNECTED].
     */
    val keyState = MutableLiveData(0)

    /**
     * Cleared on disconnect and checked by canStartNewOperation. Nothing in this class adds
     * entries to it.
     */
    var digitalKeys = ArrayList<DkBean>()

    val connectStatus = MutableLiveData(0)
    /**
     * Vehicle link state written by bleListener: 1 (STATE_CONNECTED) on connect success, 2 on
     * connect failure and 3 on disconnect. It is set to 0 after disconnectAndDestroy reports back.
     */
    val vehicleState = MutableLiveData(0)

    val ownerKeys = ArrayList<DkBean>()

    val keyDetails = ArrayList<DkDetaiBean>()

    /**
     * Only stores the identifiers. The client gets its own copy through setClientParams, which
     * runs only after a successful initSdk. Calling this after init changes the values the key
     * calls below pass, but not the client's copy.
     */
    fun setUserInfo(userId: String, vin: String, temId: String) {
        this.userId = userId
        this.vin = vin
        this.temId = temId
    }

    private fun setClientParams() {
        TSPDigitalKeyClient.getInstance().setUserId(userId)
        TSPDigitalKeyClient.getInstance().setVehicleParam(vin, temId)
    }

    fun acquireWakeLock() {
        // The timeout is 10 × 60 × 1000 = 600,000 ms, so the lock releases itself after ten
        // minutes even if releaseWakeLock is never called.
        wakeLock?.acquire(10 * 60 * 1000L)
    }

    fun disconnect() {
        // keyState goes idle at once, before the SDK confirms. The auto flag, key list and
        // vehicleState are reset only inside the callback.
        keyState.postValue(STATE_IDLE)
        TSPDigitalKeyClient.getInstance().disconnectAndDestroy { status, statusMessage ->
            AppLogger.logDebug("disconnectAndDestroy onReturn $status, $statusMessage")
            keyAutoEnabled = false
            digitalKeys.clear()
            vehicleState.value = 0
        }
    }

    fun disconnectIfConnected() {
        // keyState changes through postValue, so this check sees only the updates already
        // delivered on the main thread.
        if (keyState.value == STATE_CONNECTED) {
            disconnect()
        }
    }

    fun syncKey2(dkId: String, callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService.getInstance().syncKey(dkId, SyncKeyListener(callbackListener))
    }

    /**
     * Returns true unless all three hold: keys are cached, keyState is STATE_CONNECTED and
     * vehicleState is STATE_CONNECTED. For example, one cached key with keyState 1 and
     * vehicleState 3 after a disconnect gives true. The same with vehicleState 1 gives false.
     */
    fun canStartNewOperation(): Boolean =
        digitalKeys.isEmpty() || keyState.value != STATE_CONNECTED || vehicleState.value != STATE_CONNECTED

    fun connectVehicle2(): Boolean {
        val connectVehicle = TSPDigitalKeyClient.getInstance().connectVehicle()
        AppLogger.logDebug("connectVehicle $connectVehicle")
        return connectVehicle
    }

    fun createOwnerKey(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService.getInstance()
            .createOwnerKey(vin, temId, "1", CreateKeyListener(callbackListener))
    }

    fun deleteAllKeys(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService.getInstance().deleteAllKeys(vin, temId, DeleteAllKeysListener(callbackListener))
    }

    fun loadKeysOfCem(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService.getInstance().getDksOfCem(vin, temId, GetKeysOfCemListener(callbackListener))
    }

    fun requestAppCert(callbackListener: DigitalKeyCallback) {
        // Goes through TSPDigitalKeyManager rather than the service and passes no vehicle
        // identifiers. Only status 1000 is reported as success.
        TSPDigitalKeyManager.getInstance().autoAppCert(AutoAppCertListener(callbackListener))
    }

    fun fetchKeyDetail(keyId: String, callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService.getInstance().getDigtalKeyDetail(keyId, GetKeyDetailListener(callbackListener))
    }

    fun hasAutoKey(): Boolean = keyAutoEnabled

    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected()
        fun onConnectFailed()
    }

    /**
     * Registers the shared bleListener under key and returns the SDK's answer. The
     * ConnectionListener is stored even when that answer is false.
     */
    fun bindListener(key: String, listener: ConnectionListener): Boolean {
        connectionListener = listener
        return TSPDigitalKeyClient.getInstance().setListener(key, bleListener)
    }

    /**
     * Only the three connection callbacks change state; every other callback just logs. Byte
     * arrays go into the log through their default toString, not their contents.
     */
    private val bleListener: BleClientListener = object : BleClientListener() {
        override fun onConnectSuccess(status: String?, errorCode: Int) {
            AppLogger.logInfo("bleClientListener onConnectSuccess : $status")
            // postValue allows these callbacks to arrive on any thread. The ConnectionListener is
            // called directly on that same thread.
            vehicleState.postValue(STATE_CONNECTED)
            connectionListener?.onConnected()
        }

        override fun onConnectFail(status: Int, errorMsg: String?) {
            AppLogger.logInfo("bleClientListener onConnectFail : $status")
            vehicleState.postValue(2)
            connectionListener?.onConnectFailed()
        }

        override fun onDisConnected(status: Int) {
            AppLogger.logInfo("bleClientListener onDisConnected : $status")
            vehicleState.postValue(3)
            connectionListener?.onDisconnected()
        }

        override fun onSendTimeout() {
            AppLogger.logInfo("bleClientListener onSendTimeout")
        }

        override fun onSendSuccess(statueCode: Int) {
            AppLogger.logInfo("bleClientListener onSendSuccess : $statueCode")
        }

        override fun onVehicleStatusUpdate(status: ByteArray?) {
            AppLogger.logInfo("bleClientListener onVehicleStatusUpdate : $status")
        }

        override fun onRpaChallenge(challenge: Byte) {
            AppLogger.logInfo("bleClientListener onRpaChallenge : ${challenge.toInt()}")
        }

        override fun onRpaStatus(status: Byte, result: Boolean) {
            AppLogger.logInfo("bleClientListener onRpaStatus : ${status.toInt()}")
        }

        override fun onCarControlExecuted(data: ByteArray?) {
            AppLogger.logInfo("bleClientListener onCarControlExecuted : $data")
        }

        override fun onError(cmdCode: Int, bytes: ByteArray?) {
            AppLogger.logInfo("bleClientListener onError : $cmdCode")
        }

        override fun onCustResp(cmdCode: Int, cmdRes: Int, pData: ByteArray?) {
            AppLogger.logInfo("bleClientListener onCustResp : $cmdCode")
        }

        override fun onCarControlSendResult(sendResult: Boolean) {
            AppLogger.logInfo("bleClientListener onCarControlSendResult : $sendResult")
        }

        override fun onRpaSync(data: ByteArray?) {
            AppLogger.logInfo("bleClientListener onRpaSync : $data")
        }
    }

    /**
     * Passes this manager into the listener so a successful reply can set keyAutoEnabled.
     */
    fun startAutoDigitalKey(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyManager
            .getInstance()
            .autoDigitalKey(vin, temId, 1, MODE_AUTO,
                AutoDigitalKeyListener(callbackListener, this))
    }

    /**
     * Loads the owner key list.
     * @param callbackListener result callback with list of owner key beans
     */
    fun listDigitalKeys(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService
            .getInstance()
            .listKeys(vin, temId, 1,
                GetOwnerKeyListListener(callbackListener))
    }

    /**
     * Loads the shared key list.
     * @param callbackListener result callback with list of shared key beans
     */
    fun listSharedKeys(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyService
            .getInstance()
            .getSharedDigitalkey(vin, temId, 1,
                GetSharedKeyListListener(callbackListener))
    }

    /**
     * Starts the automatic shared digital key flow.
     * @param callbackListener result callback
     */
    fun startAutoSharedKey(callbackListener: DigitalKeyCallback) {
        TSPDigitalKeyManager
            .getInstance()
            .autoSharedDigitalKey(vin, temId, 1, MODE_AUTO,
                AutoSharedDigitalKeyListener(callbackListener, this))
    }

    /**
     * Initialize SDK with application and remote view info.
     * @param application Application instance
     * @param appInfo sdk app info
     * @param remoteViews remote views passed to the SDK
     * @param listener initialization result callback
     */
    fun initSdk(
        application: Application,
        appInfo: AppInfo,
        remoteViews: RemoteViews,
        listener: DigitalKeyCallback
    ) {
        // Both values are kept in fields as well as handed to the SDK init.
        this.remoteViews = remoteViews
        this.appInfo = appInfo
        MyApp.getInstance()
            .init(application, this.appInfo, this.remoteViews, object : BleSDKInitCallBack {
                override fun onResult(result: BleSDKInitResult?) {
                    // Only a non-null result with code 0 counts as success. A null result goes to
                    // onError with the generic localized message. Any other code goes to onFailure
                    // with the SDK's code and message.
                    if (result != null && result.code == 0) {
                        AppLogger.logInfo("initDigitalKeyService success")
                        // Client parameters are set before onSuccess, so a caller that connects
                        // from inside onSuccess already finds the user and vehicle set on the
                        // client.
                        setClientParams()
                        listener.onSuccess(result)
                        // The wake lock is created only on this path, so acquireWakeLock called
                        // before a successful init does nothing.
                        createWakeLock(application.applicationContext)
                        // 1 equals STATE_CONNECTED.
                        keyState.postValue(1)
                    } else {
                        AppLogger.logInfo("initDigitalKeyService error")
                        when (result) {
                            null ->
                                listener.onError(application.getString(R.string.error_general))
                            else ->
                                listener.onFailure(result.code, result.msg)
                        }
                    }
                }
            })
    }

    /**
     * Creates the lock but does not acquire it; acquireWakeLock does that.
     */
    fun createWakeLock(context: Context) {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager
            .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "DigitalKeyApp::blesdk")
    }

    fun releaseWakeLock() {
        // A lock that exists but is not held stays in the field. A held lock is released and the
        // field cleared, so createWakeLock must run again before the next acquire has any effect.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock!!.release()
            wakeLock = null
        }
    }

    companion object {

        private var dkManager: DigitalKeyManager? = null

        /**
         * Returns the singleton instance, creating one if needed.
         * @return DigitalKeyManager instance
         */
        fun get(): DigitalKeyManager {
            // Created lazily on the first call; later calls return the same instance.
            if (dkManager == null) {
                dkManager = DigitalKeyManager()
            }
            return dkManager!!
        }

        /**
         * keyState and vehicleState are both compared against these values.
         */
        const val STATE_IDLE = 0

        const val STATE_CONNECTED = 1

        const val RETRY_LIMIT_LOW = 10
        const val RETRY_LIMIT_HIGH = 20
        const val MODE_AUTO = 1
        const val MODE_MANUAL = 2
    }

    /**
     * onError is reached only from initSdk, when the SDK result is null. Every listener below
     * routes both refused replies and SDK errors to onFailure.
     */
    interface DigitalKeyCallback {
        fun onSuccess(result: Any)
        fun onFailure(status: Int, message: String?)
        fun onError(errorMsg: String?)
    }

    class CreateKeyListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("createKey onSuccess $status, $statusMessage, $data")
            // The SDK hands refusals to onSuccess too, with no key id: those go to onFailure.
            if (data is DkIdBean) {
                callbackListener.onSuccess(data)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class DeleteAllKeysListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("deleteAllKey onSuccess $status, $statusMessage ")
            // Only status 1000 counts as success. The status code itself is passed on as the
            // result, and data is ignored.
            if (status == 1000) {
                callbackListener.onSuccess(status)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class GetKeysOfCemListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("getAllDigitalKeys onSuccess $status, $statusMessage ")
            // Any non-null data is cast to DksOfCemBean. A reply of another type throws
            // ClassCastException here instead of reaching the callback.
            if (data != null) {
                val dksBean = data as DksOfCemBean
                dksBean.digitalKeys
                callbackListener.onSuccess(dksBean)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            AppLogger.logDebug("getAllDigitalKeys onError $status, $statusMessage ")
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class AutoAppCertListener(private val callbackListener: DigitalKeyCallback) : IDkListener {
        override fun onReturn(status: Int, statusMessage: String?) {
            AppLogger.logDebug("autoAppCert $status, $statusMessage")
            if (status == 1000) {
                callbackListener.onSuccess(status)
            } else {
                AppLogger.logDebug("getCertificate failed $status, $statusMessage")
                callbackListener.onFailure(status, statusMessage)
            }
        }
    }

    class GetKeyDetailListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("getKeyDetail onReturn code=$status, desc=$statusMessage")
            if (data != null) {
                callbackListener.onSuccess(data)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class AutoDigitalKeyListener(
        private val callbackListener: DigitalKeyCallback,
        private val dkManager: DigitalKeyManager
    ) : IDkListener {
        /**
         * Success needs both status 1000 and a non-null message, and that message becomes the
         * result. Status 1000 with a null message goes to onFailure, like every other code.
         */
        override fun onReturn(status: Int, statusMessage: String?) {
            AppLogger.logDebug("autoDigitalKey onReturn code=$status, msg=$statusMessage")
            when (status) {
                1000 -> {
                    if (statusMessage != null) {
                        callbackListener.onSuccess(statusMessage)
                        // The flag is set after onSuccess returns, so hasAutoKey() called from
                        // inside onSuccess still returns the old value.
                        dkManager.keyAutoEnabled = true
                    } else {
                        callbackListener.onFailure(status, statusMessage)
                    }
                }

                901 -> callbackListener.onFailure(status, statusMessage)

                else -> {
                    callbackListener.onFailure(status, statusMessage)
                }
            }
        }
    }

    class GetOwnerKeyListListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("getOwnerKeyList onSuccess $status, $statusMessage ")
            // Data is passed on untyped, so callers must cast it themselves. Null data is reported
            // as a failure with the SDK's status and message.
            if (data != null) {
                callbackListener.onSuccess(data)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class GetSharedKeyListListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("getSharedKeyList onSuccess $status, $statusMessage ")
            // Same rule as the owner list: non-null data is passed on untyped, and null data
            // becomes onFailure.
            if (data != null) {
                callbackListener.onSuccess(data)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }

    class AutoSharedDigitalKeyListener(
        private val callbackListener: DigitalKeyCallback,
        private val dkManager: DigitalKeyManager
    ) : IDkListener {
        /**
         * Routes replies the same way as AutoDigitalKeyListener and sets the same keyAutoEnabled
         * flag. hasAutoKey() therefore cannot tell which of the two auto flows succeeded.
         */
        override fun onReturn(status: Int, statusMessage: String?) {
            AppLogger.logDebug("autoSharedDigitalKey onReturn code=$status, msg=$statusMessage")
            when (status) {
                1000 -> {
                    if (statusMessage != null) {
                        callbackListener.onSuccess(statusMessage)
                        dkManager.keyAutoEnabled = true
                    } else {
                        callbackListener.onFailure(status, statusMessage)
                    }
                }

                901 -> callbackListener.onFailure(status, statusMessage)

                else -> {
                    callbackListener.onFailure(status, statusMessage)
                }
            }
        }
    }

    class SyncKeyListener(private val callbackListener: DigitalKeyCallback) : OnDkListener {
        override fun onSuccess(status: Int, statusMessage: String?, data: Any?) {
            AppLogger.logDebug("syncKey onSuccess $status, $statusMessage, $data")
            // Any non-null data counts as a successful sync whatever the status. Null data goes to
            // onFailure.
            if (data != null) {
                callbackListener.onSuccess(data)
            } else {
                callbackListener.onFailure(status, statusMessage)
            }
        }

        override fun onError(status: Int, statusMessage: String?) {
            callbackListener.onFailure(status, statusMessage)
        }
    }
}
