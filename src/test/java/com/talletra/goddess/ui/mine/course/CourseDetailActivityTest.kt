package com.talletra.goddess.ui.mine.course

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.beans.course.VideoCourseDetailEntity
import com.talletra.goddess.ui.mine.course.activity.CourseDetailActivity
import com.talletra.goddess.ui.mine.course.view.VideoMarkerView
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J-194: the course_detail route opens the course page, which asks for the course; the course it
 * is handed marks the player with the viewer's id and asks for a play token. (The presenter's
 * replies come on OkHttp's thread off a device, so the test hands the course on the main thread.)
 */
@RunWith(RobolectricTestRunner::class)
class CourseDetailActivityTest {
    private fun <T : View> find(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun theRouteOpensTheCourseAndMarksThePlayerWithTheViewer() {
        val server = Replies.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "course_detail?cid=5", null)!!
            val activity = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
            Replies.waitFor { server.requests.isNotEmpty() }
            assertEquals("GET /api/v35/course_detail?id=5", server.requests[0])

            val course = Gson().fromJson("""{"play_video_id":"v1","unlock_status":false,
                "introduction_info":{"uen":"U123","title":"Tarot basics"},
                "course_info":[{"id":"s1","title":"Lesson 1","video_id":"v1","is_audition":true}]}""", VideoCourseDetailEntity::class.java)
            activity.showCourseDetail(course)
            Replies.waitFor { server.requests.any { it.startsWith("GET /api/v13/get_sts") } }
            shadowOf(Looper.getMainLooper()).idle()
            val marker = find(activity.findViewById(R.id.mPlayerView), VideoMarkerView::class.java)!!
            assertEquals(View.VISIBLE, marker.visibility)
            assertEquals("U123", find(marker, TextView::class.java)!!.text.toString())
            assertTrue(server.requests.toString(), server.requests.contains("GET /api/v13/get_sts"))
        } finally {
            server.stop()
        }
    }
}
