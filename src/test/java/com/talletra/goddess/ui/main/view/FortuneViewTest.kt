/*
 * Draws a FortuneView into an offscreen ARGB bitmap, with Robolectric's native graphics, and
 * checks that at least one pixel was painted. The view sits in a bare FrameLayout with no
 * background, so any painted pixel can only come from the view itself. Neither view is attached to
 * a window, so no layout pass runs on its own; both views are given bounds by hand before drawing.
 */
package com.talletra.goddess.ui.main.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.DisplayUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The fortune wheel, placed in a layout without a background, draws its triangles, rings and labels. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FortuneViewTest {

    @Test
    fun wheelIsDrawnInALayout() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val parent = FrameLayout(context)
        parent.addView(FortuneView(context))
        val width = DisplayUtils.getScreenRealWidth(context)
        val height = DisplayUtils.dp2px(400f)
        // The parent and its only child are both laid out to the full screen width and 400 dp of
        // height, because nothing attached would do it for them.
        parent.layout(0, 0, width, height)
        parent.getChildAt(0).layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(bitmap))

        val pixels = IntArray(width * height).also { bitmap.getPixels(it, 0, width, 0, 0, width, height) }
        // A new ARGB_8888 bitmap starts fully transparent, every pixel 0, so one non-zero pixel
        // proves the wheel drew something.
        assertTrue(pixels.any { it != 0 })
    }
}
