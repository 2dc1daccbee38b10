/*
 * Records raw screen coordinates on ACTION_DOWN and compares each ACTION_MOVE against them. Only
 * horizontal travel beyond the system touch slop changes the result; vertical travel is stored but
 * never compared.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

// 水平滑动超过阈值时不拦截事件，交给子控件处理。
class NoxNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    NestedScrollView(context, attrs) {

    /**
     * Distance in pixels a finger may move before it counts as a drag, read from the system
     * configuration.
     */
    private val mTouchSlop by lazy { ViewConfiguration.get(context).scaledTouchSlop }
    private var downRawX = 0
    private var downRawY = 0
    private var moveRawX = 0
    private var moveRawY = 0
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下时，记录此时手指的位置
                downRawX = ev.rawX.toInt()
                downRawY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // 当手指移动时，不断获取手指实时移动的位置
                moveRawX = ev.rawX.toInt()
                moveRawY = ev.rawY.toInt()
                // With a slop of 16, a 20 px sideways move returns false even with large vertical
                // travel, while a 10 px sideways move leaves the decision to NestedScrollView.
                if (abs(moveRawX - downRawX) > mTouchSlop) {
                    return false
                }

            }
        }
        // DOWN, UP and small moves still reach the superclass, so vertical scrolling keeps
        // working.
        return super.onInterceptTouchEvent(ev)
    }
}
