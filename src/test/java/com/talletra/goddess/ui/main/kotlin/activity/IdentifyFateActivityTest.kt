/*
 * Opens the identify-fate page through its route and checks the advert cards it adds to
 * lAdvContainer. The ReplyServer serves fixed replies from the test resource folder
 * replies/identifyfate. Both HttpClientManager and RetrofitClientManager point at that server.
 * Koin starts with the app's modules plus an ArchivesListManager backed by an in-memory Room
 * database. tearDown stops Koin and closes the database and the server, so the next test can start
 * them again.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.getModules
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/** Identify fate (route identify_fate): the archive's love-report adverts are listed as cards; a card still to come only says so. */
@RunWith(RobolectricTestRunner::class)
class IdentifyFateActivityTest {
    /**
     * The folder is read from the test classpath. The !! fails at construction if it is absent.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/identifyfate")!!.toURI()))
    /**
     * Queries are allowed on the main thread because the test drives everything from the main
     * looper.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        RetrofitClientManager.init(false, server.baseUrl())
        // Koin keeps one global context, so it is stopped in tearDown before the next test starts
        // it again.
        startKoin {
            modules(getModules() + module {
                single { ArchivesListManager(RetrofitClientManager.getService(service.ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin(); db.close(); server.stop()
    }

    @Test
    fun theArchivesAdvertsAreListed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // rid 5 travels in the route's query into the intent the activity is built from.
        RouteUtils.jump(app, "local", "identify_fate?rid=5")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(IdentifyFateActivity::class.java, intent).setup().get()
        val cards = activity.findViewById<LinearLayout>(R.id.lAdvContainer)
        // Polls for up to 10 s until two cards exist. The assert that follows reports a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (cards.childCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(2, cards.childCount)
        // The first card shows its buy count and a 购买 status, and the second shows 敬请期待.
        assertEquals("1.2w人已购买", cards.getChildAt(0).findViewById<TextView>(R.id.tv_unlock_num).text.toString())
        assertEquals("购买", cards.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("敬请期待", cards.getChildAt(1).findViewById<TextView>(R.id.tv_status).text.toString())
        // Clicking the card that is still to come only shows a toast, whose text adds ~ to the
        // status.
        cards.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("敬请期待~", ShadowToast.getTextOfLatestToast())
    }
}
