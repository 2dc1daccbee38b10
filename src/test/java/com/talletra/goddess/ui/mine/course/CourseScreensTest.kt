/*
 * Runs the course list, rating, like and report flows against a reply server started per test from
 * /replies/course, with API callbacks moved to the main thread. tearDown idles the main looper
 * before stopping the server, so that pending callbacks run first. Screens are reached through
 * RouteUtils or explicit intents. Each flow is checked both by what it shows and by the exact
 * requests the server recorded. openComments is shared by the like and report tests: it opens
 * course k1 as visible, taps the comments tab and waits for at least two rows, the header plus one
 * comment.
 */
package com.talletra.goddess.ui.mine.course

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.Replies.tap
import app.mine.presenter.assertSeen
import app.mine.presenter.tap as fingerTap
import com.talletra.goddess.ui.mine.course.fragment.CourseCommentFragment
import org.robolectric.annotation.Config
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

/** All courses listed through the route course_list (a bought one marked 已购买), a course rated and a comment liked and reported, on /replies/course. */
@RunWith(RobolectricTestRunner::class)
class CourseScreensTest {
    /**
     * A property initializer, so that each test gets its own server and its own request log.
     */
    private val server: ReplyServer = Replies.start("course").also { apiCallbacksOnMainThread() }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun theCourseListRouteListsAllCoursesAndOpensOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // jump must return true for course_list. Robolectric does not launch the started activity,
        // so its intent is taken from the host and built by hand.
        assertTrue(RouteUtils.jump(host, "local", "course_list"))
        val list = Robolectric.buildActivity(CourseListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val courses = list.findViewById<RecyclerView>(R.id.recyclerview)
        // At least two rows must arrive before titles are read from positions 0 and 1.
        Replies.waitFor { (courses.adapter?.itemCount ?: 0) >= 2 }
        val titles = (0..1).map { Replies.rowOf(courses, it).findViewById<TextView>(R.id.item_title).text.toString() }
        assertEquals(listOf("Reading a chart", "Houses"), titles)
        assertSeen(Replies.rowOf(courses, 1).findViewById(R.id.item_payed), "已购买") // Houses is bought
        // Clicking row 1 must start the detail with cid k2, and the page-1 list request must be
        // the only request made.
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
        // A rating of 4 and some text are set. icon_save only opens the confirmation dialog; the
        // request is sent from its ensure button.
        write.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        tap(write.findViewById(R.id.icon_save))
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Publish this comment?", confirm.findViewById<TextView>(R.id.dialog_question).text.toString())
        tap(confirm.findViewById(R.id.btn_ensure))
        // The activity finishing marks a successful publish. Only after that are the toast and the
        // single POST checked.
        Replies.waitFor { write.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("POST /api/v9/course_comment"), server.requests)
    }

    /** On a bought course's comments a finger on a comment's like (its icon and count) sends support_or_deny and counts the like. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCommentsLikeIsTappedAndCounted() {
        val comments = openComments()
        val row = Replies.rowOf(comments, 1) // after the header
        val like = row.findViewById<android.view.View>(R.id.id_7f0a0435)
        // The canned count is 2, so it must read 3 once the like has been counted.
        assertSeen(row.findViewById<TextView>(R.id.id_7f0a0431), "2")
        fingerTap(like)
        Replies.waitFor { server.requests.contains("POST /api/v9/support_or_deny") }
        // The row is looked up again on every check instead of reusing row.
        Replies.waitFor { Replies.rowOf(comments, 1).findViewById<TextView>(R.id.id_7f0a0431).text == "3" }
        assertEquals("3", Replies.rowOf(comments, 1).findViewById<TextView>(R.id.id_7f0a0431).text.toString())
    }

    /** A finger on a comment's 举报 opens the reasons, picks 广告 and sends it with 确定 (complain/request for comment c1). */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCommentIsReportedForAPickedReason() {
        val comments = openComments()
        // the report reasons' reply is read before a tap opens them (the request alone may still be on its way back)
        val reasons = CourseCommentFragment::class.java.getDeclaredField("reportList").apply { isAccessible = true }
        // FragmentManager.findFragment finds the fragment that owns the comment list, and the wait
        // reads its private reportList until it is set.
        Replies.waitFor { reasons.get(FragmentManager.findFragment<CourseCommentFragment>(comments)) != null }
        val report = Replies.rowOf(comments, 1).findViewById<TextView>(R.id.id_7f0a166c)
        assertSeen(report, "举报")
        // 48dp at xxhdpi's 3 px per dp is 144 px, the least height that keeps 举报 easy for a finger
        // to hit.
        assertTrue(report.height >= 48 * 3)
        fingerTap(report)
        val dialog = ShadowDialog.getLatestDialog()
        assertSeen(dialog.findViewById(R.id.dialog_title), "投诉内容")
        // mark is a lambda so that each call finds the check image next to 广告 again, rather than
        // holding one view.
        val mark = { (Replies.textIn(dialog, "广告").parent as View).findViewById<ImageView>(R.id.imageSelected) }
        // The unpicked drawable state is kept so that the picked state can be shown to differ in
        // looks, not only in isSelected.
        val unpicked = mark().drawable.current.constantState
        fingerTap(Replies.textIn(dialog, "广告"))
        assertSeen(mark())
        assertTrue(mark().isSelected && mark().drawable.current.constantState != unpicked)
        fingerTap(dialog.findViewById<TextView>(R.id.btn_ensure).also { assertSeen(it, "确定") })
        Replies.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The last recorded body must carry c_id=1, the comment id c1 and type=3, the values the
        // picked reason and comment send.
        assertEquals("POST /api/v16/complain/request c_id=1&id=c1&type=3", server.bodies.last())
        assertEquals("举报成功！", ShadowToast.getTextOfLatestToast())
    }

    /** The course k1 opened from its route at its comments tab (a finger on the tab), with its first page of comments listed. */
    private fun openComments(): RecyclerView {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val course = Robolectric.buildActivity(CourseDetailActivity::class.java,
            RouteUtils.intentFor(app, RouteUtils.TARGET_LOCAL, "course_detail?cid=k1", null)!!).setup().visible().get()
        val tab = course.findViewById<TextView>(R.id.course_detail_tab3)
        Replies.waitFor { tab.isShown }
        fingerTap(tab)
        // single fails unless exactly one comment fragment exists.
        val comments = course.supportFragmentManager.fragments.filterIsInstance<CourseCommentFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        Replies.waitFor { (comments.adapter?.itemCount ?: 0) >= 2 }
        return comments
    }
}
