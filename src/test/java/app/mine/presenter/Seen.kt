package app.mine.presenter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

/** A control a user sees on the phone: laid out, shown and on the screen, with [word] (or, when null, an image). */
fun assertSeen(view: View, word: String? = null) {
    assertTrue("${view.width}x${view.height} shown=${view.isShown}", view.width > 0 && view.height > 0 && view.isShown && view.getGlobalVisibleRect(Rect()))
    if (word != null) assertEquals(word, (view as TextView).text.toString())
    else assertTrue(view.background != null || (view as? ImageView)?.drawable != null)
}

/** [view] and every view under it, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
