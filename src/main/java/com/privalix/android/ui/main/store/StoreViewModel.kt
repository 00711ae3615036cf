/*
 * Fetches one page of events for the brand and the stored consolidation value and publishes the
 * result as LiveData for a screen to observe. loadEventList sets mErrorState to 3 before the
 * request and back to 0 when it succeeds or fails. It posts a list to eventImageList in every
 * case, an empty one on failure or empty data. The subscription is registered through
 * addDisposable from BaseViewModel.
 */
package com.privalix.android.ui.main.store

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.EventData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.helper.brandCode
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 스토어 화면 ViewModel
 */
class StoreViewModel(private val application: Application) : BaseViewModel(application) {

    /**
     * Starts at 0; loadEventList posts 3 while a request is pending and 0 once it succeeds or
     * fails.
     */
    val mErrorState = MutableLiveData(0)

    val eventImageList = MutableLiveData<List<EventData.EventItem>>()



    var myPref : AppPreferences = AppPreferences.create(application)

    /**
     * Created on first use, so no client is built until loadEventList runs.
     */
    private val mRkmApiManager: NetworkApiImpl by lazy {
        NetworkApiImpl()
    }

    /**
     * 이벤트 목록 조회 (gb: "ING" running, "END" ended)
     */
    fun loadEventList(gb: String = "ING") {
        mErrorState.postValue(3)

        // The arguments after gb are constants, so every call repeats the same request apart from
        // gb.
        val disposable =
            mRkmApiManager.getPagedList(brandCode, myPref.consolidation, gb, "ko", 1, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { rtnData ->

                    mErrorState.postValue(0)

                    if (rtnData.data.list.isNotEmpty()) {
                        eventImageList.postValue(rtnData.data.list)

                        AppLogger.logDebug("getEventList ${rtnData.data.list}")
                    } else {
                        AppLogger.logDebug("getEventList Empty ${rtnData.data}")
                        // Posting an empty list rather than nothing lets observers clear items
                        // shown by an earlier call.
                        eventImageList.postValue(arrayListOf())
                    }

                },  {
                    AppLogger.logDebug("getEventList 못불러옴")

                    mErrorState.postValue(0)

                    // On error, observers get the same empty list as for an empty result.
                    eventImageList.postValue(arrayListOf())
                }
                )
        addDisposable(disposable)
    }

}
