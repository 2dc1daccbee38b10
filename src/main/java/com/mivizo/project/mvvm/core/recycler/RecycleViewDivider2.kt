/*
 * Divider variant that leaves no bottom offset for the adapter's last item but still paints bars
 * over the visible children. Offsets compare each view's adapter position with the adapter's item
 * count, while painting uses laid-out child indices. Its Builder sets only the height resource and
 * the color, so padding and headCount stay 0 and hasFooter stays false.
 */
package com.mivizo.project.mvvm.core.recycler

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class RecycleViewDivider2(
        private val dividerHeight: Float,
        private val leftPadding: Float,
        private val rightPadding: Float,
        private val color: Int,
        private val headCount: Int,
        private val hasFooter: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = color
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var last = false
        val adapter = parent.adapter
        if (adapter != null) {
            // With no adapter, last stays false and every item gets the offset. With itemCount 10,
            // only adapter position 9 counts as last. A view without a position gives NO_POSITION
            // (-1), which matches only when itemCount is 0.
            last = adapter.itemCount - 1 == parent.getChildAdapterPosition(view)
        }
        if (!last) {
            outRect.set(0, 0, 0, dividerHeight.toInt())
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        // until excludes the upper bound. With 5 children and no footer, i runs headCount..4, and
        // the child at the adapter's last position gets no bar. With hasFooter, the last child is skipped.
        for (i in headCount until count - if (hasFooter) 1 else 0) {
            val childAt = parent.getChildAt(i)
            if (parent.adapter?.let { it.itemCount - 1 == parent.getChildAdapterPosition(childAt) } == true) continue
            canvas.save()
            canvas.drawRect(childAt.left + leftPadding, childAt.bottom.toFloat(),
                    childAt.right - rightPadding, childAt.bottom + dividerHeight, paint)
            canvas.restore()
        }
    }

    class Builder(val context: Context) {

        private val resources: Resources = context.resources
        private var leftPadding: Float = 0.toFloat()
        private var rightPadding: Float = 0.toFloat()
        private var enabled: Boolean = false
        private var dividerHeight: Float = 0.toFloat()
        private var color: Int = 0
        private var headCount: Int = 0
        private var hasFooter: Boolean = false

        init {
            this.dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, this.resources.displayMetrics)
            this.enabled = true
        }

        fun setHeightResource(@DimenRes id: Int): Builder {
            this.dividerHeight = this.resources.getDimensionPixelSize(id).toFloat()
            return this
        }

        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun build(): RecycleViewDivider2 {
            return RecycleViewDivider2(dividerHeight, leftPadding, rightPadding, color, headCount, hasFooter)
        }
    }
}
