/*
 * Keeps the sharer list and error text as LiveData for InfoShareActivity. Every request sends
 * VERSION and the stored consolidation value, and every answer is observed on the main thread.
 * That thread is why setValue can be used in the results. A successful register or delete runs
 * loadSharers again, so the list always comes from the server.
 */
package com.privalix.android.ui.infoshare

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.VehicleSharerData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The people the vehicle's information is shared with: the list, registering one (name, email,
 * phone) and removing one. errorMessage is posted when the server refuses or a request fails.
 */
class InfoShareViewModel(application: Application) : BaseViewModel(application) {

    interface RegisterCallback {
        fun onSuccess()
    }

    /**
     * Filled only by a successful loadSharers.
     */
    val sharers = MutableLiveData<List<VehicleSharerData.Data>>()
    /**
     * Set from a refused answer's message or from a thrown error.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Creates a new AppPreferences on every read, so each request sees the stored value at that
     * moment.
     */
    private val prefs: AppPreferences
        get() = AppPreferences.create(getApplication())

    fun loadSharers() {
        addDisposable(
            NetworkApiImpl().getCardList(VERSION, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only code 200 replaces the list. Any other code posts the server's message
                    // and leaves the old list in place.
                    if (it.code == 200) sharers.value = it.data else errorMessage.value = it.message
                }, { errorMessage.value = it.message ?: it.toString() })
        )
    }

    fun registerSharer(phone: String, email: String, name: String, callback: RegisterCallback) {
        addDisposable(
            NetworkApiImpl().getTransferInfo(VERSION, phone, email, name, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) {
                        // The callback runs before the reload starts, so the caller can close the
                        // form while the list refreshes.
                        callback.onSuccess()
                        loadSharers()
                    } else {
                        errorMessage.value = it.message
                    }
                }, { errorMessage.value = it.message ?: it.toString() })
        )
    }

    fun deleteSharer(sharer: VehicleSharerData.Data) {
        addDisposable(
            NetworkApiImpl().shareDriver(VERSION, sharer.ptnUserResnoDi, sharer.uName, prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.code == 200) loadSharers() else errorMessage.value = it.message
                }, { errorMessage.value = it.message ?: it.toString() })
        )
    }

    companion object {
        /**
         * Sent as the first argument of every request here.
         */
        private const val VERSION = "1"
    }
}
