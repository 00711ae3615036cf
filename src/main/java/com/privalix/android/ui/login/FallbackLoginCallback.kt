/*
 * On successful login, sends the given login activity to home.
 */
package com.privalix.android.ui.login

class FallbackLoginCallback(
    private val activity: LoginActivity
) : LoginViewModel.LoginSuccessListener {
    override fun onSuccess() {
        LoginActivity.goToHome(activity)
    }
}
