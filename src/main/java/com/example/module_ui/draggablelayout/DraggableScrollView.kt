/*
 * A ScrollView that reports every scroll change to one optional callback and refuses touch events
 * while its parent DraggableLayout reports status 1, leaving that gesture to the parent.
 */
package com.example.module_ui.draggablelayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class DraggableScrollView : ScrollView {

    private var scrollChangeListener: ((DraggableScrollView, Int, Int) -> Unit)? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The callback receives the new offsets l and t.
        scrollChangeListener?.invoke(this, l, t)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val parent =  parent
        // Returning false leaves the event unconsumed; any other parent or status scrolls normally
        // through super.
        return if (parent is DraggableLayout && parent.getCurrentStatus() == 1) {
            false
        } else super.onTouchEvent(ev)
    }

    fun setOnScrollChangeListener(listener: (DraggableScrollView, Int, Int) -> Unit) {
        scrollChangeListener = listener
    }
}
