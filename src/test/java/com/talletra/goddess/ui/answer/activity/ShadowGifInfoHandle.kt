package com.talletra.goddess.ui.answer.activity

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

/**
 * The GIF library's native decoder is not on the JVM: a file that is not a GIF fails to open as a bad file does, and the
 * views keep their still image; a GIF opens as one still frame of the size its header gives.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
class ShadowGifInfoHandle {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }

    private var width = 0
    private var height = 0

    @Implementation
    fun __constructor__(afd: AssetFileDescriptor) {
        val head = afd.createInputStream().readNBytes(10) // left open: closing it reaches into java.io, which the JVM keeps shut
        if (head.size < 10 || String(head, 0, 4, Charsets.US_ASCII) != "GIF8") throw IOException("not a GIF")
        width = (head[6].toInt() and 255) or ((head[7].toInt() and 255) shl 8)
        height = (head[8].toInt() and 255) or ((head[9].toInt() and 255) shl 8)
    }

    @Implementation fun getWidth() = width
    @Implementation fun getHeight() = height
    @Implementation fun isOpaque() = false
    @Implementation fun getNumberOfFrames() = 1
    @Implementation fun renderFrame(bitmap: Bitmap): Long = -1 // no frame follows
    @Implementation fun setLoopCount(count: Int) {}
}
