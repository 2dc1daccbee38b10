package com.talletra.goddess.ui.main.kotlin.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.mine.presenter.tap
import app.mine.presenter.assertSeen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.kt.ui.archives.SignedIn
import com.talletra.goddess.ui.main.activity.MainActivity
import com.talletra.goddess.ui.mine.activity.MineSettingActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The Me tab's header shows the signed-in user's ID, and a tap on its row copies the number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class, qualifiers = "w360dp-h780dp-xxhdpi")
class MainMineFragmentTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() = SignedIn.startServer()

        @JvmStatic @AfterClass
        fun stop() = SignedIn.stopServer()
    }

    @After
    fun tearDown() = SignedIn.tearDown()

    /** Signs in with the ID [uen], opens MainActivity and its Me tab, and waits for the header's ID. */
    private fun meTab(uen: String): MainActivity {
        SignedIn.reply("api/v51/personal", """{"code":200,"msg":"ok","data":{"vip_status":1,"uen":"$uen"}}""")
        SignedIn.signIn(listOf(SignedIn.archive("1", "我", isself = 1)))
        val main = SignedIn.startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.navigation_my
        SignedIn.waitFor { SignedIn.find(main.window.decorView, "ID:10086") != null }
        return main
    }

    @Test
    fun theHeadersIdIsCopiedOnATap() {
        val main = meTab(" 10086 ")
        val id = SignedIn.find(main.window.decorView, "ID:10086") as TextView
        assertSeen(id, "ID:10086")
        val row = id.parent as View
        assertEquals(R.id.id_7f0a119a, row.id)
        tap(row)
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("10086", clip.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }

    /** The AI button floats over the tab's foot: scrolled to its end, the page's last row (设置) lies clear of it. */
    @Test
    fun theLastRowScrolledUpIsTappedBesideTheAiButton() {
        val main = meTab("10086")
        val row = SignedIn.find(main.window.decorView, "设置")!!.parent as View
        var page = row.parent as View
        while (page !is NestedScrollView) page = page.parent as View
        page.fullScroll(View.FOCUS_DOWN)
        tap(row)
        assertEquals(MineSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
