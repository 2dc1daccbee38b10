/*
 * Robolectric tests of the consultant chat run at three levels: ChatDetailsViewModel alone for
 * paging and sending, AudioChatDetailsActivity for its Compose screen and tools, and a bare
 * ComponentActivity that hosts ReplyToQuestionPopupContent. The Compose UI is read through its
 * semantics tree rather than views. nodes collects every semantics node, texts flattens their
 * text, and tap runs the click action of the nearest clickable node around a given text. page()
 * builds a chat details reply holding the given message ids, and each test writes the replies it
 * needs before starting.
 */
package com.talletra.goddess.ui.consult

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.AstrologerReserveActivity
import com.talletra.goddess.ui.consult.activity.AudioChatDetailsActivity
import com.talletra.goddess.ui.consult.activity.ReplyToQuestionPopupContent
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A consultant chat loads its newest page, pages older ones in front, and a sent message is appended; the chat screen shows them under its top bar on open; its tools send a chart when the coins cover it, book a time and open the gift sheet; the question form confirms once a type is chosen. */
@RunWith(RobolectricTestRunner::class)
class ChatDetailsTest {
    private val replies = Files.createTempDirectory("chat").toFile()
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * The reply server answers each request with the JSON file at its path in the temp directory.
     */
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() { shadowOf(Looper.getMainLooper()).idle(); server.stop() } // runs the Compose dispatch left posted

    /**
     * Gives up after 3000 tries, about 30 seconds of sleep, without failing.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)) // the clock moves, so Compose frames run
            Thread.sleep(10)
        }
    }

    /**
     * Finds the first Compose root under the decor view, depth first. It then walks its unmerged
     * semantics tree parent before children, and returns an empty list when there is no Compose
     * root.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        find(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node's Text property is a list of strings, so each node may add several texts or none.
     */
    private fun texts(activity: Activity) = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable node around the given text. */
    private fun tap(activity: Activity, text: String) {
        // first throws if no node shows the text.
        var n: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Climbs from the text node up its parents, because the click action usually sits on an
        // enclosing row or button, not on the text itself.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Fails if no ancestor can be clicked. The idle then lets the click's effects run.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The fixed fields give nickname Vega, coin_num 50, send_astr_coin 5 and surplusNum 2. Each id
     * becomes a message whose content is m plus the id, so page(120, 118) yields m120 and m118.
     */
    private fun page(vararg ids: Int) = """{"code":200,"data":{"total":9,"nickname":"Vega","surplusNum":2,"num":3,"has_astro_skill":1,
        "coin_num":50,"send_astr_coin":5,"is_client":1,"coin_pwd_status":1,"is_can_appointment":true,"btn_name":"Call",
        "data":[${ids.joinToString(",") { """{"id":$it,"type":1,"content":"m$it","content_type":1}""" }}]}}"""

    @Test
    fun loadsPagesOldestFirstAndAppendsASentMessage() {
        // astrId 4 is the consultant whose chat is loaded.
        val vm = ChatDetailsViewModel().apply { astrId = 4 }
        reply("api/v47/consult_chat/details", page(120, 118))
        vm.loadChatDetails()
        await { vm.chatDetailList.size == 2 }
        // The cursor is 118, the page's last id and here also its smallest.
        assertEquals(118, vm.cursorId)
        assertEquals(50, vm.coinNum)

        reply("api/v47/consult_chat/details", page(110, 100))
        // isRefresh false loads the older page from the cursor.
        vm.loadChatDetails(isRefresh = false)
        await { vm.chatDetailList.size == 4 }
        // The older page's messages 110 and 100 go in front of the newer 120 and 118.
        assertEquals(listOf(110, 100, 120, 118), vm.chatDetailList.map { it.id })
        // The cursor moves to the last id of the older page.
        assertEquals(100, vm.cursorId)

        reply("api/v47/consult_chat/send_message", """{"code":200,"data":{"id":121,"type":1,"content":"hi","content_type":1}}""")
        // The reply to the send is the new message 121, which goes at the end.
        vm.sendMessage(4, "hi", 1)
        await { vm.chatDetailList.size == 5 }
        assertEquals(121, vm.chatDetailList.last().id)
        assertEquals(2, vm.remainingNum)
    }

    @Test
    fun theChatScreenLoadsAndShowsTheMessagesOnOpen() {
        reply("api/v47/consult_chat/details", page(120, 118))
        val intent = Intent(ApplicationProvider.getApplicationContext(), AudioChatDetailsActivity::class.java).putExtra("id", 4)
        val activity = Robolectric.buildActivity(AudioChatDetailsActivity::class.java, intent).setup().get()
        await { texts(activity).containsAll(listOf("Vega", "m120", "m118")) } // the top bar's nickname, then the messages
        // The message lists the texts found, if the check fails.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Vega", "m120", "m118")))
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /api/v47/consult_chat/details") })
    }

    @Test
    fun theToolsSendAChartWhenTheCoinsCoverItBookATimeAndOpenTheGiftSheet() {
        // A single message is enough to show the screen.
        reply("api/v47/consult_chat/details", page(120))
        // Three tools, of types 2, 3 and 4, labelled Chart, Book and Gift.
        reply("api/v50/consult_chat/tool_list", """{"code":200,"data":[{"icon":"","name":"Chart","type":2},{"icon":"","name":"Book","type":3},{"icon":"","name":"Gift","type":4}]}""")
        val intent = Intent(ApplicationProvider.getApplicationContext(), AudioChatDetailsActivity::class.java).putExtra("id", 4)
        val activity = Robolectric.buildActivity(AudioChatDetailsActivity::class.java, intent).setup().get()
        // Looks up the view model in the activity's store. The test relies on it being the one the
        // screen uses.
        val vm = ViewModelProvider(activity)[ChatDetailsViewModel::class.java]
        await { vm.toolList.size == 3 && vm.chatDetailList.isNotEmpty() }
        vm.reserveEnabled = true // what the reserve icon beside the input does
        await { texts(activity).contains("Book") }
        vm.coinNum = 4 // short of the chart's 5 coins: the top-up dialog instead of the archives
        tap(activity, "Chart")
        // No activity was started, since the coins fell short.
        assertNull(shadowOf(activity).nextStartedActivity)
        // 5 coins equal send_astr_coin in the page reply, so the chart can be sent.
        vm.coinNum = 5
        tap(activity, "Chart")
        // nextStartedActivity removes the intent it returns, so each check sees only the next
        // start.
        assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        tap(activity, "Book")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AstrologerReserveActivity::class.java.name, started.component?.className)
        // The booking page gets the consultant id 4 from the chat's id extra.
        assertEquals(4, started.getIntExtra("astro_id", 0))
        // Set again so the tool row shows while waiting for the Gift tool.
        vm.reserveEnabled = true
        await { texts(activity).contains("Gift") }
        tap(activity, "Gift")
        // Opening the gift sheet sets giftInProgress and turns reserveEnabled off.
        assertTrue(vm.giftInProgress)
        assertEquals(false, vm.reserveEnabled)
    }

    /** The question form's confirm waits for a question and a chosen type: a type chip turned on enables it, turned off again disables it. */
    @Test
    fun theQuestionFormConfirmsOnceATypeIsChosen() {
        // A plain ComponentActivity is enough to host the form as Compose content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ReplyToQuestionPopupContent() }
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the confirm text, climbs to its clickable node, and counts the node as enabled
        // when it has no Disabled property.
        fun confirmEnabled(): Boolean {
            var n: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "确定" } == true }
            while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            return n.config.getOrNull(SemanticsProperties.Disabled) == null
        }
        // The first node with a SetText action is the question field, and the text is typed into
        // it through that action.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("明年考试顺利吗"))
        shadowOf(Looper.getMainLooper()).idle()
        // A question alone leaves confirm disabled until a type is chosen.
        assertFalse(confirmEnabled())
        tap(activity, "塔罗")
        assertTrue(confirmEnabled())
        // Tapping the same chip again turns its type off.
        tap(activity, "塔罗")
        assertFalse(confirmEnabled())
    }
}
