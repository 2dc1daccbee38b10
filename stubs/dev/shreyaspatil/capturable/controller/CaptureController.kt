// Stand-in for Capturable (dev.shreyaspatil.capturable), which no registry serves: hands out what
// the composable marked with Modifier.capturable last drew, as an ImageBitmap.
package dev.shreyaspatil.capturable.controller

import android.graphics.Bitmap
import android.graphics.HardwareRenderer
import android.graphics.PixelFormat
import android.graphics.RenderNode
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class CaptureController internal constructor() {
    internal var layer: GraphicsLayer? = null

    /** The pixels of the capturable content; fails when nothing has been drawn yet. */
    suspend fun captureAsync(): Deferred<ImageBitmap> {
        val result = CompletableDeferred<ImageBitmap>()
        val current = layer
        if (current == null || current.size.width == 0 || current.size.height == 0) {
            result.completeExceptionally(IllegalStateException("the capturable content has not been drawn"))
        } else {
            result.complete(if (Build.VERSION.SDK_INT >= 29) render(current) else current.toImageBitmap())
        }
        return result
    }

    /** Renders the layer's recording on its own surface, as a frame renders it on the screen. */
    private fun render(layer: GraphicsLayer): ImageBitmap {
        val width = layer.size.width
        val height = layer.size.height
        val node = RenderNode("capturable").apply { setPosition(0, 0, width, height) }
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(node.beginRecording()), layer.size.toSize()) { drawLayer(layer) }
        node.endRecording()
        val reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1,
            HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT)
        val renderer = HardwareRenderer().apply { setSurface(reader.surface); setContentRoot(node) }
        renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
        val image = reader.acquireNextImage()
        val plane = image.planes[0]
        val rows = Bitmap.createBitmap(plane.rowStride / plane.pixelStride, height, Bitmap.Config.ARGB_8888)
        rows.copyPixelsFromBuffer(plane.buffer)
        val bitmap = Bitmap.createBitmap(rows, 0, 0, width, height)
        image.close()
        renderer.destroy()
        reader.close()
        return bitmap.asImageBitmap()
    }
}

@Composable
fun rememberCaptureController(): CaptureController = remember { CaptureController() }
