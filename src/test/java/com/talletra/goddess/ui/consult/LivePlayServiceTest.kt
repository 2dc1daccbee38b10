/*
 * Checks LivePlayService through Robolectric. RouteUtils.jump with a local live_record_play route
 * starts the service with the record id, and the service asks the media-info endpoint for that id.
 * Robolectric only records started services, so each test builds the service from the intent and
 * drives create and startCommand itself. The same reply serves both tests; in the second it leads
 * the service to stop itself, and a second start with the same id must add no request.
 */
package com.talletra.goddess.ui.consult

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.live.LivePlayService
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The live record's route starts the audio service; it asks for a record's media once per id, and stops itself when the server says the record has ended. */
@RunWith(RobolectricTestRunner::class)
class LivePlayServiceTest {
    private val replies = Files.createTempDirectory("liveplay").toFile().apply {
        // The only reply file, with status 0 and an empty audio.
        File(this, "api/v46/good_rtc_live/get_play_media_info.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"ok","data":{"audio":"","status":0,"id":3,"start_duration":0,"duration":60,"live_avatar":null,"sts_sign":""}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRecordsRouteStartsTheServiceWhichAsksForThatRecord() {
        val page = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // jump returns true when it handles the route, and the query's live_record_id becomes the
        // service's id.
        assertTrue(RouteUtils.jump(page, RouteUtils.TARGET_LOCAL, "live_record_play?live_record_id=7"))
        // Robolectric records the intent rather than running the service.
        val intent = shadowOf(page).nextStartedService
        assertEquals(LivePlayService::class.java.name, intent.component?.className)
        // startId 1; the request is made from the service's onStartCommand.
        Robolectric.buildService(LivePlayService::class.java, intent).create().startCommand(0, 1)
        Replies.waitFor { server.requests.isNotEmpty() }
        assertEquals(listOf("GET /api/v46/good_rtc_live/get_play_media_info?live_record_id=7"), server.requests)
    }

    @Test
    fun anEndedRecordStopsTheServiceAndARepeatedIdIsNotAskedAgain() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), LivePlayService::class.java).putExtra("live_record_id", 5)
        val controller = Robolectric.buildService(LivePlayService::class.java, intent).create().startCommand(0, 1)
        // Waits until the service has called stopSelf, which the shadow records.
        Replies.waitFor { shadowOf(controller.get()).isStoppedBySelf }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        // The same intent and id 5 again, this time with startId 2.
        controller.startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300) // a second ask would have gone out at once
        assertEquals(listOf("GET /api/v46/good_rtc_live/get_play_media_info?live_record_id=5"), server.requests)
    }
}
