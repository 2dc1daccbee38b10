/*
 * Image view that reads shadow attributes from the ShadowDrawable styleable, sets a ShadowDrawable
 * of the read colour, margin, radius and offsets as its background with software rendering, and
 * clips its image to a rounded rectangle inset from its edges on every draw. The field initializers
 * run before each constructor body calls init, so values from XML override the defaults. onDraw
 * then uses shadowMargin and the offsets to place the clip.
 */
package com.alredex.testimage.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat

import com.mivizo.project.mvvm.core.R
import com.mivizo.project.mvvm.core.widget.shadow.RadiusSide
import com.mivizo.project.mvvm.core.widget.shadow.ShapeSide

import shadow.ShadowDrawable

class ShadowImageView : AppCompatImageView {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private var shapeType: Int = ShapeSide.SHAPE_RECTANGLE.ordinal
    private var radiusType: Int = RadiusSide.RADIUS_SIDE_NONE.ordinal
    private var shadowDirection: Int = RadiusSide.RADIUS_SIDE_NONE.ordinal
    private var shadowMargin: Int = ShadowDrawable.defaultShadowMargin()
    private var shapeRadius = 0
    private var shadowColor = ShadowDrawable.defaultShadowColor()
    private var offsetX = 0
    private var offsetY = 0

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowDrawable)
        shapeType = typedArray.getInt(R.styleable.ShadowDrawable_sd_shape, shapeType)
        radiusType = typedArray.getInt(R.styleable.ShadowDrawable_sd_radiusType, radiusType)
        shadowDirection = typedArray.getInt(R.styleable.ShadowDrawable_sd_shadowDirection, shadowDirection)
        // Margin and radius are read as rounded pixel sizes. The offsets use
        // getDimensionPixelOffset, which truncates and can be negative.
        shadowMargin = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shadowMargin, shadowMargin)
        shapeRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowDrawable_sd_shapeRadius, shapeRadius)
        shadowColor = typedArray.getColor(R.styleable.ShadowDrawable_sd_shadowColor, shadowColor)
        offsetX = typedArray.getDimensionPixelOffset(R.styleable.ShadowDrawable_sd_offsetX, offsetX)
        offsetY = typedArray.getDimensionPixelOffset(R.styleable.ShadowDrawable_sd_offsetY, offsetY)
        typedArray.recycle()
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val shadowDrawable = ShadowDrawable(shadowColor, shadowMargin, shapeRadius, offsetX, offsetY)
        ViewCompat.setBackground(this, shadowDrawable)
    }

    private var shadowRect: RectF? = null
    override fun onDraw(canvas: Canvas) {
        // The clip is the view bounds shrunk by shadowMargin on each side and shifted back by the
        // offsets. For example, a 200x100 view with margin 10, offsetX 4 and offsetY 0 gives left
        // 6, top 10, right 186 and bottom 90.
        shadowRect = RectF(shadowMargin.toFloat() - offsetX, shadowMargin.toFloat() - offsetY,
                width.toFloat() - shadowMargin - offsetX, height.toFloat() - shadowMargin - offsetY)
        // 通过 Canvas 和 Path 的配合实现图片形状裁切
        val mPath = Path()
        mPath.addRoundRect(shadowRect!!, shapeRadius.toFloat(), shapeRadius.toFloat(), Path.Direction.CW)
        // The clip is applied before super.onDraw, so only the image drawing is confined to the
        // rounded rectangle. The background is drawn before onDraw and is not clipped.
        canvas.clipPath(mPath)
        super.onDraw(canvas)
    }
}
