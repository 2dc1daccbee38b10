package com.talletra.goddess.view

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import com.lxj.xpopup.XPopup
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity
import com.talletra.goddess.beans.home.HomeNoticeEntity
import com.talletra.goddess.ui.acgmap.view.MapLineUnLockDialog
import com.talletra.goddess.ui.main.view.HomeImageNoticeDialog
import com.talletra.goddess.ui.main.view.HomeNoticeDialog
import com.talletra.goddess.ui.mine.composite.view.InviteFriendsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Dialogs whose controls had no word or picture, opened as their screens open them on the phone: each control is seen and a finger's tap does its work. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class DialogControlsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /** The home tab's text (img_type 1) and picture (img_type 3) notices close by their close picture. */
    @Test
    fun theHomeNoticesCloseByTheirClose() {
        HomeNoticeDialog(activity, null).showIfNeeded(HomeNoticeEntity().apply { id = "n1"; type = 3; img_type = 1; title = "公告"; content = "新版本" })
        HomeImageNoticeDialog(activity, null).showIfNeeded(HomeNoticeEntity().apply { id = "n2"; type = 3; img_type = 3; img_url = "n.png"; img_width = 600; img_height = 800 })
        shadowOf(Looper.getMainLooper()).idle() // the dialogs' windows are laid out
        for ((dialog, id) in ShadowDialog.getShownDialogs().zip(listOf(R.id.dialog_cancel, R.id.btn_cancel))) {
            val close = dialog.findViewById<ImageView>(id)
            assertSeen(close)
            assertTrue(close.drawable != null) // a picture, not the button's bare box
            tap(close)
            assertFalse(dialog.isShowing)
        }
    }

    /** A text notice whose picture came without its size still opens. */
    @Test
    fun aNoticePictureWithoutItsSizeStillOpens() {
        HomeNoticeDialog(activity, null).showIfNeeded(HomeNoticeEntity().apply { id = "n3"; type = 3; img_type = 1; img_url = "n.png"; title = "公告" })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The synastry choice's invite: the sheet's two ways say what they are, and 微信 hands the link on (no WeChat here). */
    @Test
    fun theInviteSaysItsTwoWaysAndWechatSharesTheLink() {
        val invite = InviteFriendsDialog(activity, 1)
        XPopup.Builder(activity).hasShadowBg(true).asCustom(invite).show()
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(views(invite).single { it.id == R.id.share_qq }, "QQ")
        val wechat = views(invite).single { it.id == R.id.share_wechat }
        assertSeen(wechat, "微信")
        tap(wechat)
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast())
    }

    /** The map's locked line: 取消 closes its dialog, 立即解锁 hands the line on to be bought. */
    @Test
    fun aLockedMapLineIsUnlockedOrLeft() {
        var unlocked: String? = null
        val dialog = MapLineUnLockDialog(activity).apply { setListener { unlocked = it } }
        val line = MapLineInfoEntity().apply { gid = "4"; name = "木星线"; setIs_unlock(false) }
        for (word in listOf("取消", "立即解锁")) {
            dialog.show(line, false)
            shadowOf(Looper.getMainLooper()).idle()
            val shown = ShadowDialog.getLatestDialog()
            assertSeen(shown.findViewById(R.id.btn_cancel), "取消")
            assertSeen(shown.findViewById(R.id.btn_unlock), "立即解锁")
            tap(shown.findViewById(if (word == "取消") R.id.btn_cancel else R.id.btn_unlock))
            assertFalse(shown.isShowing)
            assertEquals(if (word == "取消") null else "4", unlocked)
        }
    }
}
