/*
 * A bottom sheet the user drags between expanded (all of it showing) and collapsed (only its first
 * child, the handle, showing). It moves by translationY. The drag listener gets the offset, from 0
 * expanded to 1 collapsed, and the status: 0 expanded, 1 dragging, 2 collapsed. A drag starts on
 * the handle or anywhere while collapsed, and settles to the nearer state when the finger lifts;
 * DraggableScrollView leaves touches to it while the status is 1.
 */
package com.example.module_ui.draggablelayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class DraggableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var status = STATUS_EXPANDED
    private var dragListener: ((Float, Int) -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var startTranslation = 0f

    /** How far the sheet moves down when collapsed: all but the handle. */
    private val range: Float
        get() = (height - (getChildAt(0)?.height ?: 0)).coerceAtLeast(0).toFloat()

    fun getCurrentStatus(): Int = status

    fun setOnDragListener(listener: (Float, Int) -> Unit) {
        dragListener = listener
    }

    fun expand() = settle(STATUS_EXPANDED)

    fun collapse() = settle(STATUS_COLLAPSED)

    fun toggle() = settle(if (status == STATUS_COLLAPSED) STATUS_EXPANDED else STATUS_COLLAPSED)

    private fun settle(target: Int) {
        status = target
        moveTo(if (target == STATUS_COLLAPSED) range else 0f)
    }

    private fun moveTo(y: Float) {
        val travel = range
        translationY = y.coerceIn(0f, travel)
        val offset = if (travel > 0f) translationY / travel else if (status == STATUS_COLLAPSED) 1f else 0f
        dragListener?.invoke(offset, status)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                startTranslation = translationY
            }
            MotionEvent.ACTION_MOVE -> {
                val onHandle = ev.y <= (getChildAt(0)?.bottom ?: 0)
                if ((status == STATUS_COLLAPSED || onHandle) && abs(ev.rawY - downY) > touchSlop) {
                    status = STATUS_DRAGGING
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY
                startTranslation = translationY
            }
            MotionEvent.ACTION_MOVE -> {
                status = STATUS_DRAGGING
                moveTo(startTranslation + ev.rawY - downY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                settle(if (translationY > range / 2) STATUS_COLLAPSED else STATUS_EXPANDED)
        }
        return true
    }

    companion object {
        const val STATUS_EXPANDED = 0
        const val STATUS_DRAGGING = 1
        const val STATUS_COLLAPSED = 2
    }
}
