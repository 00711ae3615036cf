package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetCalendarBinding
import java.util.Calendar

/**
 * Picks the last day of a car share. The day goes to the listener as the epoch seconds of its
 * midnight (local time); days before today cannot be picked. A sheet the system re-creates
 * (no-argument constructor) has no listener, the edit screen's handler having gone with the old
 * screen, and its select only closes it.
 */
class CalendarBottomSheet(
    private val listener: DateSelectionListener? = null
) : BottomSheetDialogFragment() {

    interface DateSelectionListener {
        fun onDateSelected(selectedDate: Long)
    }

    private var _binding: BottomSheetCalendarBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendar.minDate = System.currentTimeMillis() - 1000
        var selected = midnightSeconds(Calendar.getInstance())
        binding.calendar.setOnDateChangeListener { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            selected = midnightSeconds(calendar)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        binding.selectDateText.setOnClickListener {
            listener?.onDateSelected(selected)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The epoch seconds of the start of the day [calendar] is on. */
        fun midnightSeconds(calendar: Calendar): Long {
            val day = calendar.clone() as Calendar
            day.set(Calendar.HOUR_OF_DAY, 0)
            day.set(Calendar.MINUTE, 0)
            day.set(Calendar.SECOND, 0)
            day.set(Calendar.MILLISECOND, 0)
            return day.timeInMillis / 1000
        }
    }
}
