/*
 * On successful login, asks the view model to check sharing status, letting
 * SharingProgressCallback pick the next screen.
 */
package com.privalix.android.ui.login

class ShareStatusLoginCallback(
    private val activity: LoginActivity
) : LoginViewModel.LoginSuccessListener {
    override fun onSuccess() {
        val callback = SharingProgressCallback(activity)
        activity.viewModel.checkSharingStatus(callback)
    }
}
