/*
 * RelativeLayout that wraps a ViewPager2 and always returns the default ViewGroup interception
 * result. Instead of intercepting, on each intercept pass it tells its parent whether the parent
 * may take the gesture. A mostly cross-axis swipe, or a swipe pushing past the first or last page,
 * is released to the parent, while swipes the pager can turn keep the parent blocked. downX and
 * downY, recorded on ACTION_DOWN, are the shared origin for every later ACTION_MOVE.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import com.talletra.goddess.libbase.utils.LogUtils
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class ViewPager2Container @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in onFinishInflate to the first direct ViewPager2 child. The touch code
     * dereferences it with !!.
     */
    private var viewPager: ViewPager2? = null
    /**
     * Read only on ACTION_DOWN. While it is true, the parent is left free to intercept at the
     * start of a gesture.
     */
    private var interceptEnabled = true
    private var downX = 0
    private var downY = 0

    //水平方向拦截
    private fun handleHorizontalScroll(
        endX: Int,
        disX: Int,
        disY: Int,
    ) {
        // Without an adapter there is no page count, so no request is made.
        if (viewPager?.getAdapter() == null) return
        val currentItem = viewPager?.currentItem
        val totalCount = viewPager?.getAdapter()!!.itemCount
        // For example, on page 0 with downX 100, endX 160 and disY 10, the finger moves right, so
        // the parent may intercept. Moving left instead keeps the parent blocked so the pager can
        // turn. When disX equals disY, nothing is requested.
        if (disX > disY) {
            if (currentItem == 0) {
                if (endX - downX > 0) {
                    // 第一页且手指向右滑动，允许父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 第一页其它方向，禁止父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            } else if (currentItem == totalCount - 1) {
                // 最后一页且手指向左滑动时，允许父容器拦截事件
                if (endX - downX < 0) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            } else {
                // 其它页，禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disY > disX) {
            // 竖直方向滑动为主，允许父容器拦截事件
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    //垂直方向拦截
    private fun handleVerticalScroll(
        endY: Int,
        disX: Int,
        disY: Int,
    ) {
        if (viewPager?.getAdapter() == null) return
        val currentItem = viewPager?.currentItem
        val totalCount = viewPager?.getAdapter()!!.itemCount
        LogUtils.e("disY:" + disY)
        LogUtils.e("disX:" + disX)
        // Mirrors the horizontal handler with Y in place of X: a downward move on the first page
        // or an upward move on the last releases the parent.
        if (disY > disX) {
            if (currentItem == 0) {
                if (endY - downY > 0) {
                    // 第一页且手指向下滑动，允许父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 第一页其它方向，禁止父容器拦截事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            } else if (currentItem == totalCount - 1) {
                // 最后一页且手指向上滑动时，允许父容器拦截事件
                if (endY - downY < 0) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            } else {
                // 其它页，禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (disX > disY) {
            // 水平方向滑动为主，允许父容器拦截事件
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 找到ViewPager2的实例
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is ViewPager2) {
                viewPager = child
                break
            }
        }
        // Only direct children are searched, and a layout without one that is a ViewPager2 fails
        // at inflation rather than at the first touch.
        if (viewPager == null) {
            throw IllegalStateException("The root child of ViewPager2Container must contains a ViewPager2")
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 如果此ViewPager2不允许用户输入，或者适配器数量<2时，按默认方式处理
        val adapterCount = viewPager!!.adapter?.itemCount
        // With user input disabled or at most one page, handling falls back to the default and the
        // parent's permission is left unchanged. A missing adapter passes this check, but the
        // handlers then return early.
        if (!viewPager!!.isUserInputEnabled ||
            adapterCount != null &&
            adapterCount <= 1
        ) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                // 按下时根据 interceptEnabled 决定是否禁止父容器拦截事件
                parent.requestDisallowInterceptTouchEvent(!interceptEnabled)
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算结束时的 x, y 坐标
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                // 计算滑动距离
                val disX = abs(endX - downX)
                val disY = abs(endY - downY)
                // The orientation decides which handler runs. Both handlers use absolute distances
                // from the ACTION_DOWN point.
                when (viewPager!!.orientation) {
                    // 竖直方向
                    ViewPager2.ORIENTATION_VERTICAL ->
                        handleVerticalScroll(
                            endY,
                            disX,
                            disY,
                        )
                    // 水平方向
                    ViewPager2.ORIENTATION_HORIZONTAL ->
                        handleHorizontalScroll(
                            endX,
                            disX,
                            disY,
                        )
                }
            }
            // Clearing the request when the gesture ends leaves the parent free for the next
            // ACTION_DOWN.
            MotionEvent.ACTION_CANCEL ->
                // 如果事件结束时不处理，让父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_UP ->
                // 如果事件结束时不处理，让父容器处理
                parent.requestDisallowInterceptTouchEvent(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
