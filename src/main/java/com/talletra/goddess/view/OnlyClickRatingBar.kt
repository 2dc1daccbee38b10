/*
 * A rating bar that ignores dragging: move events are consumed before the base class sees them, so
 * the rating changes only through the down and up events it still handles, such as a tap.
 */
package com.talletra.goddess.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar

class OnlyClickRatingBar : AppCompatRatingBar {
    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * 消费滑动事件，只允许点击设置进度
     *
     * @param event 事件
     * @return 滑动事件时返回true，其余交给父类处理
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return if (event != null) {
            // Returning true keeps the gesture with this view while skipping the base class's drag
            // tracking.
            if (event.action == MotionEvent.ACTION_MOVE) {
                true
            } else super.onTouchEvent(event)
        } else super.onTouchEvent(event)
    }
}
