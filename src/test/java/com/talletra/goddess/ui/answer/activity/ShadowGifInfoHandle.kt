package com.talletra.goddess.ui.answer.activity

import android.content.res.AssetFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException

/** The GIF library's native decoder is not on the JVM: a GIF fails to open as a bad file does, and the views keep their still image. */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle")
class ShadowGifInfoHandle {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }

    @Implementation
    fun __constructor__(afd: AssetFileDescriptor) {
        throw IOException("no native GIF decoder")
    }
}
