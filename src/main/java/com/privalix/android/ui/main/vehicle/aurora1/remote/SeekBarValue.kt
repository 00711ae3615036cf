package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.widget.SeekBar
import android.widget.TextView

/**
 * The remote sheets' seek bars: the bar runs from [min] to [max]; each move hands the value to
 * [onValue] and shows it in [label].
 */
internal fun SeekBar.bindValue(min: Int, max: Int, label: TextView, onValue: (Int) -> Unit) {
    this.max = max - min
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onValue(min + progress)
            label.text = (min + progress).toString()
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}
