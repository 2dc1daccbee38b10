/*
 * The live room's touch area for likes: a double tap tells the listener and pops one of the
 * setList bitmaps up at the tap point, growing and fading out over 30 frames (HeartParams keeps
 * each heart's drawing state).
 */
package com.talletra.goddess.ui.live.video.widget.heart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.random.Random

class HeartConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * One heart drawn around the tap point; params carries its frame count, scale, alpha, size and
     * paint across draws.
     */
    private class Heart(val bitmap: Bitmap, val x: Float, val y: Float, val params: HeartParams)

    private var bitmaps: List<Bitmap> = emptyList()
    private val hearts = mutableListOf<Heart>()
    private var onDoubleClick: ((View) -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true for the first touch lets the detector receive the rest of the gesture,
        // which it needs to recognise a double tap.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick?.invoke(this@HeartConstraintLayout)
            addHeart(e.x, e.y)
            return true
        }
    })

    init {
        // A ViewGroup starts out flagged as not drawing itself; clearing the flag makes the layout
        // count as drawing its own content.
        setWillNotDraw(false)
    }

    fun setList(list: List<Bitmap>) {
        bitmaps = list
    }

    fun setOnDoubleClickListener(listener: (View) -> Unit) {
        onDoubleClick = listener
    }

    /**
     * Every touch goes through the detector, and its return value decides whether the layout keeps
     * receiving the touch stream.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    private fun addHeart(x: Float, y: Float) {
        // With no bitmaps set, a double tap still reaches the listener but no heart appears.
        if (bitmaps.isEmpty()) return
        val bitmap = bitmaps[Random.nextInt(bitmaps.size)]
        val params = HeartParams().apply {
            width = bitmap.width
            height = bitmap.height
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
        }
        hearts += Heart(bitmap, x, y, params)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val iterator = hearts.iterator()
        while (iterator.hasNext()) {
            val heart = iterator.next()
            val p = heart.params
            // The frame count advances once per dispatchDraw, so a heart lasts 30 draws rather
            // than a fixed time, and frame 30 is the last one drawn.
            p.frameIndex++
            if (p.frameIndex > FRAMES) {
                iterator.remove()
                continue
            }
            // Scale grows from 1 toward 2 and alpha falls toward 0 by integer division: frame 1
            // gives scale 1.033 and alpha 246, frame 15 gives 1.5 and 127, frame 30 gives 2.0 and
            // 0.
            p.scale = 1f + p.frameIndex / FRAMES.toFloat()
            p.alpha = 255 * (FRAMES - p.frameIndex) / FRAMES
            p.paint.alpha = p.alpha
            canvas.save()
            // Moves the origin to the heart's centre, which rises 4 px a frame (120 px by frame
            // 30); scaling after the translate and drawing at minus half the size makes the bitmap
            // grow around its centre.
            canvas.translate(heart.x, heart.y - p.frameIndex * 4f)
            canvas.scale(p.scale, p.scale)
            canvas.drawBitmap(heart.bitmap, -p.width / 2f, -p.height / 2f, p.paint)
            canvas.restore()
        }
        // Keeps asking for frames only while hearts remain, so drawing stops once the last heart
        // is removed.
        if (hearts.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        const val FRAMES = 30
    }
}
