/*
 * Draws each day cell of a week row for the calendar library's WeekView: a circle behind the day
 * number, text and moon icons taken from NoteTimeFortune schemes, marker dots, and a special label
 * for one chosen day. Vertical positions are lazy values built from the font metrics of mSelectTextPaint, or of
 * the small scheme paint, plus fixed dp offsets. The init block sets up the local paints once, and
 * onPreviewHook() clears bold flags and stores sizes. Then onDrawSelected(), onDrawScheme() and onDrawText() each draw one layer of a cell
 * whose left edge is x, centred at x + mItemWidth / 2.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.NoteTimeFortune
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import win.regin.user.UserInfoUtils
import java.time.LocalDate

class CustomWeekView3 @JvmOverloads constructor(
    context: Context
) : WeekView(context) {

    /**
     * Radius of the marker dots, 2 dp converted to pixels on first use.
     */
    private val pointRadius by lazy { dpToPx(2) }

    private val pointPaint by lazy { Paint() }
    private val mCurrentSelectedPaint by lazy { Paint() }
    private val astronomicalChangesPaint by lazy { Paint() }
    /**
     * Text baseline: subtracting k's ascent, which is negative, puts the top of the glyphs 16 dp
     * below the cell top.
     */
    val baselineY by lazy { -mSelectTextPaint.fontMetrics.ascent + dpToPx(16) }
    /**
     * Stays 0 until onPreviewHook() sets it to 16 dp; onDrawSelected() and onDrawText() use it for every day circle.
     */
    private var selectedRadius = 0
    /**
     * Centre of the day circle: half of k's text height plus 16 dp, so ascent -30 and descent 8
     * give 19 px + 16 dp.
     */
    val selectedCircleY by lazy { (mSelectTextPaint.fontMetrics.descent - mSelectTextPaint.fontMetrics.ascent) / 2 + dpToPx(16) }
    /**
     * Same half height plus 38 dp, so the dots sit 22 dp below the day circle centre.
     */
    val pointCircleY by lazy { (mSelectTextPaint.fontMetrics.descent - mSelectTextPaint.fontMetrics.ascent) / 2 + dpToPx(38) }
    /**
     * Baseline for scheme text, placed so the top of the 10 sp text lies 6 dp below the dot
     * centre.
     */
    val schemeTextY by lazy { pointCircleY + dpToPx(6) - astronomicalChangesPaint.fontMetrics.ascent }
    val tomorrowDayPaint by lazy { Paint() }
    private val pointCirclePaint by lazy { Paint() }
    private var textHeight = 0
    /**
     * Month number 1 to 12, captured once on first use.
     */
    val currentMonth by lazy { LocalDate.now().monthValue }
    /**
     * Day of month that onDrawText() labels specially; set in init and refreshed in onDrawText().
     */
    private var todayDay = 0

    init {
        setPaintAttrs(pointPaint)
        // Teal is the default dot colour; onDrawScheme() switches it to red for one draw and then restores
        // it.
        pointPaint.setColor(Color.parseColor("#00D8D3"))

        setPaintAttrs(mCurrentSelectedPaint)
        mCurrentSelectedPaint.setColor(context.resources.getColor(R.color.colorAccent))

        setPaintAttrs(astronomicalChangesPaint)
        astronomicalChangesPaint.setTextSize(DisplayUtils.sp2px(10f).toFloat())
        astronomicalChangesPaint.setColor(Color.parseColor("#00D8D3"))

        // Read at construction and read again on every onDrawText() call.
        todayDay = DayOfMonthUtil.tomorrowDayOfMonth()

        setPaintAttrs(tomorrowDayPaint)
        tomorrowDayPaint.setColor(Color.parseColor("#ffffff"))
        tomorrowDayPaint.setTextSize(DisplayUtils.sp2px(14f).toFloat())
        tomorrowDayPaint.setTypeface(Typeface.DEFAULT_BOLD)

        setPaintAttrs(pointCirclePaint)
    }


    /**
     * Centre alignment makes the x passed to drawText the middle of the text, which is why callers
     * pass the cell centre.
     */
    private fun setPaintAttrs(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    override fun onPreviewHook() {
        // The superclass runs first, so the flags cleared below are not set again afterwards.
        super.onPreviewHook()
        selectedRadius = dpToPx(16)
        val rect = Rect()
        // Measures the two-character string in the 10 sp scheme paint to get a text height.
        astronomicalChangesPaint.getTextBounds("满月", 0, 2, rect)
        textHeight = rect.height()

        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
    }

    /**
     * Fills a selectedRadius circle at the cell centre, using mCurrentSelectedPaint for the
     * current day and mSelectedPaint for every other day, null calendar included.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int, hasScheme: Boolean
    ): Boolean {
        // Cell centre: with x 200 and mItemWidth 100 this is 250.
        val cx = x + mItemWidth / 2
        if (calendar != null && calendar.isCurrentDay) {
            canvas.drawCircle(
                cx.toFloat(),
                selectedCircleY,
                selectedRadius.toFloat(),
                mCurrentSelectedPaint
            )
        } else {
            canvas.drawCircle(
                cx.toFloat(),
                selectedCircleY,
                selectedRadius.toFloat(),
                mSelectedPaint
            )
        }
        return true
    }


    /**
     * Draws every scheme of the day: its desc text, a moon bitmap chosen by type, and a dot for
     * each flag that is set. All of these share the cell centre and the fixed y values.
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int
    ) {
        val cx = x + mItemWidth / 2
        val fortunes = calendar.schemes
        for (fortune in fortunes) {
            // The non-null cast throws if a scheme's obj is null or of another type.
            val fortune: NoteTimeFortune = fortune.obj as NoteTimeFortune
            // A null or empty desc draws no text.
            fortune.desc?.let {
                if (!it.isNullOrEmpty()) {
                    canvas.drawText(
                        it,
                        (x + mItemWidth / 2).toFloat(),
                        schemeTextY,
                        astronomicalChangesPaint
                    )
                }
            }

            // Only types 1 and 2 draw an icon; the bitmap's left edge is at the cell centre and
            // its top is 5 dp down.
            when (fortune.type) {
                1 -> {

                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.ic_new_moon),
                        x.toFloat() + mItemWidth / 2,
                        dpToPx(5).toFloat(),
                        astronomicalChangesPaint
                    )

                }

                2 -> {
                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.ic_full_moon),
                        x.toFloat() + mItemWidth / 2,
                        dpToPx(5).toFloat(),
                        astronomicalChangesPaint
                    )
                }
            }


            // Both flags draw at the same spot, so when both are set the red dot, drawn second,
            // covers the teal one.
            if (fortune.whetherToBuyDailyLuck) {
                canvas.drawCircle(
                    cx.toFloat(),
                    pointCircleY,
                    pointRadius.toFloat(),
                    pointPaint
                )
            }
            if (fortune.doYouWantToWriteNotes) {
                pointPaint.setColor(Color.RED)
                canvas.drawCircle(
                    cx.toFloat(),
                    pointCircleY,
                    pointRadius.toFloat(),
                    pointPaint
                )
                // Restores teal so the next scheme and the next cell start from the default
                // colour.
                pointPaint.setColor(Color.parseColor("#00D8D3"))
            }

        }
    }


    /**
     * Draws the day label. The cell whose day equals todayDay in tomorrow's month and year shows the fixed
     * character "明" instead of a number, plus a circle and a red badge. Every other cell shows its
     * number in a paint picked by state.
     */
    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        todayDay = DayOfMonthUtil.tomorrowDayOfMonth()
        val hasBonus = isInRange(calendar)
        // False when the stored string equals this cell's year, month and day joined with hyphens,
        // with no zero padding; in that case the circle and badge are not drawn.
        val isVisiable = UserInfoUtils.getDayClickTomTime() != "${calendar.year}-${calendar.month}-${calendar.day}"
        val cx = x + mItemWidth / 2
        val tomorrow = LocalDate.now().plusDays(1)
        val isCurrentMonth = (calendar.month == tomorrow.monthValue && calendar.year == tomorrow.year)
        // The day, the month and the year must all match.
        if (calendar.day == todayDay && isCurrentMonth) {
            if (isVisiable) {
                // A white circle of 6 dp, then a red one of 5 dp drawn on top, leave a 1 dp white
                // ring. The badge sits 13 dp right of and 13 dp above the day circle centre.
                canvas.drawCircle(cx.toFloat(), selectedCircleY, selectedRadius.toFloat(), mSelectedPaint)
                pointCirclePaint.setColor(Color.WHITE)
                canvas.drawCircle(
                    cx.toFloat() + dpToPx(13),
                    selectedCircleY - dpToPx(13),
                    dpToPx(6).toFloat(),
                    pointCirclePaint
                )
                pointCirclePaint.setColor(Color.RED)
                canvas.drawCircle(
                    cx.toFloat() + dpToPx(13),
                    selectedCircleY - dpToPx(13),
                    dpToPx(5).toFloat(),
                    pointCirclePaint
                )
            }
            canvas.drawText(
                "明",
                cx.toFloat(),
                baselineY, if (isSelected) {
                    mSelectTextPaint
                } else {
                    // Inside this branch the day always matches, so the result depends only on
                    // isVisiable: tomorrowDayPaint when it is true, mCurMonthTextPaint when it is false.
                    if ((calendar.day == todayDay) && isVisiable) {
                        tomorrowDayPaint
                    } else {
                        mCurMonthTextPaint
                    }
                }

            )
        } else {
            canvas.drawText(
                calendar.day.toString(),
                cx.toFloat(),
                baselineY, if (isSelected) {
                    mSelectTextPaint
                } else {
                    // Order of precedence: selected, then current day, then hasBonus from
                    // isInRange(calendar), then whether the day is in the current month.
                    if (calendar.isCurrentDay) {
                        mCurDayTextPaint
                    } else if (hasBonus) {
                        mOtherMonthTextPaint
                    } else {
                        if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint
                    }

                }

            )
        }
    }

}
