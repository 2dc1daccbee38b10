// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves. A float is a view inflated
// from the caller's layout and added to the WindowManager as an overlay window (the caller asks for
// the overlay permission first). It can be dragged, goes to the nearer side edge when let go, is
// hidden while one of the filtered activities is in front, and is found, updated and dismissed by tag.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat private constructor() {

    class Builder internal constructor(private val context: Context) {
        private var tag: String? = null
        /**
         * This is stored but never read, so every float here is a WindowManager overlay over
         * whatever is in front. EasyFloat's patterns can also tie a float to the current activity,
         * or show it only in the foreground or only in the background.
         */
        private var showPattern: ShowPattern? = null
        private var sidePattern: SidePattern? = null
        private var dragEnable = true
        private var layoutId = 0
        private var invokeView: ((View) -> Unit)? = null
        private val filter = mutableSetOf<String>()
        private val callbacks = FloatCallbacks()
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0

        fun setTag(tag: String?) = apply { this.tag = tag }
        fun setShowPattern(pattern: ShowPattern) = apply { showPattern = pattern }
        fun setSidePattern(pattern: SidePattern) = apply { sidePattern = pattern }
        fun setDragEnable(enable: Boolean) = apply { dragEnable = enable }
        fun setFilter(vararg activities: Class<*>) = apply { activities.forEach { filter.add(it.name) } }
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /**
         * Of the callbacks registered here, this stub only ever calls dismiss. EasyFloat also
         * reports when a float is created, shown, hidden and dragged.
         */
        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        @SuppressLint("ClickableViewAccessibility")
        fun show() {
            val key = tag ?: DEFAULT_TAG
            // This stub removes any float already under the same tag and puts the new one in its
            // place. EasyFloat instead refuses to create a second float with a tag that is in use.
            dismiss(key, true)
            val app = context.applicationContext
            val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val view = LayoutInflater.from(app).inflate(layoutId, null)
            val params = WindowManager.LayoutParams().apply {
                type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
                }
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = this@Builder.gravity
                x = offsetX
                y = offsetY
            }
            val float = FloatWindow(view, params, windowManager, filter, callbacks)
            if (dragEnable) view.setOnTouchListener(DragListener(float, sidePattern))
            windowManager.addView(view, params)
            floats[key] = float
            (app as? Application)?.registerActivityLifecycleCallbacks(float)
            invokeView?.invoke(view)
        }
    }

    internal class FloatWindow(
        val view: View,
        val params: WindowManager.LayoutParams,
        val windowManager: WindowManager,
        private val filter: Set<String>,
        val callbacks: FloatCallbacks
    ) : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            view.visibility = if (activity.javaClass.name in filter) View.GONE else View.VISIBLE
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    /** Moves the float with the finger; a tap (no move) still reaches the float's own views. */
    private class DragListener(private val float: FloatWindow, private val sidePattern: SidePattern?) : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f
        private var moved = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    if (moved || Math.abs(dx) + Math.abs(dy) > 8) {
                        moved = true
                        float.params.x += if (float.params.gravity and Gravity.END == Gravity.END) -dx.toInt() else dx.toInt()
                        float.params.y += dy.toInt()
                        float.windowManager.updateViewLayout(view, float.params)
                        lastX = event.rawX
                        lastY = event.rawY
                    }
                }
                // This stub only snaps for RESULT_HORIZONTAL, and every other SidePattern leaves
                // the float where it was let go. EasyFloat also moves to a fixed side, to the top
                // or bottom, or to the nearest of the four edges.
                MotionEvent.ACTION_UP -> if (moved && sidePattern == SidePattern.RESULT_HORIZONTAL) {
                    val screenWidth = view.resources.displayMetrics.widthPixels
                    val left = if (float.params.gravity and Gravity.END == Gravity.END) {
                        screenWidth - float.params.x - view.width
                    } else {
                        float.params.x
                    }
                    val toLeft = left + view.width / 2 < screenWidth / 2
                    val newLeft = if (toLeft) 0 else screenWidth - view.width
                    float.params.x = if (float.params.gravity and Gravity.END == Gravity.END) screenWidth - newLeft - view.width else newLeft
                    float.windowManager.updateViewLayout(view, float.params)
                }
            }
            return moved
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = mutableMapOf<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /** Removes the float at once (it has no exit animation, so force changes nothing). */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val float = floats.remove(tag ?: DEFAULT_TAG) ?: return
            (float.view.context.applicationContext as? Application)?.unregisterActivityLifecycleCallbacks(float)
            if (float.view.isAttachedToWindow) float.windowManager.removeViewImmediate(float.view)
            float.callbacks.dismiss?.invoke()
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            floats[tag ?: DEFAULT_TAG]?.view?.visibility = View.VISIBLE
        }

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = floats[tag ?: DEFAULT_TAG]?.view

        /** Moves or resizes the float; -1 keeps a value as it is. */
        @JvmStatic
        @JvmOverloads
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
            val float = floats[tag ?: DEFAULT_TAG] ?: return
            if (x != -1) float.params.x = x
            if (y != -1) float.params.y = y
            if (width != -1) float.params.width = width
            if (height != -1) float.params.height = height
            if (float.view.isAttachedToWindow) float.windowManager.updateViewLayout(float.view, float.params)
        }
    }
}
