/*
 * One Robolectric test books a call through AstrologerReserveActivity against a local reply
 * server. The reserve_info reply holds one day with two slots: id 3 with is_valid 0 and id 4 with
 * is_valid 1. The test invokes AppointmentTimeClick and ReserveClickAction directly as callable
 * objects, instead of tapping the Compose UI. It then confirms the dialog these actions add to the
 * window and waits for the activity to finish.
 */
package com.talletra.goddess.ui.consult

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.AppointmentTimeClick
import com.talletra.goddess.ui.consult.activity.AstrologerReserveActivity
import com.talletra.goddess.ui.consult.activity.ReserveClickAction
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.view.CommonPopDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** Booking a call: the sheet loads the astrologer's days; only a free slot can be chosen, and the confirmed booking is sent and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class AstrologerReserveTest {
    private val replies = Files.createTempDirectory("reserve").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // Slot id 3 is marked not valid and slot id 4 valid, on the date 2026-12-17.
        reply("api/v47/consult_chat/reserve_info", """{"code":200,"data":[{"appointment_info":null,"date":"2026-12-17","tab_name":"today",
            "time_list":[{"content":"09:00-10:00","id":3,"is_valid":0},{"content":"10:00-11:00","id":4,"is_valid":1}]}]}""")
        reply("api/v47/consult_chat/reserve", """{"code":200,"data":{}}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Idles the main looper and sleeps 20 ms per try, up to 3000 tries, and returns without
     * failing.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun onlyAFreeSlotIsBookedAndTheSheetCloses() {
        // astro_id 5 is sent as id=5 in the reserve_info query.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AstrologerReserveActivity::class.java).putExtra("astro_id", 5)
        val activity = Robolectric.buildActivity(AstrologerReserveActivity::class.java, intent).setup().get()
        val vm = activity.chatViewModel
        await { vm.reserveItems.isNotEmpty() }
        assertTrue(server.requests.contains("GET /api/v47/consult_chat/reserve_info?id=5"))
        val slots = vm.reserveItems[0].time_list
        // The first slot has is_valid 0, so choosing it leaves reserveTime at 0.
        AppointmentTimeClick(slots[0], vm, 0)()
        assertEquals(0, vm.reserveTime)
        // The valid slot stores its id, 4, as reserveTime and its day's date in password.
        AppointmentTimeClick(slots[1], vm, 0)()
        assertEquals(4, vm.reserveTime)
        assertEquals("2026-12-17", vm.password)

        // The action gets the view model, the activity in two roles, and an int state starting at
        // 0.
        ReserveClickAction(vm, activity, mutableIntStateOf(0), activity)()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView as ViewGroup
        // The confirm dialog is a CommonPopDialog added straight under the decor view. first
        // throws if none was added.
        val dialog = (0 until decor.childCount).map { decor.getChildAt(it) }.first { it is CommonPopDialog }
        // Clicking bodyText confirms the booking, which sends the reserve call and closes the
        // page.
        dialog.findViewById<android.view.View>(R.id.bodyText).performClick()
        await { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(server.requests.contains("POST /api/v47/consult_chat/reserve"))
    }
}
