/*
 * Runs LiveDialogActivity and the routes into it under Robolectric, against a local server that
 * answers from a temporary folder each test fills with its own replies. The init block points both
 * HTTP clients at that server and starts Koin with the app modules. tearDown undoes every piece of
 * shared state a test may touch: Koin, the server, the current archive, the database singleton and
 * the stored uid. Tests open the activity either through RouteUtils.jump from a plain room
 * activity or from an intent with type, id and live_record_id. They then move through its
 * ViewPager2 pages by taps, MessageBus posts or the server's replies, and wait with await.
 */
package com.talletra.goddess.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentTaroResultLayoutBinding
import com.talletra.goddess.databinding.LayoutAuthAstrolabeDialogBinding
import com.talletra.goddess.getAppModules
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.activity.LiveDialogActivity
import com.talletra.goddess.ui.live.view.AuthAstrolabeDialog
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files
import app.mine.presenter.views
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import org.robolectric.annotation.Config

/** A live room's question opens its dialog (after the chart authorisation), which shows the page of the question's status (its entries, confirm and pay button). */
@RunWith(RobolectricTestRunner::class)
class LiveDialogTest {
    private val replies = Files.createTempDirectory("livedialog").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getAppModules()) }
    }

    @After
    fun tearDown() {
        // The current archive is shared through UserInstance, so it is cleared for the next test.
        stopKoin(); server.stop(); UserInstance.archivesInfo = null
        // Closes the XznsDatabase held in the private static INSTANCE field, if any, and clears
        // the field, so the database this test opened does not carry into the next.
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { (it.get(null) as XznsDatabase?)?.close(); it.set(null, null) }
        // Drops the uid that the dice and tarot tests store.
        UserInstance.preferences.edit().remove("uid").commit()
    }

    /**
     * Each try advances the looper by 50 ms and sleeps 20 ms, for up to 3000 tries: about 150
     * simulated seconds and a minute of real time.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) // the clock moves: the draw posts its result after a second
        }
    }

    private fun buttons(view: View) = views(view).filterIsInstance<Button>()

    /**
     * A fresh archive per call, named 我; copy() changes its id, name, sun and isself to make a
     * second archive.
     */
    private fun archive() = ArchivesInfo(
        "1", "我", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 1,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "W"
    )

    @Test
    fun theLiveRoomsDiceRouteOpensTheQuestionDialog() {
        UserInstance.archivesInfo = archive()
        // With liveAuth 9f the jump starts LiveDialogActivity at once; the authorisation test sets
        // 0f and gets the dialog instead.
        UserInstance.liveAuth = 9f
        val room = Robolectric.buildActivity(Activity::class.java).setup().get()
        // live_dice?id=5&live_record_id=9 gives the started intent type live_dice and
        // live_record_id 9.
        assertTrue(RouteUtils.jump(room, RouteUtils.TARGET_LOCAL, "live_dice?id=5&live_record_id=9"))
        val opened = shadowOf(room).nextStartedActivity
        assertEquals(LiveDialogActivity::class.java.name, opened.component!!.className)
        assertEquals("live_dice", opened.getStringExtra("type"))
        assertEquals("9", opened.getStringExtra("live_record_id"))
    }

    /** From the live room's route on the phone, the slot shows my archive and the price; a finger on the slot opens the archive choice, and the archive chosen there goes with the question. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aLiveChartQuestionGoesWithTheArchiveChosenInItsSlot() {
        // Price 9.9, which the confirm shows as 9.9元, and is_free_choose_recode 1.
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":0,"price":"9.9","id":"5","is_free_choose_recode":1}}"""
        )
        UserInstance.archivesInfo = archive()
        UserInstance.liveAuth = 9f
        // Inserted on a separate thread and joined, so the row with id 2 exists before the
        // activity starts.
        Thread { XznsDatabase.instance.archivesInfoDao().insertAll(listOf(archive().copy(id = "2", name = "Mira Chen", sun = "5-3-12", isself = 0))) }.apply { start(); join() }
        val room = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(room, RouteUtils.TARGET_LOCAL, "live_astro?id=5&live_record_id=9"))
        // Built from the intent the jump started, so it carries the route's extras.
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, shadowOf(room).nextStartedActivity).setup().visible().get()
        // Also waits for liveDialogInfo, the loaded answer detail.
        await { activity.fragmentList[0].view?.findViewById<android.widget.ImageView>(0x7f0a152f)?.drawable != null && activity.liveDialogInfo != null } // the man's default avatar for an archive without one
        val slot = activity.fragmentList[0].requireView()
        val confirm = slot.findViewById<android.widget.TextView>(0x7f0a18ff)
        assertEquals("我", slot.findViewById<android.widget.TextView>(0x7f0a1532).text.toString())
        assertSeen(confirm, "9.9元")

        val single = slot.findViewById<View>(0x7f0a152d)
        assertSeen(single)
        // A tap on the slot moves the pager to page 2, the archive choice.
        tap(single)
        val pager = activity.findViewById<ViewPager2>(R.id.page)
        await { pager.currentItem == 2 && views(pager).any { it.id == 0x7f0a0f8f && it.isShown } }
        // Taps the first shown view of that id on the choice page, then 确定; the pager returns to
        // page 0 and the slot shows the chosen name.
        tap(views(pager).first { it.id == 0x7f0a0f8f && it.isShown })
        tap(views(pager).filterIsInstance<Button>().first { it.text == "确定" && it.isShown })
        await { pager.currentItem == 0 }
        assertEquals("Mira Chen", slot.findViewById<android.widget.TextView>(0x7f0a1532).text.toString())

        // The question entry and its confirm show; a question sent goes on to the pay page and its pay button.
        File(replies, "api/v30/live/astrolabe_answer.json").writeText("""{"code":200,"data":{"status":21,"price":"9.9","good_name":"看盘","coin":"0"}}""")
        val entry = slot.findViewById<android.widget.TextView>(0x7f0a04b2)
        // The entry must have a hint and be at least 150 px wide.
        assertTrue(entry.hint.isNotEmpty() && entry.width >= 150)
        entry.text = "他会回来吗"
        tap(confirm)
        await { activity.fragmentList[3].view?.findViewById<Button>(R.id.id_7f0a02ab)?.isShown == true }
        // The POST body carries rid=2, the id of the archive chosen in the slot, not the id of the
        // current archive.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v30/live/astrolabe_answer") && "rid=2&" in it })
        assertEquals("立即支付", activity.fragmentList[3].requireView().findViewById<Button>(R.id.id_7f0a02ab).text.toString())
    }

    @Test
    fun theChartRouteAsksForTheAuthorisationByItsThreeChoices() {
        UserInstance.archivesInfo = archive()
        UserInstance.liveAuth = 0f
        // The dialog is looked for among the children of this AppCompatActivity's decor view, with
        // AppTheme set.
        val room = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        room.setTheme(R.style.AppTheme)
        assertTrue(RouteUtils.jump(room, RouteUtils.TARGET_LOCAL, "live_astro?id=5&live_record_id=9"))
        // Idling lets the dialog be added to the decor view, where exactly one AuthAstrolabeDialog
        // must be found.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = room.window.decorView as ViewGroup
        val dialog = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<AuthAstrolabeDialog>().single()
        val choices = DataBindingUtil.getBinding<LayoutAuthAstrolabeDialogBinding>(dialog.popupImplView)!!
        // The labels as they sit on the bound views: astrolabeCancelText shows 授权本次,
        // astrolabeTitleText shows 始终授权 and astrolabeConfirmText shows 不同意.
        assertEquals(listOf("授权本次", "始终授权", "不同意"),
            listOf(choices.astrolabeCancelText, choices.astrolabeTitleText, choices.astrolabeConfirmText).map { it.text.toString() })
        // Choosing 始终授权 sets liveAuth to 1f and, after a second of looper time, starts
        // LiveDialogActivity.
        choices.astrolabeTitleText.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1f, UserInstance.liveAuth)
        assertEquals(LiveDialogActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEndedQuestionShowsTheEndPageAndCloses() {
        // Status 2 with the end title; the pager ends on page 7 with its 知道了 button.
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":2,"title":"主播已结束解答","des":"d","price":"9.9","id":"5"}}"""
        )
        val intent = Intent(app, LiveDialogActivity::class.java)
            .putExtra("type", "live_dice").putExtra("id", "5").putExtra("live_record_id", "9")
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.page)
        await { pager.visibility == View.VISIBLE && buttons(pager).any { it.text == "知道了" } }
        // A live_dice dialog asks for its detail with type=2.
        assertEquals("GET /api/v30/live/answer_detail?id=5&type=2&live_record_id=9", server.requests[0])
        assertEquals(7, pager.currentItem)
        // 知道了 finishes the activity.
        buttons(pager).first { it.text == "知道了" }.performClick()
        assertTrue(activity.isFinishing)
    }

    /** Each reward is paid with the pay password typed for it, not with one kept from the reward before. */
    @Test
    fun eachRewardAsksForThePayPassword() {
        // Status 15; reward_list has a pay password set (has_coin_pwd 1) and one 10-coin choice,
        // and reward_answer answers with empty data.
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"status":15,"price":"9.9","id":"5"}}""")
        File(replies, "api/v30/live/reward_list.json").writeText("""{"code":200,"data":{"user_coin":"100","has_coin_pwd":1,"coin_list":[{"id":"3","coin":"10","des":""}]}}""")
        File(replies, "api/v30/live/reward_answer.json").writeText("""{"code":200,"data":{}}""")
        // Two activities in turn, each from a new intent, with the same replies.
        repeat(2) {
            val intent = Intent(app, LiveDialogActivity::class.java)
                .putExtra("type", "live_dice").putExtra("id", "5").putExtra("live_record_id", "9")
            val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().visible().get()
            await { activity.findViewById<ViewPager2>(R.id.page).visibility == View.VISIBLE }
            // Page 4 is posted on PageSkip directly; the wait below ends when the reward list has
            // filled the page's title.
            eventbus.MessageBus.get<Int>("PageSkip").post(4) // the reward page
            var reward: com.talletra.goddess.databinding.FragmentLiveRewardLayoutBinding? = null
            await { reward = activity.fragmentList[4].view?.let { DataBindingUtil.getBinding(it) }; reward?.titleText?.text?.isNotEmpty() == true }
            // In each run the action button must open a new pay-password dialog.
            reward!!.actionButton.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing) // asked for this reward
            // Six digits are typed, then the field is drawn once on a 1×1 bitmap; the run ends
            // when the activity finishes.
            views(dialog.window!!.decorView).filterIsInstance<com.talletra.goddess.ui.mine.view.CustomPasswordEditText>().single().apply {
                setText("123456"); draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
            }
            await { activity.isFinishing }
        }
        // One reward POST per run, two in all.
        assertEquals(2, server.requests.count { it == "POST /api/v30/live/reward_answer" })
    }

    /** A free live dice answer: the roll opens its result page, which holds the reading and shows its 确定; a finger on it asks for the answer of that roll. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFreeLiveDiceAnswerIsAskedByItsConfirm() {
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":0,"price":"0","question_require":"一个问题","id":"5"}}"""
        )
        // The divination get reply supplies did 88, which the dice answer body must carry.
        File(replies, "divination/get.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"","data":{"did":"88","time":1700000000}}""")
        File(replies, "api/v30/live/dice_answer.json").writeText("""{"code":200,"data":{"status":1}}""")
        // A stored uid 7, removed again in tearDown.
        UserInstance.preferences.edit().putString("uid", "7").commit()
        val intent = Intent(app, LiveDialogActivity::class.java)
            .putExtra("type", "live_dice").putExtra("id", "5").putExtra("live_record_id", "9")
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().visible().get()
        var input: android.widget.EditText? = null
        // Waits until the first EditText in the window has been laid out with a width.
        await { input = views(activity.window.decorView).filterIsInstance<android.widget.EditText>().firstOrNull(); (input?.width ?: 0) > 0 }
        input!!.setText("他会回来吗")
        activity.findViewById<View>(R.id.id_7f0a030e).performClick()
        var confirm: View? = null
        // The result page is fragment 1; its confirm_button is awaited until shown.
        await { confirm = activity.fragmentList[1].view?.findViewById(R.id.confirm_button); confirm?.isShown == true }
        assertSeen(confirm!!, "确定")
        tap(confirm!!)
        await { server.requests.any { it.startsWith("POST /api/v30/live/dice_answer") } }
        // The dice answer is matched by its body containing 88.
        assertTrue(server.bodies.any { it.startsWith("POST /api/v30/live/dice_answer") && "88" in it })
    }

    /** Asks the live tarot question at [price] and draws its three cards: the result page it switches to. */
    private fun drawTarot(price: String): Pair<LiveDialogActivity, FragmentTaroResultLayoutBinding> {
        // The price is passed in: 0 for the free answer, 9.99 for the paid one.
        File(replies, "api/v30/live/answer_detail.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"status":0,"price":"$price","question_require":"一个问题","id":"5"}}"""
        )
        // tarot_add answers tarot_id 77, which the detail request must use.
        File(replies, "api/v21/divination/tarot_add.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"tarot_id":"77"}}""")
        UserInstance.preferences.edit().putString("uid", "7").commit()
        val intent = Intent(app, LiveDialogActivity::class.java)
            .putExtra("type", "live_tarot").putExtra("id", "5").putExtra("live_record_id", "9")
        val activity = Robolectric.buildActivity(LiveDialogActivity::class.java, intent).setup().visible().get()
        var input: android.widget.EditText? = null
        // Found first, then waited on until laid out, since its width is 0 before layout.
        await { input = views(activity.window.decorView).filterIsInstance<android.widget.EditText>().firstOrNull(); input != null }
        await { input!!.width > 0 }
        assertTrue(input!!.hint.isNotEmpty() && input!!.width >= 150) // The entry is wide enough to type in, with its hint
        input!!.setText("他会回来吗")
        activity.findViewById<View>(R.id.id_7f0a030e).performClick()
        // Polls up to 3000 times, each advancing the looper 100 ms and sleeping 10 ms, until
        // tarot_add is posted.
        var tries = 0
        while (server.requests.none { it.startsWith("POST /api/v21/divination/tarot_add") } && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10)
        }
        assertTrue(server.requests.any { it.startsWith("POST /api/v21/divination/tarot_add") })

        // The draw's id reaches the result page it switches to: its cards show.
        val card = """{"img":"","tips":"现在","name":"愚者","location":"正位","keyword":"","content":"","desc":"旧事会有回音\n但需要耐心\n先照顾好自己\n再谈将来"}""" // a reading of a few lines
        // Written only after tarot_add was seen: three identical cards, the first named 愚者 in
        // position 1.
        File(replies, "api/v21/divination/get_tarot_detail.json").writeText(
            """{"code":200,"data":{"question":"他会回来吗","flag":1,"status":1,"gid":"","unlock_btn":"","create_time":"10:00","tarot_cards":[$card,$card,$card]}}""")
        File(replies, "api/v30/live/tarot_answer.json").writeText("""{"code":200,"data":{"status":1}}""")
        var result: FragmentTaroResultLayoutBinding? = null
        // The result page is fragment 1; the wait ends when its hint text is filled.
        await { result = activity.fragmentList[1].view?.let { DataBindingUtil.getBinding(it) }; result?.contentLayout?.hintText?.text?.isNotEmpty() == true }
        assertTrue(server.requests.contains("GET /api/v21/divination/get_tarot_detail?tarot_id=77"))
        assertEquals("愚者", result!!.contentLayout.layoutTarotPosType1View.tarotPos1Name.text.toString())
        return activity to result!!
    }

    @Test
    fun aLiveTarotQuestionDrawsItsCardsAndShowsTheResult() {
        val (_, result) = drawTarot("0")
        // With price 0, actionButton1 posts the tarot answer.
        result.actionButton1.performClick()
        await { server.requests.any { it.startsWith("POST /api/v30/live/tarot_answer") } }
        assertTrue(server.requests.contains("POST /api/v30/live/tarot_answer"))
    }

    /** A paid answer's price button lies under the result on the phone; a finger's tap on it asks for the answer and opens the pay page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPaidTarotAnswersPriceOpensThePayPage() {
        val (activity, result) = drawTarot("9.99")
        // With price 9.99 the price shows on timestampTextView as 9.99元.
        assertSeen(result.timestampTextView, "9.99元")
        tap(result.timestampTextView)
        // The tap posts tarot_answer and moves the pager to page 5, the LivePayFragment.
        await { activity.findViewById<ViewPager2>(R.id.page).currentItem == 5 }
        assertTrue(server.requests.contains("POST /api/v30/live/tarot_answer"))
        assertTrue(activity.fragmentList[5] is com.talletra.goddess.ui.live.fragment.LivePayFragment)
    }
}
