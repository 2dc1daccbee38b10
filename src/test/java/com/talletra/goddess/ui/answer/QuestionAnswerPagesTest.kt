/*
 * Robolectric tests open the Q&A screens, through their routes or direct intents, against a
 * ReplyServer. The server serves JSON files written at run time into a temp directory, where
 * reply(path, json) maps a request path to "path.json". init writes default replies for the feed,
 * the complaint reasons and my questions, stores uid u1, and wires the API clients to the server.
 * Tests overwrite those files before or during a page's use, even after the server has started.
 * Pages are driven by clicks on views found by text or id, polling with Replies.waitFor while
 * idling the main looper in 100 ms steps. Outcomes are read from started intents, shown text, and
 * the decoded request bodies the server records.
 */
package com.talletra.goddess.ui.answer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentAnswerBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.answer.activity.AlsoAskActivity
import com.talletra.goddess.ui.answer.activity.AppealActivity
import com.talletra.goddess.ui.answer.activity.ConsultantReplyActivity
import com.talletra.goddess.ui.answer.activity.DiscussActivity
import com.talletra.goddess.ui.answer.activity.EvaluateActivity
import com.talletra.goddess.ui.answer.activity.MineAnswerActivity
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity
import com.talletra.goddess.ui.answer.activity.SendQuestionActivity
import com.talletra.goddess.ui.consult.activity.MineConsultAnswerReportActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.main.kotlin.activity.AnswerActivity
import com.talletra.goddess.util.RouteUtils
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.time.Duration

/** The Q&A pages, from their routes: the feed and its discussion, a row's report and ask-again, a posted comment, the consultant's reply rated and appealed, my questions, also-asked, and the feed's own links. */
@RunWith(RobolectricTestRunner::class)
class QuestionAnswerPagesTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A fresh temp directory per test instance keeps one test's replies from leaking into
     * another's.
     */
    private val replies = Files.createTempDirectory("questionanswer").toFile()
    /**
     * Rewrites the file if it exists. Tests rely on later writes being served, for example the
     * comment_reply_list reply written only just before its tap.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    private val server: ReplyServer

    init {
        Replies.start().stop()
        server = ReplyServer.start(replies)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        RetrofitClientManager.init(false, server.baseUrl())
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // The same uid goes into MmKv and UserInstance.preferences; commit writes it synchronously
        // before any page opens.
        MmKvUtils.put("uid", "u1")
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        // The default feed holds one question, q1, which is not the user's own (isself 0).
        reply("api/v32/question_answer/index", """{"code":200,"msg":"","data":{"reply_num":0,"data":[],"banner_list":[],"list_data":{"data":[
            {"qid":"q1","question":"Will he call?","nickname":"Ann","create_time":"2026-01-01","comment_num":1,"view_num":5,"same_num":1,"isself":0,"question_type":1}]}}}""")
        reply("api/v15/complain/list", """{"code":200,"msg":"","data":[{"id":"1","name":"Spam"}]}""")
        reply("api/v31/question_answer/my_questions", """{"code":200,"msg":"","data":{"total":"1","per_page":10,"current_page":1,"last_page":1,"num_list":[0,0,0],
            "data":[{"id":"q7","question":"Shall I move?","question_type":1,"create_time":"2026-01-02","comment_num":"0","view_num":"0","status":1,"order_num":"o7","target":"","link":"","is_reply":0,"is_cancel":0}]}}""")
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        // Running pending main-thread work before stopping the server lets queued callbacks finish
        // while their replies can still arrive.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Advances the looper clock by 100 ms, so posts delayed up to that long run; each waitFor
     * round calls it, so repeated polls keep moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun route(link: String): Intent {
        assertTrue(RouteUtils.jump(app, RouteUtils.TARGET_LOCAL, link))
        // The intent the route would start is returned without launching, so a test can build the
        // activity from it.
        return shadowOf(app).nextStartedActivity
    }

    private fun started(activity: Activity): Intent {
        var intent: Intent? = null
        // nextStartedActivity consumes the intent it returns, so a later call sees only activities
        // started afterwards.
        Replies.waitFor { idle(); intent = shadowOf(activity).nextStartedActivity; intent != null }
        // Throws if waitFor gave up without any started activity.
        return intent!!
    }

    private fun shows(activity: Activity, text: String): Boolean {
        // Only an exact whole-text match counts, and isShown also requires every ancestor to be
        // visible and attached.
        fun find(view: View): Boolean = (view is TextView && view.text.toString() == text && view.isShown) ||
            (view is ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(activity.window.decorView)
    }

    private fun textView(root: View, text: String): View {
        // Returns the first match depth-first and ignores visibility; the !! on the result throws
        // when nothing matches.
        fun find(view: View): View? = view.takeIf { it is TextView && it.text.toString() == text }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(root)!!
    }

    /**
     * Local overload by text; tap(View) without text is the imported helper.
     */
    private fun tap(root: View, text: String) = textView(root, text).performClick()

    private fun waitShows(activity: Activity, text: String) {
        Replies.waitFor { idle(); shows(activity, text) }
        assertTrue("$text not shown", shows(activity, text))
    }

    /**
     * single() requires exactly one recorded body for the path, so a repeated or missing post
     * fails. URL-decoding lets Chinese text and spaces be matched as written.
     */
    private fun posted(path: String) = URLDecoder.decode(server.bodies.single { it.startsWith("POST $path") }, "UTF-8")

    /** The discussion of [qid] (q1), as the feed opens it, with the consultant's answer. */
    private fun discussion(comments: String = """[{"id":"c1","nickname":"Bob","content":"I think so","create_time":"2026-01-02","is_owner":0}]""", qid: String = "q1"): DiscussActivity {
        // The reply always describes q1, while the qid parameter only sets the intent extra, and
        // so what the page asks for.
        reply("api/v32/question_answer/question_detail", """{"code":200,"msg":"","data":{"last_page":1,"total":1,"question_info":{"qid":"q1","question":"Will he call?",
            "nickname":"Ann","create_time":"2026-01-01","comment_num":1,"view_num":5,"question_type":1,
            "answer_data1":{"nickname":"Master Li","avatar":"","sex":"","answer_time":"2026-01-03","create_time":"","view_num":"3","btn_text":"查看全部","target":"","link":"",
            "age":0,"type":1,"evaluation_status":0,"evaluation_is_show":1,"add_question_num":"0","complaint_text":"","tips":"","complaint_status":0,"gid":0,
            "content_data":[],"content":"He will."}},
            "data":$comments}}""")
        // Built from a new intent, not from the one the feed started, so the page runs with just
        // the qid extra.
        return Robolectric.buildActivity(DiscussActivity::class.java, Intent(app, DiscussActivity::class.java).putExtra("qid", qid)).setup().visible().get()
    }

    /** The consultant's reply to my question q1. */
    private fun consultantReply(): ConsultantReplyActivity {
        // The answer's single content item is the text "He will.", which the rating and appeal
        // tests wait for before acting.
        reply("api/v35/question_answer/get_answer_info", """{"code":200,"msg":"","data":{"qid":"q1","question":"Will he call?","isself":1,
            "answer_data":{"nickname":"Master Li","avatar":"","sex":"","answer_time":"2026-01-03","create_time":"","view_num":"3","btn_text":"","target":"","link":"",
            "age":0,"type":1,"evaluation_status":0,"evaluation_is_show":1,"add_question_num":"0","complaint_text":"不满意？","tips":"","complaint_status":0,"gid":0,
            "content_data":[{"content":"He will.","create_time":"2026-01-03","duration":0,"nickname":"Master Li","avatar":"","type":0}]}}}""")
        return Robolectric.buildActivity(ConsultantReplyActivity::class.java, Intent(app, ConsultantReplyActivity::class.java).putExtra("qid", "q1")).setup().visible().get()
    }

    @Test
    fun theFeedListsQuestionsAndOpensTheirDiscussionWithTheConsultantsReply() {
        val feed = Robolectric.buildActivity(AnswerActivity::class.java, route("question_answer")).setup().visible().get()
        val list = FragmentAnswerBinding.bind(feed.findViewById(R.id.root)).answerList
        // Waiting on the adapter's data first means the feed's reply has been applied before its
        // text is searched.
        Replies.waitFor { idle(); (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 1 }
        waitShows(feed, "Will he call?")
        // BaseQuickAdapter puts its headers first, so the first question sits at position
        // headerLayoutCount.
        list.findViewHolderForAdapterPosition((list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount)!!.itemView.performClick()
        val opened = started(feed)
        assertEquals(DiscussActivity::class.java.name, opened.component!!.className)
        assertEquals("q1", opened.getStringExtra("qid"))

        val discussion = discussion()
        waitShows(discussion, "He will.") // the consultant's answer in the header
        val comments = discussion.findViewById<RecyclerView>(R.id.listView).adapter as BaseQuickAdapter<*, *>
        assertEquals("I think so", (comments.data.single() as com.talletra.goddess.ui.answer.bean.UserInfo).content)
        assertTrue(server.requests.any { it.startsWith("GET /api/v32/question_answer/question_detail?qid=q1") })
        discussion.findViewById<View>(R.id.tvStargazerLookAll).performClick()
        val reply = started(discussion)
        assertEquals(ConsultantReplyActivity::class.java.name, reply.component!!.className)
        assertEquals("q1", reply.getStringExtra("qid"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun twoFeedRowsAreReportedFromTheirMenusAndOneAskedAgain() {
        // Two rows that are not the user's own, so both menus offer the report item.
        reply("api/v32/question_answer/index", """{"code":200,"msg":"","data":{"reply_num":0,"data":[],"banner_list":[],"list_data":{"data":[
            {"qid":"q1","question":"Will he call?","nickname":"Ann","create_time":"2026-01-01","comment_num":1,"view_num":5,"same_num":1,"isself":0,"question_type":1},
            {"qid":"q2","question":"Is it time?","nickname":"Bob","create_time":"2026-01-01","comment_num":1,"view_num":5,"same_num":1,"isself":0,"question_type":1}]}}}""")
        reply("api/v16/complain/request", """{"code":200,"msg":"","data":null}""")
        val feed = Robolectric.buildActivity(AnswerActivity::class.java, route("question_answer")).setup().visible().get()
        val list = FragmentAnswerBinding.bind(feed.findViewById(R.id.root)).answerList
        waitShows(feed, "Is it time?")
        // The complaint reasons must have been requested before a report is attempted; report
        // retries until their dialog opens.
        Replies.waitFor { idle(); server.requests.any { it.startsWith("GET /api/v15/complain/list") } }
        fun row(index: Int): View {
            val position = (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount + index
            // Scrolling and idling make sure the row has a bound view holder, since
            // findViewHolderForAdapterPosition gives null for an unbound position.
            list.scrollToPosition(position)
            idle()
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        for (index in 0..1) { // The second report goes to the second row, not to the first one's qid
            report(feed, row(index).findViewById(R.id.ivMore), "投诉此问题")
            Replies.waitFor { idle(); reports().size == index + 1 }
        }
        assertEquals(listOf("q1", "q2"), reports().map(::reportedId))
        // type=4 marks a reported question here, and c_id=1 is the id of Spam, the only reason in
        // the complain/list reply.
        assertTrue(reports().all { it.contains("type=4") && it.contains("c_id=1") })
        Replies.waitFor { idle(); ShadowToast.getTextOfLatestToast() == "投诉成功" } // A reply with no data is a success
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast())

        row(0).findViewById<View>(R.id.tv_answer).performClick()
        // The ask-again link opens SendQuestionActivity with the row's own qid.
        val again = started(feed)
        assertEquals(SendQuestionActivity::class.java.name, again.component!!.className)
        assertEquals("q1", again.getStringExtra("qid"))
    }

    /** The reports sent, in order, and the id and type that one names. */
    private fun reports() = server.bodies.filter { it.startsWith("POST /api/v16/complain/request") }.map { URLDecoder.decode(it, "UTF-8") }
    /**
     * Requiring a space or & before "id=" skips c_id= and qid=. In "type=4&c_id=1&id=q1", only the
     * last pair matches, giving q1.
     */
    private fun reportedId(sent: String) = Regex("[ &]id=([^&]*)").find(sent)!!.groupValues[1]
    /**
     * The same guard keeps a longer key that merely ends in "type=" from matching; only a type= at
     * the start of the body text or after & is read.
     */
    private fun reportedType(sent: String) = Regex("[ &]type=([^&]*)").find(sent)!!.groupValues[1]

    /** A finger on [more], on the menu's [item] and on the dialog's reason Spam and its button. */
    private fun report(activity: Activity, more: View, item: String) {
        // Each round opens the menu and picks the item again, because a tap made before the
        // reasons arrived shows no dialog.
        Replies.waitFor { // the item opens the reasons' dialog only once their reply has come; till then a finger tries again
            tap(more)
            idle()
            tap(textView(activity.window.decorView, item))
            idle()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        // The dialog is read from ShadowDialog after waitFor, which assumes the loop stopped with
        // it showing.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The reason's parent view is tapped rather than the text itself, then btn_ensure sends
        // the report.
        tap(textView(dialog, "Spam").parent as View)
        tap(dialog.findViewById(R.id.btn_ensure))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theQuestionAReplyAndACommentAreEachReportedAndTheCommentsRepliesOpen() {
        reply("api/v16/complain/request", """{"code":200,"msg":"","data":null}""")
        // The comment carries one nested reply, r1, which is rendered inside the comment's row
        // under rl_reply_one.
        val discussion = discussion("""[{"id":"c1","nickname":"Bob","content":"I think so","create_time":"2026-01-02","is_owner":0,"reply_num":1,
            "reply_list":[{"id":"r1","nickname1":"Cy","content":"Me too","create_time":"2026-01-03","is_owner":0}]}]""", qid = "5") // ids are numbers
        waitShows(discussion, "He will.")
        Replies.waitFor { idle(); server.requests.any { it.startsWith("GET /api/v15/complain/list") } }
        val list = discussion.findViewById<RecyclerView>(R.id.listView)
        // Position 0 is the header holding the question, so this first report names the question
        // with id 5.
        report(discussion, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.iv_more), "投诉此问题")
        Replies.waitFor { idle(); reports().size == 1 }
        list.scrollToPosition(1)
        idle()
        // Position 1 is the comment row; it carries both the reply's own more control and the
        // comment's.
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // After the question's report, the reply's and the comment's (its own more control) each report their item
        report(discussion, row.findViewById<View>(R.id.rl_reply_one).findViewById(R.id.ivReplyMore), "投诉此回复")
        Replies.waitFor { idle(); reports().size == 2 }
        // Ids and types pair as question 5 with type 4 and reply r1 with type 2, so each report
        // names its own item and kind.
        assertEquals(listOf("5" to "4", "r1" to "2"), reports().map { reportedId(it) to reportedType(it) })
        assertSeen(row.findViewById(R.id.iv_more))
        report(discussion, row.findViewById(R.id.iv_more), "投诉此评论")
        Replies.waitFor { idle(); reports().size == 3 }
        // The comment's report names c1 with type 1.
        assertEquals("c1" to "1", reports().last().let { reportedId(it) to reportedType(it) })

        // a finger on the comment's 查看回复 opens its replies
        val seeReply = row.findViewById<ViewGroup>(R.id.layout_see_reply)
        assertSeen(seeReply.getChildAt(0), "查看回复")
        // The reply is written only now, just before the tap that requests it.
        reply("api/v32/question_answer/comment_reply_list", """{"code":200,"msg":"","data":{"last_page":1,"comment_info":{"id":"c1","nickname":"Bob","content":"I think so","reply_num":2},
            "data":[{"id":"r2","nickname1":"Dee","content":"Not yet"}]}}""")
        tap(seeReply)
        waitShows(discussion, "Not yet")
        // The request must carry the comment's id as cid.
        assertTrue(server.requests.any { it.startsWith("GET /api/v32/question_answer/comment_reply_list?cid=c1") })
    }

    @Test
    fun aCommentIsPostedOnTheDiscussion() {
        reply("api/v32/question_answer/comment", """{"code":200,"msg":"","data":{"id":"c2","nickname":"Me","content":"Me too"}}""")
        val discussion = discussion()
        waitShows(discussion, "He will.")
        // A click on the bottom layout opens the comment input; idle lets it appear before its
        // views are looked up.
        com.talletra.goddess.databinding.ActivityDiscussBinding.bind(discussion.findViewById(R.id.root)).bottomLayout.performClick()
        idle()
        // The input and send button are looked up from the window's decor view, not through the
        // binding.
        discussion.window.decorView.findViewById<TextView>(R.id.et_comment).text = "Me too"
        discussion.window.decorView.findViewById<View>(R.id.btn_send).performClick()
        Replies.waitFor { idle(); server.requests.any { it.startsWith("POST /api/v32/question_answer/comment") } }
        val sent = posted("/api/v32/question_answer/comment")
        // The posted body must carry both the question id and the typed text.
        assertTrue(sent, sent.contains("qid=q1") && sent.contains("Me too"))
    }

    @Test
    fun theConsultantsReplyIsRated() {
        reply("api/v31/question_answer/get_comment_tag", """{"code":200,"msg":"","data":[{"level":5,"tags":[{"tname":"Kind","id":3}]}]}""")
        reply("api/v31/question_answer/answer_comment", """{"code":200,"msg":"","data":"ok"}""")
        val answer = consultantReply()
        waitShows(answer, "He will.")
        answer.findViewById<View>(R.id.tvRightBtn).performClick()
        val rate = started(answer)
        assertEquals(EvaluateActivity::class.java.name, rate.component!!.className)

        val evaluate = Robolectric.buildActivity(EvaluateActivity::class.java, rate).setup().visible().get()
        val binding = com.talletra.goddess.databinding.ActivityEvaluateBinding.bind(evaluate.findViewById(R.id.root))
        // The evaluate page shows a loading dialog while the tags load; its closing is the signal
        // the tags are in.
        Replies.waitFor { idle(); !ShadowDialog.getLatestDialog().isShowing } // the tags have come: their loading dialog is gone
        // Rating 5 selects the level whose tag list holds Kind with id 3, which the body checks as
        // level=5 and tid=3.
        binding.ratingBar.rating = 5f
        waitShows(evaluate, "Kind")
        binding.lablesRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        binding.commentInputEditText.setText("Clear answer")
        // A click on skipTv is the step that sends the rating.
        binding.skipTv.performClick()
        Replies.waitFor { idle(); server.requests.any { it.startsWith("POST /api/v31/question_answer/answer_comment") } }
        val sent = posted("/api/v31/question_answer/answer_comment")
        assertTrue(sent, sent.contains("qid=q1") && sent.contains("level=5") && sent.contains("tid=3"))
    }

    @Test
    fun theConsultantsReplyIsAppealed() {
        reply("api/v31/question_answer/get_appeal_tag", """{"code":200,"msg":"","data":[{"id":"9","name":"Off topic"}]}""")
        reply("api/v31/question_answer/question_appeal", """{"code":200,"msg":"","data":null}""")
        val answer = consultantReply()
        waitShows(answer, "He will.")
        // The appeal link is found as the first TextView whose text ends with 申诉.
        val appealText = answer.window.decorView.let { root ->
            fun find(view: View): TextView? = (view as? TextView)?.takeIf { it.text.endsWith("申诉") }
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            find(root)!!
        }
        (appealText.text as android.text.Spanned).getSpans(0, appealText.text.length, android.text.style.ClickableSpan::class.java).single().onClick(appealText)
        val appealIntent = started(answer)
        assertEquals(AppealActivity::class.java.name, appealIntent.component!!.className)

        val appeal = Robolectric.buildActivity(AppealActivity::class.java, appealIntent).setup().visible().get()
        val binding = com.talletra.goddess.databinding.ActivityAnswerAppealBinding.bind(appeal.findViewById(R.id.root))
        waitShows(appeal, "Off topic")
        // The submit control must be shown and laid out with a non-zero width before it is used.
        assertTrue(shows(appeal, "提交") && binding.fifthTextView.width > 0)
        // The click goes to the reason's title view inside the first row, which picks Off topic.
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvTitle).performClick()
        binding.secondEditText.setText("He did not answer")
        binding.firstEditText.setText("13800138000")
        // A click on fifthTextView submits the appeal with the picked reason, the description and
        // the contact text.
        binding.fifthTextView.performClick()
        Replies.waitFor { idle(); server.requests.any { it.startsWith("POST /api/v31/question_answer/question_appeal") } }
        val sent = posted("/api/v31/question_answer/question_appeal")
        assertTrue(sent, sent.contains("qid=q1") && sent.contains("He did not answer") && sent.contains("13800138000"))
    }

    @Test
    fun myQuestionsAreListedAndDeleted() {
        reply("api/v31/question_answer/del_my_questions", """{"code":200,"msg":"","data":null}""")
        reply("api/v31/question_answer/my_questions", """{"code":200,"msg":"","data":{"total":"1","per_page":10,"current_page":1,"last_page":1,"num_list":[0,0,0],
            "data":[{"id":"q7","question":"Shall I move?","question_type":1,"create_time":"2026-01-02","comment_num":"0","view_num":"0","status":1,"order_num":"o7",
            "target":"local","link":"question_answer_also_ask?qid=q7","is_reply":0,"is_cancel":1}]}}""")
        reply("api/v12/order/close", """{"code":200,"msg":"","data":null}""")
        val mine = Robolectric.buildActivity(MineAnswerActivity::class.java, route("my_question_answer")).setup().visible().get()
        waitShows(mine, "Shall I move?")
        val list = com.talletra.goddess.databinding.ActivityMineAnswerLayoutBinding.bind(mine.findViewById(R.id.root)).recyclerView
        // The row opens its page, and a cancelled order no longer offers 取消订单.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // A zero height would mean the row's content is laid out hidden, and its click would prove
        // nothing.
        assertTrue(row.findViewById<View>(R.id.content).height > 0)
        row.findViewById<View>(R.id.content).performClick()
        assertEquals(AlsoAskActivity::class.java.name, started(mine).component!!.className)
        tap(row, "取消订单")
        // The confirm dialog is the latest one; its 确定 sends the order close as a PUT.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The row loses its 取消订单 control once the close reply is applied.
        Replies.waitFor { idle(); !shows(mine, "取消订单") }
        assertTrue(server.requests.any { it.startsWith("PUT /api/v12/order/close") } && !shows(mine, "取消订单"))
        // The row is looked up again, since the list may have rebound it after the close.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete).performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The list empties only after the delete's reply, which has no data.
        Replies.waitFor { idle(); (list.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        assertTrue(posted("/api/v31/question_answer/del_my_questions").contains("id=q7"))
    }

    @Test
    fun aFeedRowOfMineIsDeletedAndAnothersAuthorBlockedOnRepliesWithNoData() {
        reply("api/v32/question_answer/index", """{"code":200,"msg":"","data":{"reply_num":0,"data":[],"banner_list":[],"list_data":{"data":[
            {"qid":"q1","question":"Will he call?","nickname":"Me","create_time":"2026-01-01","comment_num":1,"view_num":5,"same_num":1,"isself":1,"question_type":1},
            {"qid":"q2","question":"Is it time?","nickname":"Ann","create_time":"2026-01-01","comment_num":1,"view_num":5,"same_num":1,"isself":0,"question_type":1}]}}}""")
        reply("api/v31/question_answer/del_my_questions", """{"code":200,"msg":"","data":null}""")
        reply("api/v52/square_community/blacklist_add", """{"code":200,"msg":"","data":null}""")
        val feed = Robolectric.buildActivity(AnswerActivity::class.java, route("question_answer")).setup().visible().get()
        val list = FragmentAnswerBinding.bind(feed.findViewById(R.id.root)).answerList
        waitShows(feed, "Will he call?")
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        assertEquals(2, adapter.data.size)
        // The helper always uses the first row after the headers. Once q1 is deleted, that row is
        // q2, so the second call blocks q2's author.
        fun fromMenu(item: String) {
            list.findViewHolderForAdapterPosition(adapter.headerLayoutCount)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
            idle()
            tap(feed.window.decorView, item)
            idle()
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        }
        fromMenu("删除")
        Replies.waitFor { idle(); server.requests.any { it.startsWith("POST /api/v31/question_answer/del_my_questions") } }
        // The extra idle lets the deletion's row removal settle before the next menu is opened.
        idle()
        fromMenu("拉黑")
        // Both replies have no data, yet each removes its row, so the list ends empty.
        Replies.waitFor { idle(); adapter.data.isEmpty() }
        assertTrue(posted("/api/v31/question_answer/del_my_questions").contains("id=q1"))
        assertTrue(posted("/api/v52/square_community/blacklist_add").contains("id=q2"))
        assertTrue(adapter.data.isEmpty())
    }

    @Test
    fun aLikedCommentShowsItsLikeOnAReplyWithNoData() {
        reply("api/v16/gooddess/comment_good", """{"code":200,"msg":"","data":null}""")
        val discussion = discussion()
        waitShows(discussion, "He will.")
        val list = discussion.findViewById<RecyclerView>(R.id.listView)
        val position = (list.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
        list.scrollToPosition(position)
        idle()
        // Liking c1, the first comment after the headers.
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cb_give_count).performClick()
        // Re-reads the count through the view holder each time, since the row can be rebound after
        // the reply.
        fun count() = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.tv_give_count)?.text?.toString()
        // The shown count goes to 1 even though the reply carries no data.
        Replies.waitFor { idle(); count() == "1" }
        assertTrue(posted("/api/v16/gooddess/comment_good").contains("id=c1"))
        assertEquals("1", count())
    }

    @Test
    fun alsoAskedShowsTheGuessedQuestionAndItsEvaluations() {
        reply("api/v33/question_answer/guess_question", """{"code":200,"msg":"","data":{"question_info":{"question_title":"Is he the one?","tip":"","tips":"",
            "same_question_num":12,"evaluate_num":3,"user_list":["Ann","Bob"]},"evaluate_list":{"total":1,"last_page":1,"data":[{"id":"e1","nickname":"Cat","content":"Spot on"}]}}}""")
        val also = Robolectric.buildActivity(AlsoAskActivity::class.java, route("question_answer_also_ask?qid=q1")).setup().visible().get()
        waitShows(also, "Is he the one?")
        // 12 is same_question_num from the reply, shown as 12人问过.
        waitShows(also, "12人问过")
        // The guessed question is requested for the qid in the route, q1.
        assertTrue(server.requests.any { it.startsWith("GET /api/v33/question_answer/guess_question") && it.contains("q1") })
    }

    @Test
    fun theFeedOpensMyQuestionsAndTheAskAMasterPage() {
        val feed = Robolectric.buildActivity(AnswerActivity::class.java, route("question_answer")).setup().visible().get()
        val binding = FragmentAnswerBinding.bind(feed.findViewById(R.id.root))
        binding.textView.performClick()
        val mineIntent = started(feed)
        // The feed's textView opens this report page, which lists the default my_questions reply
        // written in init.
        assertEquals(MineConsultAnswerReportActivity::class.java.name, mineIntent.component!!.className)
        val mine = Robolectric.buildActivity(MineConsultAnswerReportActivity::class.java, mineIntent).setup().visible().get()
        waitShows(mine, "Shall I move?")

        // The same binding is used again after the other page was built, since the feed stays
        // alive.
        binding.secondTextView.performClick()
        val ask = started(feed)
        assertEquals(NewSendQuestionActivity::class.java.name, ask.component!!.className)
        Robolectric.buildActivity(NewSendQuestionActivity::class.java, ask).setup()
        // NewSendQuestionActivity draws with Compose, so its text is found through semantics. The
        // check polls for up to 10 seconds, idling the looper each round, until a node with the
        // selectArchives string exists.
        compose.waitUntil(10_000) { idle(); compose.onAllNodesWithText(app.getString(R.string.selectArchives)).fetchSemanticsNodes().isNotEmpty() }
    }
}
