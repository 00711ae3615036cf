/*
 * Lets code that expects a (String) -> Unit push text straight to GarageViewModel.showMessage,
 * unchanged.
 */
package com.privalix.android.ui.garage

/**
 * 메시지 전달 콜백.
 */
internal class MessageCallback(private val model: GarageViewModel) : (String) -> Unit {
    override fun invoke(msg: String) {
        onMessage(msg)
    }

    private fun onMessage(msg: String) {
        model.showMessage(msg)
    }
}
