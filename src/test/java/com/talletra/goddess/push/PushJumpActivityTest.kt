/*
 * Launches the push landing activity with a view intent, then reads the start it made from the
 * application's shadow. It checks which activity that start opens and which string extras it
 * carries for each form of push URI.
 */
package com.talletra.goddess.push

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tapped push reaches the launcher with its target and link while the app is not shown. */
@RunWith(RobolectricTestRunner::class)
class PushJumpActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun tap(data: String): Intent {
        // setup runs create, start and resume, and by then the activity must already have called
        // finish.
        val controller = Robolectric.buildActivity(PushJumpActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(data))).setup()
        assertTrue(controller.get().isFinishing)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun jsonAfterTheFirstBraceGivesTargetAndLink() {
        // Everything from the first "{" in the URI is read as JSON, so its keys become extras
        // directly.
        val started = tap("dalsaria://push?x={\"target\":\"local\",\"link\":\"acg_map\",\"push_id\":\"7\"}")
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, started.component)
        assertEquals("local", started.getStringExtra("target"))
        assertEquals("acg_map", started.getStringExtra("link"))
        assertEquals("7", started.getStringExtra("push_id"))
    }

    @Test
    fun queryParametersAreDecodedWhenThereIsNoJson() {
        // The link is encoded twice: one decoding turns %253A into %3A and a second gives ":",
        // yielding the plain address.
        val started = tap("dalsaria://push?target=link&link=https%253A%252F%252Fweb.example%252Fa%253Fb%253D1&push_id=9")
        assertEquals("link", started.getStringExtra("target"))
        assertEquals("https://web.example/a?b=1", started.getStringExtra("link"))
    }
}
