/*
 * Opens BottomShareView on a bare Activity with MyApp as the application. It taps each share
 * channel in turn and reads the toast that Robolectric records for the missing app. A share that
 * passes a link and titles hides the local-save option, and a share that passes only a file path
 * shows it. Each test saves the default uncaught-exception handler at construction and restores it
 * in tearDown, along with stopping Koin.
 */
package com.talletra.goddess.view

import android.app.Activity
import android.os.Looper
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The share sheet hands a link to the chosen channel; with no WeChat or QQ app here, each says so and the sheet closes. 保存到本地 shows on a picture share only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class ShareSheetTest {
    /**
     * Captured when the instance is built, before MyApp or the sheet can install a handler of
     * their own.
     */
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        // Restoring the handler keeps anything installed during this test from handling another
        // test's crashes.
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun eachChannelTellsThatItsAppIsMissing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each tap closes the sheet, so the loop opens a fresh sheet for each channel.
        for ((channel, toast) in listOf(R.id.share_wechat to "您还未安装微信客户端！", R.id.share_qq to "您还未安装QQ客户端！")) {
            // This five-argument call shares a link. share_local stays hidden for it.
            BottomShareView(activity).showDialog("https://h5.example/share", "title", "content", "", "chart")
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertFalse(sheet.findViewById<android.view.View>(R.id.share_local).isShown)
            tap(sheet.findViewById(channel))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertFalse(sheet.isShowing)
        }
        // A single argument naming a .png file takes the picture-share path, where "保存到本地" is
        // shown.
        BottomShareView(activity).showDialog("/sdcard/card.png")
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(ShadowDialog.getLatestDialog().findViewById(R.id.share_local), "保存到本地")
    }
}
