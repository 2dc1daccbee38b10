// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves. Its child views are
// the tabs, side by side; a tap selects one (the selected child is marked selected and underlined)
// and the selection is told to the config's onSelectIndexChange and to a pager delegate. When the
// tabs are first laid out with none selected, the default tab is selected and told the same way.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val config = DslTabLayoutConfig()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF6A3DE8.toInt() }
    private val pagerListeners = mutableListOf<(Int) -> Unit>()
    var currentItemIndex = -1
        private set
    private var defaultIndex = 0

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(action: DslTabLayoutConfig.() -> Unit) {
        config.action()
    }

    /** The tab selected once the tabs are laid out, when none is selected yet. */
    fun setTabDefaultIndex(index: Int) {
        defaultIndex = index
    }

    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        invalidate()
        if (notify) {
            config.selectAction(from, listOf(index), from == index, fromUser)
            if (from != index) pagerListeners.forEach { it(index) }
        }
    }

    /** Told of each change of the selected tab, for a pager delegate to follow. */
    fun addPagerListener(listener: (Int) -> Unit) {
        pagerListeners.add(listener)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(child), fromUser = true) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0) setCurrentItem(defaultIndex)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        val height = 3 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), this.height - height, tab.right.toFloat(), this.height.toFloat(), indicatorPaint)
    }
}
