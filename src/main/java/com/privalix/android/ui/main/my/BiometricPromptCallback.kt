/*
 * Handles the outcome of a biometric request made through MyViewModel on behalf of MyFragment. On
 * success it turns biometric use on and stores the key and userEmail in app preferences, then
 * clears loading and shows a normal alert. On error it only clears loading and shows the message.
 */
package com.privalix.android.ui.main.my

import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.ui.base.BaseActivity

internal class BiometricPromptCallback(
    private val fragment: MyFragment,
    private val key: String,
) : MyViewModel.BiometricListener {
    override fun onSuccess() {
        // The fragment's biometric flag is set before the key is persisted, so the two stay out of
        // step if the preference write fails.
        fragment.updateBiometricUse(true)
        val context = fragment.requireContext()
        context.getAppPreferences().apply {
            setBiometricKey(key)
            setBiometricEmail(userEmail)
        }
        (fragment.activity as BaseActivity).hideLoading()
        (fragment.activity as BaseActivity).showAlertLayer(
            fragment.binding.root,
            fragment.getString(R.string.my_bio_login_key_activate_success),
            false
        )
    }

    /**
     * Nothing is written to preferences on this path, and the third argument true shows the alert
     * in error style, unlike false on success.
     */
    override fun onError(errorMessage: String) {
        (fragment.activity as BaseActivity).hideLoading()
        (fragment.activity as BaseActivity).showAlertLayer(
            fragment.binding.root,
            errorMessage,
            true
        )
    }
}
