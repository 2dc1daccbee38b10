/*
 * Runs MyApp and MainActivity under Robolectric, switches the bottom bar to the constellation tab
 * and checks FragmentConstellationTwelve. It looks at the sign carousel and the relation-intro
 * panel filled from the astr_relation_intro reply. One ReplyServer over a temp folder serves the
 * whole class. Each test writes the reply it needs before it builds the activity. The fragment's
 * private binding is read by reflection to reach the carousel, and every wait polls until an
 * expected request or view appears.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.views
import appserver.ReplyServer
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.astrosetting.AstroBasePlanetInfo
import com.talletra.goddess.databinding.FragmentConstellationTwelveBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationTwelve
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter.TwelveConstellationCarAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** The Astrology tab of MainActivity opens on the default sign's page with the twelve signs in its carousel; a tapped sign loads its own page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class ConstellationTwelveTest {
    companion object {
        private val replies = Files.createTempDirectory("twelve").toFile()
        private lateinit var server: ReplyServer

        /** MyApp points its clients at goddess.baseUrl when the run creates it, before each test. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplyServer.start(replies)
            System.setProperty("goddess.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The api service is rebuilt after the property is cleared, so it is no longer tied to
            // the stopped server.
            server.stop(); System.clearProperty("goddess.baseUrl"); Replies.rebuildApiService()
        }
    }
    /**
     * Kept so tearDown can restore it, whatever handler the activity run installs.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        // Puts the default sign back to 1 so a later test does not open on the 5 set here.
        UserInstance.saveDefaultSignId(1)
        // Koin is stopped after each test; the handler saved at construction goes back in place.
        org.koin.core.context.stopKoin(); Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    fun theTabOpensOnTheDefaultSignAndTheCarouselPicksAnother() {
        File(replies, "api/v33/astr_community/astr_relation_intro.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"overall":[{"title":"Fire sign","avatar":"a.png","tags_bg_color":"#EEF9FF","content":"Bold"}]}}""")
        Utils.init(ApplicationProvider.getApplicationContext()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        // Sign 5 must appear both as in_sign in the first request and as the single checked sign.
        UserInstance.saveDefaultSignId(5)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_constellation
        Replies.waitFor { server.requests.any { "astr_relation_intro?in_sign=5" in it } }
        // single fails unless there is exactly one MainConstellationFragment holding exactly one
        // FragmentConstellationTwelve.
        val twelve = main.supportFragmentManager.fragments.filterIsInstance<MainConstellationFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<FragmentConstellationTwelve>().single()
        // binding is a private field, so it is read through reflection.
        val binding = FragmentConstellationTwelve::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(twelve) as FragmentConstellationTwelveBinding
        val carousel = binding.recyclerView
        val signs = (carousel.adapter as TwelveConstellationCarAdapter).data
        assertEquals(12, signs.size)
        assertEquals(listOf(5), signs.filter(AstroBasePlanetInfo::isCheck).map { it.id })

        // The carousel must lay out position 2 before it can be clicked; the click selects id 3,
        // as the request and the check state show.
        Replies.waitFor { carousel.findViewHolderForAdapterPosition(2) != null }
        carousel.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        Replies.waitFor { server.requests.any { "astr_relation_intro?in_sign=3" in it } }
        assertEquals(listOf(3), signs.filter(AstroBasePlanetInfo::isCheck).map { it.id })
        fun panelTitle() = binding.llConstellationTwelveItem.findViewById<TextView>(R.id.item_title)
        Replies.waitFor { panelTitle() != null }
        assertEquals("Fire sign", panelTitle().text.toString())
        // Drains what the click and the panel load left on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** An overall row whose tags come without tags_color still shows its tags. */
    @Test
    fun anOverallRowsTagsShowWithoutTheirColour() {
        File(replies, "api/v33/astr_community/astr_relation_intro.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"data":{"overall":[{"title":"Fire sign","avatar":"a.png","tags_bg_color":"#EEF9FF","tags":["Brave"],"content":"Bold"}]}}""")
        Utils.init(ApplicationProvider.getApplicationContext()); Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_constellation
        // Searches every view under the decor view for a TextView reading exactly "Brave", the tag
        // in this test's reply.
        fun tag() = views(main.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Brave" }
        Replies.waitFor { tag() != null }
        assertEquals("Brave", (tag() as TextView?)?.text?.toString())
    }
}
