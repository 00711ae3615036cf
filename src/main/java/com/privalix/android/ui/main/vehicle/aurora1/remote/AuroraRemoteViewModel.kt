/*
 * Gates remote vehicle commands behind a remote pin and an enabled state, then sends them through
 * the EasyConnectManager singleton and reports the outcome through LiveData and plain fields. Each
 * request method wraps its command in a SuccessListener and passes it to runWhenReady. That method
 * stores the command as pending and runs it at once only when AuroraState has a pin and is
 * enabled; with no pin it fetches one by vin, and the command waits until sendRemoteCommand is
 * called. A running command posts page state 5 and hands the call a per-command callback object.
 * On success the callback posts a localized message and page state 0; on a reported failure it
 * stores the code and message, posts error state 1 and reports the error; on an exception it
 * stores the throwable and posts error state 2.
 */
package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.app.Application
import androidx.lifecycle.MutableLiveData
import response.PinGetResponse
import app.vehicle.model.ErrorCode
import com.privalix.android.R
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.privalix.android.util.AuroraState

/**
 * 원격 PIN 확인 후 원격 제어 명령을 실행한다.
 */
class AuroraRemoteViewModel(
    private val application: Application
) : BaseViewModel(application) {
    private val mRkmApiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    /**
     * Supplies the vin and auroraUserId, which are read only when a command actually runs, so a
     * value changed between queueing and sending is the one used.
     */
    private var myPref: AppPreferences = AppPreferences.create(application)
    /**
     * Starts at 0; set to 1 after onFailure and to 2 after onError. Only the climate-all and
     * full-climate success callbacks put it back to 0, so after any other command it keeps the
     * last error value.
     */
    val mErrorState = MutableLiveData(0)
    /**
     * This and the two fields below are written before the matching mErrorState post, so an
     * observer reacting to 1 or 2 finds the code, message or throwable already stored.
     */
    var mErrorThrowable : Throwable? = null
    var mErrorCode = ErrorCode.SUCCESS.code
    var mErrorMessage = ""
    /**
     * Holds a string resolved through application.getString, not a resource id, so observers get
     * ready-to-show text.
     */
    val mSuccessMessage = MutableLiveData("")
    /**
     * Values posted in this class: 2 while the pin is fetched, 3 when a pin arrives or when a pin
     * exists but remote control is disabled, 4 when the fetched pin is null or blank, 5 when a
     * command is sent, and 0 when a command succeeds.
     */
    val mRemotePageState = MutableLiveData(0)
    /**
     * Written only by runWhenReady and never cleared, so sendRemoteCommand can run the same
     * command again later.
     */
    var mRemoteCommandListener : SuccessListener? = null

    /**
     * Stores the command as the pending one before any check, so a command held back while the pin
     * is fetched can run later through sendRemoteCommand. Each call replaces the previous pending
     * command, so only the latest one is kept.
     */
    private fun runWhenReady(listener : SuccessListener) {
        mRemoteCommandListener = listener
        // isBlank treats an empty pin and a pin of only whitespace alike, and both trigger a
        // fetch.
        if(AuroraState.pin.isBlank()) {
            requestRemotePin() /* 핀번호가 없으면 받아오고, 받기 전에 명령이 위에 머문다. */
        } else {
            if(AuroraState.isAuroraEnabled()) {
                /* 핀번호가 있고, 원격제어 가능 상태면 원래 명령 실행함 */
                listener.onSuccess()
            } else {
                /* 핀번호가 있고, 원격제어 불가능 상태면 원래 명령 실행하지 않음 */
                mRemotePageState.postValue(3)
            }
        }
    }

    /**
     * Fetches the pin for the stored vin. A null or blank vin only logs and returns: no page state
     * is posted and the pending command stays stored without a fetch.
     */
    private fun requestRemotePin() {
        if(myPref.vin.isNullOrBlank()) {
            AppLogger.logDebug("requestGetAuroraPin() : mCurrentVehicle is null")
            return
        }
        // Posted before the request starts, so state 2 is visible for the whole time the fetch is
        // in flight.
        mRemotePageState.postValue(2)
        /* 원격PIN 을 다시 요청하도록 한다. */
        EasyConnectManager.getInstance().getVehicleByVin(
            myPref.vin, object : EasyConnectManager.CallbackListener {
                // A null message becomes an empty string both in mErrorMessage and in the report,
                // and the report is tagged "getRemotePin".
                override fun onFailure(code: Int, message: String?) {
                    mErrorMessage = message ?: ""
                    mErrorCode = code
                    mErrorState.postValue(1)
                    EasyConnectManager.getInstance().reportError(application, "getRemotePin", code.toString(), message ?: "")
                }

                // An exception leaves mErrorCode and mErrorMessage as they were; only the
                // throwable and error state 2 change.
                override fun onError(error: Throwable) {
                    mErrorThrowable = error
                    mErrorState.postValue(2)
                }

                // The response object must be a PinGetResponse; any other type throws
                // ClassCastException here. A present pin sets state 3 but does not run the pending
                // command itself, which waits for sendRemoteCommand. A null or blank pin gives
                // state 4 and leaves AuroraState unchanged.
                override fun onSuccess(payload: Any) {
                    AppLogger.logDebug("requestGetAuroraPin() : onSuccess ")
                    val readPin = (payload as PinGetResponse).response.pin
                    if(!readPin.isNullOrBlank()) {
                        AuroraState.setAuroraPin(readPin)
                        mRemotePageState.postValue(3)
                    } else {
                        mRemotePageState.postValue(4)
                    }
                }
            }
        )
    }

    /**
     * 1. 원격 제어 가능성 확인
     * 2. 가능하면 [onSuccess] 콜됨, 아니면 불가능한 상태임을 띄움.
     * 3. 원격 제어 가능 상태에만 원격 명령을 실행함
     * [onSuccess] : 원격제어가 가능한 경우에만, 명령을 실행하도록 위임
     * [callbackListener] : 명령 실행의 결과를 받게 위임
     */
    interface SuccessListener {
        /**
         * The default body does nothing, so an implementer may skip the override and a listener
         * passed only to fill a parameter has no effect when it is called.
         */
        fun onSuccess() {}
    }

    /* 시트 벤틸레이션 조정 START/STOP */
    fun requestSeatVent(
        isStop : Boolean, checkDriver : Boolean, checkPassenger : Boolean,
        level : Int, duration : Int, callbackListener: SuccessListener
    ) {
        // The caller's callbackListener is called inside SeatVentCommandListener after the pin
        // gate passes and before the vehicle request is sent, not when the vehicle responds.
        runWhenReady(
            SeatVentCommandListener(
                callbackListener, this,
                isStop, checkDriver, checkPassenger, level, duration
            )
        )
    }

    /* 스티어링휠 열선 조정 START/STOP */
    fun requestSteerWheelHeat(isStop: Boolean, duration : Int, callbackListener: SuccessListener) {
        // The caller's listener runs just before the steering heat request goes out; the request's
        // result arrives later through SteerWheelHeatCallback.
        runWhenReady(SteerWheelHeatCommandListener(callbackListener,this, isStop, duration))
    }

    /* 윈도우 열기/닫기 */
    fun requestWindowOpenClose(isClose : Boolean, level : Int, callbackListener: SuccessListener) {
        // The level argument becomes the window position passed to setWindowPosition.
        runWhenReady(WindowCommandListener(callbackListener, this, isClose, level))
    }

    /* 대기 중인 원격 명령 실행 */
    fun sendRemoteCommand() {
        // Runs the stored command without checking the pin or the enabled state again. If no
        // command has been queued yet, the safe call skips it and nothing happens.
        AppLogger.logDebug("sendRemoteCommand()")
        // Typically the step after a pin fetch posts state 3, since requestRemotePin stores the
        // pin but does not run the waiting command.
        mRemoteCommandListener?.onSuccess()
    }

    /* 도어 잠금 / 잠금 해제 */
    fun requestDoorLock(isLock : Boolean) {
        // Unlike the other commands, door lock does not set the aurora flag; its wrapper only
        // calls sendDoorLock, which posts state 5.
        runWhenReady(
            object : SuccessListener {
                override fun onSuccess() {
                    sendDoorLock(isLock)
                }
            }
        )
    }

    /**
     * checkPinListener runs after state 5 is posted and before setClimateControl, so it signals
     * that the gate passed, not that the climate change worked.
     */
    fun requestFullClimate(
        isStop : Boolean, temperature : Int, duration : Int, steerWheelHeat : Boolean,
        seatHeat : Boolean, seatVent : Boolean, seatLevel : Int,
        driverSeat : Boolean, passengerSeat : Boolean,
        checkPinListener: SuccessListener
    ) {
        runWhenReady(
            object : SuccessListener {
                override fun onSuccess() {
                    // Every queued command except door lock sets this flag to true as its first
                    // step once the gate passes.
                    AuroraState.setAuroraFlag(true)
                    mRemotePageState.postValue(5)
                    checkPinListener.onSuccess()
                    // isStop is passed both as the first request argument and to
                    // FullClimateCallback, where it picks the stop or start message.
                    EasyConnectManager.getInstance().setClimateControl(
                        isStop, myPref.auroraUserId, myPref.vin,
                        temperature, duration, steerWheelHeat,
                        seatHeat, seatVent, seatLevel, driverSeat, passengerSeat,
                        FullClimateCallback(isStop, this@AuroraRemoteViewModel)
                    )
                }
            }
        )
    }

    /* 차량 공조 작동 START / STOP */
    fun requestClimate(isStop : Boolean, temperature : Int, duration : Int, checkPinListener: SuccessListener) {
        // Same gate and ordering as requestFullClimate, but it calls setTemperature with only the
        // temperature and duration settings.
        runWhenReady(
            object : SuccessListener {
                override fun onSuccess() {
                    AuroraState.setAuroraFlag(true)
                    mRemotePageState.postValue(5)
                    checkPinListener.onSuccess()
                    EasyConnectManager.getInstance().setTemperature(
                        isStop, myPref.auroraUserId, myPref.vin,
                        temperature, duration, ClimateSetCallback(isStop, this@AuroraRemoteViewModel)
                    )
                }
            }
        )
    }

    /* 차량 풀 공조 */
    fun requestClimateAll() {
        // Takes no arguments and no caller listener. Matching setClimateControl's argument order
        // from requestFullClimate: isStop is true, temperature 20, duration 0, steering heat, seat
        // heat and seat vent all true, seat level 1, and both driver and passenger seats true.
        runWhenReady(
            object : SuccessListener {
                override fun onSuccess() {
                    AuroraState.setAuroraFlag(true)
                    mRemotePageState.postValue(5)
                    EasyConnectManager.getInstance().setClimateControl(
                        true, myPref.auroraUserId, myPref.vin,
                        20, 0, true, true, true,
                        1, true, true,
                        ClimateAllCallback(this@AuroraRemoteViewModel)
                    )
                }
            }
        )
    }

    /**
     * Public and not gated: calling it directly sends the lock request without checking the pin or
     * enabled state, which only requestDoorLock does.
     */
    fun sendDoorLock(isLock : Boolean) {
        mRemotePageState.postValue(5)
        // isLock goes both to the request and to DoorLockCallback, so true yields the lock message
        // and false the unlock message.
        EasyConnectManager.getInstance().setDoorLock(
            isLock, myPref.auroraUserId, myPref.vin,
            DoorLockCallback(isLock, this)
        )
    }

    /* 차량 시동 ON/OFF 제어 + 제어 시간 */
    fun requestEngineStartStop(isStop : Boolean, duration : Int, callbackListener: SuccessListener) {
        // Engine start or stop passes through the same gate; duration is sent with the request as
        // the time value.
        runWhenReady(EngineCommandListener(callbackListener,this,isStop, duration))
    }

    /* 차량 공기청정 */
    fun requestPurifier(isStop : Boolean) {
        // No caller listener is taken. isStop is sent to setRemotePowerControl and also picks the
        // purifier message in PurifierCallback.
        runWhenReady(
            object : SuccessListener {
                override fun onSuccess() {
                    AuroraState.setAuroraFlag(true)
                    mRemotePageState.postValue(5)
                    EasyConnectManager.getInstance().setRemotePowerControl(
                        isStop, myPref.auroraUserId, myPref.vin,
                        PurifierCallback(isStop, this@AuroraRemoteViewModel)
                    )
                }
            }
        )
    }

    /* 시트 열선 조정 START/STOP */
    fun requestSeatHeat(
        isStop : Boolean, checkDriver : Boolean, checkPassenger : Boolean,
        level : Int, duration : Int, callbackListener: SuccessListener
    ) {
        // The caller's callbackListener is wrapped in SeatHeatCommandListener and runs just before
        // setSeatHeat is called.
        runWhenReady(
            SeatHeatCommandListener(
                callbackListener, this,
                isStop, checkDriver, checkPassenger, level, duration
            )
        )
    }

    /**
     * Result handler for setTemperature. It shares the three-way pattern of every callback below:
     * success posts a message and state 0, failure stores the code and message and posts 1, and an
     * exception stores the throwable and posts 2.
     */
    private class ClimateSetCallback(
        private val isStop: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            // For example, isStop true gives remote_success_climate_stop, and false gives
            // remote_success_climate_start.
            val successMessageId = if(isStop) R.string.remote_success_climate_stop else R.string.remote_success_climate_start
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // Each callback reports its failures under its own tag; this one uses
            // "remoteClimateSet".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteClimateSet", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * Handles the setSeatHeat result; failures are reported under "remoteSeatHeat".
     */
    private class SeatHeatCallback(
        private val isStop: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            // isStop true selects the stop seat heat message, and false selects the start message.
            val successMessageId = if(isStop) R.string.remote_success_stop_seat_heat else R.string.remote_success_start_seat_heat
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteSeatHeat", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /* 시트 벤틸레이션 조정 START/STOP 콜백 */
    private class SeatVentCallback(
        private val isStop: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        /**
         * Posting state 0 after the message returns the page from the in-flight state 5 posted by
         * SeatVentCommandListener.
         */
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isStop) R.string.remote_success_stop_seat_vent else R.string.remote_success_start_seat_vent
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remoteSeatVent".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteSeatVent", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /* 스티어링휠 열선 조정 START/STOP 콜백 */
    private class SteerWheelHeatCallback(
        private val isStop: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        /**
         * The stop and start messages are chosen from isStop, just as in the other toggle
         * callbacks.
         */
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isStop) R.string.remote_success_swh_stop else R.string.remote_success_swh_start
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remoteSteerWheelHeat".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteSteerWheelHeat", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /* 윈도우 열기/닫기 콜백 */
    private class WindowCallback(
        private val isClose: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        /**
         * isClose true selects remote_success_window_close, and false selects the open message.
         */
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isClose) R.string.remote_success_window_close else R.string.remote_success_window_open
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remoteWindowOpenClose".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteWindowOpenClose", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /* 도어 잠금 / 잠금 해제 콜백 */
    private class DoorLockCallback(
        private val isLock: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        /**
         * Reached after sendDoorLock, whether it was called through the gate or directly.
         */
        override fun onSuccess(payload: Any) {
            val successMessageId =
                if(isLock) R.string.remote_success_door_lock
                else R.string.remote_success_door_unlock
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remoteDoorLockUnlock".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteDoorLockUnlock", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * Has no start/stop flag because requestClimateAll always sends isStop true, so success always
     * posts the climate stop message.
     */
    private class ClimateAllCallback(
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(R.string.remote_success_climate_stop))
            // Along with FullClimateCallback, this is one of only two callbacks that clear the
            // error state to 0 on success.
            viewModel.mErrorState.postValue(0)
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteClimateAll", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * isOff receives the isStop value from requestFullClimate.
     */
    private class FullClimateCallback(
        private val isOff: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isOff) R.string.remote_success_climate_stop else R.string.remote_success_climate_start
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            // Clears any earlier error state so that a past failure is not still shown after this
            // success.
            viewModel.mErrorState.postValue(0)
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // Shares the "remoteClimateAll" tag with ClimateAllCallback, so failure reports from
            // both climate paths cannot be told apart by tag.
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteClimateAll", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * Result handler for remoteEngineStart, with messages for the engine stop and start.
     */
    private class EngineCallback(
        private val isStop: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ): EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isStop) R.string.remote_success_stop_engine else R.string.remote_success_start_engine
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remoteEngineStartStop".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remoteEngineStartStop", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * In this listener and the other command listeners below, the caller's callback runs before
     * state 5 is posted. The full-climate and climate paths post 5 first.
     */
    private class EngineCommandListener(
        private val callback: SuccessListener,
        private val viewModel: AuroraRemoteViewModel,
        private val isStop: Boolean,
        private val time: Int
    ) : SuccessListener {
        override fun onSuccess() {
            AuroraState.setAuroraFlag(true)
            callback.onSuccess()
            viewModel.mRemotePageState.postValue(5)
            // Unlike the other commands, isStop and time come before the user id and vin in this
            // call.
            EasyConnectManager.getInstance().remoteEngineStart(
                isStop, time, viewModel.myPref.auroraUserId,
                viewModel.myPref.vin, EngineCallback(isStop, viewModel)
            )
        }
    }

    /**
     * isOff receives the isStop argument of requestSeatHeat.
     */
    private class SeatHeatCommandListener(
        private val callback: SuccessListener,
        private val viewModel: AuroraRemoteViewModel,
        private val isOff: Boolean,
        private val checkDriver: Boolean,
        private val checkPassenger: Boolean,
        private val level: Int,
        private val duration: Int
    ) : SuccessListener {
        /**
         * Sets the flag, notifies the caller, posts 5 and then sends the request, all in the same
         * call that runWhenReady or sendRemoteCommand makes.
         */
        override fun onSuccess() {
            AuroraState.setAuroraFlag(true)
            callback.onSuccess()
            viewModel.mRemotePageState.postValue(5)
            EasyConnectManager.getInstance().setSeatHeat(
                isOff, checkDriver, checkPassenger,
                level, duration, viewModel.myPref.auroraUserId,
                viewModel.myPref.vin,
                SeatHeatCallback(isOff, viewModel)
            )
        }
    }

    /**
     * isOff comes from the isStop argument of requestPurifier.
     */
    private class PurifierCallback(
        private val isOff: Boolean,
        private val viewModel: AuroraRemoteViewModel
    ) : EasyConnectManager.CallbackListener {
        override fun onSuccess(payload: Any) {
            val successMessageId = if(isOff) R.string.remote_success_purify_stop else R.string.remote_success_purify_start
            viewModel.mSuccessMessage.postValue(viewModel.application.getString(successMessageId))
            viewModel.mRemotePageState.postValue(0)
        }

        override fun onFailure(code: Int, message: String?) {
            viewModel.mErrorMessage = message ?: ""
            viewModel.mErrorCode = code
            viewModel.mErrorState.postValue(1)
            // The failure tag here is "remotePurifier".
            EasyConnectManager.getInstance().reportError(viewModel.application, "remotePurifier", code.toString(), message ?: "")
        }

        override fun onError(error: Throwable) {
            viewModel.mErrorThrowable = error
            viewModel.mErrorState.postValue(2)
        }
    }

    /**
     * windowPosition holds the level argument of requestWindowOpenClose.
     */
    private class WindowCommandListener(
        private val callback: SuccessListener,
        private val viewModel: AuroraRemoteViewModel,
        private val isClose: Boolean,
        private val windowPosition: Int
    ) : SuccessListener {
        /**
         * isClose is passed both to setWindowPosition and to WindowCallback, so the request and
         * its message follow the same flag.
         */
        override fun onSuccess() {
            AuroraState.setAuroraFlag(true)
            callback.onSuccess()
            viewModel.mRemotePageState.postValue(5)
            EasyConnectManager.getInstance().setWindowPosition(
                isClose, windowPosition, viewModel.myPref.auroraUserId,
                viewModel.myPref.vin,
                WindowCallback(isClose, viewModel)
            )
        }
    }

    /**
     * isOff receives the isStop argument of requestSteerWheelHeat.
     */
    private class SteerWheelHeatCommandListener(
        private val callback: SuccessListener,
        private val viewModel: AuroraRemoteViewModel,
        private val isOff: Boolean,
        private val duration: Int
    ) : SuccessListener {
        /**
         * duration is passed unchanged to setSteeringHeat; no range check is made here.
         */
        override fun onSuccess() {
            AuroraState.setAuroraFlag(true)
            callback.onSuccess()
            viewModel.mRemotePageState.postValue(5)
            EasyConnectManager.getInstance().setSteeringHeat(
                isOff, duration, viewModel.myPref.auroraUserId,
                viewModel.myPref.vin,
                SteerWheelHeatCallback(isOff, viewModel)
            )
        }
    }

    /**
     * Same mapping as the seat heat listener: isOff holds isStop.
     */
    private class SeatVentCommandListener(
        private val callback: SuccessListener,
        private val viewModel: AuroraRemoteViewModel,
        private val isOff: Boolean,
        private val checkDriver: Boolean,
        private val checkPassenger: Boolean,
        private val level: Int,
        private val duration: Int
    ) : SuccessListener {
        /**
         * Follows the same order as the seat heat listener, but sends setSeatVentilation and
         * reports through SeatVentCallback.
         */
        override fun onSuccess() {
            AuroraState.setAuroraFlag(true)
            callback.onSuccess()
            viewModel.mRemotePageState.postValue(5)
            EasyConnectManager.getInstance().setSeatVentilation(
                isOff, checkDriver, checkPassenger,
                level, duration, viewModel.myPref.auroraUserId,
                viewModel.myPref.vin,
                SeatVentCallback(isOff, viewModel)
            )
        }
    }
}
