package com.talletra.goddess.ui.home.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ruler follows the finger while it is down. */
@RunWith(RobolectricTestRunner::class)
class InfiniteRulerViewTest {

    @Test
    fun aSlowDragKeepsEveryMoveWhileTheFingerIsDown() {
        val view = InfiniteRulerView(ApplicationProvider.getApplicationContext(), null)
        val offsetX = InfiniteRulerView::class.java.getDeclaredField("offsetX").apply { isAccessible = true }
        fun touch(action: Int, x: Float) =
            view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 500f)
        // The ticks follow the finger a tenth of its way: 100 px to the left moves them 10 px left, and a frame follows.
        touch(MotionEvent.ACTION_MOVE, 400f)
        view.computeScroll()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        touch(MotionEvent.ACTION_MOVE, 300f)
        view.computeScroll()
        assertEquals(-20f, offsetX.getFloat(view), 0.01f)
    }
}
