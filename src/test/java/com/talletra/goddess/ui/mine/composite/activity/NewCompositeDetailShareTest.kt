/*
 * Checks the share dialog of the composite detail page against a reply server that is started once
 * for the class from /replies/compositedetail. openShareDialog builds the detail activity with two
 * archive ids, waits for the view model's detail and for the Compose text, taps the toolbar's
 * share text, and draws the dialog window once so the card has content to capture. The test then
 * taps the 微信好友 entry with raw touch events inside Replies.withWeChat, decodes the saved image and
 * checks its width and footer colour. Finally it taps the two QQ entries, whose support checks are
 * answered by the QqAsked shadow. Koin is stopped after each test so that the next application
 * start can start it again.
 */
package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.RenderNode
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityNewCompositeDetailBinding
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.tauth.Tencent
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The composite detail's 分享 hands the result card to QQ好友 and QQ空间 as to WeChat and Weibo, and to WeChat as a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApp::class, shadows = [NewCompositeDetailShareTest.QqAsked::class], instrumentedPackages = ["com.tencent.tauth"], qualifiers = "w360dp-h780dp-xxhdpi")
class NewCompositeDetailShareTest {
    /** The QQ SDK with no QQ app, noting which share asked it and from which page. */
    @Implements(Tencent::class)
    class QqAsked {
        /**
         * The list lives in a companion so that the shadowed static methods can record into it.
         * The last assertion expects exactly the two QQ entries, in call order.
         */
        companion object {
            val asked = mutableListOf<String>()

            /**
             * Stands in for Tencent.isSupportShareToQQ. It reports no support and records the
             * calling context's class name, which must be the detail activity.
             */
            @JvmStatic @Implementation
            fun isSupportShareToQQ(context: Context): Boolean = false.also { asked += "QQ ${context.javaClass.simpleName}" }

            @JvmStatic @Implementation
            fun isSupportPushToQZone(context: Context): Boolean = false.also { asked += "QZone ${context.javaClass.simpleName}" }
        }
    }

    companion object {
        /**
         * Set in startServer before any test runs and stopped once in stopServer.
         */
        private lateinit var server: ReplyServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplyServer.start(File(NewCompositeDetailShareTest::class.java.getResource("/replies/compositedetail")!!.toURI()))
            // The property is set before any activity builds its API service. stopServer clears it
            // and rebuilds the service so that later classes do not keep the stopped server's URL.
            System.setProperty("goddess.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("goddess.baseUrl")
            Replies.rebuildApiService()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /** The detail's 分享 by a finger; its dialog's window, drawn once as the phone draws a frame (the card records what it shows). */
    private fun openShareDialog(): View {
        // The service is rebuilt on each call so that it reads the base URL property set in
        // startServer, and API callbacks are moved to the main thread, where the waits below idle.
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewCompositeDetailActivity::class.java)
            .putExtra("archivesId1", "1").putExtra("archivesId2", "2").putExtra("type", 1)
        val detail = Robolectric.buildActivity(NewCompositeDetailActivity::class.java, intent).setup().get()
        // The first wait is for the view model's detailEntity from the server. The second is for
        // Compose to show a node containing Amy, which comes from the canned reply, so that the
        // card has rendered before share is tapped.
        Replies.waitFor { detail.viewModel.detailEntity != null }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Amy", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap(ActivityNewCompositeDetailBinding.bind(detail.findViewById(R.id.root)).toolbarBinding.rightText.also { assertSeen(it, "分享") })
        compose.waitUntil(10_000) { compose.onAllNodesWithText("微信好友").fetchSemanticsNodes().isNotEmpty() }
        val window = ShadowDialog.getLatestDialog().window!!.decorView
        // Recording the decor view into a RenderNode runs the draw pass that a real frame would
        // run. Under the native graphics mode, this is what gives the card the content that the
        // share later captures.
        RenderNode("frame").run { setPosition(0, 0, window.width, window.height); window.draw(beginRecording()); endRecording() }
        return window
    }

    @Test
    fun theQqChannelsAndWeChatShareTheCard() {
        val window = openShareDialog()
        // With WeChat on the phone, a finger's 微信好友 hands it the picture of the card (first: here a second capture, or a second test of this class, came back black or never idle)
        val sent = mutableListOf<Any?>()
        Replies.withWeChat(sent) {
            // The button's bounds in the window give the tap point. A down and an up at its centre
            // with one timestamp make a click that passes through the window's normal touch
            // dispatch.
            val button = compose.onNodeWithText("微信好友").fetchSemanticsNode().boundsInWindow
            val time = SystemClock.uptimeMillis()
            for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                MotionEvent.obtain(time, time, action, button.center.x, button.center.y, 0).also { window.dispatchTouchEvent(it); it.recycle() }
            compose.waitUntil(10_000) { sent.isNotEmpty() }
        }
        // The request's image object carries a file path. The picture decoded from it must be 1080
        // − 2 × 60 px wide, that is 20dp at xxhdpi's 3 px per dp, giving 960.
        val picture = BitmapFactory.decodeFile(((sent.single() as SendMessageToWX.Req).message.mediaObject as WXImageObject).imagePath)
        assertEquals(960, picture.width) // the card: the phone's 1080 px less its 20dp margins
        val footer = picture.getPixel(picture.width / 2, picture.height - 20) // its footer's #51479E
        // Each channel is shifted out (red at bit 16, green at 8, blue at 0) and must lie within 7
        // of the expected value, which allows small rendering differences. The failure message
        // shows the actual colour in hex.
        assertTrue(Integer.toHexString(footer), listOf(16 to 0x51, 8 to 0x47, 0 to 0x9E).all { (at, c) -> Math.abs((footer shr at and 0xFF) - c) < 8 })

        // Each QQ entry is tapped through Compose semantics; the tap calls the shadowed support
        // check, which answers false.
        for (channel in listOf("QQ好友", "QQ空间")) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(channel).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(channel).assertIsDisplayed().performClick()
            compose.waitForIdle()
        }
        assertEquals(listOf("QQ NewCompositeDetailActivity", "QZone NewCompositeDetailActivity"), QqAsked.asked)
    }
}
