package com.talletra.goddess.ui.consult

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.archives.ArchivesChoiceAndPackageActivity
import com.talletra.goddess.kt.ui.astrolable.activity.AstroSingleActivity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.consult.activity.AstrolableActivity
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.shadows.DragEventBuilder
import retrofit2.Retrofit
import service.ArchivesPackageService
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.DiceActivity
import com.talletra.goddess.ui.consult.activity.TarrowActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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

/** Sharing dice during a call: the shared results load, a new throw is added and the list is shared again, a deleted row is dropped and shared; drawing a tarot card by a finger's drag and sharing tarot groups; the chart picker opens a picked archive's chart. */
@RunWith(RobolectricTestRunner::class)
class ConsultDiceShareTest {
    private val replies = Files.createTempDirectory("consultdice").toFile()
    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
        reply("api/v46/consult/rtc_status_info", """{"details":[{"type":2,"dice_datas":[{"planet":1,"sign":4,"house":7}]}]}""")
        reply("api/v46/consult/divination_result", """{"type":2,"dice_data":{"planet":2,"sign":5,"house":8}}""")
        reply("api/v46/consult/rtc_share_data", "{}")
    }

    @After
    fun tearDown() = server.stop()

    private fun shares() = server.requests.count { it == "POST /api/v46/consult/rtc_share_data" }

    @Test
    fun aNewThrowIsAddedAndSharedAndADeletedOneIsDropped() {
        val dice = Robolectric.buildActivity(DiceActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val adapter = dice.findViewById<RecyclerView>(R.id.rvDice).adapter as BaseQuickAdapter<Any, *>
        Replies.waitFor { adapter.data.isNotEmpty() }
        assertEquals(1, adapter.data.size)

        assertEquals(View.GONE, dice.findViewById<View>(R.id.llAddSubmit).visibility)
        dice.findViewById<View>(R.id.llAddView).performClick()
        assertEquals(View.VISIBLE, dice.findViewById<View>(R.id.llAddSubmit).visibility)
        assertEquals("骰子结果2", dice.findViewById<TextView>(R.id.tvDiceTime).text.toString())
        val submit = dice.findViewById<TextView>(R.id.tvSubmit)
        dice.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 2340) }
        assertTrue("${submit.width}x${submit.height}", submit.width > 0 && submit.height > 0 && submit.text.toString() == "掷骰子")
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Replies.waitFor { shares() == 1 }
        assertEquals(2, adapter.data.size)
        assertEquals(1, shares())

        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(dice).apply { id = R.id.ivDelete }, 0)
        Replies.waitFor { shares() == 2 }
        assertEquals(1, adapter.data.size)
        assertEquals(2, shares())
    }

    /** Long presses the fan's card at [index], drags it by a finger onto the slots and lets it fly into its slot. */
    private fun draw(tarot: Activity, index: Int) {
        val board = tarot.findViewById<View>(R.id.tarotView)
        val card = board.findViewById<ViewGroup>(R.id.container).getChildAt(index)
        assertSeen(card.findViewById(R.id.imgCard))
        val root = tarot.window.decorView
        val from = IntArray(2).also { card.getLocationInWindow(it) }.let { PointF(it[0] + card.width / 2f, it[1] + card.height / 2f) }
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from.x, from.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        assertEquals(View.INVISIBLE, card.visibility)
        // The drag the long press starts, as the window hands it on while the finger moves onto the slots and lifts.
        val slots = board.findViewById<View>(R.id.slotsContainer)
        val to = IntArray(2).also { slots.getLocationInWindow(it) }.let { PointF(it[0] + slots.width / 2f, it[1] + slots.height / 2f) }
        // A new drag forgets the last drag's target, as the window does when it starts one.
        View::class.java.getMethod("getViewRootImpl").invoke(root).let { window ->
            window.javaClass.getDeclaredField("mCurrentDragView").apply { isAccessible = true }.set(window, null)
        }
        for ((action, at) in listOf(DragEvent.ACTION_DRAG_STARTED to from, DragEvent.ACTION_DRAG_LOCATION to from,
                DragEvent.ACTION_DRAG_LOCATION to to, DragEvent.ACTION_DROP to to, DragEvent.ACTION_DRAG_ENDED to to))
            root.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setX(at.x).setY(at.y)
                .setClipData(ClipData.newPlainText("value", "")).setResult(action != DragEvent.ACTION_DRAG_STARTED).build())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** The tarot board opens on the phone: a card of the fan, long pressed and dragged by a finger onto the slots, lies in the first slot and is shared; 新建分组 shares a new group. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aDraggedCardIsDrawnAndANewTarotGroupIsShared() {
        Utils.init(ApplicationProvider.getApplicationContext()) // the slot loads its card through the top activity
        val tarot = Robolectric.buildActivity(TarrowActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val slots = tarot.findViewById<ViewGroup>(R.id.slotsContainer)
        assertSeen(slots.getChildAt(0).findViewById(R.id.txtSlotIndex), "1")
        draw(tarot, 38)
        Replies.waitFor { shares() == 1 }
        assertSeen(slots.getChildAt(0).findViewById(R.id.cardBack))

        val add = tarot.findViewById<TextView>(R.id.txtAddGroup)
        assertSeen(add, "新建分组")
        tap(add)
        Replies.waitFor { shares() == 2 }
        assertEquals("2/2", tarot.findViewById<TextView>(R.id.txtGroupIndex).text.toString())
    }

    /** A card put back from the last filled slot and drawn again fills that slot, and the next card goes to the slot after it. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aCardPutBackFromTheLastSlotIsRedrawnAndTheNextGoesAfterIt() {
        Utils.init(ApplicationProvider.getApplicationContext())
        val tarot = Robolectric.buildActivity(TarrowActivity::class.java).setup().get()
        // the shared state's reply rebuilds the board, so the draws start after it
        Replies.waitFor { server.requests.any { "rtc_status_info" in it } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val slots = tarot.findViewById<ViewGroup>(R.id.slotsContainer)
        draw(tarot, 38)
        draw(tarot, 39)
        val second = slots.getChildAt(1).findViewById<View>(R.id.cardBack)
        assertSeen(second)
        tap(second) // puts the card back
        assertEquals(View.INVISIBLE, second.visibility)
        draw(tarot, 40)
        assertSeen(second)
        draw(tarot, 41)
        assertSeen(slots.getChildAt(2).findViewById(R.id.cardBack))
    }

    /** A shared tarot group whose cards carry no slot index still opens the board on that group. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aTarotGroupWithoutSlotIndexesOpensTheBoard() {
        reply("api/v46/consult/rtc_status_info", """{"details":[{"type":3,"tarot_datas":[[{"card_id":5,"direction":1}]]}]}""")
        val tarot = Robolectric.buildActivity(TarrowActivity::class.java).setup().get()
        Replies.waitFor { tarot.findViewById<TextView>(R.id.txtGroupIndex).text.isNotEmpty() } // the shared group has come
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("1/1", tarot.findViewById<TextView>(R.id.txtGroupIndex).text.toString())
    }

    /** The consult chart picker opens on the single chart: an archive added and picked shows 查看单人盘, which opens its chart. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPickedArchiveOpensItsSingleChart() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java).allowMainThreadQueries().build()
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo("7", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "", 1, null, 0, false, "J")))
        startKoin { modules(module { single { ArchivesListManager(Retrofit.Builder().baseUrl(server.baseUrl()).build().create(ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) } }) }
        try {
            val chart = Robolectric.buildActivity(AstrolableActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(chart.findViewById<RadioButton>(R.id.rbSingle).isChecked)
            tap(chart.findViewById(R.id.clAddArchives))
            val chooser = shadowOf(chart).nextStartedActivityForResult
            assertEquals(ArchivesChoiceAndPackageActivity::class.java.name, chooser.intent.component!!.className)
            shadowOf(chart).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().putExtra("archives_id", "7"))
            shadowOf(Looper.getMainLooper()).idle()
            tap(chart.findViewById<RecyclerView>(R.id.rvArchives).getChildAt(0))
            val look = chart.findViewById<TextView>(R.id.btnLook)
            assertSeen(look, "查看单人盘")
            tap(look)
            val started = shadowOf(chart).nextStartedActivity
            assertEquals(AstroSingleActivity::class.java.name, started.component!!.className)
            assertEquals("7", started.getStringExtra("archives_id"))
        } finally {
            stopKoin(); db.close()
        }
    }
}
