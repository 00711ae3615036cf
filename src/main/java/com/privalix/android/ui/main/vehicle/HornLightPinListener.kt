/*
 * Runs once a PIN is entered. It sends the horn or lights command code through EasyConnectManager
 * and gives the PIN and code to HornLightSendCallback, which confirms them after the send
 * succeeds.
 */
package com.privalix.android.ui.main.vehicle

import android.content.Context
import com.privalix.android.easyconnect.EasyConnectManager
import app.model2.HornLightCommand

class HornLightPinListener(
    private val command: HornLightCommand,
    private val context: Context,
    private val model: VehicleViewModel
) : VehicleViewModel.PinCodeListener {

    override fun onPinCode(pinCode: String) {
        // 1003 horn, 1004 lights, 1005 horn and lights
        val code = when (command) {
            HornLightCommand.HORN -> 1003
            HornLightCommand.LIGHTS -> 1004
            else -> 1005
        }
        EasyConnectManager.instance.sendVehicleCommand(
            context,
            code,
            HornLightSendCallback(model, pinCode, code)
        )
    }
}
