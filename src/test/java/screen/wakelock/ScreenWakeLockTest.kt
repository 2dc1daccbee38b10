/*
 * Robolectric test of ScreenWakeLock: setScreenOn throws NoActivityException until an activity is
 * set, and after that each ScreenWakeLockMessage sets or clears the keep-screen-on state that
 * queryScreenOn reports as a KeepScreenState.
 */
package screen.wakelock

import android.app.Activity
import dev.fluttercommunity.plus.wakelock.NoActivityException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.KeepScreenState
import unnamed.ScreenWakeLockMessage

/** The wake lock: it needs an activity, and it sets and clears that window's keep-screen-on flag. */
@RunWith(RobolectricTestRunner::class)
class ScreenWakeLockTest {
    @Test
    fun theKeepScreenOnFlagFollowsTheMessage() {
        val lock = ScreenWakeLock()
        assertThrows(NoActivityException::class.java) { lock.setScreenOn(ScreenWakeLockMessage(true)) }
        lock.setActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        // A freshly set-up activity starts with the flag off, so the first query reads false
        // before any message is sent.
        assertEquals(KeepScreenState(false), lock.queryScreenOn())
        lock.setScreenOn(ScreenWakeLockMessage(true))
        assertEquals(KeepScreenState(true), lock.queryScreenOn())
        lock.setScreenOn(ScreenWakeLockMessage(false))
        assertEquals(KeepScreenState(false), lock.queryScreenOn())
    }
}
