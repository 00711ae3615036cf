/*
 * Reacts to PIN entry by sending the lock or unlock code through EasyConnectManager. It chains
 * LockCommandCallback so that the PIN is confirmed once the send succeeds.
 */
package com.privalix.android.ui.main.vehicle

import com.privalix.android.easyconnect.EasyConnectManager

class LockPinListener(
    private val lock: Boolean,
    private val model: VehicleViewModel
) : VehicleViewModel.PinCodeListener {

    override fun onPinCode(pinCode: String) {
        // 1001 locks the vehicle, 1002 unlocks it
        val code = if (lock) {
            1001
        } else {
            1002
        }
        // The application context is passed on, not the model's context itself.
        val context = VehicleViewModel.contextOf(model).applicationContext
        EasyConnectManager.instance.sendVehicleCommand(
            context,
            code,
            LockCommandCallback(model, pinCode, code)
        )
    }
}
