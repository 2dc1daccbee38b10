/*
 * Checks CrossfadeAction: given a successful Coil result, it should hand the target a
 * CrossfadeDrawable rather than the raw drawable.
 */
package app.image.request

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.test.core.app.ApplicationProvider
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ImageRequest
import coil.request.SuccessResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A finished image request's drawable reaches its target through a crossfade. */
@RunWith(RobolectricTestRunner::class)
class CrossfadeActionTest {
    @Test
    fun aLoadedImageIsCrossfadedOntoItsTarget() {
        val shown = mutableListOf<Drawable>()
        val target = object : ImageTarget {
            // The target has no current drawable, so the crossfade starts from nothing.
            override fun getDrawable(): Drawable? = null
            override fun onSuccess(result: Drawable) { shown += result }
        }
        val request = ImageRequest.Builder(ApplicationProvider.getApplicationContext<Context>()).data("a.png").build()
        // A red ColorDrawable from the memory source stands in for a loaded image, and the action
        // is run directly.
        CrossfadeAction(target, SuccessResult(ColorDrawable(Color.RED), request, DataSource.MEMORY)).execute()
        // single() also asserts that onSuccess was called exactly once.
        assertTrue(shown.single() is CrossfadeDrawable)
    }
}
