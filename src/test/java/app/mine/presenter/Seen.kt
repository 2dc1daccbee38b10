package app.mine.presenter

import android.graphics.Rect
import android.view.View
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
