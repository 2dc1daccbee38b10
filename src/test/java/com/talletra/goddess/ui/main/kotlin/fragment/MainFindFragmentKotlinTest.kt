/*
 * Hosts MainFindFragmentKotlin in a bare AppCompatActivity, where it loads its tools from a
 * found_tool reply. The reply is written into a fresh temporary folder that a reply server serves.
 * The field initialisers create the folder and the server. The init block then sets up the app's
 * static helpers, points the HTTP client at the server, starts Koin and writes the default reply,
 * and it does these in that order. The second test overwrites that reply before it builds its
 * activity. tearDown stops Koin and the server after every test.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.main.kotlin.getModules
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The find tab lists the server's tool blocks, one titled row each, and asks a guest to sign in from its login row. */
@RunWith(RobolectricTestRunner::class)
class MainFindFragmentKotlinTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own folder and
     * server.
     */
    private val replies = Files.createTempDirectory("find").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // This needs the running server's address, and it comes before the fragment is created so
        // that the fragment's request reaches this server.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Koin allows one global context at a time. Without the stopKoin in tearDown, the next
        // test's init would find one already started.
        startKoin { androidContext(app); modules(getModules()) }
        // writeText creates no folders, so mkdirs makes api/v25 first. The reply holds two blocks:
        // a titled type-1 block with one item, and an untitled type-2 block with two items.
        File(replies, "api/v25/found_tool.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"msg":"","data":[{"title":"Tools","type":1,"list":[{"icon":"","name":"Chart","target":"local","link":"day"}]},
            {"title":"","type":2,"list":[{"icon":"","name":"Tarot","target":"local","link":"day"},{"icon":"","name":"Dice","target":"local","link":"day"}]}]}""")
    }

    @After
    fun tearDown() {
        stopKoin(); server.stop()
    }

    @Test
    fun theToolBlocksFillTheListAndTheLoginRowOpensLogin() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFindFragmentKotlin()).commitNow()
        val container = activity.findViewById<LinearLayout>(R.id.container)
        // The wait ends as soon as the first row is added, and the next line then expects the rows
        // for both blocks.
        Replies.waitFor { container.childCount > 0 }
        // The list gets one row per block in the reply, so two blocks give two rows.
        assertEquals(2, container.childCount)
        assertEquals("Tools", container.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        // The second block's title is empty in the reply, and its title view is expected to be
        // GONE instead of showing an empty line.
        assertEquals(View.GONE, container.getChildAt(1).findViewById<View>(R.id.title).visibility)

        val login = activity.findViewById<View>(R.id.login_in)
        assertEquals(View.VISIBLE, login.visibility)
        login.performClick()
        // This runs the work the click posted to the main looper, so that the started activity can
        // be read afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity is null when nothing was started, so if the row opens nothing the !!
        // on component fails as well.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aBannerBlockWithNoImageWidthStillShowsItsBanner() {
        // This overwrites the reply that init wrote. The folder already exists, so no mkdirs is
        // needed. The single type-3 block carries its banner under list2, with image width and
        // height both 0.
        File(replies, "api/v25/found_tool.json").writeText(
            """{"code":200,"msg":"","data":[{"title":"Banner","type":3,"list2":{"icon":"b.png","img_width":0,"img_height":0,"target":"local","link":"day"}}]}""")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, MainFindFragmentKotlin()).commitNow()
        val container = activity.findViewById<LinearLayout>(R.id.container)
        Replies.waitFor { container.childCount > 0 }
        // The banner view must stay VISIBLE even though the reply gives it a width and height of
        // 0.
        assertEquals(View.VISIBLE, container.getChildAt(0).findViewById<View>(R.id.banner_view).visibility)
    }
}
