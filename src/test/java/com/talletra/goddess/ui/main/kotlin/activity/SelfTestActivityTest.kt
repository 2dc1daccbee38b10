/*
 * Runs SelfTestActivity for archive rid 5 under Robolectric against a ReplyServer whose sign_info
 * reply is written into a temp folder, with an in-memory Room database holding that archive. The
 * init block seeds the database and starts Koin with the app's modules plus a module that builds
 * ArchivesListManager on this database's DAOs. Each test may rewrite sign_info.json before it
 * builds the activity. It then reaches the page's private binding by reflection, waits for the
 * buttons or tabs to fill, and taps through to what they show or open. tearDown idles the looper
 * before it stops Koin, closes the database and stops the server.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivitySelfTestLayoutBinding
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.getModules
import com.talletra.goddess.ui.mine.natal.activity.NatalPlanetDetailExplainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The self-test page reads the chosen archive and lays out the shortcut buttons of its sign info, and its sign card shows its title and opens its link. */
@RunWith(RobolectricTestRunner::class)
class SelfTestActivityTest {
    /**
     * The default reply is written as the folder is made: a sign card linking to
     * in_depth_report?rid=5, and two buttons, Natal then Love.
     */
    private val replies = Files.createTempDirectory("selftest").toFile().apply {
        File(this, "api/v32/astro/sign_info.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"sign_card_info":{"status":1,"icon":"c.png","title":"Sun card","description":"Bright","target":"local","link":"in_depth_report?rid=5"},"button_info":{"title":"Tools","buttons":[{"name":"Natal","target":"local","link":"natal"},{"name":"Love","target":"local","link":"love"}]}}}""")
    }
    private val server = ReplyServer.start(replies)
    /**
     * allowMainThreadQueries lets the init block insert on the test thread, which Room would
     * otherwise refuse.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        RetrofitClientManager.init(false, server.baseUrl())
        // Inserts archive "5", the rid every test passes in its intent, so the page finds the
        // archive it is asked for.
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "5", "Vega", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "2-1", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "V")))
        startKoin {
            modules(getModules() + module {
                // Gives ArchivesListManager the Retrofit service aimed at the server and the
                // in-memory database's DAOs.
                single { ArchivesListManager(RetrofitClientManager.getService(service.ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        // Idling first lets queued main-thread work finish while Koin and the database are still
        // open.
        shadowOf(Looper.getMainLooper()).idle(); stopKoin(); db.close(); server.stop()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theArchivesSignInfoLaysOutItsButtons() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelfTestActivity::class.java).putExtra("rid", "5")
        val activity = Robolectric.buildActivity(SelfTestActivity::class.java, intent).setup().get()
        // getBinding is private, so it is invoked by reflection to reach the layout's views.
        val binding = SelfTestActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }.invoke(activity)
        val buttons = (binding as ActivitySelfTestLayoutBinding).buttonLayout
        var tries = 0
        // Buttons are added only after the reply is parsed, so poll up to 3000 rounds of idle plus
        // 10 ms until both are there.
        while (buttons.childCount < 2 && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("Natal", "Love"), (0 until buttons.childCount).map { buttons.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() })
        // Exactly one request, carrying the rid from the intent.
        assertEquals(listOf("GET /api/v32/astro/sign_info?rid=5"), server.requests)
        val card = binding.signCardLayout
        // Another idle lets layout finish, so the card has a nonzero width and height.
        shadowOf(Looper.getMainLooper()).idle()
        // The title's grandparent must be the card itself, so the title checked next belongs to
        // the card.
        assertTrue(card.isShown && card.width > 0 && card.height > 0 && binding.tvSignCardTitle.parent.parent == card)
        assertEquals("Sun card", binding.tvSignCardTitle.text.toString())
        // The card's local link in_depth_report?rid=5 must route to InDepthReportActivity.
        card.performClick()
        assertEquals(InDepthReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** From the planet energy tab: a planet's 查看 opens its detail, whose 分享 pictures the page into a file. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPlanetsDetailOpensFromThePlanetEnergyTabAndIsShared() {
        // Replaces the default reply before the activity asks for it: three tab sections and one
        // planet entry with id 0.
        File(replies, "api/v32/astro/sign_info.json").writeText("""{"code":200,"data":{"natal_report":{"title":"本命"},"sign_score":{"title":"星座"},
            "planet_power":{"title":"行星能量","list":[{"id":0,"lv":3,"description":"光明","active":60,"stabilize":70,"burn":10,"lucky":50}]}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelfTestActivity::class.java).putExtra("rid", "5")
        val activity = Robolectric.buildActivity(SelfTestActivity::class.java, intent).setup().get()
        val binding = SelfTestActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }.invoke(activity) as ActivitySelfTestLayoutBinding
        // Waits until the three tabs from the three sections exist, then idles so the tabs can
        // take taps.
        Replies.waitFor { binding.tabLayout.tabCount == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // Tab index 2 is the planet energy tab, and its content holds the single 查看 entry.
        tap(binding.tabLayout.getTabAt(2)!!.view)
        val open = views(binding.tabContentLayout).single { it is TextView && it.text.toString() == "查看" }
        tap(open)
        // The detail is built from the intent the tap recorded, so the extras the tab put in reach
        // it.
        val detail = Robolectric.buildActivity(NatalPlanetDetailExplainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(detail.findViewById<TextView>(R.id.planet_status_name).text.endsWith("的状态")) // the planet's entry reached the detail
        val share = views(detail.window.decorView).single { it is TextView && it.text.toString() == "分享" }
        tap(share)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Sharing must leave exactly one nonempty file in the app's shareDir.
        assertEquals(1, detail.getExternalFilesDir("shareDir")!!.listFiles()!!.count { it.length() > 0 })
    }

    /** The sign energy tab lists a sign that holds no planets with an empty planet line. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aSignWithNoPlanetsIsListedOnTheSignTab() {
        // Rewrites the reply with one sign score whose planets_name_list is empty and which has
        // the single tag Calm.
        File(replies, "api/v32/astro/sign_info.json").writeText("""{"code":200,"data":{"natal_report":{"title":"本命"},"sign_score":{"title":"星座",
            "score":[{"sign_id":1,"percent":40,"planets_name_list":[],"tags":["Calm"]}]},"planet_power":{"title":"行星能量"}}}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelfTestActivity::class.java).putExtra("rid", "5")
        val activity = Robolectric.buildActivity(SelfTestActivity::class.java, intent).setup().get()
        val binding = SelfTestActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }.invoke(activity) as ActivitySelfTestLayoutBinding
        Replies.waitFor { binding.tabLayout.tabCount == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        // Tab index 1 is the sign energy tab.
        tap(binding.tabLayout.getTabAt(1)!!.view)
        // The empty planet list must give an empty tvContent1, while the tag fills tvContent2.
        assertEquals("", binding.tabContentLayout.findViewById<TextView>(R.id.tvContent1).text.toString())
        assertEquals("Calm", binding.tabContentLayout.findViewById<TextView>(R.id.tvContent2).text.toString())
    }
}
