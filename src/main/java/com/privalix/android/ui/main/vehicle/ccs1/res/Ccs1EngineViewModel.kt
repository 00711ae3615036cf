/*
 * Drives a remote engine start or stop for a vehicle and reports its progress through two LiveData
 * values. requestEngine first sends the command through the vehicle command manager; on success,
 * startEngine reports a user action, starts a 70-second timer and sends a request whose
 * notification longPollForSrpSet polls. That poll saves a salt and passes loginB to
 * sendEngineOrder, which derives a proof and calls remoteEngine; longPollForRemote then polls that
 * notification until it completes or is cancelled. All steps share mCount and mTimedOut, so the
 * timer must exist before any failure path cancels it.
 */
package com.privalix.android.ui.main.vehicle.ccs1.res

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.srp.srploaderapp.SrpModuleAPI
import app.vehicle.model.ErrorCode
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import app.model2.CommonData

class Ccs1EngineViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Member declaration
     */
    private val application = application
    /**
     * Request status for the view: set to 3 before a request starts, 0 when a step ends, 1 when
     * mErrorMessage holds the cause, 2 when mErrorThrowable does.
     */
    val mErrorState= MutableLiveData(0)
    /**
     * Starts as success and is never reassigned in this class.
     */
    var mErrorCode: Int = ErrorCode.SUCCESS.code
    /**
     * Filled before mErrorState is set to 1, from the failure message or a network error string.
     */
    var mErrorMessage: String = ""
    /**
     * Filled before mErrorState is set to 2.
     */
    var mErrorThrowable: Throwable? = null
    /**
     * Holds the engineCode from the last successful postEngineState call.
     */
    var mcode = ""

    // Remote codes: 1001..1005 lock, unlock, horn, light, horn and light; 1011 engine start, 1012 engine stop
    private var mCCS1CurrentRemote = 1011
    /**
     * Kept from startEngine until sendEngineOrder passes it to galrafen.
     */
    private var mCCS1PinCode = ""
    /**
     * Read at call time for vin, srpId, personId and consolidation, so changes made elsewhere in
     * the preferences are seen by later requests.
     */
    private var myPref = application.getAppPreferences()
    /**
     * Assigned only in startEngine, and the poll and remoteEngine callbacks that cancel it only
     * run after that, so no path reads it uninitialized.
     */
    private lateinit var mCount: CountDownTimer
    /**
     * Set by the timer's onFinish so that late poll results and poll errors are ignored once state
     * 5 has been posted.
     */
    private var mTimedOut = false

    // Page states: 3 order completed, 4 error, 5 timeout
    var mEnginePageState = MutableLiveData<Int>()

    /**
     * API manager
     */
    private val mRkmApiManager by lazy {
        // Created on first use and shared by every request this view model makes.
        NetworkApiImpl()
    }

    /**
     * Notified when the engine state request succeeds.
     */
    interface Callback {
        /**
         * Called on the main thread only after mcode is stored and mErrorState is reset to 0.
         */
        fun onSuccess()
    }

    /**
     * SRP Success logger
     */
    private object SrpSuccessLogger {
        operator fun invoke(commonData: CommonData) {
            // Used as a method reference for submitActionResult, whose result is only logged.
            AppLogger.logDebug("ccs1SrpSet mrUserAction success : " + commonData.message)
        }
    }

    /**
     * Error side of the submitActionResult call; a failure there is only logged and does not stop
     * the engine flow.
     */
    private object MrUserActionErrorLogger {
        operator fun invoke(e: Throwable) {
            AppLogger.logInfo("ccs1SrpSet mrUserActionerror : " + e.message)
        }
    }

    /**
     * Polls a notification until its first entry reports a final status. COMPLETED posts 3 and
     * CANCELLED posts 4; any other status, or an empty list, issues the same request again at
     * once. Both final branches cancel the timer, and every result after the timeout is dropped.
     */
    private fun longPollForRemote(notificationId: String) {
        addDisposable(mRkmApiManager.getNotificationDetail(notificationId, myPref.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.logInfo("longPollForRemote Result : $it")
                    if (mTimedOut) return@subscribe
                    if (it.data.isNotEmpty()) {
                        val status = it.data[0].commandResponse.status
                        if (status == "COMPLETED") {
                            mErrorState.postValue(0)
                            mCount.cancel()
                            mEnginePageState.postValue(3)
                        } else if (status == "CANCELLED") {
                            mCount.cancel()
                            mErrorState.postValue(0)
                            mEnginePageState.postValue(4)
                        } else {
                            longPollForRemote(notificationId)
                        }
                    } else {
                        longPollForRemote(notificationId)
                    }
                }, {
                    // A network error ends the flow with page state 4 unless the timeout already
                    // posted 5.
                    AppLogger.logInfo("longPollForRemote error : " + it.message)
                    if (mTimedOut) return@subscribe
                    mErrorState.postValue(0)
                    mCount.cancel()
                    mEnginePageState.postValue(4)
                })
        )
    }

    /**
     * Scans every entry of a notification. An entry with srpResponse status OK wins even if
     * another entry lacks a commandResponse, and when several match the last index is used. For
     * example, with data [no commandResponse, srpResponse OK], index becomes 1 and the order is
     * sent.
     */
    private fun longPollForSrpSet(notificationId: String) {
        addDisposable(mRkmApiManager.getNotificationDetail(notificationId, myPref.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.logInfo("longPollForSrpSet Result : $it")
                    if (mTimedOut) return@subscribe
                    if (it.data.isNotEmpty()) {
                        var hasPrivalixNotification = false
                        var hasPrivalixCommand = false
                        var index = 0
                        for (i in it.data.indices) {
                            if (it.data[i].srpResponse != null && it.data[i].srpResponse.status == "OK") {
                                hasPrivalixNotification = true
                                index = i
                            } else if (it.data[i].commandResponse == null) {
                                hasPrivalixCommand = true
                            }
                        }
                        if (hasPrivalixNotification) {
                            // The salt is stored before the order is sent, so it is in place when
                            // the proof is built.
                            AppPreferences.create(application).srpSalt = it.data[index].srpResponse.loginSalt
                            sendEngineOrder(it.data[index].srpResponse.loginB)
                        } else if (hasPrivalixCommand) {
                            mErrorState.postValue(0)
                            mCount.cancel()
                            mEnginePageState.postValue(4)
                        } else {
                            longPollForSrpSet(notificationId)
                        }
                    } else {
                        longPollForSrpSet(notificationId)
                    }
                }, {
                    AppLogger.logInfo("longPollForSrpSet error : " + it.message)
                    if (mTimedOut) return@subscribe
                    mErrorState.postValue(0)
                    mCount.cancel()
                    mEnginePageState.postValue(4)
                })
        )
    }

    /**
     * The action comes from sendEngineOrder as start or stop. The returned notificationId moves
     * control to longPollForRemote.
     */
    private fun remoteEngine(action: String, srpProof: String) {
        AppLogger.logInfo("remoteEngine : $action")

        val paramMap = HashMap<String, String>()
        paramMap["action"] = action
        paramMap["srp"] = srpProof
        paramMap["vin"] = myPref.vin
        paramMap["consolidation"] = myPref.consolidation

        addDisposable(mRkmApiManager.getBookingStatus(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.logInfo("remoteEngine Result : $it")
                    longPollForRemote(it.data.notificationId)
                }, {
                    AppLogger.logInfo("remoteEngine error : " + it.message)
                    mErrorState.postValue(0)
                    mCount.cancel()
                    mEnginePageState.postValue(4)
                })
        )
    }

    /**
     * Builds the order path from the vin and the current remote code, for example 1011 with vin X
     * gives X/RES/Start. It gets a proof from galrafen using srpId, bHext, the order, personId and
     * the pin.
     */
    private fun sendEngineOrder(bHext: String) {
        val id = myPref.srpId
        val secret = myPref.personId
        val vin = myPref.vin
        val order = when (mCCS1CurrentRemote) {
            1001 -> "$vin/RLU/Lock"
            1002 -> "$vin/RLU/Unlock"
            1003 -> "$vin/RHL/Start/HornOnly"
            1004 -> "$vin/RHL/Start/LightOnly"
            1005 -> "$vin/RHL/Start/HornLight"
            1011 -> "$vin/RES/Start"
            1012 -> "$vin/RES/Stop"
            else -> ""
        }

        val srpProof = SrpModuleAPI().galrafen(id, bHext, order, secret, mCCS1PinCode)
        AppLogger.logInfo("order : $order")
        AppLogger.logInfo("srpProof : ****")

        // Only 1011 and 1012 lead to a request. For other codes nothing is sent, so only the timer
        // ends the flow. The !! operator throws if galrafen returned null.
        when (mCCS1CurrentRemote) {
            1011 -> this.remoteEngine("start", srpProof!!)
            1012 -> this.remoteEngine("stop", srpProof!!)
            else -> AppLogger.logInfo("Not reachable $mCCS1CurrentRemote")
        }
    }



    /**
     * After remote state we start an SRP session.
     */
    private fun startEngine(pinCode: String, remoteTarget: Int) {
        // Sets the remote code and pin first, so that sendEngineOrder can use them later from the
        // poll callback.
        mCCS1CurrentRemote = remoteTarget
        mCCS1PinCode = pinCode
        AppLogger.logInfo("mPinCode : ****")

        var code = ""
        // Codes outside the listed ones leave code empty, and it is still submitted.
        when (mCCS1CurrentRemote) {
            1001 -> code = "RF_3"
            1002 -> code = "RF_3"
            1005 -> code = "RF_4"
            1004 -> code = "RF_4"
            1003 -> code = "RF_4"
            1011 -> code = "RF_1"
            1012 -> code = "RF_1"
        }

        // Report the user action for the selected remote.

        addDisposable(mRkmApiManager.submitActionResult(myPref.vehiclesData!!.vin, myPref.vehiclesData!!.carName, code, "", myPref.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SrpSuccessLogger::invoke, MrUserActionErrorLogger::invoke))

        // Start the countdown for certain duration.
        mTimedOut = false
        // 70000 ms with 1000 ms ticks. If no poll finishes first, onFinish posts page state 5
        // after about 70 seconds.
        mCount = object : CountDownTimer(70000, 1000) {
            override fun onFinish() {
                AppLogger.logInfo("onFinish : Timeout")
                mTimedOut = true
                mErrorState.postValue(0)
                mEnginePageState.postValue(5)
            }

            override fun onTick(l: Long) {
                AppLogger.logInfo("onTick  : $l")
            }
        }.start()

        val paramMap = HashMap<String, String>()
        val secret = myPref.personId
        val srpGenerator = SrpModuleAPI()
        // The generated value is sent as parameter a along with personId as i.
        val srpGen = srpGenerator.jiangdk()
        AppLogger.logInfo("srpGen : $srpGen")

        paramMap["vin"] = myPref.vin
        paramMap["i"] = secret
        paramMap["a"] = srpGen
        paramMap["consolidation"] = myPref.consolidation

        addDisposable(mRkmApiManager.getNoticeBadge(paramMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.logInfo("ccs1SrpSet Result : $it")
                    // The notificationId from the response starts the first polling stage.
                    longPollForSrpSet(it.data.notificationId)
                }, {
                    AppLogger.logInfo("ccs1SrpSet error : " + it.message)
                    mCount.cancel()
                    mErrorState.postValue(0)
                    mEnginePageState.postValue(4)
                })
        )
    }

    /**
     * Posts 3 while the request runs, then 0 and the callback on success, or 1 with a network
     * error message on failure. The isRotation argument is not read.
     */
    fun postEngineState(vin: String, isRotation: Boolean, callbackListener: Callback) {
        mErrorState.postValue(3)
        addDisposable(mRkmApiManager.getNearbyStations(vin, application.getAppPreferences().consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mcode=it.data.engineCode
                            AppLogger.logDebug("postEngineState Result : $it, $mcode")
                            mErrorState.postValue(0)
                            callbackListener.onSuccess()
                        },
                        {
                            AppLogger.logDebug("postEngineState error : ${it.message}")
                            mErrorMessage = application.getString(R.string.error_network)
                            mErrorState.postValue(1)
                        }
                )
        )
    }

    /**
     * Maps isStart to remote code 1011 or 1012. The engine flow starts only after the command
     * manager reports success; a failure sets mErrorState to 1 and an error sets it to 2.
     */
    fun requestEngine(pinCode: String, isStart: Boolean) {
        val remote = if (isStart) 1011 else 1012
        mErrorState.postValue(3)
        EasyConnectManager.instance.sendVehicleCommand(application.applicationContext, remote, object : EasyConnectManager.CallbackListener {
            override fun onError(error: Throwable) {
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            override fun onFailure(code: Int, message: String?) {
                mErrorMessage = message ?: ""
                mErrorState.postValue(1)
            }

            override fun onSuccess(data: Any) {
                // The pin is passed on unchanged for use later in sendEngineOrder.
                startEngine(pinCode, remote)
            }
        })
    }



}
