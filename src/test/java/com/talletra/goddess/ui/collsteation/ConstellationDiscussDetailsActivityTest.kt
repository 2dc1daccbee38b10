/*
 * Robolectric tests of the discussion detail page check comment rows, deleting, reporting, liking
 * inside the all-replies popup, and the comment prompt, against a local reply server fed JSON
 * files. Each test writes the replies it needs with reply() before it builds the activity. A uid
 * of u1 in the preferences marks a signed-in user; the prompt test removes it to act signed out.
 * tearDown clears the uid from the preferences, the live data and MmKv, so it does not carry into
 * later tests. The tests call adapter callbacks directly, find popup items by walking the window's
 * views with find, and wait on adapter data with waitFor.
 */
package com.talletra.goddess.ui.collsteation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityConstellationDiscussDetailsLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity
import com.talletra.goddess.ui.collsteation.adapter.ConstellationAllReplyAdapter
import com.talletra.goddess.ui.collsteation.adapter.ConstellationDiscussCommentAdapter
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.activity.LoginActivity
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
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The discussion detail: its comments show as rows with their first reply; the owner's "删除" on a reply and on a comment deletes them (type 2, then 1) and drops them from the list. */
@RunWith(RobolectricTestRunner::class)
class ConstellationDiscussDetailsActivityTest {
    /**
     * Each test instance gets its own directory, so files written in one test do not reach
     * another.
     */
    private val replies = Files.createTempDirectory("discussdetail").toFile()
    /**
     * The path is given without .json, the same as the request path, and missing folders are
     * created.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // commit writes synchronously, so the uid is stored before any activity reads it.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
    }

    @After
    fun tearDown() {
        // The uid lives in three places, and all three are cleared.
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null; MmKvUtils.put("uid", "")
        shadowOf(Looper.getMainLooper()).idle(); server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * Searches depth first in child order and returns the first view that matches, the root
     * included, or null. The tests use it to reach popup items such as the first TextView reading
     * 删除.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    @Test
    fun theOwnerDeletesAReplyThenTheComment() {
        // The comment c1 and its only reply r1 both have is_owner 1.
        reply("api/v33/astr_community/article_detail", """{"code":200,"data":{"article_info":{"id":"9","title":"Venus"},"last_page":1,
            "data":[{"id":"c1","is_owner":1,"nickname":"Vega","reply_num":1,"reply_list":[{"id":"r1","is_owner":1,"nickname":"Vega"}]}]}}""")
        reply("api/v52/square_community/comment_del", """{"code":200,"data":{}}""")
        // dataType 3 comes back as data_type=3 in the delete queries.
        val intent = Intent(app, ConstellationDiscussDetailsActivity::class.java).putExtra("detailId", "9").putExtra("dataType", 3)
        val activity = Robolectric.buildActivity(ConstellationDiscussDetailsActivity::class.java, intent).setup().get()
        val binding = ConstellationDiscussDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as ActivityConstellationDiscussDetailsLayoutBinding
        val adapter = binding.commentList.adapter as ConstellationDiscussCommentAdapter
        waitFor { adapter.data.size == 1 }

        // Calls the reply's more callback directly with the reply id r1 instead of tapping the
        // row. It opens the popup whose 删除 is clicked next.
        adapter.moreClickCallback!!.invoke(binding.commentList, 1, "r1", 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) { it is TextView && it.text == "删除" }!!.performClick()
        // After the reply is deleted, the comment's reply list empties and reply_num drops from 1
        // to 0.
        waitFor { adapter.data[0].reply_list!!.isEmpty() }
        assertEquals(0, adapter.data[0].reply_num)
        // A reply is deleted with type=2.
        assertTrue(server.requests.contains("DELETE /api/v52/square_community/comment_del?id=r1&type=2&data_type=3"))

        shadowOf(Looper.getMainLooper()).idle()
        // The child click listener gets a new view that carries only the ivMore id. The test
        // relies on the listener telling clicks apart by that id.
        val more = View(activity).apply { id = R.id.ivMore }
        // Position 0 is the comment c1 in the adapter's data.
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, more, 0)
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) { it is TextView && it.text == "删除" }!!.performClick()
        waitFor { adapter.data.isEmpty() }
        assertEquals(0, adapter.data.size)
        // A comment is deleted with type=1.
        assertTrue(server.requests.contains("DELETE /api/v52/square_community/comment_del?id=c1&type=1&data_type=3"))
    }

    @Test
    fun theCommentsShowWithTheirFirstReply() {
        // The reply's name is under nickname1, and its content is what the first-reply view must
        // show.
        reply("api/v33/astr_community/article_detail", """{"code":200,"data":{"article_info":{"id":"9","title":"Venus"},"last_page":1,
            "data":[{"id":"c1","nickname":"Vega","content":"Venus loves Libra","reply_num":1,"reply_list":[{"id":"r1","nickname1":"Lyra","content":"So true"}]}]}}""")
        val intent = Intent(app, ConstellationDiscussDetailsActivity::class.java).putExtra("detailId", "9")
        val activity = Robolectric.buildActivity(ConstellationDiscussDetailsActivity::class.java, intent).setup().get()
        val binding = ConstellationDiscussDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as ActivityConstellationDiscussDetailsLayoutBinding
        fun content() = find(binding.commentList) { it.id == R.id.tvContent && (it as TextView).text.toString() == "Venus loves Libra" }
        // Scrolling is repeated on every try, because the row can only be bound after the detail
        // reply has arrived.
        waitFor { binding.commentList.scrollToPosition(1); content() != null } // below the article's header
        // The content text's parent is the row that also holds the replyFirst view.
        val row = content()!!.parent as View
        assertEquals("So true", (row.findViewById<View>(R.id.replyFirst) as com.example.module_ui.ReplyLayout).content)
    }

    /** The article's report, then a comment's, each by a finger on its more control at 1080x2340: each sends its own id and type. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theArticleThenACommentAreEachReported() {
        // The comment has no replies, so its row holds only the comment.
        reply("api/v33/astr_community/article_detail", """{"code":200,"data":{"article_info":{"id":"9","title":"Venus"},"last_page":1,
            "data":[{"id":"c1","nickname":"Vega","content":"Venus loves Libra","reply_num":0}]}}""")
        // The single reason Spam has id 1, which comes back as c_id=1 in both reports.
        reply("api/v15/complain/list", """{"code":200,"data":[{"id":"1","name":"Spam"}]}""")
        reply("api/v16/complain/request", """{"code":200,"data":null}""")
        val intent = Intent(app, ConstellationDiscussDetailsActivity::class.java).putExtra("detailId", "9")
        // visible() attaches the window, so tap has a laid-out, shown view tree to act on.
        val activity = Robolectric.buildActivity(ConstellationDiscussDetailsActivity::class.java, intent).setup().visible().get()
        val list = (ConstellationDiscussDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as ActivityConstellationDiscussDetailsLayoutBinding).commentList
        // Also waits for the reason list, because the report dialog lists those reasons.
        waitFor { (list.adapter as ConstellationDiscussCommentAdapter).data.size == 1 && server.requests.any { it.startsWith("GET /api/v15/complain/list") } }
        // Each entry in server.bodies reads method, path and body, separated by spaces.
        fun reports() = server.bodies.filter { it.startsWith("POST /api/v16/complain/request") }
        // The more control opens a menu, the item opens the reason dialog, and the row holding
        // Spam selects it before btn_ensure sends the report. The parent is tapped because the
        // row, not its text, takes the tap.
        fun report(more: View, item: String) {
            tap(more)
            tap(find(activity.window.decorView) { it is TextView && it.text == item }!!)
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            tap(find(dialog) { it is TextView && it.text == "Spam" }!!.parent as View)
            tap(dialog.findViewById(R.id.btn_ensure))
        }
        // Position 0 is the article's header, and its more control reports the article itself.
        report(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivMore), "投诉此问题")
        waitFor { reports().size == 1 }
        // Scrolling makes sure the comment at position 1 has a bound view holder.
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        report(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivMore), "投诉此评论")
        waitFor { reports().size == 2 }
        // The first substringAfter drops the method and the second drops the path, leaving the
        // body. For example, POST /api/v16/complain/request id=9&c_id=1&type=5 becomes
        // id=9&c_id=1&type=5. The article is reported with its id 9 and type 5, the comment with
        // c1 and type 1.
        assertEquals(listOf("id=9&c_id=1&type=5", "id=c1&c_id=1&type=1"), reports().map { it.substringAfter(" ", "").substringAfter(" ") })
    }

    /** A comment's all-replies popup, for a signed-in owner of its one reply, opened with data type 3: its header and its list. */
    private fun allReplies(): Pair<com.example.module_ui.ReplyLayout, ConstellationAllReplyAdapter> {
        // Puts the uid in MmKv as well as in the preference set in init.
        MmKvUtils.put("uid", "u1")
        reply("api/v33/astr_community/article_detail", """{"code":200,"data":{"article_info":{"id":"9","title":"Venus"},"last_page":1,
            "data":[{"id":"c1","nickname":"Vega","reply_num":1,"reply_list":[{"id":"r1","nickname1":"Lyra"}]}]}}""")
        // The popup's reply gives the header comment c1 and one reply r1 that has is_owner 1.
        reply("api/v32/article_comment_reply_lists", """{"code":200,"data":{"last_page":1,"comment_info":{"id":"c1","nickname":"Vega","reply_num":1,"good_num":0},
            "data":[{"id":"r1","is_owner":1,"nickname1":"Lyra","content":"So true"}]}}""")
        val intent = Intent(app, ConstellationDiscussDetailsActivity::class.java).putExtra("detailId", "9").putExtra("dataType", 3)
        val activity = Robolectric.buildActivity(ConstellationDiscussDetailsActivity::class.java, intent).setup().get()
        val adapter = (ConstellationDiscussDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as ActivityConstellationDiscussDetailsLayoutBinding).commentList.adapter as ConstellationDiscussCommentAdapter
        waitFor { adapter.data.size == 1 }
        // Invokes the content click for comment c1 with its data, which opens the all-replies
        // popup.
        adapter.contentClickCallback!!.invoke(1, "c1", "Vega", adapter.data[0])
        // Both lookups return null until the popup is shown, hence the nullable casts.
        fun header() = find(activity.window.decorView) { it.id == R.id.replyLayout } as com.example.module_ui.ReplyLayout?
        fun list() = (find(activity.window.decorView) { it is RecyclerView && it.adapter is ConstellationAllReplyAdapter } as RecyclerView?)?.adapter
        // Waits until the header shows Vega and the popup list holds the one reply.
        waitFor { header()?.nickName == "Vega" && (list() as ConstellationAllReplyAdapter?)?.data?.size == 1 }
        return header()!! to list() as ConstellationAllReplyAdapter
    }

    @Test
    fun theCommentsLikeInItsRepliesPopupIsSentAndCounted() {
        // Only the like call needs a reply here; allReplies writes the rest.
        reply("api/v52/square_community/comment_zan", """{"code":200,"data":{}}""")
        val (header, _) = allReplies()
        header.findViewById<View>(R.id.itemReplyGoodStatus).performClick()
        waitFor { header.giveCount == 1 }
        assertEquals(1, header.giveCount)
        // Liking a comment sends its id with type=1 and status=1, plus the page's data_type.
        assertTrue(server.bodies.contains("POST /api/v52/square_community/comment_zan id=c1&type=1&status=1&data_type=3"))
    }

    @Test
    fun theOwnerDeletesAReplyInTheRepliesPopup() {
        reply("api/v52/square_community/comment_del", """{"code":200,"data":{}}""")
        val (header, replies) = allReplies()
        // The header is passed as the view the menu is shown for, at position 0 with the reply r1.
        replies.onMoreClick!!.invoke(header, 0, replies.data[0])
        shadowOf(Looper.getMainLooper()).idle()
        // The search starts at the header's root view, the root of the window it is shown in,
        // where the 删除 item is looked for.
        find(header.rootView) { it is TextView && it.text == "删除" }!!.performClick()
        waitFor { replies.data.isEmpty() }
        assertEquals(0, replies.data.size)
        assertTrue(server.requests.contains("DELETE /api/v52/square_community/comment_del?id=r1&type=2&data_type=3"))
    }

    /** The comment prompt sits within the phone above the list, with its hint; a signed-out user's tap on it opens the login. */
    @Test
    fun theCommentPromptIsLaidOutAndOpensTheLogin() {
        reply("api/v33/astr_community/article_detail", """{"code":200,"data":{"article_info":{"id":"9","title":"Venus"},"last_page":1,"data":[]}}""")
        // With the uid removed, the page treats the user as signed out.
        UserInstance.preferences.edit().remove("uid").commit()
        val intent = Intent(app, ConstellationDiscussDetailsActivity::class.java).putExtra("detailId", "9")
        val activity = Robolectric.buildActivity(ConstellationDiscussDetailsActivity::class.java, intent).setup().get()
        val prompt = (ConstellationDiscussDetailsActivity::class.java.getDeclaredMethod("getBinding").apply { isAccessible = true }
            .invoke(activity) as ActivityConstellationDiscussDetailsLayoutBinding).titleText
        // Measures and lays out the decor view at exactly 1080 by 2340 pixels, so the prompt's
        // size and screen position can be read.
        activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        // Index 1 of the location array is the top edge in pixels.
        val top = IntArray(2).also { prompt.getLocationOnScreen(it) }[1]
        // The prompt's bottom edge must lie at or above 2340, within the screen. The message shows
        // its size and top edge when the check fails.
        assertTrue("${prompt.width}x${prompt.height} at $top", prompt.width > 0 && prompt.height > 0 && top + prompt.height <= 2340 && prompt.hint.isNotEmpty())
        prompt.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
