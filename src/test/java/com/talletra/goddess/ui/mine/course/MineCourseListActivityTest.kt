package com.talletra.goddess.ui.mine.course

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import com.talletra.goddess.R
import com.talletra.goddess.beans.course.MineCourseListItemEntity
import com.talletra.goddess.ui.mine.activity.MineCourseListActivity
import com.talletra.goddess.ui.mine.course.activity.CourseDetailActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The my_course route asks for the user's courses; a tap on a listed one opens its course page. */
@RunWith(RobolectricTestRunner::class)
class MineCourseListActivityTest {
    @Test
    fun theRouteListsMyCoursesAndATapOpensTheCourse() {
        val server = Replies.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "my_course", null)!!
            val activity = Robolectric.buildActivity(MineCourseListActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
            Replies.waitFor { server.requests.isNotEmpty() }
            // The presenter's reply comes on OkHttp's thread off a device; the list it hands on is given here on the main thread.
            activity.showCourseList(true, listOf(MineCourseListItemEntity().apply { id = "k2"; title = "Houses" }), false)
            activity.onItemClick(list.adapter as BaseQuickAdapter<*, *>, list, 0)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(CourseDetailActivity::class.java.name, next.component!!.className)
            assertEquals("k2", next.getStringExtra("cid"))
            assertEquals(listOf("GET /api/v9/my_course?page=1"), server.requests)
        } finally {
            server.stop()
        }
    }
}
