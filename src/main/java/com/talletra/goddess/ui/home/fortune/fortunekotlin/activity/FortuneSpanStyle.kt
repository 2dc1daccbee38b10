/*
 * Sets up a span holder with a fixed foreground color and bold style over a fixed range. Each call
 * builds a new span list, so holders never share span instances.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import android.graphics.Typeface
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import spans.DragStateHolder

internal object FortuneSpanStyle : (DragStateHolder) -> Unit {
    override fun invoke(addSpan: DragStateHolder) {
        addSpan.setSpans(
            mutableListOf<ParcelableSpan>(
                ForegroundColorSpan(-19200),
                StyleSpan(Typeface.BOLD)
            )
        )
        addSpan.setStart(3)
        addSpan.setEnd(12)
    }
}
