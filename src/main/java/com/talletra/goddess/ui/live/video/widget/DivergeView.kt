/*
 * The live room's like hearts: each startDiverge(obj) sends the provider's bitmap for obj from the
 * bottom centre of the view up a random curve to the end point, fading out on the way (1.5 s).
 */
package com.talletra.goddess.ui.live.video.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import kotlin.random.Random

class DivergeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * The provider turns each startDiverge argument into a bitmap; with no provider set, or a null
     * bitmap, startDiverge returns before anything is added or animated.
     */
    interface DivergeViewProvider {
        fun getBitmap(obj: Any?): Bitmap?
    }

    /**
     * One flying bitmap: start, control and end are the three points of a quadratic Bézier curve,
     * and fraction runs from 0 to 1 as the animator advances it.
     */
    private class Diverge(val bitmap: Bitmap, val start: PointF, val control: PointF, val end: PointF) {
        var fraction = 0f
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val diverges = mutableListOf<Diverge>()
    private var provider: DivergeViewProvider? = null
    private var endPoint: PointF? = null

    fun setEndPoint(point: PointF) {
        endPoint = point
    }

    fun setDivergeViewProvider(provider: DivergeViewProvider) {
        this.provider = provider
    }

    fun startDiverge(obj: Any?) {
        val bitmap = provider?.getBitmap(obj) ?: return
        // The bitmap starts centred horizontally with its bottom edge on the view's bottom; for a
        // 400×600 view and a 40×40 bitmap the top-left is (180, 560). Width and height are read
        // now, so a call before layout starts everything at 0.
        val start = PointF((width - bitmap.width) / 2f, (height - bitmap.height).toFloat())
        val end = endPoint ?: PointF(width / 2f, 0f)
        // A random x anywhere across the width, at half height, bends each curve differently so
        // repeated likes fan out.
        val control = PointF(Random.nextFloat() * width, height / 2f)
        val diverge = Diverge(bitmap, start, control, end)
        diverges += diverge
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500
            addUpdateListener {
                diverge.fraction = it.animatedValue as Float
                // Each finished bitmap is dropped at fraction 1, so the list only holds those
                // still in flight and onDraw stops drawing them.
                if (diverge.fraction >= 1f) diverges.remove(diverge)
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Iterates a copy, so an update listener removing an entry cannot disturb this loop.
        for (d in diverges.toList()) {
            val t = d.fraction
            val u = 1 - t
            // Quadratic Bézier: u²·start + 2ut·control + t²·end, with half the bitmap width taken
            // off end.x so the bitmap's centre, not its left edge, arrives at the end point. At t
            // = 0.5 the weights are 0.25, 0.5 and 0.25.
            val x = u * u * d.start.x + 2 * u * t * d.control.x + t * t * (d.end.x - d.bitmap.width / 2f)
            val y = u * u * d.start.y + 2 * u * t * d.control.y + t * t * d.end.y
            // Opacity falls linearly with progress: 255 at t = 0, 127 at t = 0.5, 0 at t = 1.
            paint.alpha = (255 * u).toInt()
            canvas.drawBitmap(d.bitmap, x, y, paint)
        }
    }
}
