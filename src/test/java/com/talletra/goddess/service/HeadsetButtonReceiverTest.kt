/*
 * Creates a receiver with a key listener and sends a media-button broadcast carrying a pause
 * key-down event. It then checks that the listener got exactly that key code, once.
 */
package com.talletra.goddess.service

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The manifest's media button receiver hands a headset key to the listener of the receiver an app created. */
@RunWith(RobolectricTestRunner::class)
class HeadsetButtonReceiverTest {
    @Test
    fun aHeadsetKeyReachesTheListener() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val keys = mutableListOf<Int>()
        HeadsetButtonReceiver(app).setKeyEventListener { keys += it.keyCode }
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)))
        // Broadcasts are delivered on the main looper, so it is drained before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PAUSE), keys)
    }
}
