/*
 * Holds the callbacks of a floating window, which are set through a builder block. configure
 * creates a fresh FloatCallbacks, runs the block with it as receiver and only then stores it, so
 * each call replaces every callback set before. Callers read the stored callbacks back through the
 * getters.
 */
package app.floatwindow

import android.view.MotionEvent
import android.view.View

class FloatConfig {
    /**
     * Because this is lateinit, reading it before configure has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var builder: FloatCallbacks

    fun configure(builder: FloatCallbacks.() -> Unit) {
        val callbacks = FloatCallbacks()
        callbacks.builder()
        this.builder = callbacks
    }

    /**
     * This is an inner class, so each instance keeps a reference to its FloatConfig, and any
     * callback left unset reads back as null.
     */
    inner class FloatCallbacks {
        private var resultCallback: ((Boolean, String, View) -> Unit)? = null

        private var createdCallback: ((View) -> Unit)? = null
        private var showCallback: ((View) -> Unit)? = null
        private var dismissCallback: (() -> Unit)? = null
        private var touchDownCallback: ((View, MotionEvent) -> Unit)? = null
        private var touchUpCallback: ((View, MotionEvent) -> Unit)? = null
        private var dragCallback: ((View) -> Unit)? = null

        fun setCreatedCallback(callback: (View) -> Unit) {
            createdCallback = callback
        }


        fun setResultCallback(callback: (Boolean, String, View) -> Unit) {
            resultCallback = callback
        }

        fun setDismissCallback(callback: () -> Unit) {
            dismissCallback = callback
        }

        fun setDragCallback(callback: (View) -> Unit) {
            dragCallback = callback
        }


        fun getResultCallback(): ((Boolean, String, View) -> Unit)? {
            return resultCallback
        }

        fun getDismissCallback(): (() -> Unit)? {
            return dismissCallback
        }
        fun getTouchUpCallback(): ((View, MotionEvent) -> Unit)? {
            return touchUpCallback
        }
        fun getDragCallback(): ((View) -> Unit)? {
            return dragCallback
        }
        fun getShowCallback(): ((View) -> Unit)? {
            return showCallback
        }
        fun getCreatedCallback(): ((View) -> Unit)? {
            return createdCallback
        }
        fun getTouchDownCallback(): ((View, MotionEvent) -> Unit)? {
            return touchDownCallback
        }
    }
}
