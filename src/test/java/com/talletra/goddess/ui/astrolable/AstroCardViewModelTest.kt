/*
 * Checks that AstroCardViewModel loads the astro cards for an archive. One test sets archivesFlow
 * directly; the other routes to astro_card and builds the AstroCardActivity that was started. Each
 * test gives the app helpers the test application and points RetrofitClientManager at a server
 * that serves /replies/astro and records each request. Both then poll the main looper until
 * cardList holds two entries. They check the two titles, and that exactly one request went out,
 * carrying rid=9, the "9" passed first to ArchivesInfo. tearDown drains the main looper before
 * stopping the server.
 */
package com.talletra.goddess.ui.astrolable

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import com.talletra.goddess.ui.astrolable.vm.AstroCardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import com.talletra.goddess.ui.astrolable.activity.AstroCardActivity
import com.talletra.goddess.util.RouteUtils
import java.io.File

/** Choosing an archive loads its astro cards from the server; the screen of route astro_card lists the own archive's. */
@RunWith(RobolectricTestRunner::class)
class AstroCardViewModelTest {
    /**
     * A field, so each test method gets its own server with an empty request list.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/astro")!!.toURI()))

    @After
    fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); server.stop() }

    @Test
    fun theChosenArchivesCardsAreListed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); UserInfoUtils.setApplicationContext(app); UserInstance.applicationContext = app
        RetrofitClientManager.init(false, server.baseUrl())
        val model = AstroCardViewModel()
        // Setting the flow's value is the only thing this test does to trigger the load; no
        // separate load call follows.
        model.archivesFlow.value = ArchivesInfo(
            "9", "Amy", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Z"
        )
        var tries = 0
        // Up to 3000 rounds of 10 ms, about 30 s in all. The loop ends as soon as two cards are
        // in.
        while (model.cardList.size < 2 && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("金星入狮", "水星逆行"), model.cardList.map { it.title })
        assertEquals(listOf("GET /api/v50/astro_card/index?rid=9"), server.requests)
    }

    @Test
    fun theScreenOfRouteAstroCardListsTheOwnArchivesCards() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); UserInfoUtils.setApplicationContext(app); UserInstance.applicationContext = app
        RetrofitClientManager.init(false, server.baseUrl())
        // The routed screen takes its archive from UserInstance, which is why rid=9 is expected.
        // The finally block clears it so other tests do not see it.
        UserInstance.archivesInfo = ArchivesInfo(
            "9", "Amy", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Z"
        )
        try {
            // jump returns true when the route is handled. The Intent it started is then taken
            // from the shadow application and used to build the activity.
            assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, "astro_card"))
            val activity = Robolectric.buildActivity(AstroCardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            // ViewModelProvider on the activity returns the activity's own instance, so this reads
            // the cards the screen loaded.
            val model = ViewModelProvider(activity)[AstroCardViewModel::class.java]
            var tries = 0
            while (model.cardList.size < 2 && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            assertEquals(listOf("金星入狮", "水星逆行"), model.cardList.map { it.title })
            assertEquals(listOf("GET /api/v50/astro_card/index?rid=9"), server.requests)
        } finally {
            UserInstance.archivesInfo = null
        }
    }
}
