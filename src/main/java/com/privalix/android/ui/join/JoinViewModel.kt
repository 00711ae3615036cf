package com.privalix.android.ui.join

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.privalix.android.ui.base.BaseViewModel
import com.privalix.android.util.JoinRequestUtil

/**
 * The sign-up pager's shared state: the profile the six steps fill in, and the join state
 * (2: the last step is done and the join request is to be sent; 3: the server made the account).
 */
class JoinViewModel(application: Application) : BaseViewModel(application) {

    private val state = MutableLiveData<Int>()
    private val profile = LinkedHashMap<String, String>()

    fun stateLiveData(): MutableLiveData<Int> = state

    fun profileValue(key: String): String = profile[key] ?: ""

    fun setProfileValue(key: String, value: String) {
        profile[key] = value
    }

    /** The join request: the profile as form fields; a made account moves the state to 3. */
    fun joinCode(): JoinRequestUtil.JoinRequest =
        JoinRequestUtil.JoinRequest(HashMap(profile)) { state.postValue(STATE_JOINED) }

    companion object {
        const val STATE_SUBMIT = 2
        const val STATE_JOINED = 3

        /** Step 1: the five terms of use (the first five boxes) are required, the rest optional. */
        fun requiredTermsAgreed(checked: List<Boolean>): Boolean =
            checked.size >= 5 && checked.take(5).all { it }

        fun isValidEmail(email: String): Boolean =
            email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        /** Step 5: a password is given and its confirmation repeats it. */
        fun isValidPassword(password: String, confirm: String): Boolean =
            password.isNotEmpty() && password == confirm
    }
}
