/*
 * Checks the click throttle. isClickIntervalPassed is kept for each view separately: it is true on
 * a first call, false on an immediate second call, and true again once CLICK_INTERVAL_MS has
 * passed on the clock. clickNoRepeat lets one of two back-to-back clicks through.
 */
package app.ui

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewExtTest {

    @Test
    fun clickIntervalBlocksASecondClickWithinTheInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        val other = View(RuntimeEnvironment.getApplication())
        assertTrue(view.isClickIntervalPassed())
        assertFalse(view.isClickIntervalPassed())
        // Another view has its own timing, and the top-level form gives the same answer as the
        // extension.
        assertTrue(isClickIntervalPassed(other))
        // Advancing by exactly the interval is enough to pass.
        ShadowSystemClock.advanceBy(Duration.ofMillis(CLICK_INTERVAL_MS))
        assertTrue(view.isClickIntervalPassed())

        var clicks = 0
        view.clickNoRepeat { clicks++ }
        // This advance clears the check made just above, so the first click counts and the
        // immediate second one is dropped.
        ShadowSystemClock.advanceBy(Duration.ofMillis(CLICK_INTERVAL_MS))
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
    }
}
