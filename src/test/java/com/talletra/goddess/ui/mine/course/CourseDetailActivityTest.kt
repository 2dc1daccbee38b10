/*
 * Tests pieces of the course player and the full course page under a reply server. A small
 * recursive find locates the first view of a given type inside a view tree. The brightness test
 * needs only a bare activity with its window brightness set. The route test opens the page and
 * waits for its course request to finish before it hands over a parsed course on the main thread.
 * It then checks the viewer mark and the play token request, walks the tabs and lesson rows, and
 * taps buy to check the order intent. The user info and the server are cleaned up in finally.
 */
package com.talletra.goddess.ui.mine.course

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import app.mine.presenter.Replies
import app.network.ApiService
import app.mine.presenter.Replies.tap
import app.mine.presenter.assertSeen
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.login.UserInfo
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import com.talletra.goddess.ui.mine.course.activity.CoursePracticeWebActivity
import com.talletra.goddess.ui.mine.course.fragment.CourseCommentFragment
import com.talletra.goddess.ui.mine.course.fragment.CourseDirectoryFragment
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.beans.course.VideoCourseDetailEntity
import com.talletra.goddess.ui.mine.course.activity.CourseDetailActivity
import com.talletra.goddess.ui.mine.course.view.VideoMarkerView
import com.talletra.goddess.ui.mine.course.view.VideoOptionHintView
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The course_detail route opens the course page, which asks for the course; the course it
 * is handed marks the player with the viewer's id and asks for a play token; on a 1080x2340 phone its
 * tabs open the lessons (an exercise, a locked lesson's hint) and the comments, and its
 * buy bar the order. (The presenter's replies come on OkHttp's thread off a device, so the test hands
 * the course on the main thread.)
 */
@RunWith(RobolectricTestRunner::class)
class CourseDetailActivityTest {
    /**
     * Searches depth-first, pre-order: v itself if it matches, otherwise the first match among its
     * children in index order, otherwise null when nothing matches or v is not a ViewGroup.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    /** A brightness drag on the player starts from the window's brightness, 0.8 or 204 of 255, not from the player's volume. */
    @Test
    fun theBrightnessHintStartsFromTheWindowsBrightness() {
        // A bare activity is enough to supply a window. 0.8 × 255 = 204, the value the hint must
        // start from even though a volume of 0.5 was set just before.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.window.attributes = activity.window.attributes.apply { screenBrightness = 0.8f }
        val hint = VideoOptionHintView(activity)
        hint.setCurrentVolume(0.5f)
        hint.setCurrentBrightness()
        assertEquals(204, hint.showBrightnessHint(0))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theRouteOpensTheCourseAndMarksThePlayerWithTheViewer() {
        val server = Replies.start()
        // A logged-in user is set for the page; finally clears UserInstance.preferences so that
        // later tests start without it.
        UserInstance.setUserInfo(UserInfo("70001", 1, "tok-70001", 1, 1, 1, 2))
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // The route course_detail?cid=5 must resolve to an intent, and the first server
            // request must then be the course lookup with id=5.
            val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "course_detail?cid=5", null)!!
            val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
            Replies.waitFor { server.requests.isNotEmpty() }
            assertEquals("GET /api/v35/course_detail?id=5", server.requests[0])

            // The handed course has two lessons. The first is an audition with an exercise; the
            // second, which has no audition flag, is the one tapped below as locked.
            val course = Gson().fromJson("""{"play_video_id":"v1","unlock_status":false,
                "introduction_info":{"uen":"U123","title":"Tarot basics","gid":"g6"},
                "course_info":[{"id":"s1","title":"Lesson 1","video_id":"v1","is_audition":true,"is_have_exercise":true,"exercise_status":1,"video_duration":60},
                {"id":"s2","title":"Lesson 2","video_id":"v2","video_duration":60}]}""", VideoCourseDetailEntity::class.java)
            // the page's own course reply (no lessons) has come and gone, so it cannot replace the course handed here
            val calls = ApiService::class.java.getDeclaredField("apiClient").apply { isAccessible = true }.get(ApiService.getInstance())
                .let { it.javaClass.getDeclaredField("client").apply { isAccessible = true }.get(it) as okhttp3.OkHttpClient }.dispatcher
            Replies.waitFor { calls.runningCallsCount() == 0 }
            activity.showCourseDetail(course)
            // Showing the course leads to the get_sts request. Idling afterwards lets the player
            // lay out the marker, which must show the uen from introduction_info.
            Replies.waitFor { server.requests.any { it.startsWith("GET /api/v13/get_sts") } }
            shadowOf(Looper.getMainLooper()).idle()
            val marker = find(activity.findViewById(R.id.mPlayerView), VideoMarkerView::class.java)!!
            assertEquals(View.VISIBLE, marker.visibility)
            assertEquals("U123", find(marker, TextView::class.java)!!.text.toString())
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v13/get_sts"))

            // Each tab is checked as shown with its label before it is used: tabs[1] is the
            // directory and tabs[2] the comments.
            val tabs = listOf(R.id.course_detail_tab1 to "介绍", R.id.course_detail_tab2 to "目录", R.id.course_detail_tab3 to "评价")
                .map { (id, word) -> activity.findViewById<TextView>(id).also { assertSeen(it, word) } }
            tap(tabs[1])
            val directory = activity.supportFragmentManager.fragments.filterIsInstance<CourseDirectoryFragment>().single()
            assertTrue(directory.isVisible)
            val lessons = directory.requireView().findViewById<RecyclerView>(R.id.recyclerview)
            // Row 0 is the audition lesson with an exercise; tapping its label's parent must start
            // the practice web page.
            val exercise = Replies.rowOf(lessons, 0).findViewById<TextView>(R.id.id_7f0a165e)
            assertSeen(exercise, "去练习")
            tap(exercise.parent as View)
            assertEquals(CoursePracticeWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Tapping the second lesson must show the unlock hint, not start any activity.
            tap(Replies.rowOf(lessons, 1).findViewById(R.id.item_layout)) // a locked lesson
            assertSeen(directory.requireView().findViewById(R.id.unlock_hint_view), "购买后解锁全部课程")
            tap(tabs[2])
            assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<CourseCommentFragment>().single().isVisible)

            val buy = activity.findViewById<TextView>(R.id.id_7f0a0315)
            assertSeen(buy, "立即购买")
            tap(buy)
            val order = shadowOf(activity).nextStartedActivity
            assertEquals(MinePlaceOrderActivity::class.java.name, order.component!!.className)
            // gid must come from introduction_info, and g_type must be 6 (0 would mean the extra
            // is missing).
            assertEquals(listOf("g6", 6), listOf(order.getStringExtra("gid"), order.getIntExtra("g_type", 0)))
        } finally {
            // Runs even when an assertion fails, so neither the stored user nor the running server
            // leaks into other tests.
            UserInstance.preferences.edit().clear().commit()
            server.stop()
        }
    }
}
