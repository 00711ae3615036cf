/*
 * Runs the car-share edit screen's server calls through the EasyConnectManager singleton and
 * reports each outcome by posting small integer codes to two LiveData fields. Each public action
 * first posts 3 to mErrorState. Its callback then posts 0 on success, 1 on a server failure
 * (details in mErrorCode and mErrorMessage) or 2 on a thrown error (kept in mErrorThrowable).
 * Successful create, update, cancel and finish calls also post a result code to mEditShareState
 * and then start a follow-up manager call whose outcome is only logged. fetchRkmData uses a
 * separate NetworkApiImpl and answers through an EditCallback instead of LiveData.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model.response.FindUserResponse.FindUserData
import app.model2.TimeStampResponse.TimeStampData
import app.vehicle.model.ErrorCode
import com.jallatec.carShare.entity.CreateSharingRequestBody
import com.jallatec.carShare.entity.ReturnCarStatus
import com.jallatec.carShare.entity.UpdateSharingRequestBody
import com.google.gson.internal.LinkedTreeMap
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import com.privalix.android.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The error fields are plain vars written on callback threads just before the matching postValue,
 * so an observer reacting to mErrorState reads whatever the latest callback stored.
 */
class EditCarShareViewModel(application: Application) :
    BaseViewModel(application) {

    /**
     * Kept as a field for string resources, app preferences and the context that reportError
     * needs.
     */
    private val application: Application = application

    /**
     * Codes as used below: 3 while a request is running, 0 after success, 1 after a failure or a
     * rejected finish, 2 after a thrown error.
     */
    val mErrorState = MutableLiveData(0)
    /**
     * Starts at SUCCESS and is overwritten only by failure paths; success never resets it, so it
     * keeps the last failure's code.
     */
    var mErrorCode: Int = ErrorCode.SUCCESS.code
    var mErrorMessage: String? = null
    var mErrorThrowable: Throwable? = null

    /**
     * Codes as used below: 1 share saved, 2 save failed, 3 share cancelled, 4 share finished; only
     * requestCarSharing and updateCarSharing post 2.
     */
    val mEditShareState = MutableLiveData(0)

    private var easyConnectManager: EasyConnectManager = EasyConnectManager.getInstance()

    /**
     * Created on first use, which only fetchRkmData triggers.
     */
    private val rkmApiManager: NetworkApiImpl by lazy {
        NetworkApiImpl()
    }

    /**
     * Called with 2 after a cancel and 9 after a finish; its result is only logged, so the UI
     * state posted before it does not change if it fails.
     */
    private fun updateShareStatus(shareId: String, newShareState: Long) {
        easyConnectManager.updateRkShareState(shareId, newShareState, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("postRkShareStateUpdate onSuccess")
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("postRkShareStateUpdate onError, $error")
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("postRkShareStateUpdate onFailure, $code, $message")
            }
        })
    }

    /**
     * The follow-up to a successful updateCarSharing, which passes the share id taken from the
     * request body; failures are only logged.
     */
    private fun updateRkShare(sharedId: String, temId: String, request: UpdateSharingRequestBody) {
        AppLogger.logInfo("postRkShareUpdate sharedId=$sharedId")
        easyConnectManager.updateSharingRecord(sharedId, temId, request, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("postRkShareUpdate onSuccess")
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("postRkShareUpdate onError, $error")
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("postRkShareUpdate onFailure, $code, $message")
            }
        })
    }

    /**
     * Reads the current user id from app preferences at call time and sends it with the new share
     * id and recipient email; failures are only logged.
     */
    private fun createRkShare(sharedId: String, toUserCurrentEmail: String, request: CreateSharingRequestBody) {
        AppLogger.logInfo("postRkShareCreate sharedId=$sharedId")
        val userId: String = application.getAppPreferences().userId
        easyConnectManager.createSharing(sharedId, userId, toUserCurrentEmail, request, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("postRkShareCreate onSuccess")
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("postRkShareCreate onError, $error")
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("postRkShareCreate onFailure, $code, $message")
            }
        })
    }

    /**
     * The recipient email is not sent in the first request; it is only used by the follow-up
     * createRkShare once the server has returned a share id.
     */
    fun requestCarSharing(toUserCurrentEmail: String, request: CreateSharingRequestBody) {
        mErrorState.postValue(3)
        easyConnectManager.requestCarSharing(request,object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("requestCarSharing onSuccess")
                try {
                    // The response is read as a Gson LinkedTreeMap with a String "shareId"; any
                    // other shape throws ClassCastException, which the catch below only logs,
                    // leaving mErrorState at 3 and mEditShareState unchanged.
                    val sharedId: String? = (data as LinkedTreeMap<*, *>).get("shareId") as String?
                    // A missing or blank id is reported as a failure with state 2, even though the
                    // server call itself succeeded.
                    if (!sharedId.isNullOrBlank()) {
                        // The edit and error states are posted before the follow-up create, so the
                        // screen sees success even if createRkShare later fails.
                        mEditShareState.postValue(1)
                        mErrorState.postValue(0)
                        createRkShare(sharedId, toUserCurrentEmail, request)
                    } else {
                        AppLogger.logWarning("Share Success but sharedId is null")
                        mEditShareState.postValue(2)
                        mErrorThrowable = IllegalStateException("Share Success but sharedId is null")
                        mErrorState.postValue(2)
                    }
                } catch (cce: ClassCastException){
                    AppLogger.logWarning("Share Success but ClassCastException ")
                }
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("requestCarSharing onError, $error")
                mEditShareState.postValue(2)
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            // Stores the code and message before posting 1, then reports the failure with an empty
            // string when the message is null.
            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("requestCarSharing onFailure, $code, $message")
                mErrorCode = code
                mErrorMessage = message
                mEditShareState.postValue(2)
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "requestCarSharing",
                    code.toString(),
                    message ?: ""
                )
            }
        })
    }

    /**
     * The vin goes to the server update; temId is only logged here and passed on to updateRkShare.
     */
    fun updateCarSharing(request: UpdateSharingRequestBody, temId: String, vin: String) {
        AppLogger.logDebug("updateCarSharing temId=$temId, vin=$vin")
        mErrorState.postValue(3)
        easyConnectManager.updateCarSharing(request, vin, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("updateCarSharing onSuccess")
                mEditShareState.postValue(1)
                mErrorState.postValue(0)
                // The follow-up uses the same request body and its shareId, so both updates refer
                // to the same share.
                updateRkShare(request.shareId, temId, request)
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("updateCarSharing onError, $error")
                mEditShareState.postValue(2)
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("updateCarSharing onFailure, $code, $message")
                mErrorCode = code
                mErrorMessage = message
                mEditShareState.postValue(2)
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "updateCarSharing",
                    code.toString(),
                    message ?: ""
                )
            }
        })
    }

    /**
     * Unlike the create and update paths, a failed cancel leaves mEditShareState untouched and
     * only posts to mErrorState.
     */
    fun cancelCarSharing(shareId: String, userType: Int, uId: String) {
        mErrorState.postValue(3)
        AppLogger.logDebug("cancelCarSharing start")
        easyConnectManager.cancelCarSharing(shareId, userType, uId, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("cancelCarSharing onSuccess")
                mErrorState.postValue(0)
                // Posting 3 signals the cancel to the screen; the state update that follows runs
                // afterwards and does not affect it.
                mEditShareState.postValue(3)
                //rkmShareState::2
                updateShareStatus(shareId, 2)
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("cancelCarSharing onError, $error")
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("cancelCarSharing onFailure, $code, $message")
                mErrorCode = code
                mErrorMessage = message
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "cancelCarSharing",
                    code.toString(),
                    message ?: ""
                )
            }
        } )
    }

    /**
     * The caller's listener is called only on success; on an error or failure it is never called,
     * so the caller learns of those only through mErrorState.
     */
    internal fun findUser(userName: String, phoneNo: String, callbackListener: EasyConnectManager.CallbackListener) {
        mErrorState.postValue(3)
        easyConnectManager.registerUser(userName, phoneNo,object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                // A result of any other type throws ClassCastException here, which this callback
                // does not catch.
                val findUserData: FindUserData = data as FindUserData
                AppLogger.logInfo("findUser onSuccess " + findUserData.user.userId)
                mErrorState.postValue(0)
                callbackListener.onSuccess(findUserData)
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("findUser onError, $error")
                // Each branch posts 1, not 2, with a localized message; an unrecognized text falls
                // back to the not-found message, and mErrorCode keeps its previous value.
                CommonUtil.handleHttpError(error) {
                    if (it == "Not Found User") {
                        mErrorMessage = application.getString(R.string.car_share_not_found_user)
                        mErrorState.postValue(1)
                    } else if (it == "Invalid Phone Number") {
                        mErrorMessage = application.getString(R.string.car_share_invalid_phone_number)
                        mErrorState.postValue(1)
                    } else {
                        mErrorMessage = application.getString(R.string.car_share_not_found_user)
                        mErrorState.postValue(1)
                    }
                }
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("findUser onFailure, $code, $message")
                mErrorCode = code
                mErrorMessage = message
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "findUser",
                    code.toString(),
                    message ?: ""
                )
            }
        })
    }

    fun finishCarSharing(shareId: String, userType: Int, uId: String, vin: String) {
        mErrorState.postValue(3)
        AppLogger.logDebug("finishCarSharing start")
        easyConnectManager.finishCarSharing(shareId, userType, uId, vin, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                val returnCarStatus: ReturnCarStatus = data as ReturnCarStatus
                AppLogger.logInfo("finishCarSharing onSuccess: $returnCarStatus")
                // The return is accepted only if all six flags are true or all six are null; for
                // example, doorLockStatus false with the other five true, or one flag null with
                // the rest true, falls to the else branch.
                if (returnCarStatus.engineStatus==true &&
                        returnCarStatus.engineHoodStatus==true &&
                        returnCarStatus.doorLockStatus==true &&
                        returnCarStatus.windowStatus==true &&
                        returnCarStatus.trunkOpenStatus==true &&
                        returnCarStatus.sunroofOpenStatus==true) {
                    // The edit state is posted first, then the status update is started, and 0 is
                    // posted last.
                    mEditShareState.postValue(4)
                    //rkmShareState::9
                    updateShareStatus(shareId, 9)
                    mErrorState.postValue(0)
                } else if (returnCarStatus.engineStatus==null &&
                        returnCarStatus.engineHoodStatus==null &&
                        returnCarStatus.doorLockStatus==null &&
                        returnCarStatus.windowStatus==null &&
                        returnCarStatus.trunkOpenStatus==null &&
                        returnCarStatus.sunroofOpenStatus==null){
                    mEditShareState.postValue(4)
                    //rkmShareState::9
                    updateShareStatus(shareId, 9)
                    mErrorState.postValue(0)
                } else {
                    // A rejected return posts 1 with a fixed code and the lock-needed message; it
                    // neither posts an edit state nor calls reportError.
                    mErrorCode = ErrorCode.ERROR_CAR_SHARE_STOP_DOOR_UNLOCK.code
                    mErrorMessage = application.getString(R.string.car_share_stop_need_lock)
                    mErrorState.postValue(1)
                }
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("forceFinishCarSharing onError, $error")
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("finishCarSharing onFailure, $code, $message")
                mErrorCode = code
                // A null or blank message is replaced by the lock-needed text for the screen,
                // while reportError below still receives the raw message, or an empty string.
                if (message.isNullOrBlank()) {
                    mErrorMessage = application.getString(R.string.car_share_stop_need_lock)
                } else {
                    mErrorMessage = message
                }
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "finishCarSharing",
                    code.toString(),
                    message ?: ""
                )
            }
        } )
    }

    /**
     * Skips the vehicle status check done by finishCarSharing: any success is treated as finished,
     * posting 4 and sending status 9.
     */
    fun forceFinishCarSharing(shareId: String, userType: Int, uId: String, vin: String) {
        mErrorState.postValue(3)
        AppLogger.logDebug("forceFinishCarSharing start")
        easyConnectManager.forceFinishCarSharing(shareId, userType, uId, vin, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(data: Any) {
                AppLogger.logInfo("forceFinishCarSharing onSuccess")
                mErrorState.postValue(0)
                mEditShareState.postValue(4)
                //rkmShareState::9
                updateShareStatus(shareId, 9)
            }

            override fun onError(error: Throwable) {
                AppLogger.logInfo("forceFinishCarSharing onError, $error")
                mErrorThrowable = error
                mErrorState.postValue(2)
            }

            override fun onFailure(code: Int, message: String?) {
                AppLogger.logInfo("forceFinishCarSharing onFailure, $code, $message")
                mErrorCode = code
                // Same message fallback as in finishCarSharing: the screen gets the lock-needed
                // text when the server gives none.
                if (message.isNullOrBlank()) {
                    mErrorMessage = application.getString(R.string.car_share_stop_need_lock)
                } else {
                    mErrorMessage = message
                }
                mErrorState.postValue(1)
                EasyConnectManager.getInstance().reportError(
                    application,
                    "forceFinishCarSharing",
                    code.toString(),
                    message ?: ""
                )
            }
        } )
    }

    // Get data from Rkm
    fun fetchRkmData(callbackListener: EditCallback) {
        // Posts 3 like the other actions, but neither branch posts to mErrorState again, so the
        // caller must reset it.
        mErrorState.postValue(3)
        // observeOn makes both lambdas run on the Android main thread; this code does not set the
        // thread that performs the request.
        val disposable = rkmApiManager
            .getGuide()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ( {
                callbackListener.onResult(it.data)
            } , {
                // Any error is reduced to a null result, so the caller cannot tell a failure apart
                // from an empty data field.
                callbackListener.onResult(null)
            } )
        // The subscription is handed to the base class through addDisposable instead of being kept
        // here.
        addDisposable(disposable)
    }

    /**
     * Receives the data from getGuide, or null when the request fails.
     */
    interface EditCallback {
        fun onResult(data: TimeStampData?)
    }
}
