/*
 * Tests ArchivesFragment's delete flow and its list loading under Robolectric, using a temporary
 * reply folder, an in-memory Room database seeded with archive 7, and Koin modules for
 * ArchivesListManager and two view models. deleteRow writes the unlock-count reply, attaches the
 * fragment, lays out its single row and taps that row's delete. confirm then waits for the latest
 * dialog and clicks its 确定 text. With zero unlocks the confirm sends the DELETE at once. With
 * unlocks it first opens BuyOrderListActivity for a result, and only that result, handed to the
 * fragment, brings the delete confirm.
 */
package com.talletra.goddess.kt.ui.fragment

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.kt.ui.adapter.ArchivesListAdapter
import com.talletra.goddess.kt.ui.home.BuyOrderListActivity
import com.talletra.goddess.kt.ui.home.BuyOrderListViewModel
import com.talletra.goddess.kt.ui.home.HomeTabThreeViewModel
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.adapter.MineOrderItemAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ArchivesPackageService
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** Deleting an archive from the archives tab: a row's delete asks for the archive's unlock count and confirms; with unlocks, its order list comes first. */
@RunWith(RobolectricTestRunner::class)
class ArchivesFragmentTest {
    private val replies = Files.createTempDirectory("archives").toFile()
    private val server: ReplyServer
    private val db: XznsDatabase

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        // Without this file the server has no reply for DELETE /api/v25/recode. An empty data
        // object is enough.
        File(replies, "api/v25/recode.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{}}""")
        server = ReplyServer.start(replies)
        // The services created below come from HttpClientManager, so its config is set before
        // create is called.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        db = Room.inMemoryDatabaseBuilder(app, XznsDatabase::class.java).allowMainThreadQueries().build()
        // Seeds the one archive, with id "7", which appears as rid=7 and id=7 in the expected
        // requests. The fields are passed by position in ArchivesInfo's constructor order.
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "张三", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "5-3-", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Z")))
        val service = HttpClientManager.create(ArchivesPackageService::class.java)
        startKoin { modules(module {
            single { ArchivesListManager(service, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            viewModel { HomeTabThreeViewModel(service, db.archivesInfoDao()) }
            viewModel { BuyOrderListViewModel(service) }
        }) }
    }

    @After
    fun tearDown() {
        // Runs main-looper work that is still queued before Koin stops and Room closes, so it does
        // not run after them.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); db.close(); server.stop()
    }

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /**
     * Depth-first search for the first TextView with exactly this text. Only the view's own
     * visibility is checked, not its parents'.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Finds the archives list by its adapter type, so the test does not rely on a view id.
     */
    private fun rows(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is ArchivesListAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rows(view.getChildAt(it)) }
        else -> null
    }

    private fun confirm(): View {
        // The dialog can appear only after the unlock-count reply arrives, hence the wait.
        // getLatestDialog gives the newest dialog, which matters when a second confirm follows the
        // order list.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        return find(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.also { it.performClick() }
    }

    /** Taps the delete of the one row once the unlock count [unlocks] is the reply. */
    private fun deleteRow(unlocks: Int): Pair<FragmentActivity, ArchivesFragment> {
        // Rewritten before each tap, so the unlock count in the reply (0 or 2 here) decides which
        // branch the confirm takes.
        File(replies, "api/v25/recode_orders_num.json")
            .writeText("""{"code":200,"data":{"title":"删除档案","des":"确认删除","unlock_num":$unlocks}}""")
        // added while the activity is created, as MainActivity adds its tabs
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        val fragment = ArchivesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The activity is started and resumed only after the commit, so the fragment goes through
        // those states along with it.
        controller.start().postCreate(null).resume().visible()
        val list = rows(fragment.requireView())!!
        waitFor { list.adapter!!.itemCount > 0 }
        // Exact specs give the list a real size. Only after layout does the RecyclerView create
        // child views, and a count of one matches the single seeded archive.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.childCount)
        // Tapping delete on the row is what sends the recode_orders_num request for rid 7.
        list.getChildAt(0).findViewById<View>(R.id.tv_delete).performClick()
        return activity to fragment
    }

    /** A list that Room answers before the tab's view exists waits for the view instead of ending the app. */
    @Test
    fun aListAnsweredBeforeTheViewExistsWaitsForIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ArchivesFragment()
        // Holding the fragment at CREATED keeps its view from being created. The hundred idle
        // rounds that follow give Room's list reply time to arrive first.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Raising the fragment to RESUMED creates the view, and the list must then show the one
        // archive.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        val list = rows(fragment.requireView())!!
        waitFor { list.adapter!!.itemCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun withoutUnlocksTheConfirmDeletesOnTheServer() {
        deleteRow(0)
        confirm()
        // The DELETE is sent after the confirm, so the test waits for it to be recorded.
        waitFor { "DELETE /api/v25/recode?id=7" in server.requests }
        // The unlock count is asked with order_type=0 before the dialog is shown.
        assertTrue(server.requests.contains("GET /api/v25/recode_orders_num?rid=7&order_type=0"))
        assertTrue(server.requests.contains("DELETE /api/v25/recode?id=7"))
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun withUnlocksTheOrderListComesFirstAndItsResultBringsTheDeleteConfirm() {
        // 12 orders fill more than the screen: the list takes the room above 继续删除
        File(replies, "api/v21/orders.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{"current_page":1,"last_page":1,"data":[""" +
            (1..12).joinToString(",") { """{"order_id":"o$it","order_status":"已完成","order_btns":[{"type":1,"name":"删除订单"}]}""" } + "]}}")
        // An unlock count of 2 makes the confirm open the order list instead of deleting.
        val (activity, fragment) = deleteRow(2)
        confirm()
        // The rid extra "7" tells the order list which archive's orders to load.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BuyOrderListActivity::class.java.name, started.intent.component!!.className)
        assertEquals("7", started.intent.getStringExtra("rid"))
        // No DELETE has been sent while the order list is open.
        assertTrue(server.requests.none { it.startsWith("DELETE") })
        val orders = Robolectric.buildActivity(BuyOrderListActivity::class.java, started.intent).setup().get()
        val list = orders.findViewById<RecyclerView>(R.id.id_7f0a109f)
        // All 12 orders from the reply must be in the adapter before the layout is checked.
        waitFor { (list.adapter as MineOrderItemAdapter).data.size == 12 }
        shadowOf(Looper.getMainLooper()).idle()
        // The message prints the height. A height of 0 would mean the twelve orders pushed the
        // list out of the screen.
        assertTrue("${list.height}", list.height > 0)
        val goOn = orders.findViewById<View>(R.id.id_7f0a179c)
        // The button must be on screen with its 继续删除 text before it is tapped.
        assertSeen(goOn, "继续删除")
        tap(goOn)
        assertTrue(orders.isFinishing)
        // The two activities are built separately, so the result is handed to the fragment by
        // hand, with request code 1001 and the result code the order list set. This must bring the
        // second confirm.
        fragment.onActivityResult(1001, shadowOf(orders).resultCode, null)
        confirm()
        waitFor { "DELETE /api/v25/recode?id=7" in server.requests }
        assertTrue(server.requests.contains("DELETE /api/v25/recode?id=7"))
    }
}
