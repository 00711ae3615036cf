/*
 * Formats counts with comma grouping and distances in kilometres or metres for display.
 */
package com.privalix.android.util

import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.roundToInt

object NumberFormatHelper {

    fun formatCount(count : Long) : String {
        // US symbols keep commas whatever the device locale, so 1234567 becomes '1,234,567'.
        return DecimalFormat("#,###,###", DecimalFormatSymbols(Locale.US)).format(count)
    }

    fun formatDistance(distance : Double) : String {
        val formatter = java.text.DecimalFormat("#.##")
        formatter.roundingMode = RoundingMode.CEILING
        // Values of 10 or more truncate (12.9 → '12Km'). Values above 1 round up to two decimals
        // without trailing zeros (1.234 → '1.24Km'). Values of 1 or less become rounded metres
        // (0.4567 → '457m').
        if (distance >= 10.0) {
            return distance.toInt().toString() + "Km"
        }
        else if (distance > 1.0) {
            return formatter.format(distance) + "Km"
        }
        else {
            return (distance * 1000).roundToInt().toString() + "m"
        }
    }

}
