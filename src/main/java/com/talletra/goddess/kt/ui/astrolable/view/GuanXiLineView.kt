/*
 * Draws one relation across six equal columns: the relation's name centered over the span between
 * its first and last column index, a horizontal line joining those two column centers just below
 * the name, and a dot at every listed index. settingPoint stores the color, indexes and relation,
 * measures the name's text bounds with the same paint and requests a redraw. Until it is called
 * indexList is null and onDraw draws nothing.
 */
package com.talletra.goddess.kt.ui.astrolable.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import com.talletra.goddess.beans.archives.DizhiGuanxi
import com.talletra.goddess.libbase.utils.DisplayUtils

import kotlin.jvm.JvmOverloads

class GuanXiLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Column positions to mark; drawing uses its first and last elements as the ends of the span.
     */
    private var indexList: List<Int>? = null
    private var guanxi: DizhiGuanxi? = null
    /**
     * Text bounds of the name, used to center the label and place the line beneath it.
     */
    private var textWidth = 0
    private var textHeight = 0
    private val topOffset = DisplayUtils.dp2px(1.5f)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        textSize = DisplayUtils.sp2px(8f).toFloat()
        strokeWidth = DisplayUtils.dp2px(1f).toFloat()
    }

    // Width of one of the six columns across the screen minus 32dp of side margins
    private var columnWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)) / 6


    /**
     * With columnWidth 100 and indexes [1, 4], the line runs from x 150 to x 450 at topOffset +
     * textHeight + 2dp.
     */
    private fun drawConnector(canvas: Canvas) {
        canvas.drawLine(
            indexList!![0] * columnWidth.toFloat() + columnWidth / 2,
            (topOffset + textHeight).toFloat() + DisplayUtils.dp2px(2f),
            indexList!![indexList!!.size - 1] * columnWidth.toFloat() + columnWidth / 2,
            (topOffset + textHeight).toFloat() + DisplayUtils.dp2px(2f),
            paint
        )
    }

    /**
     * Each dot has a 1.5dp radius and sits on the connector's y.
     */
    private fun drawPoints(canvas: Canvas) {
        indexList!!.forEach { index ->
            canvas.drawCircle(
                index * columnWidth.toFloat() + columnWidth / 2,
                (topOffset + textHeight).toFloat() + DisplayUtils.dp2px(2f),
                DisplayUtils.dp2px(1.5f).toFloat(), paint
            )
        }
    }


    private fun drawLabel(canvas: Canvas, text: String) {
        // Midpoint of the two end centers minus half the text width; with [1, 4], width 100 and
        // textWidth 40: (450 - 150) / 2 + 150 - 20 = 280, computed in integers so halves truncate.
        val startX = ((indexList!![indexList!!.size - 1] * columnWidth + columnWidth / 2
                - (indexList!![0] * columnWidth + columnWidth / 2)) / 2 +
                (indexList!![0] * columnWidth + columnWidth / 2)
                - textWidth / 2).toFloat()

        // The baseline sits at textHeight, so the label's top is near the view's top.
        canvas.drawText(text, startX, textHeight.toFloat(), paint)
    }

    override fun onDraw(canvas: Canvas) {

        indexList?.let {
            // guanxi is set together with indexList in settingPoint, so it is present whenever
            // this block runs.
            drawLabel(canvas, guanxi!!.name)

            drawConnector(canvas)

            drawPoints(canvas)
        }
        super.onDraw(canvas)
    }

    fun settingPoint(tianganGuanxi: DizhiGuanxi) {
        paint.color = Color.parseColor(tianganGuanxi.color)
        indexList = tianganGuanxi.index_list
        guanxi = tianganGuanxi

        val rect = Rect()
        paint.getTextBounds(tianganGuanxi.name, 0, tianganGuanxi.name.length, rect)
        textWidth = rect.width()
        textHeight = rect.height()
        // Schedules a redraw with the new color, indexes and text size.
        invalidate()

    }

}
