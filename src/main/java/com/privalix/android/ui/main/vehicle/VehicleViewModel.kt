package com.privalix.android.ui.main.vehicle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import app.model2.HornLightCommand
import app.model2.RemoteData
import com.jallatec.carShare.entity.SharingProgress
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The vehicle tab's remote commands and data. A command runs only after the user's PIN is verified
 * (verifyPin, then sendPinCommand): the PIN goes to the command's PinCodeListener, which logs the
 * command (EasyConnectManager.sendVehicleCommand) and then confirms it with the PIN
 * (confirmPinCommand).
 * loadingState: 0 done, 1 refused with an error code, 2 failed with a thrown error.
 */
@HiltViewModel
class VehicleViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    /** Answers a verified PIN with the command waiting for it. */
    interface PinCodeListener {
        fun onPinCode(pinCode: String)
    }

    interface SuccessCallback {
        fun onSuccess(result: Any?)
    }

    interface Ccs1SuccessCallback {
        fun onSuccess()
    }

    interface OnRemoteResultListener {
        fun onComplete()
    }

    val successMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Int>()
    val completionState = MutableLiveData<Int>()

    /** The remote code the screen acts on next; it sets the value back to null once handled. */
    val remoteUpdate = MutableLiveData<Int?>()

    /** Posted with false when the PIN entered does not match the vehicle's PIN. */
    val pinVerified = MutableLiveData<Boolean>()

    /** Posted with true when the vehicle has no PIN stored yet: the screen opens the PIN setting. */
    val pinNotSet = MutableLiveData<Boolean>()

    val sharedProgress = MutableLiveData<SharingProgress>()

    var errorMessage = ""
        private set
    var errorCode = 0
        private set
    var error: Throwable? = null
        private set

    private var pinCodeListener: PinCodeListener? = null
    private var remoteCode = 0
    private var verifiedPin = ""

    /** Time allowed for a CCS1 command's answer; the answer or an error cancels it. */
    val mCount = object : CountDownTimer(REMOTE_TIMEOUT_MS, 1000) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            remoteUpdate.postValue(36)
        }
    }

    private val prefs: AppPreferences
        get() = AppPreferences.create(getApplication())

    fun setError(throwable: Throwable) {
        error = throwable
    }

    fun setErrorMessage(message: String) {
        errorMessage = message
    }

    fun setErrorCode(code: Int) {
        errorCode = code
    }

    fun setSharedProgress(progress: SharingProgress) {
        sharedProgress.postValue(progress)
    }

    /**
     * Keeps [listener] as the command waiting for the PIN; [code] is posted to remoteUpdate once
     * the PIN is verified, and tells the screen which command it is.
     */
    fun requestPin(code: Int, listener: PinCodeListener) {
        remoteCode = code
        pinCodeListener = listener
    }

    fun remoteDoorLock(lock: Boolean) = requestPin(if (lock) 0 else 1, LockPinListener(lock, this))

    fun remoteHornLight(command: HornLightCommand, context: Context) =
        requestPin(8, HornLightPinListener(command, context, this))

    /**
     * Checks [inputPin] against the vehicle's PIN on the server. A match keeps the PIN for
     * sendPinCommand and posts the waiting command's code to remoteUpdate; a mismatch posts false
     * to pinVerified and keeps the command waiting, so the user can try again; no PIN stored posts
     * true to pinNotSet.
     */
    fun verifyPin(inputPin: String) {
        addDisposable(
            NetworkApiImpl().getVehicleImage(prefs.vin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val pin = response.response?.pin
                    if (response.code == 200 && pin.isNullOrEmpty()) {
                        pinNotSet.value = true
                    } else if (response.code == 200 && pin == inputPin) {
                        verifiedPin = inputPin
                        pinVerified.value = true
                        remoteUpdate.value = remoteCode
                    } else {
                        pinVerified.value = false
                    }
                }, {
                    setError(it)
                    loadingState.value = 2
                })
        )
    }

    /** Sends the command waiting for the PIN, once verifyPin has accepted it. */
    fun sendPinCommand() {
        val listener = pinCodeListener ?: return
        if (verifiedPin.isEmpty()) return
        pinCodeListener = null
        loadingState.value = -1
        listener.onPinCode(verifiedPin)
        verifiedPin = ""
    }

    /** Climate start (or stop) with the climate sheet's settings. */
    fun remoteClimateStart(
        stop: Boolean, temperature: Int, duration: Int, steerWheelHeat: Boolean, seatHeat: Boolean,
        seatVent: Boolean, seatLevel: Int, driverSeat: Boolean, passengerSeat: Boolean,
        listener: OnRemoteResultListener
    ) {
        loadingState.value = -1
        EasyConnectManager.instance.setClimateControl(
            stop, prefs.auroraUserId, prefs.vin, temperature, duration, steerWheelHeat,
            seatHeat, seatVent, seatLevel, driverSeat, passengerSeat,
            object : EasyConnectManager.CallbackListener {
                private val result = ClimateCallback(stop, this@VehicleViewModel)
                override fun onSuccess(payload: Any) {
                    result.onSuccess(payload)
                    listener.onComplete()
                }

                override fun onFailure(code: Int, message: String?) = result.onFailure(code, message)
                override fun onError(error: Throwable) = result.onError(error)
            }
        )
    }

    fun remoteClimateStop() {
        EasyConnectManager.instance.setClimateControl(
            true, prefs.auroraUserId, prefs.vin, 0, 0, false, false, false, 0, false, false,
            ClimateStopCallback(this)
        )
    }

    /** Horn and lights of a CCS1 vehicle; the answer's state goes to handleRemoteState. */
    fun remoteCCS1HornAndLight(
        command: String,
    ) {
        doJob(
            {
                mCount.start()
                addDisposable(
                    NetworkApiImpl().getMenuConfig(hashMapOf("vin" to prefs.vin, "command" to command))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RemoteHornLightCallback(command, this)::invoke) {
                            AppLogger.logError("remoteCCS1HornAndLight $command,  error : ${it.message}")
                            remoteUpdate.postValue(36)
                            mCount.cancel()
                        }
                )
            },
            {
            },
            {
                // On failure, log the command with the error message, post 36 to remoteUpdate,
                // then cancel mCount.
                AppLogger.logError("remoteCCS1HornAndLight $command,  error : ${it.message}")
                remoteUpdate.postValue(36)
                mCount.cancel()
            }
        )
    }

    /** Runs [job], then [onSuccess]; an error thrown by either goes to [onError]. */
    fun doJob(job: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        try {
            job()
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        }
    }

    fun getSharedToMeDetail(vin: String) {
        EasyConnectManager.instance.getAcceptedSharingList(prefs.userId, SharedToMeDetailCallback(vin, this))
    }

    fun getUmsParam(callback: SuccessCallback) {
        addDisposable(
            NetworkApiImpl().getLicenseStatus(prefs.vin, prefs.consolidation)
                .subscribe(UmsParamCallback(callback, this)::invoke) { failed(it) }
        )
    }

    fun updateToken(callback: SuccessCallback) {
        addDisposable(
            NetworkApiImpl().getSubscriptionInfo(hashMapOf("authKey" to prefs.authKey, "consolidation" to prefs.consolidation))
                .subscribe(UpdateTokenResponseCallback(callback, this)::invoke) { failed(it) }
        )
    }

    fun getVehicleCcs1(activity: Activity, callback: Ccs1SuccessCallback) {
        addDisposable(
            NetworkApiImpl().mergeAccount("1", prefs.vin, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ VehicleCcs1Callback(activity, callback, this).invoke(it) }) { failed(it) }
        )
    }

    fun mrUserAction(actionCode: String, description: String) {
        addDisposable(
            NetworkApiImpl().submitActionResult(prefs.vin, "", actionCode, description, prefs.consolidation)
                .subscribe(MrUserActionSuccessLogger::invoke, MrUserActionErrorLogger::invoke)
        )
    }

    private fun failed(throwable: Throwable) {
        setError(throwable)
        loadingState.postValue(2)
    }

    companion object {
        private const val REMOTE_TIMEOUT_MS = 60_000L

        fun contextOf(model: VehicleViewModel): Context = model.getApplication()

        /**
         * The second step of a PIN-gated command: sends the command itself now that the server
         * has logged it. 1001/1002 lock and unlock, 1003-1005 horn, lights, both.
         */
        fun confirmPinCommand(model: VehicleViewModel, pinCode: String, code: Int) {
            val prefs = model.prefs
            when (code) {
                1001, 1002 -> EasyConnectManager.instance.setDoorLock(
                    code == 1001, prefs.auroraUserId, prefs.vin, DoorLockCallback(code == 1001, model), pinCode
                )
                else -> {
                    val command = when (code) {
                        1003 -> HornLightCommand.HORN
                        1004 -> HornLightCommand.LIGHTS
                        else -> HornLightCommand.HORN_LIGHTS
                    }
                    val callback = HornLightCallback(command, contextOf(model), model)
                    model.addDisposable(
                        NetworkApiImpl().getMenuConfig(hashMapOf("vin" to prefs.vin, "code" to code.toString(), "pinCode" to pinCode))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
                    )
                }
            }
        }

        /** The state a CCS1 command's answer carries: it ends the wait and is posted to the screen. */
        fun handleRemoteState(model: VehicleViewModel, state: Any?) {
            model.mCount.cancel()
            val code = (state as? Number)?.toInt() ?: state?.toString()?.toIntOrNull() ?: 0
            model.remoteUpdate.postValue(code)
        }
    }
}
