/*
 * Sets the activity's end time from a day picked in the calendar sheet, then shows it formatted in
 * the end-time text.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import com.privalix.android.util.DateUtil2

class DateSelectionListener(private val activity: EditCarShareActivity) : CalendarBottomSheet.DateSelectionListener {
    override fun onDateSelected(selectedDate: Long) {
        // The share ends at 23:59 of the selected day
        val endEpochSeconds = selectedDate + 23 * 60 * 60 + 59 * 60
        activity.endTime = endEpochSeconds
        activity.binding.periodEndTimeText.text = DateUtil2.formatEpochTime(endEpochSeconds)
    }
}
