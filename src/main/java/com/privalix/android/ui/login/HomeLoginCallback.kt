/*
 * On successful login, opens the sharing screen of the given login activity.
 */
package com.privalix.android.ui.login

class HomeLoginCallback(
    private val activity: LoginActivity
) : LoginViewModel.LoginSuccessListener {
    override fun onSuccess() {
        LoginActivity.showSharingScreen(activity)
    }
}
