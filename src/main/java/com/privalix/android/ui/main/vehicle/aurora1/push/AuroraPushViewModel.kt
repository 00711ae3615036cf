/*
 * Loads pages of push messages for a vehicle through an Rx network call and publishes the list and
 * a numeric status through LiveData. Fragments observe mFragmentState to switch between list and
 * detail pages. selectPush stores the item that the detail page reads. mPageCount tracks the last
 * page known to exist, so a screen can tell whether more pages remain.
 */
package com.privalix.android.ui.main.vehicle.aurora1.push

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.privalix.android.data.GetPushListResponse
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers

class AuroraPushViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val PAGE_LIST_STATE = "PAGE_LIST"
        const val PAGE_DETAIL_STATE = "PAGE_DETAIL"
    }

    private val mRkmApiManager: NetworkApiImpl by lazy {
        NetworkApiImpl()
    }

    /**
     * mErrorMsg is filled only before state 1 and mErrorThrowable only before state 2, so
     * observers should read them when they see that state.
     */
    val mErrorState = MutableLiveData(0) //0:OK, 1:error, 2:Throwable, 3:loading
    var mErrorMsg = ""
    var mErrorThrowable: Throwable? = null
    val mPushList = MutableLiveData<List<GetPushListResponse.PushList>>()
    var mFragmentState = MutableLiveData<String>()
    /**
     * This stays 0 until the first successful load.
     */
    var mPageCount = 0
    var mSelectedPushList: GetPushListResponse.PushList? = null

    /**
     * A new PushList is built from the given fields instead of reusing a list element.
     */
    fun selectPush(idx: Int, title: String, body: String, date: String) {
        mSelectedPushList = GetPushListResponse.PushList(idx, title, body, date)
    }

    fun navigateToPageList() {
        // postValue allows navigation to be triggered from any thread.
        mFragmentState.postValue(PAGE_LIST_STATE)
    }

    fun navigateToPageDetail() {
        mFragmentState.postValue(PAGE_DETAIL_STATE)
    }

    fun loadPushList(vin: String, page: Int, pageListSize: Int) {
        AppLogger.logDebug("pushList vin = $vin")
        // State 3 is posted before the request, so the UI can show loading until 0, 1 or 2
        // arrives.
        mErrorState.postValue(3)
        addDisposable(
            mRkmApiManager.getPushList(vin, page, pageListSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    AppLogger.logDebug("getPushList Success: ${it.code}, ${it.message}")
                    // Only subCode decides success, and any nonzero value is handled as a
                    // server-side error.
                    if (it.subCode == 0) {
                        AppLogger.logDebug("pushList size = ${it.data.list.size}")
                        mPageCount = it.data.totalPage
                        // A short page marks the end of the list. For example, with totalPage 5,
                        // page 2, pageListSize 20 and 12 items, mPageCount becomes 2.
                        if (it.data.list.size<pageListSize) {
                            mPageCount = page
                        }
                        // Each page replaces the posted list rather than adding to earlier pages.
                        mPushList.postValue(it.data.list)
                        mErrorState.postValue(0)
                    } else {
                        mErrorMsg = it.message
                        mErrorState.postValue(1)
                    }
                }, {
                    AppLogger.logError("getPushList error: ${it.message}")
                    // Network or parsing failures arrive here, separate from server error codes.
                    mErrorThrowable = it
                    mErrorState.postValue(2)
                })
        )
    }
}
