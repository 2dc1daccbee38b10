/*
 * Draws a month grid for the calendar library's MonthView. Method onDrawSelected fills a pink circle behind
 * each cell, and onDrawText draws the day number with one of the inherited paints, chosen by the cell's
 * state. Method onDrawScheme draws scheme marks: an icon for each typed scheme, the scheme text, and one
 * small dot. The paints are set up once in init. Method onPreviewHook sets selectedRadius and textHeight,
 * which onDrawScheme and onDrawSelected read; until onPreviewHook runs, both are zero.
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
import com.talletra.goddess.mvvm.util.DateTimeUtil
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonthView3(context: Context) : MonthView(context) {

    /**
     * Radius of the cell's background circle in pixels, which onPreviewHook sets to 16 dp.
     */
    private var selectedRadius = 0

    /**
     * Height of the scheme text's bounds, used to place the scheme text baseline below the day
     * number.
     */
    private var textHeight = 0

    /**
     * Dot radius of 2 dp, converted to pixels once, on first use.
     */
    private val pointRadius by lazy {
        dpToPx(2)
    }

    private val pointPaint by lazy {
        Paint()
    }

    private val currentSelectedPaint by lazy {
        Paint()
    }

    private val astronomicalChangesPaint by lazy {
        Paint()
    }

    /**
     * Each paint gets the shared anti-alias, fill and centred settings before its own colour. The
     * scheme paint also gets an 11 sp text size.
     */
    init {
        setPaintAttrs(pointPaint)
        pointPaint.color = context.resources.getColor(R.color.pink_e173e9)
        setPaintAttrs(currentSelectedPaint)
        currentSelectedPaint.color = context.resources.getColor(R.color.pink_e173e9)
        setPaintAttrs(astronomicalChangesPaint)
        astronomicalChangesPaint.textSize = DisplayUtils.sp2px(11f).toFloat()
        astronomicalChangesPaint.color = Color.parseColor("#00D8D3")
    }

    /**
     * Centred alignment is needed because every drawText here passes the horizontal middle of the
     * cell as x.
     */
    private fun setPaintAttrs(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onPreviewHook() {
        super.onPreviewHook()
        selectedRadius = dpToPx(16)
        val metrics = Rect()
        // Measures a fixed two-character sample, so the scheme line's offset is the same whatever
        // each scheme's own text is.
        astronomicalChangesPaint.getTextBounds("满月", 0, 2, metrics)
        textHeight = metrics.height()
        // Turns off fake bold on the inherited paints that onDrawText uses for day numbers.
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
    }

    // 绘制标记：图标、标记文字和底部圆点
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // The baseline is mTextBaseLine + y, moved down by half the text height plus the circle radius. For
        // example, y = 0, mTextBaseLine = 40, textHeight = 14 and selectedRadius = 48 give 95.
        val baseLine = mTextBaseLine + y + textHeight / 2 + selectedRadius * 1f
        for (index in calendar.schemes) {
            // Type 0 draws no icon. Types 1 and 2 have their own drawables, and any other type
            // falls back to the alert icon, placed 5 dp right of x + mItemWidth / 2 and 10 dp below y.
            if (index.type != 0) {
                canvas.drawBitmap(
                    BitmapFactory.decodeResource(
                        resources, when (index.type) {
                            1 -> R.drawable.iv_medication_reminder
                            2 -> R.drawable.iv_event_reminder
                            else -> R.drawable.iv_alert
                        }
                    ),
                    x + mItemWidth / 2 + dpToPx(5).toFloat(),
                    y + dpToPx(10).toFloat(),
                    astronomicalChangesPaint
                )
            }
            // A null or empty scheme draws no text, so a scheme can add only an icon.
            if (!index.scheme.isNullOrEmpty()) canvas.drawText(
                index.scheme,
                (x + mItemWidth / 2).toFloat(),
                baseLine,
                astronomicalChangesPaint
            )
        }

        // One dot per cell, however many schemes the cell has, centred two dot radii above y + mItemHeight.
        canvas.drawCircle(
            (x + mItemWidth / 2).toFloat(),
            (y + mItemHeight - pointRadius * 2).toFloat(),
            pointRadius.toFloat(),
            pointPaint,
        )
    }

    // 绘制选中背景
    override fun onDrawSelected(
        canvas: Canvas, calendar: Calendar?, x: Int, y: Int, hasScheme: Boolean
    ): Boolean {
        // The circle is centred on the point x + mItemWidth / 2, y + mItemHeight / 2.
        val centerX = x + mItemWidth / 2
        val centerY = y + mItemHeight / 2
        if (calendar?.isCurrentDay == true) {
            canvas.drawCircle(
                centerX.toFloat(),
                centerY.toFloat(),
                selectedRadius.toFloat(),
                currentSelectedPaint,
            )
        }
        //填满
        canvas.drawCircle(
            centerX.toFloat(), centerY.toFloat(), selectedRadius.toFloat(), currentSelectedPaint
        )

        return true
    }

    // 绘制日期文字
    override fun onDrawText(
        canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean
    ) {
        // This result only matters when the cell is neither selected nor today.
        val eligible = isInRange(calendar)
        //x y 为日期格子的左上角坐标点
        val baseLine = mTextBaseLine + y
        val centerX = x + mItemWidth / 2
        canvas.drawText(
            calendar.day.toString(), centerX.toFloat(), baseLine.toFloat(),
            when {
                isSelected -> {
                    mSelectTextPaint
                }

                calendar.isCurrentDay -> {
                    //当天显示
                    mCurDayTextPaint
                }

                eligible -> {
                    // The date is joined without zero padding, so month 3 stays "3", and is
                    // compared against today as "yyyy-MM-dd". Future eligible dates use mOtherMonthTextPaint. Past
                    // ones use mCurMonthTextPaint inside the current month and mOtherMonthTextPaint outside it.
                    if ((DateTimeUtil.isFuture(
                            calendar.year.toString() + "-" + calendar.month + "-" + calendar.day,
                            DateTimeUtil.getNowTime("yyyy-MM-dd")
                        ))
                    ) {
                        //未来日期显示
                        mOtherMonthTextPaint
                    } else {
                        //过去日期显示
                        if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
                    }

                }

                calendar.isCurrentMonth -> {
                    //当前月份显示
                    mCurMonthTextPaint
                }

                else -> {
                    mOtherMonthTextPaint
                }
            }
        )
    }

}
