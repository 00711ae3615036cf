/*
 * Forwards a message string to the edit-car-share activity, which shows it as an alert layer over
 * its binding's root view.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import com.privalix.android.common.extensions.showAlertLayer
import kotlin.jvm.internal.Lambda

class MessageHandler(private val activity: EditCarShareActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(message: String) {
        showMessage(message)
    }

    fun showMessage(message: String) {
        activity.showAlertLayer(activity.binding.root, message, true)
    }
}
