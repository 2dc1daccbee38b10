/*
 * Draws each day cell of a week row: a filled circle, the day number over it, and, for each
 * scheme, an optional moon icon with a label below. onPreviewHook() runs the base setup first, then fixes
 * circleRadius and measures textHeight, which onDrawScheme() needs to place labels; both stay 0 until onPreviewHook() has
 * run. onDrawSelected() paints the circle, onDrawText() picks the number's paint by the day's state, and onDrawScheme() overlays
 * icons and labels, all placed at x + mItemWidth / 2.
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
import com.haibin.calendarview.WeekView

class CustomWeekView2(context: Context) : WeekView(context) {

    private val pointRadius by lazy { 2.dpToPx() }
    private val pointPaint by lazy { Paint() }
    private val mCurrentSelectedPaint by lazy { Paint() }
    private val astronomicalChangesPaint by lazy { Paint() }
    private var circleRadius = 0
    private var textHeight = 0

    /**
     * Touching all three lazy paints here creates them at construction; only the selected paint
     * gets a color resource, and only the label paint gets a text size.
     */
    init {
        setPaintAttrs(pointPaint)
        setPaintAttrs(mCurrentSelectedPaint)
        mCurrentSelectedPaint.color = context.resources.getColor(R.color.color_2CBE6E)
        setPaintAttrs(astronomicalChangesPaint)
        astronomicalChangesPaint.textSize = DisplayUtils.sp2px(11f).toFloat()
        astronomicalChangesPaint.color = Color.parseColor("#00D8D3")
    }

    /**
     * Center alignment makes the x passed to drawText the middle of the text, which lines labels
     * and numbers up with the circle drawn at that same x.
     */
    private fun setPaintAttrs(paint: Paint) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
    }

    override fun onPreviewHook() {
        super.onPreviewHook()
        circleRadius = 16.dpToPx()
        val rect = Rect()
        // Measures a two-character sample with the label paint; half of its height later pushes
        // the label baseline down in onDrawScheme().
        astronomicalChangesPaint.getTextBounds("满月", 0, 2, rect)
        textHeight = rect.height()
        // These are the paints onDrawText() chooses from for the day number, so every day number is drawn
        // without fake bold.
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
    }

    /**
     * 绘制上方图标与下方天象文字
     *
     * @param calendar 日历
     * @param x        日历Card x起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {
        // Label baseline is textHeight / 2 + circleRadius below mTextBaseLine; for example, textHeight 31 and
        // circleRadius 48 give mTextBaseLine + 63, because 31 / 2 truncates to 15.
        val astronomicalChangesY = (mTextBaseLine + textHeight / 2 + circleRadius) * 1.0f
        val schemes = calendar.schemes
        // Every scheme of the day is drawn at the same spot, so several schemes overlap, and types
        // other than 0, 1 and 2 draw nothing.
        for (scheme in schemes) {
            // 类型 0 只绘制文字，类型 1、2 先绘制图标再绘制非空文字
            when (scheme.type) {
                0 -> canvas.drawText(
                    scheme.scheme,
                    (mItemWidth / 2 + x).toFloat(),
                    astronomicalChangesY,
                    astronomicalChangesPaint
                )
                1 -> {
                    // The bitmap's left edge, not its center, sits at x + mItemWidth / 2, with its top 5 dp
                    // down.
                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.ic_full_moon),
                        x.toFloat() + mItemWidth / 2,
                        5.dpToPx().toFloat(),
                        astronomicalChangesPaint
                    )
                    if (!scheme.scheme.isNullOrEmpty()) {
                        canvas.drawText(
                            scheme.scheme,
                            (mItemWidth / 2 + x).toFloat(),
                            astronomicalChangesY,
                            astronomicalChangesPaint
                        )
                    }
                }
                2 -> {
                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.ic_new_moon),
                        x.toFloat() + mItemWidth / 2,
                        5.dpToPx().toFloat(),
                        astronomicalChangesPaint
                    )
                    if (!scheme.scheme.isNullOrEmpty()) {
                        canvas.drawText(
                            scheme.scheme,
                            (mItemWidth / 2 + x).toFloat(),
                            astronomicalChangesY,
                            astronomicalChangesPaint
                        )
                    }
                }
            }
        }
    }

    /**
     * 绘制圆形背景，今天使用选中色
     *
     * @param hasScheme 是否有标记
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        hasScheme: Boolean
    ): Boolean {
        // Despite the names, these hold the circle's center: x plus half of mItemWidth, and half of mItemHeight.
        val mItemWidth = x + mItemWidth / 2
        val mItemHeight = mItemHeight / 2
        // A null calendar takes the else branch and is drawn with paint mSelectedPaint like any other non-today
        // cell.
        if (calendar != null && calendar.isCurrentDay) {
            canvas.drawCircle(
                mItemWidth.toFloat(),
                mItemHeight.toFloat(),
                circleRadius.toFloat(),
                mCurrentSelectedPaint
            )
        } else {
            canvas.drawCircle(
                mItemWidth.toFloat(),
                mItemHeight.toFloat(),
                circleRadius.toFloat(),
                mSelectedPaint
            )
        }
        // Returns true for every call, whatever hasScheme or the calendar holds.
        return true
    }


    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int,
        hasScheme: Boolean, isSelected: Boolean,
    ) {
        // The first matching state wins: selected, then today, then isInRange(calendar), then current
        // month; a selected cell that is also today uses mSelectTextPaint.
        val isInRange = isInRange(calendar)
        // Number baseline sits at mTextBaseLine itself, while onDrawScheme() places scheme labels below it.
        val baselineY = mTextBaseLine
        val cx = x + mItemWidth / 2
        canvas.drawText(
            calendar.day.toString(), cx.toFloat(), baselineY,
            if (isSelected) mSelectTextPaint
            else if (calendar.isCurrentDay) mCurDayTextPaint
            else if (!isInRange) mOtherMonthTextPaint
            else if (calendar.isCurrentMonth) mCurMonthTextPaint
            else mOtherMonthTextPaint
        )
    }

}
