/*
 * Draws a horizontal ruler with no ends, with a tick every tickSpacing pixels and every sixth tick
 * long and labelled, under a pointer bitmap fixed at the view centre. offsetX is the only scroll
 * state. A drag changes it directly, a release starts a Scroller fling from it, and computeScroll
 * copies the scroller position back into it. When the fling ends, computeScroll starts a short
 * scroll that lands offsetX on a multiple of one major interval. onDraw derives every tick
 * position and label from offsetX and the width cached in onMeasure.
 */
package com.talletra.goddess.ui.home.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import com.talletra.goddess.R
import kotlin.math.abs

class InfiniteRulerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    /**
     * Has no bounds and may be negative; the tick with index 0 is drawn at x = viewWidth / 2 +
     * offsetX.
     */
    private var offsetX = 0f // Offset for horizontal scrolling
    private var lastTouchX = 0f
    private var velocityTracker: VelocityTracker? = null
    private val rulerPaint: Paint
    private val scroller: Scroller
    /**
     * Six tick gaps make one major interval, so one major interval is 6 * tickSpacing.
     */
    private val ticksPerMajor = 6
    private val longTickHeight = resources.getDimension(R.dimen.tick_long_height)
    private val shortTickHeight = resources.getDimension(R.dimen.tick_short_height)
    private val tickSpacing = resources.getDimension(R.dimen.tick_spacing)
    private val textSize = resources.getDimension(R.dimen.tick_value_text_size)
    private val textOffset = resources.getDimension(R.dimen.tick_value_bottom_padding)
    private val pointerBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_ruler_pointer)

    init {
        scroller = Scroller(context)
        rulerPaint = Paint().apply {
            color = resources.getColor(com.kwad.sdk.R.color.black)
            strokeWidth = resources.getDimension(R.dimen.tick_stroke_width)
            textSize = this@InfiniteRulerView.textSize
        }
    }

    override fun computeScroll() {
        // While a fling or snap is running, its current x becomes the offset and another frame is
        // requested.
        if (scroller.computeScrollOffset()) {
            offsetX = scroller.currX.toFloat()
            invalidate()
        } else if (velocityTracker == null) {
            // Snap to nearest major tick once the finger is up (the tracker lives only while it is
            // down, so a drag is not pulled back between its moves)
            val correction = Math.round(offsetX / (tickSpacing * ticksPerMajor)) * (tickSpacing * ticksPerMajor) - offsetX
            // With spacing 10 (major 60) and offsetX 130: round(130 / 60) = 2, so correction = 120
            // - 130 = -10, and a 250 ms scroll of -10 follows. The 0.5 px threshold stops the loop
            // once the offset has settled.
            if (abs(correction) > 0.5f) {
                scroller.startScroll(offsetX.toInt(), 0, correction.toInt(), 0, 250)
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = viewWidth / 2f
        // Kotlin's % keeps the sign of the dividend; adding tickSpacing and taking % again moves
        // the first x onto the tick grid. With width 300, spacing 10 and offsetX 25: 25 + 0 + 10 =
        // 35, and 35 % 10 = 5.
        var startX = (offsetX % (tickSpacing * ticksPerMajor) + middle % tickSpacing + tickSpacing) % tickSpacing
        // Label value of the major tick nearest to the pointer, -offsetX / major interval; that
        // label is drawn bold and 1.5 times larger.
        val firstMajorTick = Math.round(-offsetX / (tickSpacing * ticksPerMajor))

        while (startX < viewWidth) {
            // Continuing the example: round((-25 + 5 - 150) / 10) = -17, a short tick.
            val index = Math.round((-offsetX + startX - viewWidth / 2f) / tickSpacing)
            // Negative multiples of six also give remainder 0, so index -12 is a long tick
            // labelled "-2".
            if (index % ticksPerMajor == 0) {
                canvas.drawLine(startX, 0f, startX, longTickHeight, rulerPaint)
                val label = (index / ticksPerMajor).toString()


                // Scale the text for the major tick matching the rounded offset
                val isFirstTick = index / ticksPerMajor == firstMajorTick
                // The paint is shared across ticks, so both branches set the typeface and size;
                // otherwise the enlarged style would carry over to later labels.
                if (isFirstTick) {
                    rulerPaint.typeface = Typeface.DEFAULT_BOLD
                    rulerPaint.textSize = textSize * 1.5f // Increase text size
                } else {
                    rulerPaint.typeface = Typeface.DEFAULT
                    rulerPaint.textSize = textSize // Reset to original size
                }
                // Measured after the size is set, so centring uses the size actually drawn.
                val labelWidth = rulerPaint.measureText(label)

                canvas.drawText(label, startX - labelWidth / 2, longTickHeight + textOffset, rulerPaint)

            } else {
                canvas.drawLine(startX, 0f, startX, shortTickHeight, rulerPaint)
            }
            startX += tickSpacing
        }


        // The pointer is centred horizontally, with its bottom edge at the end of the long ticks.
        canvas.drawBitmap(pointerBitmap, (viewWidth - pointerBitmap.width) / 2f, longTickHeight-pointerBitmap.height, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only cached for onDraw; the measured size itself is left to the superclass.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * Always returns true, so the view receives every event of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a running fling or snap so the drag continues from the current offsetX.
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                lastTouchX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastTouchX
                // The drag is scaled down: a 100 px finger move changes offsetX by 10 px.
                offsetX += dx * 0.1f // Adjust this factor to control sensitivity
                lastTouchX = event.x
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.computeCurrentVelocity(1000)
                val xVelocity = velocityTracker?.xVelocity ?: 0f
                // Velocity is in pixels per second because of the 1000 ms unit. The x range is
                // unbounded and the y range is 0, so only horizontal motion is produced.
                scroller.fling(offsetX.toInt(), 0, xVelocity.toInt(), 0, Int.MIN_VALUE, Int.MAX_VALUE, 0, 0)
                invalidate()
                // The tracker is released after each gesture; the next event obtains a new one.
                velocityTracker?.recycle()
                velocityTracker = null
            }
        }
        return true
    }
}
