package com.talletra.goddess.ui.mine.rectification

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.rectification.activity.RectificationDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rectification: the result page asks for the plan it was opened for and shows its birth time and search range, and below its plans, on a page that scrolls, its events, collapsed to the first until a finger opens them. */
@RunWith(RobolectricTestRunner::class)
class RectificationDetailActivityTest {
    private val server = Replies.start().also { apiCallbacksOnMainThread() }

    @After
    fun tearDown() = server.stop()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun thePageShowsTheRectifiedTimeOfItsPlan() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RectificationDetailActivity::class.java).putExtra("reid", "r5")
        val activity = Robolectric.buildActivity(RectificationDetailActivity::class.java, intent).setup().get()
        // the page's own views come after its plan rows, whose layout repeats their ids
        fun <T : View> own(id: Int) = views(activity.window.decorView).last { it.id == id } as T
        val birth = own<TextView>(R.id.rectification_result_birth_time_text)
        val end = System.currentTimeMillis() + 10_000
        while (birth.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(server.requests.contains("GET /api/v12/rectification?reid=r5"))
        assertEquals("1990-05-12 08:41", birth.text.toString())
        assertEquals("1990-05-12 08:00 至 1990-05-12 09:00",
            own<TextView>(R.id.rectification_result_time_range_text).text.toString())
        // a plan time whose day and month are the same number shows both
        val plan = activity.findViewById<ViewGroup>(R.id.rectifucation_result_plan_layout).getChildAt(1)
        assertEquals(listOf("12", "/ 12", "08:20"), listOf(R.id.rectifucation_result_time_text, R.id.rectifucation_result_time_day_text,
            R.id.rectifucation_result_time_desc).map { plan.findViewById<TextView>(it).text.toString() })
        val list = own<RecyclerView>(R.id.recyclerView)
        fun events() = views(list).filter { it.id == R.id.event_time_type && it.isShown }.map { (it as TextView).text.toString() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("2015-06-01    结婚"), events())
        val more = list.findViewById<TextView>(R.id.footer_text)
        // the plans (87%, 64%, 52%) push the events below the phone's screen: the page scrolls to them
        val page = activity.findViewById<NestedScrollView>(R.id.nestedScrollView)
        page.scrollBy(0, IntArray(2).also { more.getLocationInWindow(it) }[1] + more.height - page.rootView.height)
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(more, "查看更多事件信息")
        tap(more)
        assertEquals(listOf("2015-06-01    结婚", "2012-07-01    毕业"), events())
        assertEquals("收起", more.text.toString())
    }
}
