/*
 * Wraps one scrolling child inside a ViewPager2 page and, on every intercept pass, decides whether
 * the nearest ancestor ViewPager2 may take the gesture. It compares the finger's movement since
 * ACTION_DOWN with the pager's orientation and asks the child whether it can still scroll that
 * way. It then calls requestDisallowInterceptTouchEvent on the parent. Returning true from
 * interception makes this host take the gesture itself, so the child stops receiving it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.sign

/**
 *
 * ViewPager2 内嵌 RecyclerView 滑动冲突解决方案
 */
@StabilityInferred(parameters = 0)
class NestedScrollableHost : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f

    private fun canChildScroll(
        orientation: Int,
        delta: Float,
    ): Boolean {
        // Content moves opposite to the finger, so a delta of +30 (finger moving right or down)
        // probes direction -1, toward the start. Orientation 0 and 1 match ViewPager2's horizontal
        // and vertical constants.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return handleTouchForParent(e) || super.onInterceptTouchEvent(e)
    }

    private fun handleTouchForParent(e: MotionEvent): Boolean {
        val orientation = getParentViewPager()?.orientation ?: return false

        // Probing both -1 and 1 tells whether the child can scroll at all along the pager's axis.
        val shouldDelegateToSystem = !canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)

        if (shouldDelegateToSystem) {
            // hasNestedViewPager looks only at the child's direct children, so a ViewPager2 nested
            // deeper counts as absent.
            if (getChild() == null || !hasNestedViewPager(getChild()!!)) {
                //子 View 无法滚动且不含 ViewPager2，交给父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
                return false
            }
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录按下的坐标
                downX = e.x
                downY = e.y
                // 禁止父 ViewPager2 拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                //检查是否是左右滑动还是上下滑动
                val scaledDx = abs(dx)
                val scaledDy = abs(dy)
                val isHorizontalDirection = scaledDx > scaledDy
                val isVerticalDirection = scaledDy > scaledDx

                //横向移动为主时，禁止父容器拦截事件
                if (isHorizontalDirection) {
                    // Any mostly horizontal move keeps the parent blocked, whatever the pager's
                    // orientation. This check runs before the touch-slop test.
                    parent.requestDisallowInterceptTouchEvent(true)
                    return false
                } else if (abs(dx) > mTouchSlop || abs(dy) > mTouchSlop) {
                    // True for a horizontal pager with a mostly vertical move, for example dx = 5
                    // and dy = 20. For a vertical pager it can hold here only when |dx| equals
                    // |dy|.
                    if (isVpHorizontal == isVerticalDirection) {
                        //手指移动方向与 ViewPager2 方向垂直，交给父容器处理
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }

                    //子 View 不能沿手指移动的方向滚动
                    if (!canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        //交给父容器处理
                        parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }

                    //子 View 可以滚动，则禁止父 ViewPager2 拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return false
    }

    /**
     * 是否存在viewPager
     */
    private fun hasNestedViewPager(v: View): Boolean {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                if (v.getChildAt(i) is ViewPager2) return true
            }
        }
        return false
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * 获取父类 ViewPager2
     */
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the ancestors until it finds a ViewPager2 or the chain leaves the View tree.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }
}
