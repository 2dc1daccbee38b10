/*
 * Starts FloatingService with a live room's url and ids, finds the one window it adds through the
 * shadow WindowManager and drives touches on its player surface. Overlay permission is granted
 * first. It is revoked in finally, along with destroying the service, so a failed assertion leaves
 * neither behind. The drag is checked on the window's layout params, and the tap on the class and
 * extras of the activity it starts.
 */
package com.talletra.goddess.ui.live

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating mini-window of a live room follows a drag, and a tap reopens the native room with its ids. */
@RunWith(RobolectricTestRunner::class)
class FloatingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun theWindowFollowsADragAndATapReopensTheRoom() {
        BaseUtils.init(app)
        ShadowSettings.setCanDrawOverlays(true)
        // Flags 0 and start id 1; the ids travel as extras and come back on the reopened room.
        val controller = Robolectric.buildService(FloatingService::class.java, Intent(app, FloatingService::class.java)
            .putExtra("url", "artc://live").putExtra("live_id", "12").putExtra("live_record_id", "34").putExtra("live_native", 1))
            .create().startCommand(0, 1)
        try {
            val manager = controller.get().getSystemService(WindowManager::class.java)
            // single() requires that the service added exactly one view.
            val window = Shadow.extract<ShadowWindowManagerImpl>(manager).views.single()
            val params = window.layoutParams as WindowManager.LayoutParams
            val (x0, y0) = params.x to params.y
            val player = window.findViewById<SurfaceView>(R.id.live_player)
            val t = SystemClock.uptimeMillis()
            // Down at (100, 100), move to (130, 90), up there: a shift of +30 in x and -10 in y,
            // which the window's params must follow.
            listOf(MotionEvent.ACTION_DOWN to (100f to 100f), MotionEvent.ACTION_MOVE to (130f to 90f), MotionEvent.ACTION_UP to (130f to 90f))
                .forEach { (action, at) -> player.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at.first, at.second, 0)) }
            assertEquals(x0 + 30 to y0 - 10, params.x to params.y)
            // The up after a move starts no activity.
            assertNull(shadowOf(app).nextStartedActivity) // a drag is no tap

            // performClick alone, with no touches, opens LiveRoomActivity carrying live_id 12 and
            // live_record_id 34 from the start intent.
            player.performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(LiveRoomActivity::class.java.name, opened.component?.className)
            assertEquals("12" to "34", opened.getStringExtra("live_id") to opened.getStringExtra("live_record_id"))
        } finally {
            controller.destroy()
            ShadowSettings.setCanDrawOverlays(false)
        }
    }
}
