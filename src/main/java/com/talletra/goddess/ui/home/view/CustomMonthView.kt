/*
 * Month view for the calendar library that draws each day number as centered text, a filled circle
 * behind the selected day and a small colored dot under marked days. Three paints share one
 * anti-aliased, filled, centered setup. Only a scheme string equal to "isToday" gets the
 * primary-colored circle and the mCurDayTextPaint text paint. onPreviewHook() fixes the circle radius at 14 dp.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.talletra.goddess.R
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

/**
 * 示例绘制背景，以及字体效果
 */
class CustomMonthView(context: Context) : MonthView(context) {
    /**
     * 圆圈半径
     */
    private var circleRadius = 0

    private val pointRadius by lazy {
        dpToPx(2)
    }
    /**
     * The init block reads both lazy paints, so they exist and are configured before any drawing
     * override uses them.
     */
    private val pointPaint by lazy {
        Paint()
    }
    private val mCurrentSelectedPaint by lazy {
        Paint()
    }

    init {
        setPaintAttrs(pointPaint)
        setPaintAttrs(mCurrentSelectedPaint)
        mCurrentSelectedPaint.color = context.resources.getColor(R.color.colorPrimary)
    }

    private fun setPaintAttrs(paint: Paint) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * super.onPreviewHook() runs first, so the radius and fake-bold values set afterwards are the ones left in
     * place.
     */
    override fun onPreviewHook() {
        super.onPreviewHook()
        circleRadius = dpToPx(14)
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
        pointPaint.color = calendar.schemeColor
        // The dot is centered at x + mItemWidth / 2, and its center sits two radii above mItemHeight + y; with the 2
        // dp radius, its lower edge is 2 dp above that line.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            mItemHeight + y - pointRadius * 2.toFloat(),
            pointRadius.toFloat(),
            pointPaint
        )
    }

    /**
     * 绘制选中的日子
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + mItemHeight / 2
        // Only an exact "isToday" scheme gets the primary-colored circle; every other selected day
        // is drawn with mSelectedPaint.
        if (calendar.scheme == "isToday"){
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
                calendar.scheme == "isToday" -> mCurDayTextPaint
                !isschemeDay -> mOtherMonthTextPaint
                calendar.isCurrentMonth -> mCurMonthTextPaint
                else -> mOtherMonthTextPaint
            }
        )
    }
}
