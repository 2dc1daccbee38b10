package com.talletra.goddess.ui.mine.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.Replies.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.course.activity.CourseDetailActivity
import com.talletra.goddess.ui.mine.course.activity.CourseListActivity
import com.talletra.goddess.ui.mine.course.activity.CreateCommentActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J-193 all courses listed through the route course_list, J-195 a course rated, on /replies/course. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    private val server: ReplyServer = Replies.start("course").also { apiCallbacksOnMainThread() }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun theCourseListRouteListsAllCoursesAndOpensOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(host, "local", "course_list"))
        val list = Robolectric.buildActivity(CourseListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val courses = list.findViewById<RecyclerView>(R.id.recyclerview)
        Replies.waitFor { (courses.adapter?.itemCount ?: 0) >= 2 }
        val titles = (0..1).map { Replies.rowOf(courses, it).findViewById<TextView>(R.id.item_title).text.toString() }
        assertEquals(listOf("Reading a chart", "Houses"), titles)
        Replies.rowOf(courses, 1).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("k2", detail.getStringExtra("cid"))
        assertEquals(listOf("GET /api/v35/all_course?page=1"), server.requests)
    }

    @Test
    fun aFourStarRatingIsPublishedAfterTheConfirmation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, CreateCommentActivity::class.java).putExtra("cid", "k1").putExtra("title", "Reading a chart")
        val write = Robolectric.buildActivity(CreateCommentActivity::class.java, intent).setup().get()
        write.findViewById<EditText>(R.id.edittext).setText("Clear")
        write.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        tap(write.findViewById(R.id.icon_save))
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Publish this comment?", confirm.findViewById<TextView>(R.id.dialog_question).text.toString())
        tap(confirm.findViewById(R.id.btn_ensure))
        Replies.waitFor { write.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("POST /api/v9/course_comment"), server.requests)
    }
}
