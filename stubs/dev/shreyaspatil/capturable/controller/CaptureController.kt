// Stand-in for Capturable (dev.shreyaspatil.capturable), which no registry serves: hands out what
// the composable marked with Modifier.capturable last drew, as an ImageBitmap.
package dev.shreyaspatil.capturable.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController internal constructor() {
    internal var layer: GraphicsLayer? = null

    /** The pixels of the capturable content; fails when nothing has been drawn yet. */
    suspend fun captureAsync(): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        val current = layer
        if (current == null) {
            result.completeExceptionally(IllegalStateException("the capturable content has not been drawn"))
        } else {
            result.complete(current.toImageBitmap())
        }
        return result
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
