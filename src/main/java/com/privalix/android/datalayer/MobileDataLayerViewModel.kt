/*
 * Acts as the phone side of a Wear Data Layer exchange, answering watch messages with the
 * signed-in user's session and vehicle details. A SYNC_TOKEN message calls sendTokenMessage, which
 * reads AppPreferences, serializes a WearShareData with Gson and sends it back through
 * MainActivity's MessageClient. A later SYNC_DONE message moves mSyncStatus to STATUS_DONE.
 * setMainActivity has to run before any token is sent. The capability and data-change callbacks
 * only log.
 */
package com.privalix.android.datalayer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.google.gson.Gson
import com.privalix.android.PrivalixApplication
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.ApiUrls
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.util.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MobileDataLayerViewModel(application: Application) :
    AndroidViewModel(application),
    DataClient.OnDataChangedListener,
    MessageClient.OnMessageReceivedListener,
    CapabilityClient.OnCapabilityChangedListener {

    /**
     * The first three values are message paths, and the last four are the values mSyncStatus can
     * hold.
     */
    companion object {
        const val SYNC_TOKEN = "sync_token"
        const val SYNC_DONE = "sync_done"
        const val TOKEN_RESPONSE = "token_response"

        const val STATUS_NONE = 0
        const val STATUS_SYNCING = 1
        const val STATUS_DONE = 2
        const val STATUS_ERROR = 3
    }

    /**
     * sendTokenMessage reads this lateinit, so calling it before setMainActivity throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMainActivity: MainActivity

    /**
     * Starts at STATUS_NONE; in this class only SYNC_DONE changes it, via postValue, which is safe
     * to call from any thread.
     */
    val mSyncStatus = MutableLiveData(STATUS_NONE)

    fun setMainActivity(mainActivity: MainActivity) {
        mMainActivity = mainActivity
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        AppLogger.logDebug("onCapabilityChanged $capabilityInfo")
    }

    override fun onMessageReceived(messageEvent: MessageEvent) {
        AppLogger.logVerbose("onMessageReceived ${messageEvent.path}")
        // The sender's node id becomes the reply target, so the token goes only to the watch that
        // asked.
        val nodeId = messageEvent.sourceNodeId // watch nodeId

        when (messageEvent.path) {
            // Wear 앱이 토큰을 요청하는 메시지
            SYNC_TOKEN -> sendTokenMessage(nodeId)
            // Wear 앱에서 토큰을 전달 받으면 이벤트 풀기
            SYNC_DONE -> mSyncStatus.postValue(STATUS_DONE)
        }
    }

    fun sendTokenMessage(nodeId: String) {
        AppLogger.logVerbose("sendTokenMessage $nodeId")
        val preferences = AppPreferences.create(PrivalixApplication.instance.appContext)
        // The car name sent to the watch is the vehicle's mcode.
        val carName = preferences.vehiclesData?.mcode
        val wearShareData = WearShareData(
            token = preferences.authKey,
            personId = preferences.personId,
            vin = preferences.vehiclesData?.vin,
            carName = carName,
            vehicleImgUrl = preferences.vehiclesData?.vehicleImgUrl,
            fuelCd = preferences.vehiclesData?.fuelCd,
            isLiveDomain = ApiUrls.currentBaseUrl == ApiUrls.rsmRestApiUrl,
            mobileVer = 155
        )
        val json = Gson().toJson(wearShareData)
        // await() suspends until the Task finishes, so a failed send surfaces as an exception in
        // the catch below.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val taskResult = mMainActivity.messageClient.sendMessage(
                    nodeId,
                    "$TOKEN_RESPONSE;$json",
                    byteArrayOf()
                ).await()
                AppLogger.logVerbose("sendTokenMessage result = $taskResult")
            } catch (e: Exception) {
                // A failure is only logged; mSyncStatus is not changed.
                AppLogger.logDebug("sendTokenMessage failed $e")
            }
        }
    }

    override fun onDataChanged(dataEvents: DataEventBuffer) {
        AppLogger.logDebug("onDataChanged")
    }
}
