/*
 * File-private function object forwarding each message unchanged to the view model's postMessage.
 */
package com.privalix.android.ui.login

private class InfoMessageHandler(private val model: LoginViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        showMessage(msg)
    }

    fun showMessage(msg: String) {
        model.postMessage(msg)
    }
}
