/*
 * Month view that draws day numbers, a selection circle and, for each entry in a day's scheme
 * list, a moon icon and/or short text below the circle. The icons and annotation text share
 * astronomicalChangesPaint, which init sets to 11 sp. onPreviewHook() sets a 16 dp radius and measures the
 * height of a two-character sample, and onDrawScheme() uses both to place the annotation baseline. Today is
 * detected through calendar.isCurrentDay rather than a scheme string.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

/**
 * 示例绘制背景，以及字体效果
 */
class CustomMonthView2(context: Context) : MonthView(context) {
    /**
     * 圆圈半径
     */
    private var circleRadius = 0
    /**
     * Pixel height of the sample text, measured in onPreviewHook(). It stays 0 until onPreviewHook() runs, and until then
     * onDrawScheme() puts annotations higher by half that height.
     */
    private var textHeight = 0

    private val pointRadius by lazy {
        dpToPx(2)
    }
    private val pointPaint by lazy {
        Paint()
    }
    private val mCurrentSelectedPaint by lazy {
        Paint()
    }
    private val astronomicalChangesPaint  by lazy {
        Paint()
    }

    init {
        setPaintAttrs(pointPaint)
        setPaintAttrs(mCurrentSelectedPaint)
        mCurrentSelectedPaint.color = context.resources.getColor(R.color.colorPrimary)
        setPaintAttrs(astronomicalChangesPaint)
        astronomicalChangesPaint.textSize = DisplayUtils.sp2px(11f).toFloat()
        astronomicalChangesPaint.color = Color.parseColor("#00D8D3")
    }

    private fun setPaintAttrs(paint: Paint) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onPreviewHook() {
        super.onPreviewHook()
        circleRadius = dpToPx(16);
        val bounds = Rect()
        // The text is measured at the 11 sp size applied in init, so changing that size changes
        // textHeight and therefore the annotation baseline.
        astronomicalChangesPaint.getTextBounds("满月", 0, 2, bounds)
        textHeight = bounds.height()
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
    }

    /**
     * 绘制标记的事件日子
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The baseline is mTextBaseLine + y + textHeight / 2 + circleRadius, and the halving is integer
        // division. For example, a textHeight of 15 adds 7 px, so the text sits 7 px plus 16 dp
        // below mTextBaseLine + y.
        val baseLineY = (mTextBaseLine + y.toFloat()+ textHeight / 2  + circleRadius) * 1.0f
        // Scheme types other than 0, 1 and 2 draw nothing, and every handled entry uses the same
        // baseline.
        calendar.schemes.forEach {
            when (it.type) {
                // Types 2 and 1 differ only in the bitmap resource. The icon's top-left corner is
                // at x + mItemWidth / 2 and 5 dp below y, and text follows only when scheme is non-empty.
                2 -> { //满月
                    canvas!!.drawBitmap(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.full_moon
                        ), x.toFloat() + mItemWidth / 2, y.toFloat() + dpToPx(5), astronomicalChangesPaint
                    )
                    if (!it.scheme.isNullOrEmpty())canvas.drawText(it.scheme, (x + mItemWidth / 2).toFloat(), baseLineY, astronomicalChangesPaint)
                }
                1 -> { //新月
                    canvas!!.drawBitmap(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.new_moon
                        ),x.toFloat() + mItemWidth / 2, y.toFloat() + dpToPx(5), astronomicalChangesPaint
                    )
                    if (!it.scheme.isNullOrEmpty()) canvas.drawText(it.scheme, (x + mItemWidth / 2).toFloat(), baseLineY, astronomicalChangesPaint)
                }
                // Type 0 draws text only, with no icon.
                0 -> { //注解
                    canvas.drawText(it.scheme, (x + mItemWidth / 2).toFloat(), baseLineY, astronomicalChangesPaint)
                }
            }
        }
    }

    /**
     * 绘制选中的日子
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // A null calendar takes the else branch and gets the circle in paint mSelectedPaint, so only the
        // current day uses the primary color.
        if (calendar != null && calendar.isCurrentDay){
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mCurrentSelectedPaint)
        }else {
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSelectedPaint)
        }
        return true
    }

    /**
     * 绘制普通日期
     */
    override fun onDrawText(
        canvas: Canvas, calendar: Calendar,
        x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        val isschemeDay = isInRange(calendar)
        val baseLineY = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        canvas.drawText(
            calendar.day.toString(), cx.toFloat(), baseLineY.toFloat(), when {
                isSelected -> mSelectTextPaint
                calendar.isCurrentDay -> mCurDayTextPaint
                !isschemeDay -> mOtherMonthTextPaint
                calendar.isCurrentMonth -> mCurMonthTextPaint
                else -> mOtherMonthTextPaint
            }
        )
    }
}
