package com.privalix.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A grid of calendar cells (days, time slots) that shows all its rows: it takes the height of its
 * whole content instead of scrolling inside the page.
 */
class CalendarGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
