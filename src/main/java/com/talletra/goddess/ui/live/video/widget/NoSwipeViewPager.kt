/*
 * Wraps ViewPager so swiping can be switched off at runtime: while the flag is false, both touch
 * hooks return false, so drags are neither intercepted nor able to turn pages.
 */
package com.talletra.goddess.ui.live.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager : ViewPager {
    /**
     * Starts true, so the pager swipes normally until setCanSwipe(false) is called.
     */
    private var isCanSwipe = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isCanSwipe && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isCanSwipe && super.onTouchEvent(ev)
    }

    fun setCanSwipe(canSwipe: Boolean) {
        isCanSwipe = canSwipe
    }
}
