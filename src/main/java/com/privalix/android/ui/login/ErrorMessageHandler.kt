/*
 * Function object that forwards each error text unchanged to the view model's postMessage.
 */
package com.privalix.android.ui.login

internal class ErrorMessageHandler(private val model: LoginViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        showMessage(msg)
    }

    fun showMessage(msg: String) {
        model.postMessage(msg)
    }
}
