/*
 * Drives ArticleDetailsActivity under Robolectric against a local ReplyServer that answers each
 * request path from a JSON file written into a temp directory. The init block points the
 * goddess.baseUrl property at that server, rebuilds the API service and stores a signed-in uid.
 * tearDown undoes each of these and puts back whatever base URL was there before. Tests wait on
 * the comment adapter's data, then read server.requests or server.bodies to see what was posted.
 */
package com.talletra.goddess.ui.goddess

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.base.BaseRequestCode
import com.talletra.goddess.libbase.before_base.EventCenter
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.ui.goddess.activity.ArticleDetailsActivity
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import eventbus.EventBusHelper
import java.io.File
import java.nio.file.Files
import app.mine.presenter.views
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An article's comment dialog posts nothing while the text is blank; a written comment goes on top of the list, and a reply, opened by a finger on the comment's 回复, goes to its comment; a finger likes a comment and opens its menu and its replies, where deleting the only comment takes it off the list. */
@RunWith(RobolectricTestRunner::class)
class ArticleCommentTest {
    /**
     * Each test instance gets a fresh directory. reply() writes its files here, and the server is
     * started on it.
     */
    private val replies = Files.createTempDirectory("article").toFile()
    /**
     * Turns a request path into a file path, creating parent folders, so api/v32/comment_add is
     * answered from api/v32/comment_add.json.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    /**
     * This is read before init changes the property, so tearDown can restore the earlier base URL,
     * or clear the property when there was none.
     */
    private val baseUrl = System.getProperty("goddess.baseUrl")

    init {
        Replies.start().stop()
        System.setProperty("goddess.baseUrl", server.baseUrl())
        // The API service is rebuilt after the property is set so that its requests go to this
        // server.
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        // Sets uid u1 in both the preferences and the LiveData. tearDown clears both.
        UserInstance.preferences.edit().putString("uid", "u1").commit(); UserInstance.userIdLiveData.value = "u1"
        // The detail reply holds one comment, c1, with one reply. The list therefore starts at one
        // item, and both tests wait for that count.
        reply("api/v32/article_comment_detail", """{"code":200,"data":{"current_page":1,"last_page":1,
            "article_info":{"id":"7","title":"Vega","author":"A"},"data":[{"id":"c1","nickname":"Reader","content":"Nice","reply_num":1,"reply_list":[{"id":"r1","nickname1":"Ann","content":"Agreed"}]}]}}""")
        // comment_add answers with c2. The first test expects this to bring the list to two items.
        reply("api/v32/comment_add", """{"code":200,"data":{"id":"c2","nickname":"Me","content":"Great"}}""")
        reply("api/v16/gooddess/comment_good", """{"code":200,"data":null}""")
        reply("api/v32/comment_reply_add", """{"code":200,"data":{"id":"r1","nickname1":"Me","nickname2":"Reader","content":"Thanks"}}""")
    }

    @After
    fun tearDown() {
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        // Idles the main looper before stopping the server so that pending callbacks run first.
        shadowOf(Looper.getMainLooper()).idle(); server.stop()
        if (baseUrl == null) System.clearProperty("goddess.baseUrl") else System.setProperty("goddess.baseUrl", baseUrl)
        Replies.rebuildApiService()
    }

    /**
     * Counts only POSTs whose path starts with /api/v32/comment. That takes in comment_add and
     * comment_reply_add but not the api/v16 like request.
     */
    private fun posts() = server.requests.filter { it.startsWith("POST /api/v32/comment") }

    /** Types into the comment dialog that is showing and taps its send button. */
    private fun send(activity: ArticleDetailsActivity, words: String) {
        // Idles first so the dialog fragment opened by the last click is attached before its view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("article_comment_tag")!!.requireView()
        // Sets the text directly and clicks send. Any waiting for the request is left to the
        // caller.
        dialog.findViewById<EditText>(2131362855).setText(words)
        dialog.findViewById<View>(2131362571).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aBlankCommentPostsNothingThenACommentAndAReplyArePosted() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivity::class.java)
            .putExtra("articleId", "7").putExtra("type", 1)
        val activity = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        // commentAdapter is a private field of the activity, so it is read by reflection.
        // comments() then reports its data size.
        val adapter = ArticleDetailsActivity::class.java.getDeclaredField("commentAdapter").apply { isAccessible = true }.get(activity)
        fun comments() = (adapter as BaseQuickAdapter<*, *>).data.size
        Replies.waitFor { comments() == 1 }
        // the article's one web view is the list header's, as high as its page
        val web = views(activity.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, web.layoutParams.height)
        assertTrue(views(activity.findViewById(R.id.recycler_view)).contains(web))

        val comment = views(activity.window.decorView).last { it.id == R.id.btn_comment } // the list's header holds one too
        assertSeen(comment, "写评论")
        comment.performClick()
        // Two spaces count as blank, so no POST to a comment path may follow.
        send(activity, "  ")
        assertEquals(emptyList<String>(), posts())

        // The new comment makes two items and exactly one POST to comment_add.
        send(activity, "Great")
        Replies.waitFor { comments() == 2 }
        assertEquals(listOf("POST /api/v32/comment_add"), posts())

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Row 2 is now c1, below the new comment. Tapping its reply area opens the dialog again,
        // this time for a reply.
        tap(Replies.rowOf(list, 2).findViewById(R.id.rl_reply_lay))
        send(activity, "Thanks")
        // Waits for the second POST, which must be the reply and not another comment.
        Replies.waitFor { posts().size == 2 }
        assertEquals("POST /api/v32/comment_reply_add", posts()[1])
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFingerLikesACommentAndOpensItsMenuAndItsReplies() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ArticleDetailsActivity::class.java)
            .putExtra("articleId", "7").putExtra("type", 1)
        val activity = Robolectric.buildActivity(ArticleDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        Replies.waitFor { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        fun row() = Replies.rowOf(list, 1)
        tap(row().findViewById(R.id.rl_good_lay))
        // The shown count goes to 1 after the like. The body must carry id c1 and type 1.
        Replies.waitFor { row().findViewById<TextView>(R.id.tv_good_num).text.toString() == "1" }
        assertEquals(listOf("POST /api/v16/gooddess/comment_good id=c1&type=1"), server.bodies.filter { it.contains("comment_good") })
        assertSeen(row().findViewById(R.id.tv_good_num), "1")
        assertTrue(row().findViewById<View>(R.id.iv_good).isSelected)

        tap(row().findViewById(R.id.iv_expand))
        assertTrue(shadowOf(activity.application).latestPopupWindow.isShowing) // its word is the first commit's ""
        shadowOf(activity.application).latestPopupWindow.dismiss()

        // Tapping the first child of the reply part starts an activity whose intent carries
        // commentId c1.
        tap(row().findViewById<ViewGroup>(R.id.ll_reply_part).getChildAt(0))
        assertEquals("c1", shadowOf(activity).nextStartedActivity.getStringExtra("commentId"))
        // Posts the delete event for c1 on the event bus and idles. The list must then be empty,
        // since c1 was its only comment.
        EventBusHelper.getDefault().post(EventCenter(BaseRequestCode.DELETE_COMMENT_EVENTCODE, "c1"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
