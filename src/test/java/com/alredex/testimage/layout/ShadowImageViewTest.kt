package com.alredex.testimage.layout

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.mivizo.project.mvvm.core.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The image view's shadow background as its layout sets it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShadowImageViewTest {
    @Test
    fun theShadowTakesTheColourAndMarginTheLayoutGives() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.sd_shadowColor, "#FFFF0000").addAttribute(R.attr.sd_shadowMargin, "20px").build()
        val view = ShadowImageView(ApplicationProvider.getApplicationContext(), attrs)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        view.background.apply { setBounds(0, 0, 100, 100) }.draw(Canvas(bitmap))
        // 12 px in from the left edge lies in the shadow band outside the 20 px inset shape
        val shadow = bitmap.getPixel(12, 50)
        assertTrue(Integer.toHexString(shadow), Color.alpha(shadow) > 0 && Color.red(shadow) > Color.green(shadow))
    }
}
