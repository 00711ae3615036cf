/*
 * Converts dp to pixels using the context's display density, e.g. 10dp at density 2.0 gives 20.0.
 */
package com.privalix.android.util

import android.content.Context
import android.util.TypedValue

object DensityHelper {

    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
    }
}
