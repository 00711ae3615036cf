package com.privalix.android.easyconnect

import com.jallatec.carShare.entity.CarShareResult
import com.jallatec.carShare.entity.SharingProgressList
import com.jallatec.open.http.entity.VehicleState
import com.jallatec.open.http.request.RemoteControlRequest
import com.jallatec.open.http.response.BaseResult
import com.jallatec.open.http.response.JourneyLogTrackResponse
import com.jallatec.open.http.response.RemoteControlResponse
import com.jallatec.open.http.response.TcVehicleProfileResponse
import com.google.gson.Gson
import com.privalix.android.util.AppLogger
import app.model2.CommonData
import model.LockStatusResponse
import app.model.response.FindUserResponse
import response.RemotePinResponse

/**
 * Each nested handler adapts one service response to CallbackListener. It calls onSuccess with a
 * payload, onFailure with a code and message, or onError with a Throwable. BaseResult and
 * CarShareResult handlers test for code 1000 or isSuccess. The LockStatus and FindUser responses
 * test for 200 plus subCode 0.
 */
internal class EasyConnectManager {

    /**
     * Handlers implement Function1 so they can be passed wherever a (T) -> Unit callback is
     * expected. invoke only forwards to the named method.
     */
    private class VehicleListHandler(private val callback: CallbackListener) : Function1<BaseResult<TcVehicleProfileResponse>, Unit> {
        override fun invoke(p1: BaseResult<TcVehicleProfileResponse>) {
            onVehicleListResult(p1)
        }

        fun onVehicleListResult(result: BaseResult<TcVehicleProfileResponse>) {
            AppLogger.logDebug("requestVehicleList Result : $result")
            AppLogger.logDebug("requestVehicleList Result.data.list : ${result.data.list}")

            // Success here depends only on the list being non-empty, not on the result code. An
            // empty list goes to onFailure with whatever code and message the server sent, even a
            // success code.
            if (result.data.list.isNotEmpty()) {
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

        fun onResultReceived(response: CommonData?) {
            AppLogger.logInfo("Result : $response")
            // There is no code or status check, so every non-null response is delivered as
            // success. A null response throws NullPointerException from !!, so onSuccess never
            // receives null.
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

            // Success is taken from isSuccess rather than from a numeric code such as 1000.
            if (result.isSuccess) {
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
            // Both values must match: code 200 and subCode 0. Any other subCode is reported with
            // the top-level code and message only, so the subCode never reaches the callback.
            if ((response.code == 200) && (response.subCode == 0)) {
                AppLogger.logDebug("remoteCCS1GetLockStatus Success")
                callback.onSuccess(response.data)
            } else {
                callback.onFailure(response.code, response.message)
            }
        }
    }

    private class LockStatusErrorHandler(private val callback: CallbackListener) : Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
            AppLogger.logDebug("remoteCCS1GetLockStatus error : ${e?.message}")
            // onError is only called with a non-null Throwable. A null argument throws
            // NullPointerException here before the callback runs.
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

            // This is an OR, not an AND. A response counts as success when the code is 1000 or
            // when data is present. Only a non-1000 code with null data goes to onFailure.
            if ((result.code == 1000) || (result.data != null)) {
                val response = result.data as JourneyLogTrackResponse
                AppLogger.logDebug("getJouTrackPoints Success size = ${response.list.size}")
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

            // Same OR rule as the journey track handler. A 1000 code with null data still reaches
            // onSuccess, and onSuccess then receives null.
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
            // Same code 200 and subCode 0 rule as the lock status handler. The subCode is dropped
            // on failure.
            if ((response.code == 200) && (response.subCode == 0)) {
                AppLogger.logDebug("findUser Success")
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

    private class RemotePinHandler(private val callback: CallbackListener) : Function1<RemotePinResponse, Unit> {
        override fun invoke(p1: RemotePinResponse) {
            onRemotePinResult(p1)
        }

        fun onRemotePinResult(response: RemotePinResponse) {
            AppLogger.logDebug("getRemotePin Success: ${response.data}")
            // There is no code check on this response. Every response, including server-side
            // errors, goes to onSuccess as the whole RemotePinResponse object.
            callback.onSuccess(response)
        }
    }

    private class RemotePinErrorHandler(private val callback: CallbackListener) : Function1<Throwable, Unit> {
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
                // data was checked non-null in the condition above.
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
                // This passes the whole CarShareResult to onSuccess, not result.data as
                // requestCarSharing and cancelCarSharing do. Callers must unwrap it themselves.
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
                callback.onSuccess(result.data)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    /**
     * command and request are held only so they can appear in the result log line.
     */
    private class RemoteControlHandler(private val command: String, private val request: RemoteControlRequest, private val callback: CallbackListener) : Function1<BaseResult<RemoteControlResponse>, Unit> {
        override fun invoke(p1: BaseResult<RemoteControlResponse>) {
            onRemoteControlResult(p1)
        }

        fun onRemoteControlResult(result: BaseResult<RemoteControlResponse>) {
            AppLogger.logDebug("requestRemoteControl($command) ${request.serviceId} - Result : $result")
            AppLogger.logDebug("requestRemoteControl Result.data : ${result.data}")

            if (result.isSuccess) {
                // The data is serialized to a JSON string before delivery, so onSuccess receives a
                // String here rather than a RemoteControlResponse.
                val jsonString = Gson().toJson(result.data)
                callback.onSuccess(jsonString)
            } else {
                callback.onFailure(result.code, result.message)
            }
        }
    }

    private class SendAppLogErrorHandler(private val callback: CallbackListener) : Function1<Throwable?, Unit> {
        override fun invoke(e: Throwable?) {
            AppLogger.logDebug("sendAppLog error : ${e?.message}")
            callback.onError(e!!)
        }
    }
}
