/*
 * Drives GoddessVideoDetailActivity, and from it CommentReplyDetailActivity, under Robolectric
 * against a ReplyServer that serves the test resources under /replies/goddess. init points
 * goddess.baseUrl at the server and rebuilds the API service. It then swaps the service's private
 * Retrofit for a copy whose callbacks are posted to the main looper, so idling that looper
 * delivers responses. Each test opens the screen through RouteUtils.jump and builds the activity
 * from the intent the shadow application recorded. The signed-in tests set uid u1 and clear it in
 * finally. Assertions check the exact request lines and bodies the server logged.
 */
package com.talletra.goddess.ui.goddess

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.network.ApiService
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.goddess.activity.CommentReplyDetailActivity
import com.talletra.goddess.ui.goddess.activity.GoddessVideoDetailActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import win.regin.utils.MmKvUtils
import java.io.File

/** The goddess video detail: opened by its route with a content id, it asks the server for the video and its first page of comments, and a signed-in user's comment, sent with the dialog's 发送, is posted and listed first; a finger likes a comment, opens its menu, its replies (where a finger likes and reports a reply and opens the comment's menu) and its reply entry. */
@RunWith(RobolectricTestRunner::class)
class GoddessVideoDetailTest {
    /**
     * The replies come from a packaged resource folder, not from files the tests write, so the
     * expected titles, counts and ids are fixed there.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/goddess")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Each helper is given the application before any activity is built.
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // Retrofit answers on the main thread on a device; this JVM names itself otherwise.
        val field = ApiService::class.java.getDeclaredField("service").apply { isAccessible = true }
        val main = Handler(Looper.getMainLooper())
        // Reflection reaches the private service field of the ApiService singleton. newBuilder
        // keeps the existing Retrofit setup and changes only where callbacks run.
        field.set(ApiService.getInstance(), (field.get(ApiService.getInstance()) as Retrofit).newBuilder()
            .callbackExecutor { main.post(it) }.build())
    }

    @After
    fun tearDown() {
        server.stop()
        // Rebuilding replaces the Retrofit that has the main-looper executor, so each later test
        // starts from a freshly built service.
        Replies.rebuildApiService()
    }

    @Test
    fun theScreenShowsTheServersVideoAndComments() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The route carries contentId=7. The first request must ask for id 7, page 1, type 2.
        RouteUtils.jump(app, "local", "goddess_video_detail?contentId=7&fromPage=collect")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(GoddessVideoDetailActivity::class.java, intent).setup().get()
        val title = activity.findViewById<TextView>(R.id.titleText)
        var tries = 0
        // Polls at most 3000 times, idling the main looper and sleeping 10 ms on each pass, so it
        // waits about 30 seconds at most for the title.
        while (title.text.isNullOrEmpty() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("GET /api/v32/article_comment_detail?id=7&page=1&type=2", server.requests.first())
        assertEquals("A video", title.text.toString())
        // The collect button must start selected from the served reply.
        assertTrue(activity.findViewById<android.view.View>(R.id.btn_collect).isSelected)
        // Each of the three action buttons must be shown, have a width and carry a drawable.
        for (id in listOf(R.id.btn_collect, R.id.btn_support, R.id.btn_share))
            activity.findViewById<android.widget.ImageButton>(id).let { assertTrue(it.isShown && it.width > 0 && it.drawable != null) }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aSignedInUsersCommentIsPostedAndListedFirst() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The uid goes into both the preferences and the LiveData. finally clears both even if an
        // assertion fails.
        UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        try {
            RouteUtils.jump(app, "local", "goddess_video_detail?contentId=7")
            val activity = Robolectric.buildActivity(GoddessVideoDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val comments = activity.findViewById<RecyclerView>(R.id.recyclerview).adapter as BaseQuickAdapter<*, *>
            Replies.waitFor { comments.data.size == 1 }
            tap(activity.findViewById(R.id.btn_comment))
            // The comment dialog is a fragment tagged article_video_tag. Its view is read after
            // the tap has added it.
            val dialog = activity.supportFragmentManager.findFragmentByTag("article_video_tag")!!.requireView()
            dialog.findViewById<EditText>(R.id.comment_reply_edittext).setText("Great")
            assertSeen(dialog.findViewById(R.id.btn_sennd), "发送")
            tap(dialog.findViewById(R.id.btn_sennd))
            Replies.waitFor { comments.data.size == 2 }
            // There must be exactly one comment_add body, carrying id 7, type 2 and the typed
            // text.
            assertEquals(listOf("POST /api/v32/comment_add id=7&type=2&content=Great"), server.bodies.filter { it.startsWith("POST /api/v32/comment_add") })
            // The new comment, c2, must sit at index 0, above the served one.
            assertEquals("c2", (comments.data[0] as CommentListItemEntity).id)
        } finally {
            UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFingerLikesACommentOpensItsMenuItsRepliesAndItsReplyEntry() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        try {
            RouteUtils.jump(app, "local", "goddess_video_detail?contentId=7")
            val activity = Robolectric.buildActivity(GoddessVideoDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
            Replies.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
            fun row() = Replies.rowOf(list, 1)
            // The served comment starts with no likes, so one tap must make the count 1.
            assertSeen(row().findViewById(R.id.tv_good_num), "0")
            tap(row().findViewById(R.id.rl_good_lay))
            Replies.waitFor { row().findViewById<TextView>(R.id.tv_good_num).text.toString() == "1" }
            assertEquals(listOf("POST /api/v16/gooddess/comment_good id=c1&type=1"), server.bodies.filter { it.contains("comment_good") })
            assertSeen(row().findViewById(R.id.tv_good_num), "1")
            assertTrue(row().findViewById<android.view.View>(R.id.iv_good).isSelected)

            assertSeen(row().findViewById(R.id.iv_expand))
            tap(row().findViewById(R.id.iv_expand))
            // latestPopupWindow is the menu that the expand icon has just opened.
            val menu = shadowOf(app).latestPopupWindow
            assertSeen(menu.contentView.findViewById(R.id.commentMenuActionText), "投诉此评论")
            menu.dismiss()

            // The first child of the reply part opens the reply page for c1. Its intent is built
            // into a second activity here.
            tap(row().findViewById<android.view.ViewGroup>(R.id.ll_reply_part).getChildAt(0))
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals("c1", opened.getStringExtra("commentId"))
            val page = Robolectric.buildActivity(CommentReplyDetailActivity::class.java, opened).setup().get()
            val replies = page.findViewById<RecyclerView>(R.id.recyclerview)
            // The reply page loads its replies and also fetches the complaint list. Both must
            // arrive before the report flow is used.
            Replies.waitFor { (replies.adapter as BaseQuickAdapter<*, *>).data.size == 1 && server.requests.any { it.startsWith("GET /api/v15/complain/list") } }
            fun reply() = Replies.rowOf(replies, 1)
            assertSeen(reply().findViewById(R.id.tv_reply_content), "Agreed")
            // The reply starts at 2 likes, so one tap makes 3. Its like body carries id r1 and
            // type 2, where a comment's carries type 1.
            assertSeen(reply().findViewById(R.id.tv_reply_good_num), "2")
            tap(reply().findViewById(R.id.rl_reply_comment))
            Replies.waitFor { reply().findViewById<TextView>(R.id.tv_reply_good_num).text.toString() == "3" }
            assertTrue(server.bodies.contains("POST /api/v16/gooddess/comment_good id=r1&type=2"))
            tap(reply().findViewById(R.id.iv_reply_expand))
            val replyMenu = shadowOf(app).latestPopupWindow.contentView.findViewById<TextView>(R.id.text_view)
            assertSeen(replyMenu, "投诉此评论")
            // The menu text must not be clipped: its visible height on screen must equal its full
            // height.
            assertEquals(replyMenu.height, android.graphics.Rect().also { replyMenu.getGlobalVisibleRect(it) }.height())
            tap(replyMenu)
            // The reasons dialog is the latest one shown. The reason labelled 广告 is picked before
            // confirming.
            val reasons = ShadowDialog.getLatestDialog()
            tap(Replies.textIn(reasons, "广告"))
            tap(reasons.findViewById(R.id.btn_ensure))
            Replies.waitFor { server.bodies.any { it.startsWith("POST /api/v16/complain/request") } }
            // The complaint must be the last body, with c_id=1 for the picked reason, reply id r1
            // and type 2.
            assertEquals("POST /api/v16/complain/request c_id=1&id=r1&type=2", server.bodies.last())
            // The more icon in the reply page's header must open a popup menu.
            tap((replies.adapter as BaseQuickAdapter<*, *>).headerLayout!!.findViewById(R.id.more_icon))
            assertTrue(shadowOf(app).latestPopupWindow.isShowing)

            // Back on the detail screen, the row's reply area must begin with the 回复 label.
            assertSeen(row().findViewById<android.view.ViewGroup>(R.id.rl_reply_lay).getChildAt(0), "回复")
            tap(row().findViewById(R.id.rl_reply_lay))
            val entry = activity.supportFragmentManager.findFragmentByTag("article_video_tag")!!.requireView()
            // The dialog's hint must name Reader, the comment's author, which marks it as a reply
            // entry.
            assertEquals("回复@Reader", entry.findViewById<EditText>(R.id.comment_reply_edittext).hint.toString())
        } finally {
            UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        }
    }
}
