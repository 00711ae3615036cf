/*
 * Fetches the signed-in user's details and sends their changes, both keyed by the stored
 * consolidation value, and reports to the screen through two LiveData fields. loadUser fills
 * userInfo and may take the calendar type from the server's birthType, so a later modify sends the
 * type the user already had unless setCalendarType changed it. Both calls deliver on the main
 * thread, and result carries "" for success or a message.
 */
package com.privalix.android.ui.main.my.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.model2.UserInfoData
import com.privalix.android.helper.AppPreferences
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The account screen's data: the signed-in user's details (auth/getCurrentUser) and their change
 * (auth/modifyUser). result gets "" when the change is stored, a message otherwise.
 */
class ModifyAccountViewModel(application: Application) : BaseViewModel(application) {

    private val prefs = AppPreferences.create(application)

    val userInfo = MutableLiveData<UserInfoData.Data?>()
    val result = MutableLiveData<String?>()

    /** "SOLAR_CALENDAR" or "LUNAR_CALENDAR", as the birthday picker sets it. */
    var calendarType: String = "SOLAR_CALENDAR"
        private set

    fun setCalendarType(type: String) {
        calendarType = type
    }

    fun loadUser() {
        addDisposable(
            ModifyAccountNetworkFactory().getPreference(prefs.consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (data.code == 200) {
                        // An empty or missing birthType keeps the current calendar type, which is
                        // "SOLAR_CALENDAR" by default.
                        data.data?.birthType?.let { if (it.isNotEmpty()) calendarType = it }
                        userInfo.value = data.data
                    } else {
                        result.value = data.message
                    }
                }, { error -> result.value = error.message ?: error.toString() })
        )
    }

    fun modify(fields: HashMap<String, String>) {
        // Writes into the caller's map, so the map handed in comes back with these two keys added
        // or overwritten.
        fields["uBirthType"] = calendarType
        fields["consolidation"] = prefs.consolidation
        addDisposable(
            ModifyAccountNetworkFactory().getCustomerInfo(fields)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    result.value = if (data.code == 200) "" else data.message
                }, { error -> result.value = error.message ?: error.toString() })
        )
    }
}
