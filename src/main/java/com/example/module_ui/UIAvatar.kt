/*
 * Avatar widget: a round picture (imgHeaderUrl, loaded with Glide into civAvatar) under an
 * optional decorative frame picture (frameAvatar), whose visibility enableFrame sets.
 * avatarAndFrameSize sizes the avatar in dp; the frame is drawn FRAME_SCALE times as large,
 * centred on it.
 */
package com.example.module_ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

class UIAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Picture clipped to a circle, with a border of borderColor. */
    class RoundImageView(context: Context) : AppCompatImageView(context) {
        private val clip = Path()
        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

        var borderColor: Int = 0
            set(value) {
                field = value
                invalidate()
            }

        init {
            scaleType = ScaleType.CENTER_CROP
            borderPaint.strokeWidth = resources.displayMetrics.density
        }

        override fun onDraw(canvas: Canvas) {
            val radius = minOf(width, height) / 2f
            clip.reset()
            clip.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
            canvas.save()
            canvas.clipPath(clip)
            super.onDraw(canvas)
            canvas.restore()
            if (borderColor != 0) {
                borderPaint.color = borderColor
                canvas.drawCircle(width / 2f, height / 2f, radius - borderPaint.strokeWidth / 2, borderPaint)
            }
        }
    }

    val civAvatar = RoundImageView(context)
    private val frameView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        visibility = View.GONE
    }

    init {
        addView(civAvatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        clipChildren = false
    }

    var imgHeaderUrl: String? = ""
        set(value) {
            field = value
            Glide.with(this).load(value).into(civAvatar)
        }

    var frameAvatar: String = ""
        set(value) {
            field = value
            Glide.with(this).load(value).into(frameView)
        }

    /** View.VISIBLE, INVISIBLE or GONE for the frame. */
    var enableFrame: Int = View.GONE
        set(value) {
            field = value
            frameView.visibility = value
        }

    /** Avatar size in dp; 0 keeps the size the layout gives. */
    var avatarAndFrameSize: Float = 0f
        set(value) {
            field = value
            val px = if (value == 0f) LayoutParams.MATCH_PARENT else (value * resources.displayMetrics.density).toInt()
            civAvatar.layoutParams = LayoutParams(px, px, Gravity.CENTER)
            val framePx = if (value == 0f) LayoutParams.MATCH_PARENT else (px * FRAME_SCALE).toInt()
            frameView.layoutParams = LayoutParams(framePx, framePx, Gravity.CENTER)
        }

    companion object {
        /** The frame picture's size against the avatar's. */
        const val FRAME_SCALE = 1.4f
    }
}
