/*
 * Drives MainActivity under Robolectric against one reply server, started once for the whole class
 * from the bundled replies/home folder. The companion starts the server before any test and passes
 * its address through a system property. Afterwards it stops the server, clears the property and
 * rebuilds the API service. Koin is stopped after each test. The single test waits for the home
 * tab to fill, then taps the next tab and checks both the request it sends and the card it shows.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentHomeLayoutBinding
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** MainActivity's home tab shows the index's date inside its scrolling content, the fortune category cards (a tapped tab's card asked by type) and the lucky-star icon marked new. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class HomeFragmentTest {
    companion object {
        private lateinit var server: ReplyServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // getResource returns null when replies/home is not on the test classpath, so the !!
            // fails the class setup at once instead of failing a later step.
            server = ReplyServer.start(File(HomeFragmentTest::class.java.getResource("/replies/home")!!.toURI()))
            // The address is known only once the server is running, so the property is set after
            // start and cleared again in stopServer.
            System.setProperty("goddess.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("goddess.baseUrl")
            // This runs after clearProperty, so the service it rebuilds no longer carries this
            // class's server address into whatever runs next.
            Replies.rebuildApiService()
        }
    }

    /**
     * Koin keeps a single global context, so stopping it after each test lets the next start of
     * Koin begin without one already running.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Test
    fun theHomeTabShowsTheIndexTheCategoryCardsAndTheLuckyStarBadge() {
        // Both calls run before MainActivity is built, so the home tab's first requests are made
        // with them already in effect.
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // first throws if no HomeFragment has been added. Binding its root view gives typed access
        // to the layout's views.
        val home = FragmentHomeLayoutBinding.bind(main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView())
        val pager = home.fortuneLayout.findViewById<ViewPager2>(R.id.fortune_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0. A page's holder is
        // null until that page is laid out, so card returns null there instead of failing.
        fun card(position: Int) = (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(position)?.itemView
        // One wait covers the date text, the first card and the selected icon, so every assertion
        // below starts only after all three have been filled.
        Replies.waitFor { home.dateText.text.isNotEmpty() && card(0) != null && home.settingsImage.isSelected }
        // === checks identity. The test fails if the id found inside the scroll view is missing
        // there or belongs to a different view.
        assertTrue(home.scrollView.findViewById<View>(R.id.id_7f0a0212) === home.dateText)
        assertEquals("11月3日", home.dateText.text.toString())
        // getGlobalVisibleRect returns false when no part of the view is on screen, so a date that
        // is laid out but clipped away fails here.
        assertTrue(home.dateText.getGlobalVisibleRect(android.graphics.Rect()))
        assertEquals(2, home.tabLayout.tabCount)
        // This container holds one child per fortune bar, and the first bar's label is read.
        val bars = card(0)!!.findViewById<android.view.ViewGroup>(R.id.lay_fortune_day_content)
        assertEquals("爱情", bars.getChildAt(0).findViewById<TextView>(R.id.tv_home_fortune_day_fraction_des).text.toString())
        assertEquals(View.VISIBLE, home.settingsImage.visibility)

        // A click on the tab layout's child at index 1. The wait below ends once page 1's card has
        // its week title.
        home.tabLayout.getChildAt(1).performClick()
        Replies.waitFor { card(1)?.findViewById<TextView>(R.id.tv_fortune_week_title) != null }
        // This check runs after the wait, so the request is already recorded. startsWith lets more
        // query parameters follow type=2.
        assertTrue(server.requests.any { it.startsWith("GET /api/v49/fortune_category/index?type=2") })
        assertEquals("白羊座本周运势", card(1)!!.findViewById<TextView>(R.id.tv_fortune_week_title).text.toString())
    }
}
