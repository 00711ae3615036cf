/*
 * Runs the remote-control screen for one vehicle type by turning button taps into view-model
 * requests. Start and open controls show a bottom sheet built with a handler object. The handler
 * gets the user's choice, asks for confirmation when AuroraState.isAuroraEnabled() is true, and
 * then sends the request with a SuccessListener that closes that sheet. Stop and off buttons send
 * fixed values at once with empty listeners. A LiveData page state decides when to show a PIN
 * sheet or open PIN setup. The nested classes share the activity's nullable sheet and PIN fields,
 * which they set and clear.
 */
package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.R
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.pincode.CheckPinBottomSheet
import com.privalix.android.ui.pincode.set.PinCodeSetActivity
import com.privalix.android.util.AuroraState

/**
 * Builds on DefaultRemoteActivity, which supplies binding and viewModel. The nested handler and
 * listener classes reach back into this activity's private fields through a constructor reference.
 */
class AuroraRemoteActivity : DefaultRemoteActivity() {

    private var modeSheet: BottomSheetDialogFragment? = null

    /**
     * Each sheet field holds the last sheet its click listener showed, and the matching success
     * listener dismisses it. A second tap overwrites the field, so only the newest sheet can be
     * closed through it.
     */
    private var engineStartSheet: BottomSheetDialogFragment? = null

    private var windowSheet: BottomSheetDialogFragment? = null

    private var seatVentSheet: BottomSheetDialogFragment? = null

    private var climateSheet: BottomSheetDialogFragment? = null

    private var steerWheelHeatSheet: BottomSheetDialogFragment? = null

    /**
     * Unchecked whenever the PIN check fails or is cancelled. The safe call means nothing happens
     * while the field is null.
     */
    private var pinSwitch: CompoundButton? = null

    /**
     * Cleared when a PIN check fails or is cancelled, and left untouched on success.
     */
    private var pendingPinAction: (() -> Unit)? = null

    /**
     * Cleared on every dismiss of the PIN sheet, whatever the result.
     */
    private var pendingPinResult: ((Boolean) -> Unit)? = null

    /**
     * Non-null only while a PIN sheet opened by the state observer is on screen. It stops a
     * repeated state 3 from stacking a second sheet.
     */
    private var pinSheet: CheckPinBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rlClimateControl.setOnClickListener {
            // Each tap builds a new handler and sheet, shows it under the tag "climate", and keeps
            // it in climateSheet so a later success can dismiss it.
            climateSheet = AuroraClimateBottomSheet(ClimateSheetHandler(this)).also { it.show(supportFragmentManager, "climate") }
        }
        binding.rlWindowControl.setOnClickListener {
            windowSheet = AuroraWindowBottomSheet(WindowSheetHandler(this)).also { it.show(supportFragmentManager, "window") }
        }
        binding.rlEngineControl.setOnClickListener {
            engineStartSheet = AuroraEngineStartBottomSheet(EngineStartSheetHandler(this)).also { it.show(supportFragmentManager, "engine") }
        }
        binding.rlSteerWheelControl.setOnClickListener {
            steerWheelHeatSheet = AuroraSteerWheelHeatBottomSheet(SteerWheelHeatSheetHandler(this)).also { it.show(supportFragmentManager, "steerWheel") }
        }
        binding.rlSeatVentControl.setOnClickListener {
            seatVentSheet = AuroraSeatVentBottomSheet(SeatVentSheetHandler(this)).also { it.show(supportFragmentManager, "seatVent") }
        }
        // each start button opens its command's sheet
        binding.tvClimateStart.setOnClickListener { binding.rlClimateControl.performClick() }
        binding.tvWindowOpen.setOnClickListener { binding.rlWindowControl.performClick() }
        binding.tvEngineStart.setOnClickListener { binding.rlEngineControl.performClick() }
        binding.tvSteerWheelHeatOn.setOnClickListener { binding.rlSteerWheelControl.performClick() }
        binding.tvSeatVentOn.setOnClickListener { binding.rlSeatVentControl.performClick() }
        // Stop and off buttons skip any sheet or confirmation. They pass true as the first
        // argument with zero or false values and an empty listener, since there is no sheet to
        // close.
        binding.tvClimateStop.setOnClickListener { viewModel.requestFullClimate(true, 0, 0, false, false, false, 0, false, false, NoOpSuccessCallbackOne()) }
        binding.tvWindowClose.setOnClickListener { viewModel.requestWindowOpenClose(true, 0, NoOpSuccessCallbackTwo()) }
        binding.tvEngineStop.setOnClickListener { viewModel.requestEngineStartStop(true, 0, NoOpSuccessCallbackThree()) }
        binding.tvSteerWheelHeatOff.setOnClickListener { viewModel.requestSteerWheelHeat(true, 0, NoOpSuccessCallbackFour()) }
        // Seat ventilation off passes true for both seat flags and zero for speed and duration.
        binding.tvSeatVentOff.setOnClickListener { viewModel.requestSeatVent(true, true, true, 0, 0, NoOpSuccessCallbackFive()) }
        // Seat heat on sends fixed values with no sheet: false first, both seats true, then 1 and
        // 10.
        binding.tvSeatHeatOn.setOnClickListener { viewModel.requestSeatHeat(false, true, true, 1, 10, NoOpSuccessCallbackSix()) }
        binding.tvSeatHeatOff.setOnClickListener { viewModel.requestSeatHeat(true, true, true, 0, 0, NoOpSuccessCallbackSeven()) }
        // The purifier takes one flag: the on button passes false, the off button passes true.
        binding.tvAirPurifyOn.setOnClickListener { viewModel.requestPurifier(false) }
        binding.tvAirPurifyOff.setOnClickListener { viewModel.requestPurifier(true) }

        // 3: the vehicle's PIN is known and must be entered; 4: no PIN is set yet.
        viewModel.mRemotePageState.observe(this) { state ->
            when (state) {
                // Only states 3 and 4 do anything, so 0, the value the PIN callbacks post back, is
                // ignored. The null check means a repeated 3 while the sheet is open shows nothing
                // new.
                3 -> if (pinSheet == null) {
                    // The sheet gets the PIN held in AuroraState and a callback bound to this
                    // activity, which clears pinSheet again on dismiss.
                    pinSheet = CheckPinBottomSheet(PinCheckCallback(this), AuroraState.pin).also {
                        it.show(supportFragmentManager, "checkPin")
                    }
                }
                // No guard here, so every emission of 4 starts another PinCodeSetActivity.
                4 -> startActivity(Intent(applicationContext, PinCodeSetActivity::class.java))
            }
        }
    }

    /**
     * Receives the PIN sheet's events and undoes the activity's PIN state on failure or cancel.
     */
    class PinCheckCallback(
        private val activity: AuroraRemoteActivity
    ) : CheckPinBottomSheet.OnPinListener {
        override fun onDismiss(isSuccess: Boolean) {
            // Cleared first so the next state 3 can open a fresh sheet.
            activity.pinSheet = null
            if (!isSuccess) {
                // postValue delivers the 0 on the main thread later rather than at once. The
                // observer has no branch for 0, so the screen returns to a state that opens
                // nothing.
                activity.viewModel.mRemotePageState.postValue(0)
                activity.pinSwitch?.apply { isChecked = false }
                activity.pendingPinAction = null
            }
            // Runs on both success and failure.
            activity.pendingPinResult = null
        }

        /**
         * Leaves pinSheet and the pending fields as they are; the sheet's own dismiss decides
         * their fate.
         */
        override fun onSetPin() {
            activity.startActivity(
                Intent(
                    activity.applicationContext,
                    PinCodeSetActivity::class.java
                )
            )
        }

        /**
         * Resets page state, switch and pending action like a failed dismiss, but leaves pinSheet
         * and pendingPinResult unchanged.
         */
        override fun onCancel() {
            activity.viewModel.mRemotePageState.postValue(0)
            activity.pinSwitch?.apply { isChecked = false }
            activity.pendingPinAction = null
        }

        /**
         * The entered PIN is not passed on; sendRemoteCommand is called with no arguments.
         */
        override fun onPinInput(inputPin: String) {
            activity.viewModel.sendRemoteCommand()
        }
    }

    /**
     * Turns the climate sheet's choice into one request; the sheet's values go to requestFullClimate
     * in the order the sheet gives them (temperature, run time, steering-wheel heat, seat heat,
     * seat ventilation, seat level, driver seat, passenger seat).
     */
    class ClimateSheetHandler(
        private val activity: AuroraRemoteActivity
    ) : AuroraClimateBottomSheet.OnClimateListener {
        /**
         * The sheet is never dismissed here. Only the listener's onSuccess closes it, so a failed
         * request leaves the sheet and its values on screen.
         */
        override fun onClimateStart(
            temperature: Int,
            duration: Int,
            steerWheelHeat: Boolean,
            seatHeat: Boolean,
            seatVent: Boolean,
            seatLevel: Int,
            driverSeat: Boolean,
            passengerSeat: Boolean
        ) {
            // Ask for confirmation first when enabled, otherwise send right away
            if (AuroraState.isAuroraEnabled()) {
                // Choosing the first button does nothing, so the sheet stays open for another try.
                // Only the second button sends the request. Both paths pass isStop = false.
                SelectDialog(
                    activity,
                    R.drawable.modal_default,
                    activity.getString(R.string.remote_ask_hvac_start),
                    activity.getString(R.string.dialog_no),
                    activity.getString(R.string.dialog_yes),
                    {},
                    {
                        // This runs only when the dialog's second action fires, so nothing reaches
                        // the view model until the user confirms.
                        activity.viewModel.requestFullClimate(
                            false, temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel, driverSeat, passengerSeat,
                            ClimateDismissHandler(activity)
                        )
                    }
                ).show()
            } else {
                // Without confirmation the request goes out at once with an identical dismissing
                // listener.
                activity.viewModel.requestFullClimate(
                    false, temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel, driverSeat, passengerSeat,
                    ClimateDismissCallback(activity)
                )
            }
        }

        /**
         * Dismisses whatever sheet climateSheet holds when success arrives, which is the newest
         * one if the user reopened the sheet meanwhile.
         */
        class ClimateDismissCallback(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.climateSheet?.dismiss()
            }
        }

        /**
         * Does exactly what ClimateDismissCallback does; the two class names only tell the
         * confirmed path from the direct one.
         */
        class ClimateDismissHandler(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.climateSheet?.dismiss()
            }
        }
    }

    /**
     * Same confirm-or-send flow for windows. The sheet's level is passed through unchanged, while
     * the close button sends true with level 0.
     */
    class WindowSheetHandler(
        private val activity: AuroraRemoteActivity
    ) : AuroraWindowBottomSheet.WindowSheetListener {
        /**
         * The level goes straight from the sheet to requestWindowOpenClose with no range check
         * here.
         */
        override fun onWindowRequested(level: Int) {
            if (AuroraState.isAuroraEnabled()) {
                SelectDialog(
                    activity,
                    R.drawable.modal_default,
                    activity.getString(R.string.remote_ask_window_open),
                    activity.getString(R.string.dialog_no),
                    activity.getString(R.string.dialog_yes),
                    {},
                    {
                        activity.viewModel.requestWindowOpenClose(
                            false, level,
                            WindowDismissHandler(activity)
                        )
                    }
                ).show()
            } else {
                activity.viewModel.requestWindowOpenClose(
                    false, level,
                    WindowDismissCallback(activity)
                )
            }
        }

        /**
         * Dismisses the sheet held in windowSheet, if any, once the request reports success.
         */
        class WindowDismissCallback(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.windowSheet?.dismiss()
            }
        }

        /**
         * Same as WindowDismissCallback, used on the confirmed path.
         */
        class WindowDismissHandler(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.windowSheet?.dismiss()
            }
        }
    }

    /**
     * Same confirm-or-send flow, passing the chosen duration through unchanged. The engine start sheet
     * closes only after success.
     */
    class EngineStartSheetHandler(
        private val activity: AuroraRemoteActivity
    ) : AuroraEngineStartBottomSheet.EngineStartSheetListener {
        /**
         * The duration reaches requestEngineStartStop unchanged, with false first. The stop button
         * sends true and zero instead.
         */
        override fun onEngineStartRequested(duration: Int) {
            if (AuroraState.isAuroraEnabled()) {
                SelectDialog(
                    activity,
                    R.drawable.modal_default,
                    activity.getString(R.string.remote_ask_engine_start),
                    activity.getString(R.string.dialog_no),
                    activity.getString(R.string.dialog_yes),
                    {},
                    {
                        activity.viewModel.requestEngineStartStop(
                            false, duration,
                            EngineStartDismissHandler(activity)
                        )
                    }
                ).show()
            } else {
                activity.viewModel.requestEngineStartStop(
                    false, duration,
                    EngineStartDismissCallback(activity)
                )
            }
        }

        /**
         * Closes engineStartSheet on success on the direct path.
         */
        class EngineStartDismissCallback(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.engineStartSheet?.dismiss()
            }
        }

        /**
         * Closes engineStartSheet on success on the confirmed path.
         */
        class EngineStartDismissHandler(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.engineStartSheet?.dismiss()
            }
        }
    }

    /**
     * Same confirm-or-send flow for the steering wheel heat duration. The sheet stays open until the
     * request succeeds.
     */
    class SteerWheelHeatSheetHandler(
        private val activity: AuroraRemoteActivity
    ) : AuroraSteerWheelHeatBottomSheet.SteerWheelHeatSheetListener {
        /**
         * Duration goes through unchanged with false first. The off button sends true and zero.
         */
        override fun onSteerWheelHeatRequested(duration: Int) {
            if (AuroraState.isAuroraEnabled()) {
                SelectDialog(
                    activity,
                    R.drawable.modal_default,
                    activity.getString(R.string.remote_ask_stw_heat_on),
                    activity.getString(R.string.dialog_no),
                    activity.getString(R.string.dialog_yes),
                    {},
                    {
                        activity.viewModel.requestSteerWheelHeat(
                            false, duration,
                            SteerWheelHeatDismissHandler(activity)
                        )
                    }
                ).show()
            } else {
                activity.viewModel.requestSteerWheelHeat(
                    false, duration,
                    SteerWheelHeatDismissCallback(activity)
                )
            }
        }

        /**
         * Closes steerWheelHeatSheet on success when no confirmation was asked.
         */
        class SteerWheelHeatDismissCallback(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.steerWheelHeatSheet?.dismiss()
            }
        }

        /**
         * Closes steerWheelHeatSheet on success after confirmation.
         */
        class SteerWheelHeatDismissHandler(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.steerWheelHeatSheet?.dismiss()
            }
        }
    }

    /**
     * Same confirm-or-send flow for seat ventilation. The driver and passenger flags, speed and
     * duration go to requestSeatVent in the sheet's order.
     */
    class SeatVentSheetHandler(
        private val activity: AuroraRemoteActivity
    ) : AuroraSeatVentBottomSheet.SeatVentSheetListener {
        /**
         * Each argument goes through untouched. The off button reuses this call shape with true
         * first, both seats true and zeros.
         */
        override fun onSeatVentRequested(
            driver: Boolean,
            passenger: Boolean,
            speed: Int,
            duration: Int
        ) {
            if (AuroraState.isAuroraEnabled()) {
                SelectDialog(
                    activity,
                    R.drawable.modal_default,
                    activity.getString(R.string.remote_ask_seat_vent_on),
                    activity.getString(R.string.dialog_no),
                    activity.getString(R.string.dialog_yes),
                    {},
                    {
                        activity.viewModel.requestSeatVent(
                            false, driver, passenger, speed, duration,
                            SeatVentDismissHandler(activity)
                        )
                    }
                ).show()
            } else {
                activity.viewModel.requestSeatVent(
                    false, driver, passenger, speed, duration,
                    SeatVentDismissCallback(activity)
                )
            }
        }

        /**
         * Closes seatVentSheet on success on the direct path.
         */
        class SeatVentDismissCallback(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.seatVentSheet?.dismiss()
            }
        }

        /**
         * Closes seatVentSheet on success on the confirmed path.
         */
        class SeatVentDismissHandler(private val activity: AuroraRemoteActivity) :
            AuroraRemoteViewModel.SuccessListener {
            override fun onSuccess() {
                activity.seatVentSheet?.dismiss()
            }
        }
    }

    /**
     * Empty listeners for the fixed-value buttons in onCreate. One through Seven go to climate
     * stop, window close, engine stop, steering heat off, seat ventilation off, seat heat on and
     * seat heat off.
     */
    class NoOpSuccessCallbackThree : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackFive : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackSeven : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackOne : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackTwo : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackFour : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackSix : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    class NoOpSuccessCallbackEight : AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {}
    }

    /**
     * Dismisses modeSheet on success; the safe call does nothing while the field is null.
     */
    class ModeDismissCallback(private val activity: AuroraRemoteActivity) :
        AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {
            activity.modeSheet?.dismiss()
        }
    }

    /**
     * Same behaviour as ModeDismissCallback.
     */
    class ModeDismissHandler(private val activity: AuroraRemoteActivity) :
        AuroraRemoteViewModel.SuccessListener {
        override fun onSuccess() {
            activity.modeSheet?.dismiss()
        }
    }
}
