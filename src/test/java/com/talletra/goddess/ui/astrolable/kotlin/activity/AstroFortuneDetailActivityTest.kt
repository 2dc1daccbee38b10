/*
 * Runs the fortune detail screen against a local ReplyServer that answers the detail list and the
 * create, like, comment-like and comment-add endpoints, each with a code-200 envelope. The first
 * test checks the two article cards and the one post. It then follows the first card into the send
 * screen, using the intent the detail screen started, and publishes a typed comment. The second
 * test taps a card's like, a post's agree and a post's comment, and matches each request body the
 * server recorded. The third test rewrites the detail reply with no cards before launch and
 * expects the post count to still show.
 */
package com.talletra.goddess.ui.astrolable.kotlin.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.astrolable.kotlin.entity.Data
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.popup.CommunityPlazaSendDialog
import com.talletra.goddess.util.routed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A fortune entry's article cards and user posts show; posting on the first card sends the text to the server; the cards' and posts' votes are sent. */
@RunWith(RobolectricTestRunner::class)
class AstroFortuneDetailActivityTest {
    private val replies = Files.createTempDirectory("fortunedetail").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // API calls go to the local server's base URL.
        RetrofitClientManager.init(false, server.baseUrl())
        // Each reply wraps its data in a code-200 envelope and is served at the path given, plus
        // .json.
        fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":$data}""")
        // Card a1 has content and card a2 has none; the single post p1 carries the
        // text_placeholder that the comment box is later expected to show as its hint.
        reply("api/v35/astro_fortune_change/detail_list", """{"content_list":[{"id":"a1","tag":"Love","content":"Venus meets Mars"},{"id":"a2","tag":"Work"}],
            "list":{"last_page":1,"data":[{"id":"p1","nickname":"Ann","title":"So true","user_des":"hello","text_placeholder":"说说你的看法"}]}}""")
        // Create, the two likes and comment-add each answer with empty data; the tests check only
        // what the server received.
        reply("api/v35/astro_fortune_article/create", "{}")
        reply("api/v35/astro_fortune_article/zan", "{}")
        reply("api/v35/astro_fortune_article/comment_zan", "{}")
        reply("api/v52/square_community/comment_add", "{}")
    }

    @After
    fun tearDown() {
        server.stop()
        // The main looper is idled again after the server stops, so any task still queued for it
        // runs inside this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theCardsAndPostsShowAndAPostOnTheFirstCardIsSent() {
        // The route's query is expected to reach the detail_list request unchanged.
        val intent = routed("astro_fortune_detail?id=7&status=1&score=80&date=2026-12-17")
        val detail = Robolectric.buildActivity(AstroFortuneDetailActivity::class.java, intent).setup().get()
        val indicator = detail.findViewById<TextView>(R.id.timeText)
        // Replies.waitFor polls until the page indicator has been filled in.
        Replies.waitFor { indicator.text.isNotEmpty() }
        assertTrue("GET /api/v35/astro_fortune_change/detail_list?id=7&status=1&score=80&date=2026-12-17" in server.requests)
        // Two article cards give "1 / 2".
        assertEquals("<  1 / 2  >", indicator.text.toString())
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.secondRecyclerView).adapter!!.itemCount)
        // One post in list.data gives "1条动态".
        assertEquals("1条动态", detail.findViewById<TextView>(R.id.id_7f0a18a5).text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // The first card is expected to show a1's content, to have a height and to be shown.
        val card = detail.findViewById<RecyclerView>(R.id.secondRecyclerView).getChildAt(0).findViewById<TextView>(R.id.message)
        assertTrue(card.text.toString() == "Venus meets Mars" && card.height > 0 && card.isShown)
        val posts = detail.findViewById<RecyclerView>(R.id.firstRecyclerView)
        assertTrue(posts.height > 0 && posts.childCount > 0 && posts.getChildAt(0).height > 0)

        // Clicking the first card's layout starts the send screen; the started intent is captured
        // here rather than launched.
        detail.findViewById<View>(R.id.firstLayout).performClick()
        val post = shadowOf(detail).nextStartedActivity
        // The intent carries the first card's Data, id a1, as a Serializable extra.
        assertEquals("a1", (post.getSerializableExtra("sendEntity") as Data).id)
        // The send screen is built from that captured intent, so it shows a1's content.
        val send = Robolectric.buildActivity(AstroFortuneSendDiscussActivity::class.java, post).setup().get()
        assertEquals("Venus meets Mars", send.findViewById<TextView>(R.id.contentTv).text.toString())
        // The add-photo box shows and opens the picker
        shadowOf(send.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertSeen(send.findViewById(R.id.img))
        tap(send.findViewById(R.id.img))
        assertEquals(android.content.Intent.ACTION_PICK, shadowOf(send).nextStartedActivity.action)
        // the entry opens the comment dialog, whose text comes back to it; 发布 sends it
        val entry = send.findViewById<TextView>(R.id.commentTv)
        assertEquals("聊聊运势变化的感受～", entry.hint.toString())
        tap(entry)
        // single() checks that the tap opened exactly one dialog fragment.
        val dialog = send.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().single()
        val edit = dialog.requireView().findViewById<android.widget.EditText>(R.id.comment_reply_edittext)
        assertTrue(edit.width > 500) // the entry spans the dialog
        edit.setText("Felt it today")
        // Sending from the dialog copies its text back into the send screen's entry.
        tap(dialog.requireView().findViewById(R.id.btn_sennd))
        assertEquals("Felt it today", entry.text.toString())
        val publish = send.findViewById<View>(R.id.sendQuestionTvBtn)
        publish.requestRectangleOnScreen(android.graphics.Rect(0, 0, publish.width, publish.height)) // the page scrolls to it
        shadowOf(Looper.getMainLooper()).idle()
        tap(publish)
        // The send screen is expected to finish once the post has been sent.
        Replies.waitFor { send.isFinishing }
        // The body is form-encoded, so either encoding of a space, %20 or +, is accepted.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v35/astro_fortune_article/create") && (it.contains("content=Felt%20it%20today") || it.contains("content=Felt+it+today")) })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCardsLikeAndAPostsAgreeAreSentAndItsCommentOpensTheCommentBox() {
        val detail = Robolectric.buildActivity(AstroFortuneDetailActivity::class.java, routed("astro_fortune_detail?id=7&status=1&score=80&date=2026-12-17")).setup().get()
        val cards = detail.findViewById<RecyclerView>(R.id.secondRecyclerView)
        // Waits until the card list has laid out at least one child.
        Replies.waitFor { cards.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // Liking the first card should post id=a1&type=1 to the article zan endpoint.
        tap(cards.getChildAt(0).findViewById(R.id.ll_like))
        Replies.waitFor { server.bodies.any { it.startsWith("POST /api/v35/astro_fortune_article/zan") } }
        assertTrue(server.bodies.any { it.startsWith("POST /api/v35/astro_fortune_article/zan") && "id=a1&type=1" in it })
        // The view holder is looked up again on each call, so later taps use the row currently
        // bound at position 0.
        fun post() = detail.findViewById<RecyclerView>(R.id.firstRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertSeen(post().findViewById(R.id.zan_tv), "赞同")
        tap(post().findViewById(R.id.ll_dynamic_like))
        Replies.waitFor { server.bodies.any { it.startsWith("POST /api/v35/astro_fortune_article/comment_zan") } }
        // The post's agree uses comment_zan with the post's id p1, not the card endpoint.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v35/astro_fortune_article/comment_zan") && "id=p1&type=1" in it })
        tap(post().findViewById(R.id.ll_comment))
        assertTrue(views(detail.window.decorView).any { it is CommunityPlazaSendDialog && it.isShown })
        // The comment's entry is a box with the post's prompt; 发送 sends the typed comment
        val entry = views(detail.window.decorView).single { it.id == R.id.input_field } as android.widget.EditText
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the popup's opening animation
        // The message lists the hint and size if the check fails; the hint is p1's
        // text_placeholder, and the width is in pixels at xxhdpi.
        assertTrue("${entry.hint} ${entry.width}x${entry.height}", entry.hint == "说说你的看法" && entry.width >= 540 && entry.height > 150 && entry.background != null)
        tap(entry); entry.setText("Same here")
        tap(views(detail.window.decorView).single { it.id == R.id.send_text })
        Replies.waitFor { server.bodies.any { it.startsWith("POST /api/v52/square_community/comment_add") } }
        // The comment is sent to the community comment_add endpoint with the post's id p1 and the
        // typed text.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v52/square_community/comment_add") && "id=p1" in it && "Same" in it })
    }

    /** An entry whose detail has no article cards still shows its posts. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anEntryWithoutArticleCardsStillShowsItsPosts() {
        // The detail reply is rewritten with an empty content_list before the activity is built,
        // so this launch loads no cards.
        File(replies, "api/v35/astro_fortune_change/detail_list.json").writeText("""{"code":200,"data":{"content_list":[],
            "list":{"last_page":1,"data":[{"id":"p1","nickname":"Ann","title":"So true","user_des":"hello"}]}}}""")
        val detail = Robolectric.buildActivity(AstroFortuneDetailActivity::class.java, routed("astro_fortune_detail?id=7&status=1&score=80&date=2026-12-17")).setup().get()
        val count = detail.findViewById<TextView>(R.id.id_7f0a18a5)
        // Waits for the post count, since it arrives asynchronously.
        Replies.waitFor { count.text.toString() == "1条动态" }
        assertEquals("1条动态", count.text.toString())
    }
}
