/*
 * ViewPager subclass whose scroll callback checks whether the offset is near zero and then passes
 * the call on to the base class.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager

@StabilityInferred(parameters = 0)
class CustomViewPager(
    context: Context,
    attributeSet: AttributeSet,
) : ViewPager(
        context,
        attributeSet,
    ) {
    private val viewCache: HashMap<Int, View> = LinkedHashMap()

    /**
     * True when |offset| < 0.0001, so 0.00005 gives true and 0.001 gives false.
     */
    private fun isNearZero(positionOffset: Float): Boolean {
        val delta = 0.0001
        return Math.abs(positionOffset).toDouble() < delta
    }

    override fun onPageScrolled(
        position: Int,
        offset: Float,
        offsetPixels: Int,
    ) {
        isNearZero(offset)
        // Super must stay here, because ViewPager throws if an override skips it, and it also
        // notifies the page-change listeners.
        super.onPageScrolled(position, offset, offsetPixels)
    }
}
