/*
 * Draws each day cell of a month calendar grid on a Canvas: a circle behind the day number, the
 * number itself or the character 明 for one chosen day, and below it a short text, an icon and
 * coloured dots taken from the NoteTimeFortune objects attached to the day's schemes. onPreviewHook sets
 * sizes, and onDrawScheme, onDrawSelected and onDrawText each draw one layer of a cell at the offset x, y they receive, all centred
 * horizontally on x plus half of mItemWidth. Vertical offsets are lazily derived from the font metrics of
 * paint mSelectTextPaint, so they are fixed at first use. Paints are configured once in init and shared by every
 * cell, so any paint changed mid-draw must be restored or reassigned before reuse.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.graphics.toColorInt
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.NoteTimeFortune
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.util.dpToPx
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import java.time.LocalDate
import win.regin.user.UserInfoUtils

class CustomMonthView4(context: Context) : MonthView(context) {
    /**
     * 点的半径
     */
    private val pointRadius by lazy { dpToPx(2) }
    private val pointPaint by lazy { Paint() }

    /**
     * 选中文本的背景
     */
    private val mCurrentSelectedPaint by lazy { Paint() }
    private val astronomicalChangesPaint by lazy { Paint() } //天文大事件
    /**
     * Baseline for the day text: k's ascent is negative, so subtracting it puts the glyph tops
     * 16dp below y; with ascent -30px and 16dp = 48px the baseline is y + 78.
     */
    val baselineY by lazy { -mSelectTextPaint.fontMetrics.ascent + dpToPx(16) }
    /**
     * Circle centre at half of k's text height plus the same 16dp, so the circle sits around the
     * day text; with ascent -30 and descent 8 this is 19 + 48 = 67px.
     */
    val selectedCircleY: Float by lazy { (mSelectTextPaint.fontMetrics.descent - mSelectTextPaint.fontMetrics.ascent) / 2 + dpToPx(16) }
    /**
     * Same formula shifted a further 22dp down, so dots sit below the circle.
     */
    val pointCircleY: Float by lazy { (mSelectTextPaint.fontMetrics.descent - mSelectTextPaint.fontMetrics.ascent) / 2 + dpToPx(16 + 22) }
    /**
     * Baseline of a scheme's desc text: 6dp below the dot centre plus the ascent height of
     * astronomicalChangesPaint, so the text's top begins 6dp under the dot centre.
     */
    val schemeTextY: Float by lazy { pointCircleY + dpToPx(6) - astronomicalChangesPaint.fontMetrics.ascent }

    val linePaint by lazy { Paint() }
    private val pointCirclePaint by lazy { Paint() }
    val tomorrowDayPaint by lazy { Paint() }
    /**
     * Read at construction from DayOfMonthUtil.tomorrowDayOfMonth() and again on every onDrawText
     * call; onDrawText compares each cell's day number against it.
     */
    private var todayDay = DayOfMonthUtil.tomorrowDayOfMonth()
    val testPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.BLUE
    }

    private fun setPaintAttrs(paint: Paint) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
    }

    init {
        pointPaint.apply {
            setPaintAttrs(this)
            color = "#00D8D3".toColorInt()
        }
        mCurrentSelectedPaint.apply {
            setPaintAttrs(this)
            color = context.resources.getColor(R.color.color_9B5DEB)
        }

        astronomicalChangesPaint.apply {
            setPaintAttrs(this)
            textSize = DisplayUtils.sp2px(10f).toFloat()
            color = "#00D8D3".toColorInt()
        }

        linePaint.apply {
            setPaintAttrs(this)
            color = "#F7F7F7".toColorInt()
            strokeWidth = dpToPx(1).toFloat()
        }

        tomorrowDayPaint.apply {
            setPaintAttrs(this)
            color = "#ffffff".toColorInt()
            textSize = DisplayUtils.sp2px(14f).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        pointCirclePaint.apply {
            setPaintAttrs(this)
        }
    }

    private var circleRadius = 0
    private var textHeight = 0
    /**
     * Taken from the system clock on first access and kept.
     */
    val currentMonth by lazy { LocalDate.now().monthValue }
    /**
     * Runs super.onPreviewHook() first, then sets the 16dp circle radius, measures the two-character sample
     * text with astronomicalChangesPaint into textHeight, and turns fake bold off on mSelectTextPaint, mCurDayTextPaint, mOtherMonthTextPaint and
     * mCurMonthTextPaint.
     */
    override fun onPreviewHook() {
        super.onPreviewHook()
        circleRadius = dpToPx(16)
        val textBounds = Rect()
        astronomicalChangesPaint.getTextBounds("满月", 0, 2, textBounds)
        textHeight = textBounds.height()
        mSelectTextPaint.isFakeBoldText = false
        mCurDayTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
        mCurMonthTextPaint.isFakeBoldText = false
        mOtherMonthTextPaint.isFakeBoldText = false
    }

    /**
     * Loops over every scheme of the day; each scheme's obj must be a NoteTimeFortune, otherwise
     * the cast throws. Several schemes draw over each other at the same spots.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        val cx = x + mItemWidth / 2
        calendar.schemes.forEach {
            val noteTimeFortune = it.obj as NoteTimeFortune
            // A null or empty desc draws nothing, leaving the text row blank.
            if (!noteTimeFortune.desc.isNullOrEmpty()) {
                canvas.drawText(
                    noteTimeFortune.desc,
                    x.toFloat() + mItemWidth / 2,
                    y.toFloat() + schemeTextY,
                    astronomicalChangesPaint
                )
            }
            // Only types 1 and 2 have an icon; any other type draws none. drawBitmap takes the
            // top-left corner, so the icon's left edge sits at the cell's centre line and its top
            // 5dp below y.
            when (noteTimeFortune.type) {
                1 -> {
                    //绘制天文大事件背景
                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.scheme_find_type_one),
                        x.toFloat() + mItemWidth / 2,
                        y.toFloat() + dpToPx(5),
                        astronomicalChangesPaint
                    )
                }

                2 -> {
                    canvas.drawBitmap(
                        BitmapFactory.decodeResource(resources, R.mipmap.scheme_find_type_two),
                        x.toFloat() + mItemWidth / 2,
                        y.toFloat() + dpToPx(5),
                        astronomicalChangesPaint
                    )
                }
            }
            if (noteTimeFortune.whetherToBuyDailyLuck) {
                canvas.drawCircle(
                    cx.toFloat(),
                    y.toFloat() + pointCircleY,
                    pointRadius.toFloat(),
                    pointPaint
                )
            }
            // When both flags are true the red dot is drawn at the same point after the cyan one
            // and covers it.
            if (noteTimeFortune.doYouWantToWriteNotes) {
                pointPaint.color = Color.RED
                canvas.drawCircle(
                    cx.toFloat(),
                    y.toFloat() + pointCircleY,
                    pointRadius.toFloat(),
                    pointPaint
                )
                // pointPaint is shared across schemes and cells, so cyan must be restored here or
                // later dots would stay red.
                pointPaint.color = "#00D8D3".toColorInt()
            }
        }
    }

    /**
     * Draws a circle of circleRadius centred on the day text; the current day uses
     * mCurrentSelectedPaint, while any other cell or a null calendar uses mSelectedPaint. Always returns true.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2
        val cy = y + selectedCircleY
        if (calendar != null && calendar.isCurrentDay) {
            canvas.drawCircle(cx.toFloat(), cy, circleRadius.toFloat(), mCurrentSelectedPaint)
        } else {
            canvas.drawCircle(cx.toFloat(), cy, circleRadius.toFloat(), mSelectedPaint)
        }
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        todayDay = DayOfMonthUtil.tomorrowDayOfMonth()
        //判断明天的时间数据是否变化了，变化了才绘制
        val isDayClickTomTime =
            UserInfoUtils.getDayClickTomTime() != "${calendar.year}-${calendar.month}-${calendar.day}"
        //记录是不是同一个月
        val tomorrow = LocalDate.now().plusDays(1)
        val isSameMonth = calendar.year == tomorrow.year && calendar.month == tomorrow.monthValue
        val cx = x + mItemWidth / 2
        // The cell whose day equals todayDay within tomorrow's month and year shows 明 instead of its number;
        // every other cell shows its day number.
        if (calendar.day == todayDay && isSameMonth) {
            //绘制明天的背景和红点
            if (isDayClickTomTime) {
                // Circle with paint mSelectedPaint behind the cell, then a badge offset 13dp right and 13dp up
                // from the circle centre, on the circle's upper-right edge.
                canvas.drawCircle(cx.toFloat(), y + selectedCircleY, circleRadius.toFloat(), mSelectedPaint)
                canvas.drawCircle(
                    cx.toFloat() + dpToPx(13),
                    selectedCircleY - dpToPx(13) + y,
                    dpToPx(6).toFloat(),
                    pointCirclePaint.apply {
                        color = Color.WHITE
                    });
                // The 5dp red circle is drawn over the 6dp white one, leaving a 1dp white ring;
                // swapping the order would hide the red. pointCirclePaint's colour is reassigned
                // before each use, so nothing needs restoring.
                canvas.drawCircle(
                    cx.toFloat() + dpToPx(13),
                    selectedCircleY - dpToPx(13) + y,
                    dpToPx(5).toFloat(),
                    pointCirclePaint.apply {
                        color = Color.RED
                    });
            }
            // Selection wins; otherwise the white bold tomorrowDayPaint is used only when
            // isDayClickTomTime also drew the circle behind it, so white text never lands on a
            // bare cell. The day test in that branch is always true here.
            canvas.drawText(
                "明",
                x.toFloat() + mItemWidth / 2,
                y.toFloat() + baselineY,
                if (isSelected) {
                    mSelectTextPaint
                } else if (calendar.day == todayDay && isDayClickTomTime) {
                    tomorrowDayPaint
                } else {
                    mCurMonthTextPaint
                }
            )
        } else {
            // Paint precedence for ordinary days: selected mSelectTextPaint, then current day mCurDayTextPaint, then
            // current-month mCurMonthTextPaint, else mOtherMonthTextPaint.
            canvas.drawText(
                calendar.day.toString(),
                x.toFloat() + mItemWidth / 2,
                y.toFloat() + baselineY,
                if (isSelected) {
                    mSelectTextPaint
                } else if (calendar.isCurrentDay) {
                    mCurDayTextPaint
                } else if (calendar.isCurrentMonth) {
                    mCurMonthTextPaint
                } else {
                    mOtherMonthTextPaint
                }
            )
        }

    }

}
