/*
 * An image view that clips its drawable to a circle or rounded rectangle and strokes a border
 * along the same outline. Shape, radii and border come once from XML attributes into fields and
 * the border Paint. onDraw rebuilds the outline from the current size on every draw, clips to it,
 * lets the image draw, then strokes the path on top.
 */
package com.mivizo.project.mvvm.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mivizo.project.mvvm.core.R

class RoundImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
            super(context, attributeSet, defStyleAttr) {
        // Property initialisers, though written below, run before this body, so borderPaint
        // already exists and the field defaults serve as fallbacks in initAttributes.
        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.STROKE
        initAttributes(context, attributeSet)
    }

    private var isCircle = false
    private var cornerRadius = 0
    private var cornerTopLeft = 0
    private var cornerTopRight = 0
    private var cornerBottomLeft = 0
    private var cornerBottomRight = 0
    private var strokeColor = 0
    private var strokeWidth = 0
    private val borderPaint = Paint()


    /**
     * With no attribute set every field keeps its default, and the paint still receives that
     * colour and width.
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, 0, 0)
            isCircle = typedArray.getBoolean(R.styleable.RoundImageView_isCircle, isCircle)
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_corner_radius, cornerRadius)
            cornerTopLeft = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_corner_top_left, cornerTopLeft)
            cornerTopRight = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_corner_top_right, cornerTopRight)
            cornerBottomLeft =
                typedArray.getDimensionPixelSize(R.styleable.RoundImageView_corner_bottom_left, cornerBottomLeft)
            cornerBottomRight =
                typedArray.getDimensionPixelSize(R.styleable.RoundImageView_corner_bottom_right, cornerBottomRight)
            strokeColor = typedArray.getColor(R.styleable.RoundImageView_rstroke_color, strokeColor)
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.RoundImageView_rstroke_width, strokeWidth)
            typedArray.recycle()
        }
        borderPaint.color = strokeColor
        borderPaint.strokeWidth = strokeWidth.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val path = Path()
        // The radius comes from the shorter side, so the circle fits both sides; e.g. 200×100
        // gives radius 50.
        if (isCircle) {
            path.addCircle(
                width.toFloat() / 2,
                height.toFloat() / 2,
                minOf(width, height).toFloat() / 2,
                Path.Direction.CCW
            )
            borderPaint.strokeWidth = strokeWidth * 2f
        } else {
            // A positive uniform radius takes precedence; the per-corner values are used only when
            // it is zero or less.
            if (cornerRadius > 0) {
                path.addRoundRect(
                    RectF(
                        0F,
                        0F,
                        width.toFloat(),
                        height.toFloat()
                    ),
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    Path.Direction.CW
                )
            } else {
                // Radii go as x,y pairs clockwise from top-left: top-left, top-right,
                // bottom-right, bottom-left, matching Path's eight-value layout.
                path.addRoundRect(RectF(
                    0F,
                    0F,
                    width.toFloat(),
                    height.toFloat()
                ), floatArrayOf(
                    cornerTopLeft.toFloat(),
                    cornerTopLeft.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomLeft.toFloat(),
                    cornerBottomLeft.toFloat()
                ), Path.Direction.CW)
            }
        }
        // Clipping first cuts the image to the outline; the clip stays active for the border too,
        // so only the inner half of the centred stroke is visible.
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.drawPath(path, borderPaint)
    }
}
