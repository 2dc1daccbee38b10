/*
 * Item decoration that reserves space below every item and paints a solid bar of that height
 * across each visible child, inset by the left and right padding. The Builder collects height,
 * color, padding and footer settings and passes them to the constructor, and the paint's color is
 * fixed at construction. Drawing skips the first headCount visible children and, when hasFooter is
 * set, the last one.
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
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class RecycleViewDivider(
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
        // The offset is truncated to whole pixels, so a height of 1.7f reserves 1 px while the bar
        // drawn below it is 1.7 px tall.
        outRect.set(0, 0, 0, dividerHeight.toInt())
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.childCount
        // Indices count laid-out children, not adapter positions. With 5 children, headCount 1 and
        // hasFooter, i runs 1..3. With too few children the range is empty and nothing is drawn.
        for (i in headCount..(if (hasFooter) count - 2 else count - 1)) {
            val childAt = parent.getChildAt(i)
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
            // COMPLEX_UNIT_PX returns the value unchanged, so the default height is 1 pixel at any
            // density.
            this.dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, this.resources.displayMetrics)
            this.enabled = true
        }

        fun setHeight(height: Float): Builder {
            this.dividerHeight = height
            return this
        }

        fun setHeightResource(@DimenRes id: Int): Builder {
            // getDimensionPixelSize rounds the dimension to whole pixels and gives at least 1 for
            // a nonzero value.
            this.dividerHeight = this.resources.getDimensionPixelSize(id).toFloat()
            return this
        }

        fun setColorResource(@ColorRes id: Int): Builder {
            this.color = ContextCompat.getColor(context, id)
            return this
        }

        fun setLeftPadding(leftPadding: Float): Builder {
            this.leftPadding = leftPadding
            return this
        }

        fun setRightPadding(rightPadding: Float): Builder {
            this.rightPadding = rightPadding
            return this
        }

        fun setHasFooter(hasFooter: Boolean): Builder {
            this.hasFooter = hasFooter
            return this
        }

        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun build(): RecycleViewDivider {
            return RecycleViewDivider(dividerHeight, leftPadding, rightPadding, color, headCount, hasFooter)
        }
    }
}
