/*
 * Lets horizontal drags inside a swipe-to-refresh container reach child views. Once a gesture
 * moves sideways past the touch slop, interception is refused for the rest of that gesture. Every
 * other event is left to SwipeRefreshLayout's own decision.
 */
package com.talletra.goddess.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : SwipeRefreshLayout(context, attrs) {

    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * True once the current gesture is judged horizontal. It is reset on down, up and cancel, so
     * each gesture is judged afresh.
     */
    private var isBannerSlide: Boolean = false
    private val touchSlop: Int by lazy { ViewConfiguration.get(context).scaledTouchSlop }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = ev.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下时的位置
                startX = ev.x
                startY = ev.y
                // 初始化标记
                isBannerSlide = false
            }
            MotionEvent.ACTION_MOVE -> {
                // 如果正在横向滑动，则不拦截事件
                if (isBannerSlide) {
                    return false
                }
                val endX = ev.x
                val endY = ev.y
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // 判断滑动方向
                if (distanceX > touchSlop && distanceX > distanceY) {
                    // 横向滚动，将标记设置为true
                    isBannerSlide = true
                    // 不拦截事件
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 停止滚动，初始化标记
                isBannerSlide = false
            }
        }
        // 其余情况交给父类处理
        return super.onInterceptTouchEvent(ev)
    }
}
