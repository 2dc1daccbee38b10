/*
 * Draws a vertical column of filled circles down the horizontal centre of the view, with radius,
 * gap and colour read once from XML attributes at construction. Each dot takes a step of one
 * diameter plus one gap, and only as many whole steps as fit in the height are drawn, so the last
 * dot never overruns the bottom edge.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils

@StabilityInferred(parameters = 0)
class DottedLineView(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private val paint: Paint

    private var dotRadius = 0 // 点的半径

    private var dotGap = 0 // 点之间的间距

    private var dotColor = 0 // 点的颜色

    init {
        // 从XML中获取自定义属性
        val ta =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DottedLineView, 0, 0)
        try {
            dotRadius = ta.getDimensionPixelSize(
                R.styleable.DottedLineView_dotted_dot_radius,
                DisplayUtils.dp2px(1.5f)
            ) // 默认点的半径为1.5dp
            dotGap = ta.getDimensionPixelSize(
                R.styleable.DottedLineView_dotted_dot_gap,
                DisplayUtils.dp2px(10f)
            ) // 默认点的间距为10dp
            dotColor = ta.getColor(
                R.styleable.DottedLineView_dotted_dot_color,
                Color.parseColor("#e2e2e2")
            ) // 默认颜色为浅灰色
        } finally {
            // Recycling in finally releases the TypedArray even if one of the reads throws.
            ta.recycle()
        }

        // 初始化画笔
        paint = Paint()
        paint.isAntiAlias = true
        // The colour is copied into the paint only once, so dotColor takes effect only at
        // construction.
        paint.color = dotColor
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        val centerX = width / 2
        val centerY = height / 2

        // 计算点的总数量
        val numDots = height / (2 * dotRadius + dotGap)

        // 绘制点
        for (i in 0 until numDots) {
            // Dot i is centred one radius below the top of its step. With a height of 300, a
            // radius of 4 and a gap of 30, the step is 38, which gives 7 dots at y = 4, 42, 80,
            // 118, 156, 194, 232.
            val y = dotRadius + i * (2 * dotRadius + dotGap)
            canvas.drawCircle(
                centerX.toFloat(),
                y.toFloat(),
                dotRadius.toFloat(),
                paint
            )
        }
    }
}
