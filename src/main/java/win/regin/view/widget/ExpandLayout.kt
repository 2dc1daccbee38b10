/*
 * A frame that folds its content down to a collapsed height and unfolds it to the content's full
 * height, animating the layout height. initExpand sets the state and the collapsed height without
 * animation; toggleExpand flips the state, animates over the set duration and tells the listener.
 */
package win.regin.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class ExpandLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnToggleExpandListener {
        fun onToggleExpand(isExpand: Boolean)
    }

    private var listener: OnToggleExpandListener? = null
    private var animationDuration = 300L
    private var collapsedHeight = 0
    private var heightAnimator: ValueAnimator? = null
    var isExpand = true
        private set

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setOnToggleExpandListener(listener: OnToggleExpandListener?) {
        this.listener = listener
    }

    fun initExpand(isExpand: Boolean, collapsedHeight: Int) {
        this.isExpand = isExpand
        this.collapsedHeight = collapsedHeight
        setViewHeight(if (isExpand) contentHeight() else collapsedHeight)
    }

    fun toggleExpand() {
        isExpand = !isExpand
        val from = if (height > 0) height else collapsedHeight
        val to = if (isExpand) contentHeight() else collapsedHeight
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(from, to).apply {
            duration = animationDuration
            addUpdateListener { setViewHeight(it.animatedValue as Int) }
            start()
        }
        listener?.onToggleExpand(isExpand)
    }

    private fun contentHeight(): Int {
        val widthSpec = MeasureSpec.makeMeasureSpec(if (width > 0) width else 0,
            if (width > 0) MeasureSpec.EXACTLY else MeasureSpec.UNSPECIFIED)
        var h = 0
        for (i in 0 until childCount) {
            val child: View = getChildAt(i)
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            h = maxOf(h, child.measuredHeight)
        }
        return h + paddingTop + paddingBottom
    }

    private fun setViewHeight(h: Int) {
        val params = layoutParams ?: return
        params.height = h
        layoutParams = params
    }
}
