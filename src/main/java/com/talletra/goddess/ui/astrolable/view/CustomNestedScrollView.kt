/*
 * Lets horizontal drags reach child views inside this vertical scroll view by comparing each move
 * against the stored down position.
 */
package com.talletra.goddess.ui.astrolable.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

/**
 *desc   : 自定义处理横向滚动的scrollview
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var lastDownX = 0f
    private var lastDownY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val eventX = ev.x
        val eventY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastDownX = eventX
                lastDownY = eventY
            }

            MotionEvent.ACTION_MOVE -> {
                val distanceX = abs(eventX - lastDownX)
                val distanceY = abs(eventY - lastDownY)
                // The comparison uses total travel from the down point, not per-move steps. For
                // example, moving from (0,0) to (30,10) gives 30 > 10, so interception is skipped
                // and the child keeps the gesture. A tie falls through to the default vertical
                // handling.
                if (distanceX > distanceY) {
                    //横向手势不拦截事件
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
