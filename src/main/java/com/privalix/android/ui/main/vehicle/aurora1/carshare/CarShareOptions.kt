/*
 * Defines the numeric codes for car-share option sets, share periods, share codes and long values,
 * and maps option-set codes 1 to 7 to localized labels. It also provides three checks that group
 * option sets by their position in the 1 to 7 range.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.content.Context
import com.privalix.android.R

object CarShareOptions {
    const val optionSet1: Int = 1
    const val optionSet2: Int = 2
    const val optionSet3: Int = 3
    const val optionSet4: Int = 4
    const val optionSet5: Int = 5
    const val optionSet6: Int = 6
    const val optionSet7: Int = 7

    const val sharePeriodOne: Int = 1
    const val sharePeriodTwo: Int = 2
    const val sharePeriodThree: Int = 3


    /**
     * These codes reuse the value 1, as do shareCodeJ and longValue1, so a stored number alone
     * does not say which group it came from.
     */
    const val shareCodeH: Int = 1
    const val shareCodeI: Int = 2

    const val shareCodeJ: Int = 1
    const val shareCodeK: Int = 2
    const val shareCodeL: Int = 3

    const val longValue1: Long = 1
    const val longValue2: Long = 2
    const val longValue3: Long = 3
    const val longValue4: Long = 4
    const val longValue5: Long = 5
    const val longValue6: Long = 6
    const val longValue7: Long = 7
    const val longValue8: Long = 8
    const val longValue9: Long = 9

    /**
     * Unknown codes, including 0 and anything above 7, get an empty string rather than an
     * exception.
     */
    fun getOptionSetName(context: Context, option: Int): String {
        return when (option) {
            optionSet1 -> context.getString(R.string.car_share_option_set_1)
            optionSet2 -> context.getString(R.string.car_share_option_set_2)
            optionSet3 -> context.getString(R.string.car_share_option_set_3)
            optionSet4 -> context.getString(R.string.car_share_option_set_4)
            optionSet5 -> context.getString(R.string.car_share_option_set_5)
            optionSet6 -> context.getString(R.string.car_share_option_set_6)
            optionSet7 -> context.getString(R.string.car_share_option_set_7)
            else -> ""
        }
    }

    /**
     * This is false only for 4 and 5. For example, 3 gives 3 < 4, so true, and 6 gives 6 > 5, so
     * true.
     */
    fun isOutsideMiddleRange(option: Int): Boolean {
        return (option < optionSet4) || (option > optionSet5)
    }

    /**
     * Only the first and last option sets, 1 and 7, count as edges.
     */
    fun isEdgeOption(option: Int): Boolean {
        return (option==optionSet1) || (option==optionSet7)
    }

    /**
     * This is true for 1 through 5, and also for 0 or negative values, because there is no lower
     * bound.
     */
    fun isBeforeSix(option: Int): Boolean {
        return (option<optionSet6)
    }
}
