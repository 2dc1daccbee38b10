/*
 * Opens SinglePredictionReportPageActivity against a ReplyServer that serves a temporary folder.
 * Before a request, detail(status, activeType) rewrites the one reply file, so a refresh on the
 * same page gets different data. Koin provides an ArchivesListManager built on an in-memory Room
 * database. The test checks prices, the strike-through, the time-limit mark, the pay button and
 * the web view for an unlocked report.
 */
package com.talletra.goddess.ui.mine.natal

import android.app.Application
import android.content.Intent
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertFillsItsRoom
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.fragment.apiCallbacksOnMainThread
import com.talletra.goddess.ui.mine.natal.activity.SinglePredictionReportPageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import service.ArchivesPackageService
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** The natal report's order page: a report's prices (the old one struck through), its live time-limit mark and the pay button by unlock state. */
@RunWith(RobolectricTestRunner::class)
class SinglePredictionReportPageTest {
    /**
     * The file's path, api/v27/natal_report/detail.json, mirrors the request path without its
     * query, so requests with any rid and gid get the same reply.
     */
    private val replies = Files.createTempDirectory("natalreport").toFile()
    /**
     * detail() writes the file only; the new reply is seen by the next request after the write.
     */
    private fun detail(status: Int, activeType: Int) = File(replies, "api/v27/natal_report/detail.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":{"gname":"年度运势","status":$status,"natal_report_price":{"or_price":"¥99","now_price":"¥49","active_time":0,"active_type":$activeType}}}""")
    private val server = ReplyServer.start(replies)
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries is needed because Robolectric runs the page and its database calls on
     * the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, XznsDatabase::class.java).allowMainThreadQueries().build()

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        apiCallbacksOnMainThread()
        val archives = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ArchivesPackageService::class.java)
        startKoin { modules(module { single { ArchivesListManager(archives, db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) } }) }
    }

    @After
    fun tearDown() {
        // Idling before teardown runs pending callbacks while Koin, the database and the server
        // are still open.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); db.close(); server.stop(); System.clearProperty("goddess.baseUrl")
    }

    @Test
    fun anUnpaidReportOffersBothPricesAndPayAndAComingOneNoPrice() {
        // Status 0 with active_type 2 gives an unpaid report that has both prices and the
        // time-limit mark.
        detail(0, 2)
        val intent = Intent(app, SinglePredictionReportPageActivity::class.java).putExtra("archive_id", "9").putExtra("gid", "3")
        val activity = Robolectric.buildActivity(SinglePredictionReportPageActivity::class.java, intent).setup().get()
        val pay = activity.findViewById<TextView>(R.id.btn_pay)
        // The nullable lookup lets the wait poll safely until the old price shows the reply's
        // value.
        Replies.waitFor { activity.findViewById<TextView?>(R.id.oldPrice)?.text?.toString() == "¥99" }
        // startsWith allows the page to add more query parameters after gid.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /api/v27/natal_report/detail?rid=9&gid=3") })
        val old = activity.findViewById<TextView>(R.id.oldPrice)
        assertEquals("¥99", old.text.toString())
        // The old price is drawn struck through by the STRIKE_THRU_TEXT_FLAG bit in its paint.
        assertTrue(old.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val now = activity.findViewById<TextView>(R.id.now_price)
        assertEquals("¥49", now.text.toString())
        assertTrue(pay.isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.liveLimitedTimeMark).visibility)

        // Status 3 with active_type 0 gives a report that is not yet available: the pay button
        // reads 敬请期待 and is disabled, and there is no price and no mark.
        detail(3, 0)
        // onRefresh fetches the detail again on the same page, so the views asserted below are the
        // same instances as before.
        activity.onRefresh()
        Replies.waitFor { pay.text.toString() == "敬请期待" }
        assertFalse(pay.isEnabled)
        assertEquals("", now.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.liveLimitedTimeMark).visibility)
    }

    /** An unlocked report is its web page, which fills the phone. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun anUnlockedReportIsAPageThatFillsThePhone() {
        // Status 2 with a url is an unlocked report, and this reply has no price block.
        File(replies, "api/v27/natal_report/detail.json").apply { parentFile.mkdirs() }
            .writeText("""{"code":200,"msg":"ok","data":{"gname":"年度运势","status":2,"url":"https://h5.example/report?gid=3"}}""")
        val intent = Intent(app, SinglePredictionReportPageActivity::class.java).putExtra("archive_id", "9").putExtra("gid", "3")
        val activity = Robolectric.buildActivity(SinglePredictionReportPageActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.report_detail_webview)
        // The wait needs both the web view shown and a URL loaded into it.
        Replies.waitFor { web.visibility == View.VISIBLE && shadowOf(web).lastLoadedUrl != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFillsItsRoom(web)
    }
}
