package com.privalix.android.ui.main.my.password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.privalix.android.helper.AesCipher
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Changes a signed-in user's password (auth/changePassword): the current password goes encrypted
 * as the password check does, the new one as the temporary-password change sends it. result gets
 * "" on success, the server's or the failure's message otherwise.
 */
class ChangePasswordViewModel(application: Application) : BaseViewModel(application) {

    val result = MutableLiveData<String?>()

    fun changePassword(current: String, newPassword: String) {
        val prefs = AppPreferences.create(getApplication())
        val fields = HashMap<String, String>()
        fields["password"] = AesCipher().encrypt(current)
        fields["changePwd"] = newPassword
        fields["consolidation"] = prefs.consolidation
        addDisposable(
            NetworkApiImpl().getOptions(fields, "3")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    result.value = if (data.code == 200) "" else data.message
                }, { error -> result.value = error.message ?: "" })
        )
    }

    companion object {
        const val FIELD_CURRENT = 0
        const val FIELD_NEW = 1
        const val FIELD_CONFIRM = 2

        /** The fields whose input is wrong: an empty current or new password, a confirmation that differs. */
        fun invalidFields(current: String, newPassword: String, confirm: String): List<Int> {
            val wrong = ArrayList<Int>()
            if (current.isEmpty()) wrong.add(FIELD_CURRENT)
            if (newPassword.isEmpty()) wrong.add(FIELD_NEW)
            if (confirm != newPassword) wrong.add(FIELD_CONFIRM)
            return wrong
        }
    }
}
