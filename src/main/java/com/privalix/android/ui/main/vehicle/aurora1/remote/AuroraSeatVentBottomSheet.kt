package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetSeatVentBinding

/**
 * Seat ventilation: which seats, the fan speed (plus and minus, 1 to 3) and how long it runs (the
 * seek bar, 10 to 30 minutes). "Send" hands them to the listener; the host closes the sheet once
 * the command succeeds. A sheet the system re-creates (no-argument constructor) has no listener,
 * the host's handler having gone with the old screen, and sends nothing.
 */
class AuroraSeatVentBottomSheet(
    private val listener: SeatVentSheetListener? = null
) : BottomSheetDialogFragment() {

    interface SeatVentSheetListener {
        fun onSeatVentRequested(driver: Boolean, passenger: Boolean, speed: Int, duration: Int)
    }

    private var _binding: BottomSheetSeatVentBinding? = null
    private val binding get() = _binding!!
    private var driver = true
    private var passenger = false
    private var speed = MIN_SPEED
    private var duration = MIN_DURATION

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetSeatVentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.switchDriverLayout.setOnClickListener {
            driver = !driver
            showChoices()
        }
        binding.switchPassengerLayout.setOnClickListener {
            passenger = !passenger
            showChoices()
        }
        binding.plus.setOnClickListener {
            speed = (speed + 1).coerceAtMost(MAX_SPEED)
            showChoices()
        }
        binding.minus.setOnClickListener {
            speed = (speed - 1).coerceAtLeast(MIN_SPEED)
            showChoices()
        }
        binding.durationSeekBar.bindValue(MIN_DURATION, MAX_DURATION, binding.duration) { duration = it }
        binding.duration.text = duration.toString()
        binding.sendCommand.setOnClickListener { listener?.onSeatVentRequested(driver, passenger, speed, duration) }
        showChoices()
    }

    private fun showChoices() {
        binding.switchDriverLayout.isSelected = driver
        binding.switchPassengerLayout.isSelected = passenger
        binding.seatVentLevel.setImageLevel(speed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val MIN_SPEED = 1
        const val MAX_SPEED = 3
        const val MIN_DURATION = 10
        const val MAX_DURATION = 30
    }
}
