/*
 * Drives the app's topic list, search and live preview screens under Robolectric against a
 * ReplyServer that serves JSON files written into a temp folder, then checks the request lines the
 * server logged and the views or intents that result. Each test writes its replies with reply()
 * before it builds the activity, so the replies are in place when the screen's first request goes
 * out. The init block must aim both HTTP clients at server.baseUrl() and start Koin before any
 * activity asks for a view model. Screens are reached through routed(), and await() pumps the main
 * looper until asynchronous loads land. tearDown stops Koin and the server so the next test's
 * instance can start both again.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.getModules
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.ui.goddess.activity.GoddessTopicDetailActivity
import win.regin.base.ActivityStack
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The topic list (route star_topic) asks for its first page and leads to search, a finger on a topic with no audio opens the topic, the search page searches a keyword handed to it, a keyword searched again leads the history once, and the live preview list (route live_preview_list) shows the previews and sends a reminder, through the app's Koin view models. */
@RunWith(RobolectricTestRunner::class)
class MainPagesTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own folder, its
     * own reply files and its own server.
     */
    private val replies = Files.createTempDirectory("mainpages").toFile()
    /**
     * Turns an API path into a file under replies: "api/v32/search" becomes
     * replies/api/v32/search.json, and the api/v32 folders are made first.
     */
    private fun reply(path: String, json: String) = File(replies, "$path.json").apply { parentFile.mkdirs(); writeText(json) }
    /**
     * Started in a field initializer, which runs before init, so baseUrl() is known when the
     * clients are configured.
     */
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The app context is handed to each utility first, then the network clients are pointed at the
     * server, and Koin starts last with the app's modules so activities built in the tests can
     * resolve their view models.
     */
    init {
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        // Both network stacks aim at the same local server, so a request from either one shows up
        // in server.requests.
        RetrofitClientManager.init(false, server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { androidContext(app); modules(getModules()) }
    }

    @After
    fun tearDown() {
        // Koin is global, so without stopKoin the next test's startKoin would fail because a
        // context is already running.
        stopKoin(); server.stop()
    }

    /**
     * Polls done, idling the main looper and sleeping 10 ms between checks, for at most 3000
     * rounds. On timeout it returns without failing, so the assertion that follows reports the
     * failure.
     */
    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /** The screen a server link to [route] opens. */
    private fun routed(route: String): Intent {
        // Runs the app's route jump with target "local". Robolectric records the activity it
        // starts instead of launching it, and nextStartedActivity hands back that intent for
        // buildActivity.
        RouteUtils.jump(app, "local", route)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Counts the items in the BaseQuickAdapter's data and gives 0 while no adapter is set yet, so
     * it can be polled before the list is ready.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>?)?.data?.size ?: 0

    @Test
    fun topicListAsksForTheFirstPageAndItsSearchIconOpensTheSearchPage() {
        // An empty single page: this test checks only the request and the search icon, not any
        // rows.
        reply("api/v32/goddess_area/list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[]}}""")
        val activity = Robolectric.buildActivity(StarTopicActivity::class.java, routed("star_topic")).setup().get()
        // The load is asynchronous, so wait for the first request before checking that exactly one
        // was made, for page 1.
        await { server.requests.isNotEmpty() }
        assertEquals(listOf("GET /api/v32/goddess_area/list?page=1"), server.requests)

        // The search screen is only recorded as started, so its class is read from the shadow's
        // next started intent.
        activity.findViewById<android.view.View>(R.id.icon_image).performClick()
        assertEquals(SearchInteractiveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFingerOnATopicWithNoAudioOpensTheTopic() {
        // The qualifiers give the window a real size so the one row is laid out and can be tapped.
        // The row has type 0 and id 8.
        reply("api/v32/goddess_area/list", """{"code":200,"data":{"current_page":1,"last_page":1,"data":[{"id":"8","type":0,"content":"Mars in Leo","nickname":"Ann","time":"1小时前"}]}}""")
        val activity = Robolectric.buildActivity(StarTopicActivity::class.java, routed("star_topic")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // findViewHolderForAdapterPosition gives null until the row is bound and laid out, so
        // waiting on it makes sure the tap lands on a real view.
        await { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(activity).nextStartedActivity
        // The detail screen must get the row's id as the contentId extra, "8" here.
        assertEquals(listOf(GoddessTopicDetailActivity::class.java.name, "8"), listOf(opened.component!!.className, opened.getStringExtra("contentId")))
    }

    @Test
    fun aKeywordFromOutsideSearchesTheTopicsTab() {
        // The page's startup advice call gets a valid empty reply. Only the search reply carries a
        // row, with id 5.
        reply("api/v25/search_advice", """{"code":200,"data":{"recommend_search":[]}}""")
        reply("api/v32/search", """{"code":200,"data":{"total":1,"pre_page":10,"current_page":1,"last_page":1,"data":[{"id":"5","content":"Vega rising"}]}}""")
        // The keyword and tab are handed in as the content and type extras, as another screen
        // would send them.
        val intent = Intent(app, SearchInteractiveActivity::class.java).putExtra("content", "Vega").putExtra("type", "1")
        val activity = Robolectric.buildActivity(SearchInteractiveActivity::class.java, intent).setup().get()
        // The search goes out as a POST, so the request is matched on its prefix.
        await { server.requests.any { it.startsWith("POST /api/v32/search") } }
        // single() requires the page to hold exactly one fragment, and the results list is looked
        // up inside that fragment's view.
        val results = activity.supportFragmentManager.fragments.single().requireView().findViewById<RecyclerView>(R.id.id_7f0a1305)
        // Rows appear only after the reply is parsed, so wait for the one row before asserting.
        await { rows(results) == 1 }
        assertEquals(1, rows(results))
    }

    @Test
    fun aKeywordSearchedAgainLeadsTheHistoryOnce() {
        reply("api/v25/search_advice", """{"code":200,"data":{"recommend_search":[]}}""")
        // XznsDatabase keeps its singleton in the static INSTANCE field. Clearing it by reflection
        // makes this test open a fresh database, and clearing it again at the end keeps the closed
        // one away from later tests.
        val db = XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        db.set(null, null)
        val activity = Robolectric.buildActivity(SearchInteractiveActivity::class.java).setup().get()
        val edit = activity.findViewById<EditText>(R.id.search_edit)
        val labels = activity.findViewById<ViewGroup>(R.id.search_history_labels)
        // Vega is searched twice with Mars in between. Each search is submitted through the
        // keyboard's search action, and the looper is idled so it is stored before the next one.
        for (word in listOf("Vega", "Mars", "Vega")) {
            edit.setText(word); edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH); shadowOf(Looper.getMainLooper()).idle()
        }
        // Each poll clears the text and checks for two labels with Vega first: the repeated Vega
        // moves to the front and is listed only once.
        await { edit.setText(""); labels.childCount == 2 && (labels.getChildAt(0) as TextView).text == "Vega" }
        assertEquals(listOf("Vega", "Mars"), (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() })
        // Closes the database this test opened and clears the singleton again.
        XznsDatabase.instance.close(); db.set(null, null)
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun livePreviewListShowsThePreviewsAndAReminderIsSent() {
        // One preview with id 3; the subscribe body checked later must carry that id.
        reply("api/v33/live/preview_list", """{"code":200,"data":[{"id":"3","title":"Full moon live","status":1,"live_subscribe_status":0}]}""")
        // A uid is stored for the reminder call and removed once the subscribe has been checked.
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        val activity = Robolectric.buildActivity(VideoActivity::class.java, routed("live_preview_list")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.listView)
        await { rows(list) == 1 }
        assertEquals(1, rows(list))
        assertTrue(server.requests.contains("GET /api/v33/live/preview_list"))
        // Measures the list and lays it out at 1080x1920 px by hand, so the first row's view
        // holder exists and its button can be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val remind = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_event)
        // with notifications off the reminder first asks to turn them on: its close and its 前往开启 are seen and each closes it
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        remind.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the dialog the click opened be shown, so getLatestDialog returns
        // that dialog.
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val close = ask.findViewById<android.widget.ImageView>(R.id.btn_cancel)
        assertSeen(close)
        assertTrue(close.drawable != null)
        tap(close)
        assertTrue(!ask.isShowing)
        remind.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertSeen(again.findViewById(R.id.tv_message), "前往开启")
        tap(again.findViewById(R.id.tv_message))
        assertTrue(!again.isShowing && shadowOf(activity).nextStartedActivity != null) // the notification settings
        // With notifications on, the same click should go straight to the subscribe request,
        // without the dialog.
        notifications.setNotificationsEnabled(true)
        remind.performClick()
        await { server.requests.contains("POST /api/v29/subscribe_live") }
        // server.bodies holds the method, path and form body. The body must carry the preview's id
        // 3 as live_broadcast_id, along with type=1.
        assertTrue(server.bodies.contains("POST /api/v29/subscribe_live live_broadcast_id=3&type=1"))
        UserInstance.preferences.edit().remove("uid").commit()
        val back = activity.findViewById<android.widget.ImageView>(R.id.iconBack)
        assertSeen(back)
        assertTrue(back.drawable != null)
        tap(back)
        assertTrue(activity.isFinishing)
    }

    /** A screen the user leaves is let go by the app's activity stack once it is destroyed. */
    @Test
    fun aClosedScreenLeavesTheActivityStack() {
        reply("api/v33/live/preview_list", """{"code":200,"data":[{"id":"3","title":"Full moon live","status":1}]}""")
        val screen = Robolectric.buildActivity(VideoActivity::class.java, routed("live_preview_list")).setup()
        await { rows(screen.get().findViewById(R.id.listView)) == 1 }
        // Reads ActivityStack's private activities list by reflection. The list is read once and
        // checked before and after destroy.
        val stack = ActivityStack::class.java.getDeclaredField("activities").apply { isAccessible = true }.get(ActivityStack.getInstance()) as List<*>
        assertTrue(screen.get() in stack)
        // Finishing first and then running pause, stop and destroy takes the screen through the
        // same steps as a user leaving it.
        screen.get().finish()
        screen.pause().stop().destroy()
        assertFalse(screen.get() in stack)
    }
}
