/*
 * Exercises the native LiveRoomActivity against a local ReplyServer. The init block points the
 * app's singletons and Retrofit at the server, empties uid so the room starts with a guest, and
 * writes a default room reply that tests may overwrite. open starts the room with live_id and
 * live_record_id extras and waits for the host name in the header, and shown reads the chat
 * adapter's data. Popups are looked up among the window's views, and rowOf waits until a sheet's
 * list binds its first data row. tearDown disconnects the socket client, forgets the convention
 * answer and stops the server.
 */
package com.talletra.goddess.ui.live

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.databinding.FragmentLiveVideoMainBinding
import com.talletra.goddess.databinding.LiveAnswerLayoutBinding
import com.talletra.goddess.databinding.PopupConventionBinding
import com.talletra.goddess.databinding.PopupLivevideoUserinfoBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.live.PopAnswerRefresh
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.ui.live.video.bean.DesInfo
import com.talletra.goddess.ui.live.video.bean.LotteryList
import com.talletra.goddess.ui.live.video.bean.PopAwardEnd
import com.talletra.goddess.ui.live.video.bean.PopAwardStart
import com.talletra.goddess.ui.live.video.bean.PopMsg
import com.talletra.goddess.ui.live.video.bean.WbsMsgInfo
import com.talletra.goddess.ui.live.video.bean.WbsUserInfo
import com.talletra.goddess.ui.live.video.popup.LiveVideoBangPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoLotteryPopup
import com.talletra.goddess.ui.live.video.popup.LiveVideoUserInfoPopup
import com.talletra.goddess.ui.live.video.popup.UserConventionPopup
import com.talletra.goddess.ui.live.video.socket.WbsClient
import com.talletra.goddess.ui.answer.activity.ShadowGifInfoHandle
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.activity.LoginActivity
import eventbus.MessageBus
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
import java.time.Duration
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views

/** The native live room that FloatingService reopens: the convention asked on entry, room info, chat, likes and the room's coupon; the host's broadcast info; the header's ranking icon opens the gift and hot rankings. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
class LiveRoomTest {
    private val replies = Files.createTempDirectory("liveroom").toFile()
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        // With uid empty, tapping the coupon starts LoginActivity, as the coupon test asserts.
        // Tests that need a user put u1.
        MmKvUtils.put("uid", "")
        // The default reply lists the records newest first, second then first. The room shows them
        // reversed with the notice after them, as the first test asserts.
        reply("api/v27/live/room", """{"nickname":"Luna","hot_num":88,"online_num":5,"msg_info":{"content":"Welcome"},
            "coupon_active":{"id":7,"title":"Room coupon","name":"5 off","continue_sencond":60},
            "send_msg_record":[{"user_info":{"name":"B"},"msg_info":{"content":"second"}},{"user_info":{"name":"A"},"msg_info":{"content":"first"}}]}""")
    }

    @After
    fun tearDown() {
        WbsClient.instance.disconnect()
        MmKvUtils.remove("isAgreeConvention") // each test's room is a first visit
        server.stop()
    }

    /**
     * Callers write only the payload; it is wrapped here in the code 200, msg ok envelope.
     */
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")

    private fun await(done: () -> Boolean) {
        var tries = 0
        // Each round advances 50 ms of looper time and sleeps 20 ms of real time, for up to 3000
        // rounds. A timeout falls through to the asserts.
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Opens the room as FloatingService does and waits for the room's data. */
    private fun open(): Pair<LiveRoomActivity, FragmentLiveVideoMainBinding> {
        // visible() attaches the window, so views are laid out and popups are added to the decor
        // view.
        val room = Robolectric.buildActivity(LiveRoomActivity::class.java, Intent(app, LiveRoomActivity::class.java)
            .putExtra("live_id", "12").putExtra("live_record_id", "34")).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = FragmentLiveVideoMainBinding.bind(room.supportFragmentManager.findFragmentById(R.id.viewContainer)!!.requireView())
        // Once label3 holds the host's nickname, the room reply has been applied.
        await { binding.videoHeader.label3.text.isNotEmpty() }
        return room to binding
    }

    /**
     * This reads the adapter's data rather than its drawn rows, so items count even before layout.
     */
    private fun shown(binding: FragmentLiveVideoMainBinding): List<String?> {
        val list = binding.msgDataLayout.getChildAt(0) as RecyclerView
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<PopMsg, *>).data.map { it.msg_info?.content }
    }

    @Test
    fun theRoomShowsItsHostCountsAndChatRecordWithTheNoticeLast() {
        val (_, binding) = open()
        // In the room request, is_h5=0 follows the two extras.
        assertEquals("GET /api/v27/live/room?live_id=12&live_record_id=34&is_h5=0", server.requests.first())
        assertEquals("Luna", binding.videoHeader.label3.text.toString())
        assertEquals("88", binding.videoHeader.label1.text.toString())
        // The records come out reversed from the reply, and the Welcome notice goes last.
        assertEquals(listOf("first", "second", "Welcome"), shown(binding))
    }

    @Test
    fun aFirstVisitAsksForTheRoomsConventionAndDecliningLeaves() {
        val (room, _) = open()
        val decor = room.window.decorView as android.view.ViewGroup
        // The convention popup shows on entry because tearDown removed isAgreeConvention, and
        // exactly one must be there.
        val convention = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<UserConventionPopup>().single()
        // firstText declines, and the room is already finishing without any looper drain.
        PopupConventionBinding.bind(convention.popupImplView).firstText.performClick()
        assertTrue(room.isFinishing)
    }

    @Test
    fun aSentChatLineIsShownAndPosted() {
        val (room, binding) = open()
        // The send reply is written after open; it is read only when the POST arrives.
        reply("api/v27/live/send_message", """{"content":"hello"}""")
        room.findViewById<EditText>(R.id.etComment).setText("hello")
        room.findViewById<View>(R.id.id_7f0a02ad).performClick()
        // The test waits for the POST to reach the server; by then the sent line must be last in
        // the chat.
        await { server.requests.any { it.startsWith("POST /api/v27/live/send_message") } }
        assertEquals("hello", shown(binding).last())
        assertTrue(server.requests.contains("POST /api/v27/live/send_message"))
    }

    @Test
    fun aLinePushedByTheSocketJoinsTheListAtTheBottom() {
        val (_, binding) = open()
        // A socket line arrives on the pop_msg bus key and is added after the notice, not sorted
        // in among the records.
        MessageBus.get<PopMsg>("pop_msg").post(PopMsg(WbsUserInfo(name = "Cy"), WbsMsgInfo(content = "pushed")))
        await { shown(binding).size == 4 }
        assertEquals(listOf("first", "second", "Welcome", "pushed"), shown(binding))
    }

    @Test
    fun theHostsAvatarOpensTheBroadcastInfo() {
        val (room, binding) = open()
        // The info reply is written only now, before the popup that requests it is opened.
        reply("api/v27/live/get_online_duration_and_num", """{"avatar":"","nickname":"Luna","intro":"Stars","duration":"01:00","total_num":"9",
            "live_advance":"","live_content":"Tarot"}""")
        binding.videoHeader.icon3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = room.window.decorView as android.view.ViewGroup
        val info = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LiveVideoUserInfoPopup>().single()
        val shown = PopupLivevideoUserinfoBinding.bind(info.popupImplView)
        // The popup fills its fields once its request returns, so the test waits for the nickname.
        await { shown.tvNickname.text.isNotEmpty() }
        assertEquals("Luna" to "Tarot", shown.tvNickname.text.toString() to shown.tvLiveContent.text.toString())
    }

    @Test
    fun theInfoAndTopUpThatFailToLoadShowTheFailurePanelOverTheirContent() {
        val (room, binding) = open()
        binding.videoHeader.icon3.performClick() // no info or goods reply: both requests fail
        // The top-up popup is built and shown directly through XPopup, without going through the
        // gift sheet.
        val topUp = com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup(room)
        com.lxj.xpopup.XPopup.Builder(room).asCustom(topUp).show()
        shadowOf(Looper.getMainLooper()).idle()
        for (popup in listOf(views(room.window.decorView).filterIsInstance<LiveVideoUserInfoPopup>().single(), topUp)) {
            // With no reply file, both loads fail, and the failure text is awaited separately for
            // each popup.
            await { popup.findViewById<android.widget.TextView>(R.id.loadingIcon)?.text == "加载失败" }
            assertSeen(popup.findViewById(R.id.loadingIcon), "加载失败")
            assertEquals(popup.popupContentView.height, popup.findViewById<View>(R.id.loading).height) // over all of its content
        }
    }

    @Test
    fun theRankingIconOpensTheGiftAndHotRankings() {
        val (room, binding) = open()
        binding.videoHeader.icon1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = room.window.decorView as android.view.ViewGroup
        val rankings = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<LiveVideoBangPopup>().single()
        // The rankings popup's pager must have exactly two pages.
        assertEquals(2, rankings.viewPage!!.adapter!!.count)
    }

    /**
     * Exactly one view of type T must be in the window's tree, or single throws.
     */
    private inline fun <reified T> shownPopup(room: LiveRoomActivity) = views(room.window.decorView).filterIsInstance<T>().single()

    /** The first row (after any header) of the list a sheet's page fills, once it is laid out. */
    private fun rowOf(sheet: View, adapter: Class<*>): View {
        var row: View? = null
        await {
            // The list is picked by its adapter's class, since a sheet may hold several lists.
            val list = views(sheet).filterIsInstance<RecyclerView>().firstOrNull { adapter.isInstance(it.adapter) }
            val rows = list?.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>?
            row = list?.takeIf { rows!!.data.isNotEmpty() }?.findViewHolderForAdapterPosition(rows!!.headerLayoutCount)?.itemView // once the reply's rows came, not the footer of the list still empty
            row != null
        }
        return row!!
    }

    /** The bottom bar and the chat list are laid out on the phone; the gift icon's sheet selects a cell, and a gift dearer than the balance opens the top-up; the cart's shop, opened after it, shows its goods. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theBottomBarOpensTheGiftsTheTopUpAndTheShop() {
        // uid is set before open so the room starts with a signed-in user.
        MmKvUtils.put("uid", "u1")
        // The balance of 5 is below the gift's 10 coins, so giving it opens the top-up.
        reply("api/v27/live/get_gift_list", """{"coin":5,"has_coin_pwd":1,"gift_list":[{"id":1,"name":"Rose","coin":10,"icon":"r.png","type":0}]}""")
        reply("api/v14/coin/goods", """{"coin_num":5,"goods_data":[{"gid":1,"num":60,"price":"6"}]}""")
        reply("api/v27/live/recommend_goods", """[{"title":"Crystal","desc":"Clear","btn_txt":"Go","img":"c.png","target":"link","link":"https://shop/1"}]""")
        val (room, binding) = open()
        tap(PopupConventionBinding.bind(shownPopup<UserConventionPopup>(room).popupImplView).secondText) // the convention, agreed
        val bar = binding.bottomLayout
        val chat = binding.msgDataLayout.getChildAt(0) as RecyclerView
        // 2340 px is the screen's height: 780dp at the xxhdpi factor of 3.
        assertTrue(bar.isShown && bar.height > 0 && bar.bottom <= 2340)
        // The chat's first row has been laid out, and the chat area ends at or above the bar's
        // top.
        assertTrue(chat.isShown && chat.getChildAt(0).height > 0 && binding.msgDataLayout.bottom <= bar.top)
        assertTrue(room.findViewById<View>(R.id.gifImage).let { it.isShown && it.width > 0 })

        room.findViewById<View>(R.id.ivGift).performClick()
        val gifts = shownPopup<com.talletra.goddess.ui.live.video.popup.BottomSheetPopup>(room)
        val cell = rowOf(gifts, com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftAdapter::class.java)
        assertTrue(cell.height > 0)
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After a cell is selected exactly one visible give button must exist; single fails on
        // none or several.
        val give = views(gifts).single { it.id == R.id.tv_give_gift && it.isShown } as android.widget.TextView
        assertEquals("赠送", give.text.toString())
        give.performClick()
        val topUp = shownPopup<com.talletra.goddess.ui.live.video.popup.LiveVideoPayPopup>(room)
        val good = rowOf(topUp, com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoPayAdapter::class.java)
        assertEquals("60", good.findViewById<android.widget.TextView>(R.id.tvCount).text.toString())
        val goods = views(topUp).filterIsInstance<RecyclerView>().single().adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The header shows the coin_num of 5 from the goods reply.
        assertSeen(goods.headerLayout!!.findViewById(R.id.balance_text), "余额：5钻石")
        val detail = goods.headerLayout!!.findViewById<View>(R.id.detail_button)
        assertSeen(detail, "账户明细")
        tap(detail) // the account's details
        assertEquals(com.talletra.goddess.ui.mine.activity.MineWalletAccountDetailActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
        tap(goods.footerLayout!!.findViewById(R.id.pay_btn))
        val payMode = shownPopup<com.talletra.goddess.ui.live.video.popup.LiveVideoSelectPayModePopup>(room)
        val alipay = views(payMode).single { it.id == R.id.radioButtonFirst } as android.widget.RadioButton
        tap(alipay) // the agreement lies below the pay ways, not over them
        assertTrue(alipay.isChecked)
        assertEquals(null, shadowOf(room).peekNextStartedActivity()?.getStringExtra("address")) // no agreement opened
        val agreement = views(payMode).single { it.id == R.id.cancelButton }
        assertSeen(agreement, "《充值协议》")
        // The agreement's top must be at least two pay-way heights below the first pay way's top,
        // which puts it under both.
        assertTrue(IntArray(2).also { agreement.getLocationInWindow(it) }[1] >= IntArray(2).also { alipay.getLocationInWindow(it) }[1] + alipay.height * 2) // below both pay ways
        tap(agreement)
        // The agreement page's address is passed as the address extra.
        assertEquals("https://service.example/web/logout_account/recharge_agreement.html", shadowOf(room).nextStartedActivity.getStringExtra("address"))
        val pay = views(payMode).single { it.id == R.id.payButton }
        assertSeen(pay, "立即支付")
        tap(pay) // Alipay, not installed here: nothing is asked or paid
        assertEquals("您还没有安装支付宝客户端", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        val back = views(payMode).single { it.id == R.id.ivBack }
        assertSeen(back)
        tap(back) // the pay ways close
        assertTrue(views(room.window.decorView).none { it is com.talletra.goddess.ui.live.video.popup.LiveVideoSelectPayModePopup })
        // Both sheets are dismissed so that the later lookup finds only the shop's
        // BottomSheetPopup.
        topUp.dismiss(); gifts.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        tap(binding.videoHeader.icon1) // the rankings, opened and closed before the shop
        // The rankings popup is dismissed before the cart is tapped, so the shop opens with no
        // other popup shown.
        shownPopup<LiveVideoBangPopup>(room).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        tap(room.findViewById(R.id.ivCart))
        val shop = shownPopup<com.talletra.goddess.ui.live.video.popup.BottomSheetPopup>(room)
        val product = rowOf(shop, com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoProductAdapter::class.java)
        assertEquals("Crystal", product.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
    }

    /** Types [digits] in the pay password dialog on screen; the field tells a full entry when it draws. */
    private fun typePayPassword(digits: String) {
        // This takes the newest dialog Robolectric recorded, which must still be showing.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing) // asked for this payment
        // A 1x1 bitmap is enough of a canvas to run the field's draw after the digits are set.
        views(dialog.window!!.decorView).filterIsInstance<com.talletra.goddess.ui.mine.view.CustomPasswordEditText>().single().apply {
            setText(digits); draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
        }
    }

    /** Opens the gift sheet of a signed-in user who has a pay password: its first gift cell. */
    private fun openGifts(room: LiveRoomActivity): Pair<com.talletra.goddess.ui.live.video.popup.BottomSheetPopup, View> {
        // Agreeing takes the convention popup away before the gift icon is tapped.
        tap(PopupConventionBinding.bind(shownPopup<UserConventionPopup>(room).popupImplView).secondText)
        room.findViewById<View>(R.id.ivGift).performClick()
        val gifts = shownPopup<com.talletra.goddess.ui.live.video.popup.BottomSheetPopup>(room)
        return gifts to rowOf(gifts, com.talletra.goddess.ui.live.video.ui.adapter.LiveVideoGiftAdapter::class.java)
    }

    /** Each gift given from its cell is paid with the pay password typed for it, not with one kept from before. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun eachGiftGivenAsksForThePayPassword() {
        MmKvUtils.put("uid", "u1")
        // A balance of 50 covers two gifts of 10 coins, so both gives go to the password and never
        // to the top-up.
        reply("api/v27/live/get_gift_list", """{"coin":50,"has_coin_pwd":1,"gift_list":[{"id":1,"name":"Rose","coin":10,"icon":"r.png","type":0}]}""")
        reply("api/v27/live/send_gift", """{"name":"u1"}""")
        val (room, _) = open()
        val (gifts, cell) = openGifts(room)
        cell.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // sent is 0 and then 1. Each round waits for sent + 1 POSTs and for the dialog to close,
        // so the second give must open a dialog of its own for typePayPassword to find one
        // showing.
        repeat(2) { sent ->
            views(gifts).single { it.id == R.id.tv_give_gift && it.isShown }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            typePayPassword("123456")
            await { server.requests.count { it == "POST /api/v27/live/send_gift" } == sent + 1 && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing }
        }
        assertEquals(2, server.requests.count { it == "POST /api/v27/live/send_gift" })
    }

    /** Each quick-pay amount of a held gift is paid with the pay password typed for it, not with one kept from before. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun eachQuickPayAsksForThePayPassword() {
        MmKvUtils.put("uid", "u1")
        // Here the gift costs 1 coin, and the balance of 50 covers both quick payments.
        reply("api/v27/live/get_gift_list", """{"coin":50,"has_coin_pwd":1,"gift_list":[{"id":1,"name":"Rose","coin":1,"icon":"r.png","type":0}]}""")
        reply("api/v27/live/send_gift", """{"name":"u1"}""")
        val (room, _) = open()
        val (gifts, cell) = openGifts(room)
        // A long click on the cell brings up the quick-pay amount options in the sheet.
        cell.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ten = com.talletra.goddess.databinding.CustomBottomPopupBinding.bind(gifts.popupImplView).optionNumberLayout.optionOneText
        repeat(2) { sent ->
            ten.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            typePayPassword("123456")
            // As in the test above, each round waits for its own POST and for the dialog to close
            // before the next tap.
            await { server.requests.count { it == "POST /api/v27/live/send_gift" } == sent + 1 && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing }
        }
        assertEquals(2, server.requests.count { it == "POST /api/v27/live/send_gift" })
    }

    @Test
    fun aDoubleTapLikesTheRoomWithAShortVibration() {
        val (_, binding) = open()
        val t = SystemClock.uptimeMillis()
        // Two down and up pairs at the same point, 120 ms apart with 50 ms presses, all sharing
        // the down time t, make a double tap.
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 120L to MotionEvent.ACTION_DOWN, 170L to MotionEvent.ACTION_UP)
            .forEach { (at, action) -> binding.heartLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 10f, 10f, 0)) }
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The like vibrates for 30 ms.
        assertEquals(30L, vibrator.milliseconds)
    }

    @Test
    fun theCouponAsksAGuestToLogInAndGivesAUserTheCoupon() {
        val (room, binding) = open()
        assertEquals("Room coupon", binding.tvCouponTitle.text.toString())
        // The title must sit inside the coupon container that receives the tap.
        assertTrue(binding.clCoupon.isShown && binding.clCoupon.height > 0 && binding.tvCouponTitle.parent == binding.clCoupon)
        binding.clCoupon.performClick()
        // As a guest, the tap starts the login screen instead of asking the server.
        assertEquals(LoginActivity::class.java.name, shadowOf(room).nextStartedActivity.component?.className)

        MmKvUtils.put("uid", "u1")
        reply("api/v27/live/give_coupon", """{"cname":"5 off added","target":"","link":""}""")
        SystemClock.sleep(1_100) // the coupon button takes one tap a second
        binding.clCoupon.performClick()
        // The result text appears only after the give_coupon reply is applied.
        await { binding.tvCouponResult.text.isNotEmpty() }
        assertEquals("5 off added", binding.tvCouponResult.text.toString())
        assertTrue(server.requests.contains("POST /api/v27/live/give_coupon"))
    }

    /** The room's answer buttons are hidden again when a refresh of the room brings none. */
    @Test
    fun answerButtonsEndedByARefreshAreHidden() {
        // This replaces the default room reply with one carrying a single answer button.
        reply("api/v27/live/room", """{"nickname":"Luna","answer_btns":[{"hint":"Ask"}]}""")
        val (_, binding) = open()
        val first = LiveAnswerLayoutBinding.bind(binding.videoHeader.liveAnswer).layoutFirst
        assertEquals(View.VISIBLE, first.visibility)
        reply("api/v27/live/room", """{"nickname":"Luna","answer_btns":[]}""")
        // Counting room requests before the refresh tells the reload apart from the first load.
        val asked = server.requests.count { it.startsWith("GET /api/v27/live/room") }
        // Posting PopAnswerRefresh makes the room request its data again; the arguments are passed
        // as given.
        MessageBus.get<PopAnswerRefresh>("pop_answer_refresh").post(PopAnswerRefresh("", "", 1, 0))
        await { server.requests.count { it.startsWith("GET /api/v27/live/room") } > asked }
        // Extra looper rounds after the reload let the empty answer list be applied before the
        // check.
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        // The layout is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, first.visibility)
    }

    /** The lottery's time row, bound again while its countdown runs, goes on from the time left, not from the start. */
    @Test
    fun aReboundLotteryTimeRowKeepsTheTimeLeft() {
        val (room, binding) = open()
        // A single row set to show its time left.
        val row = LotteryList("开奖时间", DesInfo(is_show_left_time = 1))
        // The lottery runs for 50 seconds, so the row's countdown starts from 50.
        MessageBus.get<PopAwardStart>("pop_award_start").post(PopAwardStart(continue_second = 50, list = listOf(row)))
        await { binding.videoHeader.label2.text.isNotEmpty() } // the header counts down the lottery's time
        binding.videoHeader.constraintContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shownPopup<LiveVideoLotteryPopup>(room)
        val list = popup.findViewById<RecyclerView>(R.id.rv_live_video_lottery_mode)
        // The first row's title text, or an empty string when the row or its title is missing.
        fun shown() = (list.getChildAt(0)?.findViewById<android.widget.TextView>(com.talletra.goddess.model_bean.R.id.tvTitle)?.text ?: "").toString()
        // The two numbers matched by the regex are read as minutes and seconds, so 00:47 gives 47.
        // When nothing matches it returns 99, which keeps the waits going.
        fun left() = Regex("剩余(\\d+):(\\d+)").find(shown())?.destructured?.let { (m, s) -> m.toInt() * 60 + s.toInt() } ?: 99
        // The test waits until at least three of the 50 seconds have passed.
        await { left() <= 47 }
        val before = shown()
        list.adapter!!.notifyDataSetChanged() // the row bound again
        await { shown() != before }
        // A rebind that restarted from 50 would show more than 47, so the assert requires the time
        // left to be carried over.
        assertTrue(shown(), left() <= 47)
        popup.dismiss()
    }

    /** A second lottery result, come while the first one's is shown, stays in the header for its own time. */
    @Test
    fun aSecondLotteryResultStaysInTheHeader() {
        val (_, binding) = open()
        // Two 60-second PopAwardEnd messages are posted, with the looper drained after each, and
        // the header container must still be visible after the second.
        repeat(2) { MessageBus.get<PopAwardEnd>("pop_award_end").post(PopAwardEnd(continue_second = 60)); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(View.VISIBLE, binding.videoHeader.constraintContainer.visibility)
    }
}
