package com.talletra.goddess.ui.mine.composite.activity

import android.content.Context
import android.content.Intent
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
import com.tencent.tauth.Tencent
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/** J-109: the composite detail's 分享 hands the result card to QQ好友 and QQ空间 as to WeChat and Weibo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, shadows = [NewCompositeDetailShareTest.QqAsked::class], instrumentedPackages = ["com.tencent.tauth"], qualifiers = "w360dp-h780dp-xxhdpi")
class NewCompositeDetailShareTest {
    /** The QQ SDK with no QQ app, noting which share asked it and from which page. */
    @Implements(Tencent::class)
    class QqAsked {
        companion object {
            val asked = mutableListOf<String>()

            @JvmStatic @Implementation
            fun isSupportShareToQQ(context: Context): Boolean = false.also { asked += "QQ ${context.javaClass.simpleName}" }

            @JvmStatic @Implementation
            fun isSupportPushToQZone(context: Context): Boolean = false.also { asked += "QZone ${context.javaClass.simpleName}" }
        }
    }

    companion object {
        private lateinit var server: ReplyServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplyServer.start(File(NewCompositeDetailShareTest::class.java.getResource("/replies/compositedetail")!!.toURI()))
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

    @Test
    fun theQqChannelsShareTheCard() {
        Replies.rebuildApiService(); apiCallbacksOnMainThread()
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewCompositeDetailActivity::class.java)
            .putExtra("archivesId1", "1").putExtra("archivesId2", "2").putExtra("type", 1)
        val detail = Robolectric.buildActivity(NewCompositeDetailActivity::class.java, intent).setup().get()
        Replies.waitFor { detail.viewModel.detailEntity != null }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Amy", substring = true).fetchSemanticsNodes().isNotEmpty() }
        tap(ActivityNewCompositeDetailBinding.bind(detail.findViewById(R.id.root)).toolbarBinding.rightText.also { assertSeen(it, "分享") })
        for (channel in listOf("QQ好友", "QQ空间")) {
            compose.waitUntil(10_000) { compose.onAllNodesWithText(channel).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(channel).assertIsDisplayed().performClick()
            compose.waitForIdle()
        }
        assertEquals(listOf("QQ NewCompositeDetailActivity", "QZone NewCompositeDetailActivity"), QqAsked.asked)
    }
}
