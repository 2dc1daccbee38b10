/*
 * Drives the dressing screen under Robolectric against a local reply server that reads its replies
 * from a temp directory. The init block hands the application context to each helper and points
 * the Retrofit client at the server before any activity is built. It then writes a profile reply
 * holding one frame, one tag and two badges. The test waits for the frame list to fill, writes the
 * save reply, picks the frame and presses save, waits for the POST, and finally moves the pager to
 * the badge page and counts that page's rows.
 */
package com.talletra.goddess.ui.mine.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.di.RetrofitClientManager
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.fragment.BadgeTagFragment
import com.talletra.goddess.ui.mine.fragment.PictureFrameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The dressing lists of the profile reach the frame tab and the badge tab, which opens only after the reply came; a picked frame is saved. */
@RunWith(RobolectricTestRunner::class)
class DressedActivityTest {
    private val replies = Files.createTempDirectory("dressed").toFile()
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // This runs before the activity is built, so the screen's first profile request already
        // goes to the server started above.
        RetrofitClientManager.init(false, server.baseUrl())
        // The reply sits at the request's path under the replies directory; the parent folders are
        // created first because the temp directory starts empty.
        File(replies, "api/v32/lp/profile.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"userinfo":{"nickname":"Vega","avatar":"a.png","user_des":"d"},"badge_max_num":3,
            "adorn_list":[{"id":1,"title":"星框","img":"f.png","reality_img":"","is_selected":0}],
            "tag_list":[{"id":2,"title":"标签","img":"t.png","reality_img":"","is_selected":0}],
            "badge_list":[{"id":3,"title":"徽章","img":"b.png","reality_img":"","is_selected":0},{"id":4,"title":"徽章2","img":"c.png","reality_img":"","is_selected":0}]}}""")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A depth-first search where the root itself is tested first, so the first matching view in
     * child order wins; it returns null when no view of the type is found.
     */
    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theListsReachTheTabsOpenedBeforeAndAfterTheReply() {
        val activity = Robolectric.buildActivity(DressedActivity::class.java).setup().get()
        // Each missing link (fragment not added, no view, no RecyclerView or no adapter) yields 0,
        // so waitFor can poll before the tab exists.
        fun rows(type: Class<*>) = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
            ?.view?.let { find(it, RecyclerView::class.java) }?.adapter?.itemCount ?: 0
        Replies.waitFor { rows(PictureFrameFragment::class.java) == 1 }
        assertEquals(1, rows(PictureFrameFragment::class.java))
        // The save reply is written only now, after the list has filled and before the click that
        // sends the POST.
        File(replies, "api/v32/lp/save_adorns.json").writeText("""{"code":200,"data":"ok"}""")
        val frames = activity.supportFragmentManager.fragments.first { it is PictureFrameFragment }.view!!.let { find(it, RecyclerView::class.java)!! }
        // Idling the main looper lets the list lay out its rows, so that getChildAt(0) returns the
        // bound frame row.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        frames.getChildAt(0).performClick() // the frame 星框
        val save = activity.findViewById<android.widget.TextView>(R.id.secondTextView)
        assertTrue(save.text.toString() == "保存" && save.isEnabled && save.width > 0 && save.height > 0 && save.isShown)
        save.performClick()
        Replies.waitFor { "POST /api/v32/lp/save_adorns" in server.requests }
        assertTrue("POST /api/v32/lp/save_adorns" in server.requests)

        // Moving to page 2 brings up the badge fragment, whose rows should match the two
        // badge_list entries of the profile reply.
        find(activity.window.decorView, ViewPager::class.java)!!.currentItem = 2
        Replies.waitFor { rows(BadgeTagFragment::class.java) == 2 }
        assertEquals(2, rows(BadgeTagFragment::class.java))
    }
}
