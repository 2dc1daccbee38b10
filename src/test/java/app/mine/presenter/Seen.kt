package app.mine.presenter

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A control a user sees on the phone: laid out, shown and on the screen, with [word] (or, when null, an image). */
fun assertSeen(view: View, word: String? = null) {
    assertTrue("${view.width}x${view.height} shown=${view.isShown}", view.width > 0 && view.height > 0 && view.isShown && view.getGlobalVisibleRect(Rect()))
    if (word != null) assertEquals(word, (view as TextView).text.toString())
    else assertTrue(view.background != null || (view as? ImageView)?.drawable != null)
}

/** A web view that is its page's content: it takes all the height its parent's other views leave (a frame's children lie over each other), more than half the phone. */
fun assertFillsItsRoom(web: View) {
    val parent = web.parent as ViewGroup
    val others = if (parent !is LinearLayout) 0 else (0 until parent.childCount).map(parent::getChildAt).filter { it !== web && it.visibility != View.GONE }.sumOf { it.height }
    assertEquals(parent.height - parent.paddingTop - parent.paddingBottom - others, web.measuredHeight)
    assertTrue("${web.measuredHeight} of ${web.rootView.height}", web.measuredHeight > web.rootView.height / 2)
}

/** [view] and every view under it, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** A finger's tap at the centre of [view], handed in at its window's root as a touch is: it reaches [view] only when nothing lies over it. */
fun tap(view: View) {
    assertTrue("${view.width}x${view.height} shown=${view.isShown}", view.width > 0 && view.height > 0 && view.isShown && view.getGlobalVisibleRect(Rect()))
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
