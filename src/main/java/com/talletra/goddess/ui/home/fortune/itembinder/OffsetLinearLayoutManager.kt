/*
 * A LinearLayoutManager that reports a vertical scroll offset in pixels, built from child heights
 * it records. Each completed layout stores the height of every attached child by its adapter
 * position.
 * `computeVerticalScrollOffset` then adds the stored heights before the first visible item to how
 * far that item is scrolled past the top. Until a layout has completed, the sum has nothing stored
 * and counts those heights as zero.
 */
package com.talletra.goddess.ui.home.fortune.itembinder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OffsetLinearLayoutManager(mContext: Context) : LinearLayoutManager(mContext) {

    /**
     * Keyed by the adapter position of each child attached at a completed layout, with heights
     * in pixels. Entries are overwritten, never removed.
     */
    private val childHeights = mutableMapOf<Int, Int>()

    /**
     * Example: first visible position 3, stored heights of 100 each, first view at y = -40; top is
     * 40, heightTo is 300, and the result is 340.
     */
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        // Any exception during the lookup makes the method return 0.
        try {
            val firstChildPosition = findFirstVisibleItemPosition()
            val firstChildView = findViewByPosition(firstChildPosition)
            // A view scrolled 40 px above the top has y = -40, giving 40; a missing view counts as
            // 0.
            val top =
                firstChildView?.let { it.y }.let {
                    if (it == null) {
                        0
                    } else {
                        -it.toInt()
                    }
                }
            var heightTo = 0
            // A position with no stored height adds 0, so the result undercounts; it does not
            // fail.
            for (i in 0 until firstChildPosition) {
                heightTo += childHeights[i] ?: 0
            }
            return top + heightTo
        } catch (e: Exception) {

        }
        return 0
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // Heights are read after `super` finishes, when children have their final measured size.
        super.onLayoutCompleted(state)
        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i) ?: continue
            childHeights[getPosition(child)] = child.height
        }
    }
}
