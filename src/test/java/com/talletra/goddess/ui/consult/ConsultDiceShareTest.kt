package com.talletra.goddess.ui.consult

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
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

/** J-145: sharing dice during a call: the shared results load, a new throw is added and the list is shared again, a deleted row is dropped and shared; sharing tarot groups. */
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

    /** The tarot board opens on the phone with 新建分组 laid out with its word; a new group is shared. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aNewTarotGroupIsShared() {
        val tarot = Robolectric.buildActivity(TarrowActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val add = tarot.findViewById<TextView>(R.id.txtAddGroup)
        assertEquals("新建分组", add.text.toString())
        assertTrue(add.width > 0 && add.height > 0 && add.isShown && add.getGlobalVisibleRect(Rect()))
        add.performClick()
        Replies.waitFor { shares() == 1 }
        assertEquals("2/2", tarot.findViewById<TextView>(R.id.txtGroupIndex).text.toString())
    }
}
