/*
 * The background of a shadowed view: a white rounded rectangle inset by the shadow margin, with a
 * soft shadow of the default colour around it. The view that sets it draws in software, which the
 * paint's shadow layer needs.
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

class ShadowDrawable : Drawable() {
    private val margin = defaultShadowMargin().toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(margin, 0f, 0f, defaultShadowColor())
    }
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        rect.set(b.left + margin, b.top + margin, b.right - margin, b.bottom - margin)
        canvas.drawRoundRect(rect, margin, margin, paint)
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
