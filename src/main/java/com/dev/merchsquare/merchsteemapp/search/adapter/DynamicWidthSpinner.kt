/*
 * Spinner that measures itself to the width of the selected row, plus padding, unless its parent
 * fixes an exact width.
 */
package com.dev.merchsquare.merchsteemapp.search.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

/**
 * A Spinner as wide as its selected item, where a plain Spinner takes the width of its widest
 * item.
 */
class DynamicWidthSpinner : Spinner {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val selected = selectedView
        // An exact width from the parent is kept. Otherwise the selected row is measured with no
        // width limit.
        if (widthMode != MeasureSpec.EXACTLY && selected != null) {
            selected.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
            var width = selected.measuredWidth + paddingLeft + paddingRight
            // Under AT_MOST the width is capped at the limit. For example, a 120 px row with 16 px
            // padding on each side gives 152, and an AT_MOST of 100 reduces it to 100.
            if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec))
            setMeasuredDimension(width, measuredHeight)
        }
    }
}
