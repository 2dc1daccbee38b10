/*
 * The background of a shadowed view: a white rectangle with the given corner radius, inset by the
 * shadow margin and shifted back by the offsets, with a soft shadow of the given colour around it,
 * cast by the offsets. The view that sets it draws in software, which the paint's shadow layer needs.
 */
package shadow

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class ShadowDrawable(shadowColor: Int, shadowMargin: Int, private val shapeRadius: Int,
                     private val offsetX: Int, private val offsetY: Int) : Drawable() {
    private val margin = shadowMargin.toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(margin, offsetX.toFloat(), offsetY.toFloat(), shadowColor)
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        rect.set(b.left + margin - offsetX, b.top + margin - offsetY, b.right - margin - offsetX, b.bottom - margin - offsetY)
        canvas.drawRoundRect(rect, shapeRadius.toFloat(), shapeRadius.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        /** 8 dp in pixels. */
        @JvmStatic
        fun defaultShadowMargin(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()

        /** Black at a quarter opacity. */
        @JvmStatic
        fun defaultShadowColor(): Int = Color.argb(64, 0, 0, 0)
    }
}
