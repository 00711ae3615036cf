package com.privalix.android.ui.login

/**
 * File-private function object forwarding each warning unchanged to the view model's postMessage.
 */
private class WarningMessageHandler(private val model: LoginViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        showMessage(msg)
    }

    fun showMessage(msg: String) {
        model.postMessage(msg)
    }
}
