/*
 * Applies a time picked in the dialog to the activity's end time, keeping its date part, and shows
 * the new end time.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.privalix.android.util.DateUtil2

class TimeSelectionListener(private val activity: EditCarShareActivity) : TimePickerDialog.OnTimeSetListener {
    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        // Replace the time of day of the end time with the picked one
        val endTimeString = DateUtil2.formatEpochTime(activity.endTime)
        // Reads hours from characters 0-1 and minutes from characters 3-4 of the formatted end
        // time.
        val hoursStr = endTimeString.substring(0, 2)
        val minutesStr = endTimeString.substring(3, 5)

        val hours = hoursStr.toInt()
        val minutes = minutesStr.toInt()

        val oldTimeInSeconds = hours* 3600 + minutes * 60
        val currentEndTime = activity.endTime
        val newTimeInSeconds = hour * 3600 + minute * 60
        // Shifts the end time by the difference in seconds; e.g. old 23:59 (86340) and picked
        // 18:30 (66600) move it 19740 seconds earlier.
        val newEndTime = currentEndTime - oldTimeInSeconds + newTimeInSeconds
        activity.endTime = newEndTime

        activity.binding.periodEndTimeText.text = DateUtil2.formatEpochTime(newEndTime)
    }
}
