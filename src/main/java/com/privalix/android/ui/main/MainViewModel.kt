/*
 * Holds main-screen state: the selected page, whether a notice is ready, and an error state.
 * loadNotice fetches notices and, when at least one exists, stores the first in noticeItem before
 * setting mainServiceState to STATE_ACTIVE, so an observer of that state can read noticeItem;
 * resetMainServiceState returns it to idle. Share calls go to the EasyConnectManager singleton:
 * state updates are only logged, and the accepted-share list is delivered to a caller-supplied
 * listener.
 */
package com.privalix.android.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.vehicle.model.ErrorCode
import app.model2.NoticeData
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.brandCode
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers

class MainViewModel(private val application: Application) : BaseViewModel(application) {

    // region 常量
    companion object {
        const val PAGE_MAP = 0
        const val PAGE_VEHICLE = 1
        const val PAGE_STORE = 2
        const val PAGE_MY = 3
        const val PAGE_HELP = 4

        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1

        /**
         * errorState receives CODE_FAILURE after a failed loadNotice, alongside STATE_IDLE and 3
         * from other calls; STATE_IDLE and CODE_SUCCESS are both 0.
         */
        const val CODE_SUCCESS = 0
        const val CODE_FAILURE = 1
        const val CODE_UNKNOWN = 9
    }
    // endregion

    // region API And Settings
    private val apiManager: NetworkApiImpl by lazy { NetworkApiImpl() }
    /**
     * Created once; loadNotice and registerShareListener read consolidation and auroraUserId from
     * it at call time.
     */
    private var preferences = AppPreferences.create(application.applicationContext)
    // endregion

    // region State
    val mainServiceState = MutableLiveData<Int>(STATE_IDLE)
    val errorState = MutableLiveData<Int>(STATE_IDLE)
    var menuPage = MutableLiveData<Int>(PAGE_MAP)
    // endregion

    // region OnError Variables
    var errorCode = ErrorCode.SUCCESS.code
    var errorMessage: String? = null
    var errorThrowable: Throwable? = null
    // endregion

    var noticeItem: NoticeData.NoticePayload.NoticeItem? = null

    /**
     * The listener only logs each of the three outcomes, so callers get no result and no LiveData
     * changes.
     */
    fun updateShareStatus(shareId: String, newStatus: Long) {
        EasyConnectManager.instance.updateRkShareState(
            shareId,
            newStatus,
            object : EasyConnectManager.CallbackListener {
                override fun onSuccess(payload: Any) {
                    AppLogger.logInfo("postRkShareStateUpdate onSuccess")
                }

                override fun onError(error: Throwable) {
                    AppLogger.logInfo("postRkShareStateUpdate onError, $error")
                }

                override fun onFailure(code: Int, message: String?) {
                    AppLogger.logInfo("postRkShareStateUpdate onFailure, $code, $message")
                }
            }
        )
    }

    fun resetMainServiceState() {
        mainServiceState.postValue(STATE_IDLE)
    }

    fun loadNotice(category: String?) {
        errorState.postValue(3)
        // No subscribeOn is applied here, so the request runs wherever getCarType or the
        // subscribing thread puts it; only the callbacks move to the main thread.
        apiManager.getCarType("4", brandCode, category, preferences.consolidation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { noticeData ->
                    errorState.postValue(STATE_IDLE)
                    val items = noticeData.data?.items
                    // A missing or empty list leaves noticeItem and mainServiceState unchanged;
                    // with three items, only items[0] is kept.
                    if (items != null && items.isNotEmpty()) {
                        noticeItem = items[0]
                        mainServiceState.postValue(STATE_ACTIVE)
                    }
                },
                { error ->
                    errorThrowable = error
                    errorMessage = error.message
                    AppLogger.logInfo("loadNotice onError, $error")
                    errorState.postValue(CODE_FAILURE)
                }
            ).let {
                addDisposable(it)
            }
    }

    internal fun registerShareListener(callbackListener: EasyConnectManager.CallbackListener) {
        // Posts 3, but this method never resets errorState; the accepted-share list reaches only
        // callbackListener.
        errorState.postValue(3)
        EasyConnectManager.instance.getAcceptedSharingList(
            preferences.auroraUserId,
            callbackListener
        )
    }

    fun showMap() {
        // Each show method posts one PAGE_ constant from 0 to 4; postValue lets these be called
        // from any thread.
        menuPage.postValue(PAGE_MAP)
    }

    fun showVehicle() {
        menuPage.postValue(PAGE_VEHICLE)
    }

    fun showStore() {
        menuPage.postValue(PAGE_STORE)
    }

    fun showMy() {
        menuPage.postValue(PAGE_MY)
    }

    fun showHelp() {
        menuPage.postValue(PAGE_HELP)
    }
}
