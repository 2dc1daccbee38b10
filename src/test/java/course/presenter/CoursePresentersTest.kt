/*
 * These tests run each course presenter against a reply server started per test, which records
 * requests as "METHOD path?query". Replies.view builds a view proxy that appends each view
 * method's name to calls and stores its arguments under that name in args. Replies arrive on other
 * threads, so await(n) polls until n view calls have arrived before the next step. That keeps
 * requests in a fixed order for the server.requests checks.
 */
package course.presenter

import app.mine.presenter.MineCourseListPresenter
import app.mine.presenter.Replies
import app.mvp.CourseView
import appserver.ReplyServer
import com.talletra.goddess.beans.course.CourseListItemEntity
import com.talletra.goddess.beans.course.VideoCourseDetailEntity
import course.contract.CommentEditView
import course.contract.CommentListView
import course.contract.CommentReportView
import course.contract.CourseDetailView
import course.contract.CourseListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Course lists, a course's detail and progress, comments, the exercise, through their presenters. */
@RunWith(RobolectricTestRunner::class)
class CoursePresentersTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server and request list.
     */
    private lateinit var server: ReplyServer
    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()

    @Before
    fun setUp() { server = Replies.start() }

    @After
    fun tearDown() = server.stop()

    private fun <T> view(type: Class<T>) = Replies.view(type, calls, args)

    /**
     * Polls for at least n calls, so a call that comes late still counts and an extra call does
     * not block.
     */
    private fun await(n: Int) = Replies.waitFor { calls.size >= n }

    @Test
    fun coursesAndMyCoursesArePaged() {
        CourseListPresenter(view(CourseListView::class.java)).loadCourseList(true)
        await(1)
        // The first and third arguments of showCourseList are compared; the second is the list of
        // course entities checked on the next line, which holds one course priced "99.00".
        assertEquals(listOf(true, true), args["showCourseList"]!!.let { listOf(it[0], it[2]) })
        assertEquals("99.00", (args["showCourseList"]!![1] as List<*>).map { (it as CourseListItemEntity).now_price }.single())
        MineCourseListPresenter(view(CourseView::class.java)).loadCourseList(true)
        await(2)
        // After the second load, args holds the latest arguments for this method name. My courses
        // gives true then false for these positions where the public list gave true, true.
        assertEquals(listOf(true, false), args["showCourseList"]!!.let { listOf(it[0], it[2]) })
        assertEquals(listOf("GET /api/v35/all_course?page=1", "GET /api/v9/my_course?page=1"), server.requests)
    }

    @Test
    fun courseDetailLoadsAndProgressIsReported() {
        val player = VideoPlayerPresenter(view(CourseDetailView::class.java))
        player.loadVideoDetail("k1")
        await(1)
        assertEquals("Free for 3 days", (args["showCourseDetail"]!![0] as VideoCourseDetailEntity).time_limit_des)
        // Reports progress for section "s1"; the view answers with onProgressReported.
        player.updateVideoInfo("s1", 1, "120")
        await(2)
        assertEquals(listOf("showCourseDetail", "onProgressReported"), calls)
    }

    @Test
    fun aTokenThatDoesNotParseFailsPlaybackAndIsFetchedAgain() {
        val player = VideoPlayerPresenter(view(CourseDetailView::class.java))
        // The token reply fails to parse, so each call ends in onShowError. Both calls still
        // request get_sts, so no failed token is kept for reuse.
        player.loadStsToken("v1")
        await(1)
        player.loadStsToken("v1")
        await(2)
        assertEquals(listOf("onShowError", "onShowError"), calls)
        assertEquals(listOf("GET /api/v13/get_sts", "GET /api/v13/get_sts"), server.requests)
    }

    @Test
    fun commentsArePagedLikedAndWrittenAndTheExerciseSaved() {
        val comments = CommentListPresenter(view(CommentListView::class.java))
        comments.loadComments("k1", true)
        await(1)
        assertEquals(listOf(true, true), args["showComments"]!!.let { listOf(it[0], it[2]) })
        comments.likeComment("m1")
        await(2)
        // Each step waits for its view call before the next starts, so the four POSTs reach the
        // server in the order listed.
        CommentEditPresenter(view(CommentEditView::class.java)).submitReply("k1", "Clear", 5)
        await(3)
        CommentReportPresenter(view(CommentReportView::class.java)).reportComment("k1", "s1")
        await(4)
        assertEquals(listOf("showComments", "onLikeSuccess", "showCommentSuccess", "onSaveProgressSuccess"), calls)
        assertEquals(listOf("GET /api/v35/course_comment?id=k1&page=1", "POST /api/v9/support_or_deny",
            "POST /api/v9/course_comment", "POST /api/v9/course_section_practice"), server.requests)
    }
}
