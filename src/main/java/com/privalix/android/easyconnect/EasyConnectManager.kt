/*
 * Puts the app's server API, the car-share SDK and the vehicle telematics SDK behind one shared
 * object whose methods each start an Rx call and route its outcome to a CallbackListener. Each
 * public method builds a request, subscribes, and hands the emission to a small private handler
 * class that checks the result code and calls onSuccess, onFailure or onError. The SDK session is
 * shared through the CommonOpenApi token: openSession stores it, closeSession clears it, and
 * carShareToken reads it for the car-share calls, so a session must be open before those calls
 * carry a usable token. Remote vehicle commands pass through schedule, seatParameters and
 * remoteControl, which sets the user id before sending. Only some calls use observeOn to move the
 * result to the main thread, so callers must not assume which thread their callback runs on.
 */
package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.jallatec.carShare.entity.SharingProgressList
import com.jallatec.open.http.entity.VehicleState
import com.jallatec.open.http.request.RemoteControlRequest
import com.jallatec.open.http.response.BaseResult
import com.jallatec.open.http.response.JourneyLogTrackResponse
import com.jallatec.open.http.response.RemoteControlResponse
import com.jallatec.open.http.response.TcVehicleProfileResponse
import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.jallatec.carShare.CarShareNetApiImpl
import com.jallatec.carShare.api.CarShareApi
import com.jallatec.carShare.entity.CreateSharingRequestBody
import com.jallatec.carShare.entity.UpdateSharingRequestBody
import com.dalvotia.CommonOpenApi
import com.dalvotia.enums.IdentityType
import app.api.ApiClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jallatec.open.http.request.ServiceParameter
import com.jallatec.open.unify.iov.TspEdgeIOVSDK
import com.privalix.android.helper.AppPreferences
import com.privalix.android.util.AppLogger
import app.model2.CommonData
import auth.LockStatusResponse
import app.model.response.FindUserResponse
import response.PinGetResponse

/**
 * Holds no state of its own: every call creates a fresh ApiClientFactory or reaches an SDK
 * singleton, so the shared instance and any other instance behave the same.
 */
internal class EasyConnectManager {

    /** What a call hands back: its payload, the server's error code and message, or a thrown error. */
    interface CallbackListener {
        /**
         * The payload's type depends on the method that was called: a list, a SharingProgressList,
         * a JSON string for remote commands, or a whole result object, so the caller must cast to
         * what that method delivers.
         */
        fun onSuccess(payload: Any)
        /**
         * Called when the server answered but the handler's check on code or data failed; code is
         * the server's own value, such as anything other than 1000 from the car-share SDK or 200
         * from the app's server.
         */
        fun onFailure(code: Int, message: String?)
        /**
         * Called when the Rx stream itself fails, for example on a network or parsing error,
         * before any handler sees a result.
         */
        fun onError(error: Throwable)
    }

    companion object {
        /**
         * Exposes the instance to Java callers as a static field, in addition to getInstance.
         */
        @JvmField
        val instance = EasyConnectManager()

        /**
         * Returns the same object as instance, so Java and Kotlin callers share one manager.
         */
        @JvmStatic
        fun getInstance(): EasyConnectManager = instance

        /** Car shares asked for at a time. */
        private const val SHARE_PAGE_SIZE = 20

        /** The car-share SDK's user types: the car's owner, the one it is shared with. */
        private const val USER_TYPE_OWNER = 1
        private const val USER_TYPE_ACCEPTOR = 2
    }

    /** Reports a failed call ([api], its error code and message) to the server's app error log. */
    fun reportError(context: Context, api: String, code: String, message: String) {
        // The stored user id and VIN tag the report, so whoever reads the server's error log can
        // tell which user and vehicle the failure came from.
        val prefs = AppPreferences.create(context)
        // versionName can be null, and in that case an empty string is sent in its place.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        // The subscription is not kept and takes no caller callback: both outcomes go only to the
        // logging handlers, so nothing reaches the UI.
        ApiClientFactory().registerUser(prefs.userId, prefs.vin, api, Build.VERSION.RELEASE, appVersion, code, message)
            .subscribe(PostErrorLoggingSuccessHandler::invoke, PostErrorLoggingErrorHandler::invoke)
    }

    /** Logs the remote command [code] to the server before the command itself is confirmed. */
    fun sendVehicleCommand(context: Context, code: Int, callback: CallbackListener) {
        val prefs = AppPreferences.create(context)
        // The server reads vin, code and consolidation from these string fields; code is sent as
        // decimal text, so 12 becomes "12".
        val fields = HashMap<String, String>()
        fields["vin"] = prefs.vin
        fields["code"] = code.toString()
        fields["consolidation"] = prefs.consolidation
        // The result is moved to the main thread before ResultHandler runs, so the callback may
        // touch the UI; stream errors go to SendAppLogErrorHandler, which forwards them to
        // onError.
        ApiClientFactory().getServiceInfo(fields)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultHandler(callback)::invoke, SendAppLogErrorHandler(callback)::invoke)
    }

    /** Sets the state of the car share [shareId]. */
    fun updateRkShareState(shareId: String, state: Long, callback: CallbackListener) {
        // The map is typed Any so that the String shareId and the Long state can travel in one
        // map.
        val fields = HashMap<String, Any>()
        fields["shareId"] = shareId
        fields["state"] = state
        // Errors go to PostRkShareStateUpdateErrorHandler, which is given no callback, so the
        // caller hears only of success.
        ApiClientFactory().updateSetting(fields)
            .subscribe(PostRkShareStateUpdateCallback(callback)::invoke, PostRkShareStateUpdateErrorHandler::invoke)
    }

    /** The remote PIN stored for the vehicle [vin]. */
    fun getVehicleByVin(vin: String, callback: CallbackListener) {
        // There is no observeOn here, so the callback runs on whatever thread the source emits on.
        ApiClientFactory().getVehicleImage(vin)
            .subscribe(RemotePinHandler(callback)::invoke, RemotePinErrorHandler(callback)::invoke)
    }

    /** The user's consent (authorization) state of each service of the vehicle [vin], as a list of AuthorizationStatus. */
    fun getAuthorizationStatus(vin: String, callback: CallbackListener) {
        // GetGdprStatusCallback handles the emitted value; stream errors go straight to
        // callback.onError without being logged.
        TspEdgeIOVSDK.getInstance().getAuthorizationStatus(vin)
            .subscribe(GetGdprStatusCallback(callback)::invoke, callback::onError)
    }

    /** The car shares [userId] has accepted (the server knows the user by the SDK's session). */
    fun getAcceptedSharingList(userId: String, callback: CallbackListener) {
        // userId is not passed on. The request asks as USER_TYPE_ACCEPTOR (2), with a null first
        // argument, for at most SHARE_PAGE_SIZE (20) entries.
        CarShareApi.getAcceptingProgress(null, USER_TYPE_ACCEPTOR, SHARE_PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .subscribe(GetAuroraSharedListCallback(callback)::invoke, callback::onError)
    }

    /** The car shares of [userId] in progress (the server knows the user by the SDK's session). */
    fun getSharingInProgress(userId: String, callback: CallbackListener) {
        // Same shape as the accepted list, but it asks as USER_TYPE_OWNER (1) with the same page
        // size of 20.
        CarShareApi.getSharingInProgress(null, USER_TYPE_OWNER, SHARE_PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .subscribe(SharingInProgressHandler(callback)::invoke, callback::onError)
    }

    /** Creates the car share [request]; the payload is the server's data (it holds the new shareId). */
    fun requestCarSharing(request: CreateSharingRequestBody, callback: CallbackListener) {
        // subscribeOn(io) takes the request off the caller's thread. Without observeOn,
        // RequestCarSharingHandler and the callback are not moved back to the main thread.
        CarShareNetApiImpl.getInstance().createCarSharing(request)
            .subscribeOn(Schedulers.io())
            .subscribe(RequestCarSharingHandler(callback)::invoke, callback::onError)
    }

    /** Changes the car share that [request] names. */
    fun updateCarSharing(request: UpdateSharingRequestBody, vin: String, callback: CallbackListener) {
        // The token is read when the call is built, so a session opened or closed after this point
        // does not change what this request sends.
        CarShareNetApiImpl.getInstance().updateCarSharing(request, carShareToken())
            .subscribeOn(Schedulers.io())
            .subscribe(UpdateCarSharingCallback(callback)::invoke, callback::onError)
    }

    /** Accepts, as the member [uid], the car share [shareId] offered to them; answered on the main thread. */
    fun acceptCarSharing(shareId: String, uid: String, toUserPhone: String, toUserName: String, callback: CallbackListener) {
        // The device model and OS release are sent along with the member's details, and the
        // arguments follow the SDK method's positional order. This is the only car-share call that
        // moves its result to the main thread.
        CarShareNetApiImpl.getInstance().acceptCarSharing(shareId, Build.MODEL, Build.VERSION.RELEASE, uid, toUserPhone, null, toUserName, carShareToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AcceptCarShareHandler(callback)::invoke, callback::onError)
    }

    /** Cancels the car share [shareId] before it is accepted. */
    fun cancelCarSharing(shareId: String, userType: Int, uId: String, callback: CallbackListener) {
        // userType is passed as given; the companion's USER_TYPE_OWNER (1) and USER_TYPE_ACCEPTOR
        // (2) are the SDK's user types.
        CarShareNetApiImpl.getInstance().cancelCarSharing(shareId, userType, uId, carShareToken())
            .subscribeOn(Schedulers.io())
            .subscribe(CancelCarSharingHandler(callback)::invoke, callback::onError)
    }

    /** Ends the car share [shareId]; the payload is the vehicle's ReturnCarStatus. */
    fun finishCarSharing(shareId: String, userType: Int, uId: String, vin: String, callback: CallbackListener) {
        // The four nulls fill the SDK's positional arguments between uId and the token.
        // FinishCarSharingCallback handles the result, and stream errors go straight to
        // callback.onError.
        CarShareNetApiImpl.getInstance().finishCarSharing(shareId, userType, uId, null, null, null, null, carShareToken())
            .subscribeOn(Schedulers.io())
            .subscribe(FinishCarSharingCallback(callback)::invoke, callback::onError)
    }

    /** Ends the car share [shareId] whatever the vehicle's state. */
    fun forceFinishCarSharing(shareId: String, userType: Int, uId: String, vin: String, callback: CallbackListener) {
        // This differs from finishCarSharing only in the SDK call it makes; both send the session
        // token as it stands when the call is built.
        CarShareNetApiImpl.getInstance().forceFinishCarSharing(shareId, userType, uId, carShareToken())
            .subscribeOn(Schedulers.io())
            .subscribe(ForceFinishCarSharingCallback(callback)::invoke, callback::onError)
    }

    /** The car-share SDK's session token, sent with the calls that take one. */
    private fun carShareToken(): String = CommonOpenApi.getInstance().getToken("")

    /**
     * Opens the car-share and telematics SDKs' session for the signed-in user with the code the
     * sign-in gave ([authCode]) and keeps its tokens where the SDKs read them (their interceptors
     * refresh them), dropping any earlier user's first; then [next], opened or not (a refusal, or an
     * SDK not started, is logged).
     */
    fun openSession(authCode: String?, next: () -> Unit) {
        // The tokens are cleared first, so calls made while the new sign-in is pending, or after
        // it fails, cannot carry an earlier user's token.
        CommonOpenApi.getInstance().setToken("")
        CommonOpenApi.getInstance().setRefreshToken("")
        // With no code there is nothing to open. next still runs at once on the caller's thread,
        // and the tokens stay empty.
        if (authCode.isNullOrEmpty()) return next()
        // defer builds the login call only when it is subscribed, so the call itself runs on the
        // io thread rather than on the caller's thread.
        Observable.defer { ApiClient.getInstance().loginWithToken(IdentityType.THIRD_PARTY.key, authCode) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                val session = result.data
                // Only code 1000 with non-null data counts as opened. Code 1000 with null data, or
                // any other code, is logged and leaves the tokens empty.
                if (result.code == 1000 && session != null) {
                    // These are the values that carShareToken and the SDKs read on later calls.
                    CommonOpenApi.getInstance().setToken(session.accessToken)
                    CommonOpenApi.getInstance().setRefreshToken(session.refreshToken)
                } else {
                    AppLogger.logError("SDK session refused: ${result.code} ${result.message}")
                }
                // next runs on the main thread in every case: after success, after a refusal, and
                // after a stream error through the handler below.
                next()
            }, { AppLogger.logError("SDK session not opened: ${it.message}"); next() })
    }

    /**
     * Ends the SDKs' session on their server (sent with its token; a failure is logged), then drops
     * its tokens unless a newer sign-in has replaced them meanwhile.
     */
    fun closeSession() {
        val openApi = CommonOpenApi.getInstance()
        // The token is captured before logout so that doFinally can tell whether openSession has
        // stored a newer one in the meantime.
        val token = openApi.getToken("")
        // Deferred, so the logout request is built and sent on the io thread. doFinally runs after
        // success or error, and it clears the tokens only if they still equal the captured value.
        Observable.defer { ApiClient.getInstance().logout() }
            .subscribeOn(Schedulers.io())
            .doFinally { if (openApi.getToken("") == token) { openApi.setToken(""); openApi.setRefreshToken("") } }
            .subscribe({ if (it.code != 1000) AppLogger.logError("SDK session not closed: ${it.code} ${it.message}") },
                { AppLogger.logError("SDK session not closed: ${it.message}") })
    }

    /** Finds the member [userName] with the phone [phoneNo] to share a car with. */
    fun registerUser(userName: String, phoneNo: String, callback: CallbackListener) {
        // The result is observed on the main thread. FindUserHandler counts as success only code
        // 200 with subCode 0, unlike the car-share handlers, which test for code 1000.
        ApiClientFactory().getUserInfo(userName, phoneNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FindUserHandler(callback)::invoke, FindUserErrorHandler(callback)::invoke)
    }

    /** Records the new car share [sharedId] of [userId] with the app's server. */
    fun createSharing(sharedId: String, userId: String, toUserCurrentEmail: String, request: CreateSharingRequestBody, callback: CallbackListener) {
        // This follows requestCarSharing, whose payload carries the shareId passed here; the vin,
        // times and function are copied from that same request body.
        val fields = HashMap<String, Any>()
        fields["shareId"] = sharedId
        fields["userId"] = userId
        fields["toUserEmail"] = toUserCurrentEmail
        fields["vin"] = request.vin
        fields["startTime"] = request.startTime
        fields["endTime"] = request.endTime
        fields["function"] = request.function
        // Errors go to PostRkShareCreateErrorHandler, which has no callback, so a failed call
        // never reaches callback.onError.
        ApiClientFactory().updateProfile(fields)
            .subscribe(PostRkShareCreateCallback(callback)::invoke, PostRkShareCreateErrorHandler::invoke)
    }

    /** Records the change [request] of the car share [sharedId] with the app's server. */
    fun updateSharingRecord(sharedId: String, temId: String, request: UpdateSharingRequestBody, callback: CallbackListener) {
        // This sends the share id and temId with the changed times and function; unlike
        // createSharing, it sends no vin or userId.
        val fields = HashMap<String, Any>()
        fields["shareId"] = sharedId
        fields["temId"] = temId
        fields["startTime"] = request.startTime
        fields["endTime"] = request.endTime
        fields["function"] = request.function
        // As in createSharing, only success reaches the caller's callback.
        ApiClientFactory().sendSms(fields)
            .subscribe(PostRkShareUpdateCallback(callback)::invoke, PostRkShareUpdateErrorHandler::invoke)
    }

    /**
     * isLock picks SERVICE_ID_RDL, otherwise SERVICE_ID_RDU. pin defaults to null, and apply sets
     * it even then, so a call without a pin sends the request with pin set to null.
     */
    fun setDoorLock(isLock: Boolean, userId: String, vin: String, callback: CallbackListener, pin: String? = null) {
        remoteControl("setDoorLock", RemoteControlRequest(if (isLock) RemoteControlRequest.SERVICE_ID_RDL else RemoteControlRequest.SERVICE_ID_RDU).apply { this.pin = pin }, userId, vin, callback)
    }

    fun setTemperature(isStop: Boolean, userId: String, vin: String, temperature: Int, duration: Int, callback: CallbackListener) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RCE)
        // The temperature travels as decimal text, so 22 becomes "22".
        request.setServiceParameters(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCE_TEMP, temperature.toString()))
        // schedule makes this either a stop or a timed start; when isStop is true, duration is not
        // applied.
        remoteControl("setTemperature", schedule(request, isStop, duration), userId, vin, callback)
    }

    fun setClimateControl(
        isStop: Boolean, userId: String, vin: String, temperature: Int, duration: Int, steerWheelHeat: Boolean,
        seatHeat: Boolean, seatVent: Boolean, seatLevel: Int, driverSeat: Boolean, passengerSeat: Boolean,
        callback: CallbackListener
    ) {
        // The temperature entry is always present, and each true flag below adds one more entry.
        // With every flag false, the list holds only the temperature.
        val parameters = ArrayList<ServiceParameter>()
        parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCE_TEMP, temperature.toString()))
        // The steering, driver and passenger targets all use the RCC_TARGET key, so the list can
        // hold several entries with the same key.
        if (steerWheelHeat) parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCC_TARGET, ServiceParameter.PARAMETER_VALUE.RCC_STEERING))
        if (driverSeat) parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCC_TARGET, ServiceParameter.PARAMETER_VALUE.RCC_SEAT1))
        if (passengerSeat) parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCC_TARGET, ServiceParameter.PARAMETER_VALUE.RCC_SEAT2))
        // Heat and ventilation both take seatLevel. With both true and level 2, the list gains
        // RCE_HEAT "2" and RCE_VENTILATION "2".
        if (seatHeat) parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCE_HEAT, seatLevel.toString()))
        if (seatVent) parameters.add(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCE_VENTILATION, seatLevel.toString()))
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RCE)
        // The whole list is set at once here, whereas setTemperature passes a single parameter.
        request.setServiceParameters(parameters)
        remoteControl("setClimateControl", schedule(request, isStop, duration), userId, vin, callback)
    }

    fun setRemotePowerControl(isStop: Boolean, userId: String, vin: String, callback: CallbackListener) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RPP)
        // This command takes no duration: a start is sent as built, and a stop is only marked with
        // setStopCommand.
        if (isStop) request.setStopCommand()
        remoteControl("setRemotePowerControl", request, userId, vin, callback)
    }

    fun remoteEngineStart(isStop: Boolean, time: Int, userId: String, vin: String, callback: CallbackListener) {
        // time becomes the run duration when isStop is false; a stop ignores it.
        remoteControl("remoteEngineStart", schedule(RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RES), isStop, time), userId, vin, callback)
    }

    fun setSeatHeat(
        isOff: Boolean, checkDriver: Boolean, checkPassenger: Boolean, level: Int, duration: Int,
        userId: String, vin: String, callback: CallbackListener
    ) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RSH)
        // For driver true, passenger false and level 3, the list is [RSH_SEAT SEAT1, RSH_LEAVEL
        // "3"].
        request.setServiceParameters(seatParameters(checkDriver, checkPassenger, ServiceParameter.PARAMETER_KEY.RSH_SEAT,
            ServiceParameter.PARAMETER_VALUE.SEAT1, ServiceParameter.PARAMETER_VALUE.SEAT2, ServiceParameter.PARAMETER_KEY.RSH_LEAVEL, level))
        remoteControl("setSeatHeat", schedule(request, isOff, duration), userId, vin, callback)
    }

    fun setSeatVentilation(
        isOff: Boolean, checkDriver: Boolean, checkPassenger: Boolean, level: Int, duration: Int,
        userId: String, vin: String, callback: CallbackListener
    ) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RCC)
        // Same shape as setSeatHeat, but under the RCC service, with RCC_TARGET,
        // RCC_SEAT1/RCC_SEAT2 and RCC_VENTILATION in place of the RSH keys and values.
        request.setServiceParameters(seatParameters(checkDriver, checkPassenger, ServiceParameter.PARAMETER_KEY.RCC_TARGET,
            ServiceParameter.PARAMETER_VALUE.RCC_SEAT1, ServiceParameter.PARAMETER_VALUE.RCC_SEAT2, ServiceParameter.PARAMETER_KEY.RCC_VENTILATION, level))
        remoteControl("setSeatVentilation", schedule(request, isOff, duration), userId, vin, callback)
    }

    fun setSteeringHeat(isOff: Boolean, duration: Int, userId: String, vin: String, callback: CallbackListener) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RCC)
        // Only the steering target is sent here, with no level parameter, unlike the seat
        // commands.
        request.setServiceParameters(ServiceParameter(ServiceParameter.PARAMETER_KEY.RCC_TARGET, ServiceParameter.PARAMETER_VALUE.RCC_STEERING))
        remoteControl("setSteeringHeat", schedule(request, isOff, duration), userId, vin, callback)
    }

    fun setWindowPosition(isClose: Boolean, windowPosition: Int, userId: String, vin: String, callback: CallbackListener) {
        val request = RemoteControlRequest(RemoteControlRequest.SERVICE_ID_RWS)
        // Two entries are sent: the RWS target WINDOW, and POS with the position as decimal text,
        // so 50 becomes "50".
        request.setServiceParameters(arrayListOf(
            ServiceParameter(ServiceParameter.PARAMETER_KEY.RWS, ServiceParameter.PARAMETER_VALUE.WINDOW),
            ServiceParameter(ServiceParameter.PARAMETER_KEY.POS, windowPosition.toString())))
        // isClose marks the request as a stop, but the position entries set above are still sent.
        if (isClose) request.setStopCommand()
        remoteControl("setWindowPosition", request, userId, vin, callback)
    }

    /** A stop request, or a start that runs for [duration]. */
    private fun schedule(request: RemoteControlRequest, isStop: Boolean, duration: Int): RemoteControlRequest {
        // A stop and a duration exclude each other: a stop never sets
        // operationScheduling.duration, while a start with duration 10 sets it to 10. The same
        // request object is changed and returned.
        if (isStop) request.setStopCommand() else request.operationScheduling.duration = duration
        return request
    }

    /**
     * The seat entries go under seatKey, and the level entry is always appended under levelKey, so
     * the list has one to three entries. The level is sent even when neither seat is chosen.
     */
    private fun seatParameters(
        driver: Boolean, passenger: Boolean, seatKey: ServiceParameter.PARAMETER_KEY, driverSeat: ServiceParameter.PARAMETER_VALUE,
        passengerSeat: ServiceParameter.PARAMETER_VALUE, levelKey: ServiceParameter.PARAMETER_KEY, level: Int
    ): ArrayList<ServiceParameter> {
        val parameters = ArrayList<ServiceParameter>()
        if (driver) parameters.add(ServiceParameter(seatKey, driverSeat))
        if (passenger) parameters.add(ServiceParameter(seatKey, passengerSeat))
        parameters.add(ServiceParameter(levelKey, level.toString()))
        return parameters
    }

    /** Sends [request] to the vehicle [vin] through the vehicle SDK as [userId]. */
    private fun remoteControl(command: String, request: RemoteControlRequest, userId: String, vin: String, callback: CallbackListener) {
        // The user id is set here rather than by each command builder, so every command sent
        // through this method carries it.
        request.userId = userId
        // Without observeOn, RemoteControlHandler and the callback run on the thread the vehicle
        // SDK emits on.
        TspEdgeIOVSDK.getInstance().iovVehicleControl(vin, request)
            .subscribe(RemoteControlHandler(command, request, callback)::invoke, callback::onError)
    }

    /**
     * Success means a non-empty list. An empty list goes to onFailure with whatever code came
     * back.
     */
    private class VehicleListHandler(private val callback: CallbackListener) : Function1<BaseResult<TcVehicleProfileResponse>, Unit> {
        override fun invoke(p1: BaseResult<TcVehicleProfileResponse>) {
            onVehicleListResult(p1)
        }

        fun onVehicleListResult(result: BaseResult<TcVehicleProfileResponse>) {
            AppLogger.logDebug("requestVehicleList Result : $result")
            AppLogger.logDebug("requestVehicleList Result.data.list : ${result.data.list}")

            if (result.data.list.isNotEmpty()) {
                // The payload is the list itself, not the BaseResult.
                callback.onSuccess(result.data.list)
            } else {
                callback.onFailure(result.code, result.message)
                AppLogger.logDebug("requestVehicleList Empty")
            }
        }
    }

    private class ResultHandler(private val callback: CallbackListener) : Function1<CommonData?, Unit> {
        override fun invoke(p1: CommonData?) {
            onResultReceived(p1)
        }

        /**
         * There is no code check, so every answer from the server is passed to onSuccess
         * unchanged.
         */
        fun onResultReceived(response: CommonData?) {
            AppLogger.logInfo("Result : $response")
            callback.onSuccess(response!!)
        }
    }

    private class VehicleStatusHandler(private val callback: CallbackListener) : Function1<BaseResult<VehicleState>, Unit> {
        override fun invoke(p1: BaseResult<VehicleState>) {
            onVehicleStatusResult(p1)
        }

        fun onVehicleStatusResult(result: BaseResult<VehicleState>) {
            AppLogger.logDebug("getVehicleAttributeStatus Result : $result")
            AppLogger.logDebug("getVehicleAttributeStatus Result.data.journalLogState : ${result.data.journalLogState}")

            // Success is decided by the result's isSuccess rather than by comparing the code with
            // 1000.
            if (result.isSuccess) {
                // The data is serialized only for the log; the callback receives the VehicleState
                // object itself.
                AppLogger.logDebug("getVehicleAttributeStatus : ${Gson().toJson(result.data)}")
                callback.onSuccess(result.data)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class LockStatusHandler(private val callback: CallbackListener) : Function1<LockStatusResponse, Unit> {
        override fun invoke(p1: LockStatusResponse) {
            onLockStatusReceived(p1)
        }

        fun onLockStatusReceived(response: LockStatusResponse) {
            AppLogger.logInfo("remoteCCS1GetLockStatus Result : ${response.code}, ${response.message}")
            // Both checks must hold. Code 200 with subCode 5, for example, goes to onFailure with
            // code 200.
            if ((response.code == 200) && (response.subCode == 0)) {
                AppLogger.logDebug("remoteCCS1GetLockStatus Success")
                callback.onSuccess(response.data)
            } else {
                callback.onFailure(response.code, response.message)
            }
        }
    }

    private class LockStatusErrorHandler(private val callback: CallbackListener) : Function1<Throwable?, Unit> {
        /**
         * The throwable is accepted as nullable to fit the error consumer, and it is forwarded to
         * onError after the log line.
         */
        override fun invoke(e: Throwable?) {
            AppLogger.logDebug("remoteCCS1GetLockStatus error : ${e?.message}")
            callback.onError(e!!)
        }
    }

    private class JourneyTrackHandler(private val callback: CallbackListener) : Function1<BaseResult<JourneyLogTrackResponse>, Unit> {
        override fun invoke(p1: BaseResult<JourneyLogTrackResponse>) {
            onJourneyTrackPointsResult(p1)
        }

        fun onJourneyTrackPointsResult(result: BaseResult<JourneyLogTrackResponse>) {
            AppLogger.logDebug("getJouTrackPoints Result : $result")
            AppLogger.logDebug("getJouTrackPoints Result.data : ${result.data}")

            // Either condition is enough: code 1000 alone, or any code with non-null data, counts
            // as success, so code 2001 with data goes to onSuccess.
            if ((result.code == 1000) || (result.data != null)) {
                val response = result.data as JourneyLogTrackResponse
                AppLogger.logDebug("getJouTrackPoints Success size = ${response.list.size}")
                // The payload is the track list, not the whole response.
                callback.onSuccess(response.list)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class DeleteDrivingLogsHandler(private val callback: CallbackListener) : Function1<BaseResult<*>, Unit> {
        override fun invoke(p1: BaseResult<*>) {
            onDeleteDrivingLogsResult(p1)
        }

        fun onDeleteDrivingLogsResult(result: BaseResult<*>) {
            AppLogger.logDebug("deleteDrivingLogs Result : $result")
            AppLogger.logDebug("deleteDrivingLogs Result.data : ${result.data}")

            // The same either-or rule as the journey track handler applies; the payload is the
            // result's data.
            if ((result.code == 1000) || (result.data != null)) {
                callback.onSuccess(result.data)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class RequestCarSharingHandler(private val callback: CallbackListener) : Function1<CarShareResult<*>, Unit> {
        override fun invoke(p1: CarShareResult<*>) {
            onRequestCarSharingResult(p1)
        }

        fun onRequestCarSharingResult(result: CarShareResult<*>) {
            // Both code 1000 and non-null data are required, unlike the journey handlers, where
            // either is enough. Code 1000 with null data goes to onFailure with 1000.
            if (result.code == 1000 && result.data != null) {
                AppLogger.logDebug("requestCarSharing code=${result.code}, message='${result.message}', data=${result.data}")
                callback.onSuccess(result.data)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class FindUserHandler(private val callback: CallbackListener) : Function1<FindUserResponse, Unit> {
        override fun invoke(p1: FindUserResponse) {
            onFindUserResult(p1)
        }

        fun onFindUserResult(response: FindUserResponse) {
            AppLogger.logDebug("findUser Result.code : ${response.code}, ${response.message}")
            if ((response.code == 200) && (response.subCode == 0)) {
                AppLogger.logDebug("findUser Success")
                // The payload is the response's data, not the whole FindUserResponse.
                callback.onSuccess(response.data)
            } else {
                callback.onFailure(response.code, response.message)
            }
        }
    }

    private class FindUserErrorHandler(private val callback: CallbackListener) : Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
            AppLogger.logDebug("findUser error : ${e?.message}")
            callback.onError(e!!)
        }
    }

    private class RemotePinHandler(private val callback: CallbackListener) : Function1<PinGetResponse, Unit> {
        override fun invoke(p1: PinGetResponse) {
            onRemotePinResult(p1)
        }

        fun onRemotePinResult(response: PinGetResponse) {
            AppLogger.logDebug("getRemotePin Success: ${response.response}")
            // There is no code check on this response. Every response, including server-side
            // errors, goes to onSuccess as the whole PinGetResponse object.
            callback.onSuccess(response)
        }
    }

    private class RemotePinErrorHandler(private val callback: CallbackListener) : Function1<Throwable, Unit> {
        /**
         * Unlike the other error handlers, this one takes a non-null Throwable and logs at info
         * level.
         */
        override fun invoke(e: Throwable) {
            AppLogger.logInfo("getRemotePin error: ${e.message}")
            callback.onError(e)
        }
    }

    private class SharingInProgressHandler(private val callback: CallbackListener) : Function1<CarShareResult<SharingProgressList>, Unit> {
        override fun invoke(p1: CarShareResult<SharingProgressList>) {
            onSharingInProgressResult(p1)
        }

        fun onSharingInProgressResult(result: CarShareResult<SharingProgressList>) {
            AppLogger.logDebug("getSharingInProgress Result.code : ${result.code}, ${result.message}")
            if ((result.code == 1000) && (result.data != null)) {
                // The cast only narrows data that has already been checked as non-null; the
                // payload is the SharingProgressList.
                val list = result.data as SharingProgressList
                AppLogger.logDebug("getSharingInProgress Success")
                callback.onSuccess(list)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class AcceptCarShareHandler(private val callback: CallbackListener) : Function1<CarShareResult<*>, Unit> {
        override fun invoke(p1: CarShareResult<*>) {
            onAcceptCarShareResult(p1)
        }

        fun onAcceptCarShareResult(result: CarShareResult<*>) {
            AppLogger.logDebug("acceptCarShare Result.code : ${result.code}, ${result.message}")
            if ((result.code == 1000) && (result.data != null)) {
                AppLogger.logDebug("acceptCarShare Success")
                // Unlike RequestCarSharingHandler, the payload is the whole CarShareResult, so the
                // receiver reads code, message and data from it.
                callback.onSuccess(result)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class DeclineCarShareHandler(private val callback: CallbackListener) : Function1<CarShareResult<*>, Unit> {
        override fun invoke(p1: CarShareResult<*>) {
            onDeclineCarShareResult(p1)
        }

        /**
         * Uses the same checks and payload as AcceptCarShareHandler.
         */
        fun onDeclineCarShareResult(result: CarShareResult<*>) {
            AppLogger.logDebug("declineCarShare Result.code : ${result.code}, ${result.message}")
            if ((result.code == 1000) && (result.data != null)) {
                AppLogger.logDebug("declineCarShare Success")
                callback.onSuccess(result)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class CancelCarSharingHandler(private val callback: CallbackListener) : Function1<CarShareResult<*>, Unit> {
        override fun invoke(p1: CarShareResult<*>) {
            onCancelCarSharingResult(p1)
        }

        fun onCancelCarSharingResult(result: CarShareResult<*>) {
            if (result.code == 1000 && result.data != null) {
                AppLogger.logDebug("cancelCarSharing code=${result.code}, message='${result.message}', data=${result.data}")
                // The payload is the result's data, as in RequestCarSharingHandler.
                callback.onSuccess(result.data)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    /**
     * command and request are kept only to label the log, so a result can be traced back to the
     * call that sent it.
     */
    private class RemoteControlHandler(private val command: String, private val request: RemoteControlRequest, private val callback: CallbackListener) : Function1<BaseResult<RemoteControlResponse>, Unit> {
        override fun invoke(p1: BaseResult<RemoteControlResponse>) {
            onRemoteControlResult(p1)
        }

        fun onRemoteControlResult(result: BaseResult<RemoteControlResponse>) {
            AppLogger.logDebug("requestRemoteControl($command) ${request.serviceId} - Result : $result")
            AppLogger.logDebug("requestRemoteControl Result.data : ${result.data}")

            if (result.isSuccess) {
                // The payload is the data serialized by Gson as a JSON string, not the response
                // object; null data becomes the string "null".
                val jsonString = Gson().toJson(result.data)
                callback.onSuccess(jsonString)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class SendAppLogErrorHandler(private val callback: CallbackListener) : Function1<Throwable?, Unit> {
        /**
         * This is the error path of sendVehicleCommand: the message is logged, then the throwable
         * is forwarded to onError.
         */
        override fun invoke(e: Throwable?) {
            AppLogger.logDebug("sendAppLog error : ${e?.message}")
            callback.onError(e!!)
        }
    }

    /**
     * Can be passed anywhere a (BaseResult<*>) -> Unit is expected. invoke only forwards to
     * handleResult, so both entry points behave the same.
     */
    class VehicleUpdateResultHandler2(private val callback: CallbackListener) : (BaseResult<*>) -> Unit {
        override fun invoke(result: BaseResult<*>) {
            handleResult(result)
        }

        fun handleResult(result: BaseResult<*>) {
            AppLogger.logDebug("vehicleUpdate Result : ${result.isSuccess}")
            if (result.isSuccess) {
                // The payload on success is the whole result, not just its data.
                callback.onSuccess(result)
            } else {
                callback.onFailure(result.code, result.message)
                // The failure is logged after onFailure has returned, so a callback that throws
                // stops this log line.
                AppLogger.logDebug("vehicleUpdate failure ${result.code}, ${result.message}")
            }
        }
    }
}
