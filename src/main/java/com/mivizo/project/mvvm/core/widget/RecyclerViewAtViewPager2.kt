/*
 * A RecyclerView that decides, per gesture, whether its parent may intercept touches. On down it
 * blocks interception. On each move it keeps blocking only while the list can still scroll along
 * the dominant direction. On cancel it releases the parent, and every event then goes through
 * normal dispatch.
 */
package com.mivizo.project.mvvm.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewAtViewPager2 : RecyclerView {
    private var startX = 0
    private var startY = 0
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX: Int = ev.x.toInt()
                val endY: Int = ev.y.toInt()
                // Ties count as vertical. For example, going from (100,50) to (40,70), dx 60 beats
                // dy 20, so canScrollHorizontally(60) checks scrolling toward the end.
                if (abs(endX - startX) > abs(endY - startY)) {
                    // If the action is execute children views scroll, let children
                    // handle touch events
                    parent.requestDisallowInterceptTouchEvent(this.canScrollHorizontally(startX - endX))
                } else {
                    parent.requestDisallowInterceptTouchEvent(this.canScrollVertically(startY - endY))
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
