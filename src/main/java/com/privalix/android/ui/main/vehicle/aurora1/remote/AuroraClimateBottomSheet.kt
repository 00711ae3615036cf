/*
 * Holds the climate choices in plain fields, starting at 22 degrees, 10 minutes, driver seat only
 * and no heat or ventilation, and redraws them through showChoices after each tap. Each control
 * changes one field and then refreshes the view. The send button passes all eight fields to the
 * listener as they stand, without closing the sheet. Nothing is saved across re-creation, so a
 * re-created sheet starts again from the defaults.
 */
package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetClimateBinding

/**
 * Climate settings for a remote climate start: temperature, run time, steering-wheel heat, seat
 * heat or ventilation with its level, and which seats. "Send" hands them to the listener; the host
 * closes the sheet once the command succeeds. A sheet the system re-creates (no-argument
 * constructor) has no listener, the host's handler having gone with the old screen, and sends nothing.
 * The seat level, one for heat and ventilation alike, steps 1, 2, 3 and round again at a tap on
 * either level image.
 */
class AuroraClimateBottomSheet(
    private val listener: OnClimateListener? = null
) : BottomSheetDialogFragment() {

    interface OnClimateListener {
        fun onClimateStart(
            temperature: Int,
            duration: Int,
            steerWheelHeat: Boolean,
            seatHeat: Boolean,
            seatVent: Boolean,
            seatLevel: Int,
            driverSeat: Boolean,
            passengerSeat: Boolean,
        )
    }

    private var _binding: BottomSheetClimateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside them the !! throws.
     */
    private val binding get() = _binding!!

    private var temperature = DEFAULT_TEMPERATURE
    private var duration = MIN_DURATION
    private var steerWheelHeat = false
    private var seatHeat = false
    private var seatVent = false
    private var seatLevel = 1
    private var driverSeat = true
    private var passengerSeat = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetClimateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCloseBtn.setOnClickListener { dismiss() }
        // Plus and minus both go through setTemperature, which keeps the value within 17 to 27.
        binding.rlPlus.setOnClickListener { setTemperature(temperature + 1) }
        binding.rlMinus.setOnClickListener { setTemperature(temperature - 1) }
        // The seek bar reports its value through the callback; tvDuration is set once below, so it
        // shows the starting 10 before any move.
        binding.seekBarDuration.bindValue(MIN_DURATION, MAX_DURATION, binding.tvDuration) { duration = it }
        binding.rlSteerWheel.setOnClickListener {
            steerWheelHeat = !steerWheelHeat
            showChoices()
        }
        // Heat and ventilation exclude each other: each choice sets both flags, and "none" clears
        // both.
        binding.rlSeatNone.setOnClickListener { setSeatMode(heat = false, vent = false) }
        binding.rlSeatHeat.setOnClickListener { setSeatMode(heat = true, vent = false) }
        binding.rlSeatVent.setOnClickListener { setSeatMode(heat = false, vent = true) }
        listOf(binding.ivSeatHeatLevel, binding.ivSeatVentLevel).forEach { level ->
            level.setOnClickListener {
                // Steps 1, 2, 3 and back: 1 % 3 + 1 = 2, 2 % 3 + 1 = 3, and 3 % 3 + 1 = 1.
                seatLevel = seatLevel % MAX_SEAT_LEVEL + 1
                showChoices()
            }
        }
        // Driver and passenger toggle independently, and nothing stops both from being off when
        // sending.
        binding.rlDriverSeat.setOnClickListener {
            driverSeat = !driverSeat
            showChoices()
        }
        binding.rlPassengerSeat.setOnClickListener {
            passengerSeat = !passengerSeat
            showChoices()
        }
        binding.tvSendCommand.setOnClickListener {
            listener?.onClimateStart(
                temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel, driverSeat, passengerSeat
            )
        }
        setTemperature(temperature)
        binding.tvDuration.text = duration.toString()
        showChoices()
    }

    private fun setTemperature(value: Int) {
        // For example, 27 + 1 gives 28, which is held at 27, so repeated taps at a limit change
        // nothing.
        temperature = value.coerceIn(MIN_TEMPERATURE, MAX_TEMPERATURE)
        binding.tvTemperature.text = temperature.toString()
    }

    private fun setSeatMode(heat: Boolean, vent: Boolean) {
        seatHeat = heat
        seatVent = vent
        showChoices()
    }

    /**
     * INVISIBLE rather than GONE keeps each mark's space, so the rows do not shift as choices
     * change; both level images always show the same seatLevel.
     */
    private fun showChoices() {
        binding.ivSteerWheelSelected.visibility = if (steerWheelHeat) View.VISIBLE else View.INVISIBLE
        binding.ivSeatNoneCheck.visibility = if (!seatHeat && !seatVent) View.VISIBLE else View.INVISIBLE
        binding.ivSeatHeatCheck.visibility = if (seatHeat) View.VISIBLE else View.INVISIBLE
        binding.ivSeatVentCheck.visibility = if (seatVent) View.VISIBLE else View.INVISIBLE
        binding.ivSeatHeatLevel.setImageLevel(seatLevel)
        binding.ivSeatVentLevel.setImageLevel(seatLevel)
        binding.ivDriverSeatSelected.visibility = if (driverSeat) View.VISIBLE else View.INVISIBLE
        binding.ivPassengerSeatSelected.visibility = if (passengerSeat) View.VISIBLE else View.INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The views are gone while the fragment may live on, so the binding is dropped rather than
        // left holding the old views.
        _binding = null
    }

    companion object {
        const val MIN_TEMPERATURE = 17
        const val MAX_TEMPERATURE = 27
        const val DEFAULT_TEMPERATURE = 22
        const val MIN_DURATION = 10
        const val MAX_DURATION = 30
        const val MAX_SEAT_LEVEL = 3
    }
}
