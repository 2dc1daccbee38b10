/*
 * Draws concentric ripples that grow out from the centre of a square view. Attributes read in init
 * set up the shared Paint, and onSizeChanged sets the centre and the maximum radius. While
 * running, each onDraw grows every circle, fades it as it widens and drops it past the edge. It
 * then spawns a new circle once the newest has grown one interval, and posts another invalidate,
 * so frames keep coming. start, pause, resume and reset only flip flags and the circle list, and
 * drawing stops once running is false. An optional LifecycleOwner is wired to the observer through
 * RippleLifecycleAdapter.
 */
package com.talletra.goddess.ui.consult.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleOwner
import com.talletra.goddess.R
import com.talletra.goddess.ui.consult.view.lifecycle.RippleLifecycleAdapter
import ripple.lifecycle.RippleLifecycleObserver
import java.util.LinkedList
import kotlin.math.min

class RippleView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Gates drawCircles. Once it is false, no further invalidate is posted and the frame loop
     * ends.
     */
    private var running = false
    /**
     * Separates paused from stopped, so resume only restarts after a pause.
     */
    private var paused = false
    private var strokeWidth = 3f //px
    private var centerX = .0f //px
    private var centerY = .0f //px
    private var initialRadius = .0f //px
    /**
     * Half the width minus the stroke width. For example, a width of 200 with a stroke of 3 gives
     * 97.
     */
    private var maxRadius = 0
    private var style: Paint.Style = Paint.Style.FILL
    private var paint: Paint = Paint()
    private var circles: MutableList<RippleCircle> = LinkedList()
    /**
     * Built only when start receives a non-null owner, because the adapter argument is not
     * evaluated otherwise.
     */
    private val rippleLifecycleHolder: RippleLifecycleObserver by lazy { RippleLifecycleObserver(this) }
    @ColorInt
    private var color: Int = 0xffff0000.toInt()
    private var steps = 5
    private var growthStep = 0.5f

    init {
        readAttributes(attrs)
        configurePaint()
        if (running) start()
    }

    private fun spawnCircle() {
        if (circles.size > 0) {
            // Float division. For example, with maxRadius 97, initialRadius 0 and 5 steps, a
            // circle is added once the newest passes 19.4 px, which is about every 39 frames at
            // 0.5 px growth. An empty list spawns nothing here.
            val spawnInterval = (maxRadius - initialRadius) / steps
            if (circles.last().radius > spawnInterval + initialRadius) circles.add(RippleCircle(initialRadius, 255))
        }
    }

    private fun bindLifecycle(lifecycleOwner: LifecycleOwner?) {
        lifecycleOwner?.lifecycle?.addObserver(RippleLifecycleAdapter(rippleLifecycleHolder))
    }

    /**
     * Only attributes present in XML are visited, so the others keep the initializer values. For
     * paintStyle, only the FILL ordinal gives FILL, and any other value gives STROKE.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleView)
        for (i in 0 until typedArray.indexCount) {
            when (val attr = typedArray.getIndex(i)) {
                R.styleable.RippleView_color -> color = typedArray.getColor(attr, Color.RED)
                R.styleable.RippleView_steps -> steps = typedArray.getInt(attr, 2)
                R.styleable.RippleView_initialRadius -> initialRadius = typedArray.getDimension(attr, 0f)
                R.styleable.RippleView_running -> running = typedArray.getBoolean(attr, false)
                R.styleable.RippleView_strokeWidth -> strokeWidth = typedArray.getDimension(attr, strokeWidth)
                R.styleable.RippleView_paintStyle -> style = if (typedArray.getInt(attr, Paint.Style.FILL.ordinal) == Paint.Style.FILL.ordinal) Paint.Style.FILL else Paint.Style.STROKE
                R.styleable.RippleView_growthStep -> growthStep = typedArray.getFloat(attr, growthStep)
            }
        }
        typedArray.recycle()
    }

    private fun initSize() {
        // Only the width is used, because onMeasure always makes the view square.
        maxRadius = (width / 2 - strokeWidth).toInt()
        centerX = width / 2f
        centerY = height / 2f
        circles.add(RippleCircle(initialRadius, 255))
    }

    private fun configurePaint() {
        with(paint) {
            style = this@RippleView.style
            strokeWidth = this@RippleView.strokeWidth
            isDither = true
            isAntiAlias = true
            color = this@RippleView.color
        }
    }

    /**
     * EXACTLY takes the spec size, AT_MOST takes the smaller of the default and the spec (200
     * capped by 150 gives 150), and UNSPECIFIED keeps the default.
     */
    private fun resolveSideSize(measureSpec: Int, defaultSize: Int): Int {
        var ret = defaultSize
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        if (mode == MeasureSpec.EXACTLY) {
            ret = size
        } else if (mode == MeasureSpec.AT_MOST) {
            ret = ret.coerceAtMost(size)
        }
        return ret
    }

    private fun drawCircles(canvas: Canvas) {
        if (!running) return
        // An explicit iterator allows circles to be removed while traversing.
        val iterator = circles.iterator()
        while (iterator.hasNext()) {
            val circle = iterator.next()
            paint.alpha = circle.alpha
            canvas.drawCircle(centerX, centerY, circle.radius, paint)
            circle.radius += growthStep
            if (circle.radius > maxRadius) {
                iterator.remove()
            } else {
                // Alpha falls linearly with radius. For example, 48.5 of 97 gives 255 - 127.5,
                // which truncates to 127.
                circle.alpha = (255f - (circle.radius / maxRadius * 255f)).toInt()
            }
        }
        spawnCircle()
        postInvalidate()
    }

    fun pause() {
        if (running) {
            paused = true
            running = false
        }
    }

    /**
     * Restarts the frame loop that drawCircles stopped posting.
     */
    fun resume() {
        if (paused) {
            paused = false
            running = true
            // ondraw调用
            postInvalidate()
        }
    }

    /**
     * Each call appends a circle. Each call with a non-null owner registers another adapter.
     */
    fun start(lifecycleOwner: LifecycleOwner? = null) {
        bindLifecycle(lifecycleOwner)
        running = true
        circles.add(RippleCircle(initialRadius, 255))
        // ondraw调用
        postInvalidate()
    }

    /**
     * Nothing is invalidated here, so the cleared state shows on the next draw.
     */
    fun reset() {
        paused = false
        running = false
        circles.clear()
    }

    /**
     * Ends the ripples, as reset does, and redraws so that none stays on screen.
     */
    fun stop() {
        reset()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCircles(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each axis defaults to 200 px, and the smaller result is used for both. For example, an
        // exact 300×200 becomes 200×200.
        val width = resolveSideSize(widthMeasureSpec, 200)
        val height = resolveSideSize(heightMeasureSpec, 200)
        val size = min(width, height)
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initSize()
    }

    companion object
}
