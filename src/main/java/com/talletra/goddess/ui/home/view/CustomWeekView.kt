/*
 * Draws each day cell of a one-week calendar row: a circle behind the day number, the number, and
 * a small scheme dot. The highlighted day is recognised by the scheme string "isToday" rather than
 * by date. The number's paint is picked from selection, that marker, isInRange(calendar) and current-month
 * state. Paints are set up once in init, and pointPaint's colour is reassigned from each calendar
 * before every dot.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class CustomWeekView(context: Context) : WeekView(context) {
    private val pointRadius by lazy { dpToPx(2) }
    private val pointPaint by lazy { Paint() }
    private val mCurrentSelectedPaint by lazy { Paint() }
    private fun setPaintAttrs(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    init {
        pointPaint.apply {
            setPaintAttrs(this)
        }
        mCurrentSelectedPaint.apply {
            setPaintAttrs(this)
            color = context.resources.getColor(R.color.color_9B5DEB)
        }
    }

    private var circleRadius = 0
    /**
     * Runs super.onPreviewHook() first, then sets a 14dp circle radius and turns fake bold off on mSelectTextPaint, mCurDayTextPaint, mOtherMonthTextPaint and
     * mCurMonthTextPaint.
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

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // The colour comes from each calendar because the paint is shared. The dot's centre sits
        // one diameter above mItemHeight, e.g. 2dp at 3x density gives mItemHeight - 12px.
        pointPaint.color = calendar.schemeColor
        val cx = x + mItemWidth / 2
        canvas.drawCircle(cx.toFloat(), (mItemHeight - pointRadius * 2).toFloat(), pointRadius.toFloat(), pointPaint)
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2
        val cy = mItemHeight / 2
        LogUtils.e("calendar.scheme " + calendar.scheme)
        // Only an exact "isToday" scheme gets mCurrentSelectedPaint; every other cell, including
        // one with a null scheme, gets mSelectedPaint. The centre is at half of mItemHeight, and every call also logs the
        // scheme through LogUtils.e.
        if (calendar.scheme =="isToday") {
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mCurrentSelectedPaint)
        } else {
            canvas.drawCircle(cx.toFloat(), cy.toFloat(), circleRadius.toFloat(), mSelectedPaint)
        }
        return true
    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        val isInRange = isInRange(calendar)
        val baselineY: Float = mTextBaseLine
        val cx = x + mItemWidth / 2
        // Order matters: an out-of-range day gets mOtherMonthTextPaint before the current-month test, so mCurMonthTextPaint applies only
        // to current-month days inside the range from isInRange. mOtherMonthTextPaint is also the final fallback.
        canvas.drawText(
            calendar.day.toString(),
            cx.toFloat(),
            baselineY,
            if (isSelected) {
                mSelectTextPaint
            } else if (calendar.scheme=="isToday") {
                mCurDayTextPaint
            } else if (!isInRange) {
                mOtherMonthTextPaint
            } else if (calendar.isCurrentMonth) {
                mCurMonthTextPaint
            } else {
                mOtherMonthTextPaint
            }
        )
    }

}
