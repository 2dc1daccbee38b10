/*
 * Runs the synastry report purchase page and the report list page under Robolectric against a
 * ReplyServer. The server answers from the /replies/composite test resource folder, and the tests
 * check both what the views show and which requests the server logged. The constructor sets up the
 * app-wide holders, points the API layer and HttpClientManager at that server, and starts Koin
 * with the natal module before any page is built. tearDown drains the main looper before it stops
 * Koin and the server. The helpers find views by predicate, confirm a pick in a list dialog, and
 * open the list page once its rows are in.
 */
package com.talletra.goddess.ui.mine.natal

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import app.mine.presenter.views
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.natal.kotlin.activity.CompositePredictionReportActivity
import com.talletra.goddess.ui.mine.natal.kotlin.activity.CompositeReportListActivity
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import win.regin.utils.MmKvUtils
import java.io.File

/** The synastry report purchase page, opened by its route: default price until a relation is chosen, then the relation's first period, price and pay; the list of my reports opens a finished one. */
@RunWith(RobolectricTestRunner::class)
class CompositePredictionReportActivityTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own server
     * and its own request log; the !! fails at once if the resource folder is missing.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/composite")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The holders are given the Robolectric Application before any page, client or Koin module
        // is created.
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        // The property is cleared in tearDown so a later test class in the same JVM does not
        // inherit this server's address.
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
        // HttpClientManager is configured on its own, separately from the API service rebuilt
        // above, but with the same server address.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // stopKoin in tearDown is required because startKoin throws if a Koin context is still
        // running when the next test instance starts.
        startKoin { modules(com.talletra.goddess.ui.mine.natal.kotlin.modules) }
    }

    @After
    fun tearDown() {
        // Idling first lets queued main-thread work finish while Koin and the server are still up.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin(); server.stop(); System.clearProperty("goddess.baseUrl")
    }

    /**
     * This is a depth-first, pre-order search: the root is tested before its children, the first
     * match wins and null means no match; the cast is unchecked, so a predicate that accepts a
     * view other than T fails only where the result is used.
     */
    private fun <T : View> find(root: View, match: (View) -> Boolean): T? {
        @Suppress("UNCHECKED_CAST")
        if (match(root)) return root as T
        // The `?.let { return it }` leaves find at the first hit in a child subtree, so later
        // siblings are never visited.
        if (root is ViewGroup) for (i in 0 until root.childCount) find<T>(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Taps the latest list dialog's item at [position] and its confirm button. */
    private fun pickInDialog(position: Int) {
        // This makes sure the dialog opened by the preceding click is showing, so getLatestDialog
        // returns it and not an older dialog or null.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = ShadowDialog.getLatestDialog().window!!.decorView
        val list = find<RecyclerView>(decor) { it is RecyclerView }!!
        // The dialog's RecyclerView has no layout pass yet; measure(0, 0) passes UNSPECIFIED specs
        // and layout gives it 1000x1000, so holders are bound and findViewHolderForAdapterPosition
        // does not return null for rows that fit.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The confirm button is matched by its exact text, so a change of wording breaks this
        // lookup.
        find<TextView>(decor) { it is TextView && it.text == "确定" }!!.performClick()
        // This idle lets the confirmed pick reach the page before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routeOpensTheReportAndARelationSetsPeriodPriceAndPay() {
        // The plain Activity only serves as a host for RouteUtils.jump; its started intent is
        // captured by the shadow and not launched.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(host, "local", "synastry_report_detail?srid=5"))
        // nextStartedActivity removes the intent from the shadow's queue, and building the page
        // from it checks that the route carries srid.
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(CompositePredictionReportActivity::class.java, intent).setup().get()
        val pay = activity.findViewById<View>(R.id.id_7f0a113e)
        Replies.waitFor { pay.visibility == View.VISIBLE }
        // With no relation picked yet, the detail request carries rid=0; the failure message
        // prints every logged request.
        assertTrue(server.requests.toString(), server.requests.contains("GET /api/v27/synastry_report/detail?srid=5&rid=0"))
        val price = activity.findViewById<TextView>(R.id.id_7f0a1078)
        val period = activity.findViewById<TextView>(R.id.id_7f0a135f)
        val relation = activity.findViewById<TextView>(R.id.id_7f0a1322)
        val payButton = activity.findViewById<View>(R.id.btn_pay)
        assertEquals("¥39", price.text.toString())
        assertEquals("半年", period.text.toString())
        assertEquals("请选择", relation.text.toString())
        assertEquals("2025-01", activity.findViewById<TextView>(R.id.id_7f0a1447).text.toString())
        assertFalse(payButton.isEnabled)

        // Clicking the relation view opens the list dialog that pickInDialog reads; position 1 is
        // the second relation in the reply.
        relation.performClick()
        pickInDialog(1)
        assertEquals("朋友", relation.text.toString())
        // Picking a relation replaces the default half-year period and the ¥39 price with the
        // relation's values and enables pay.
        assertEquals("一年", period.text.toString())
        assertEquals("¥59", price.text.toString())
        assertEquals("7000字专业报告", activity.findViewById<TextView>(R.id.id_7f0a1212).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.id_7f0a0e1e).visibility)
        assertEquals("¥99", activity.findViewById<TextView>(R.id.id_7f0a108c).text.toString())
        assertTrue(payButton.isEnabled)
    }

    /** With no relation chosen, a default bargain (active_type 1) counts down from its promotion time, an hour, not from the report's 8000 words. */
    @Test
    fun theDefaultBargainCountsDownItsPromotionTime() {
        // This test uses its own reply folder, and only HttpClientManager is pointed at it; the
        // class's server keeps running alongside it.
        val bargain = ReplyServer.start(File(javaClass.getResource("/replies/composite_bargain")!!.toURI()))
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = bargain.baseUrl()))
        try {
            // The page is opened directly with srid as a String extra, so no route is involved.
            val intent = Intent(ApplicationProvider.getApplicationContext<Application>(), CompositePredictionReportActivity::class.java).putExtra("srid", "5")
            val activity = Robolectric.buildActivity(CompositePredictionReportActivity::class.java, intent).setup().get()
            val countdown = activity.findViewById<TextView>(R.id.id_7f0a1534)
            Replies.waitFor { countdown.text.isNotEmpty() }
            // The value is one hour written as HH:MM:SS.
            assertEquals("01:00:00", countdown.text.toString())
        } finally {
            bargain.stop()
        }
    }

    /** My reports of a pair are listed below the toolbar, and the first row, a finished report seen at 1080x2340, opens the report by its link at a finger on its centre. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFinishedReportsRowOpensTheReport() {
        val (activity, list) = openReports()
        // This holder exists because openReports idled after both rows arrived.
        val done = list.findViewHolderForAdapterPosition(0)!!.itemView // 恋人, finished
        assertEquals("已完成", done.findViewById<TextView>(R.id.status_btn).text.toString())
        assertSeen(done.findViewById(R.id.name2), "Bo")
        // single fails if the content tree has no Toolbar or has more than one.
        val toolbar = views(activity.findViewById(android.R.id.content)).single { it is Toolbar }
        // This gives the y of the view's top edge in window coordinates.
        val top = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
        // The row must start at or below the toolbar's bottom edge, for example at y ≥ 210 for a
        // toolbar at y=63 that is 147 tall, so it is not hidden under the toolbar.
        assertTrue("row at ${top(done)}, toolbar to ${top(toolbar) + toolbar.height}", top(done) >= top(toolbar) + toolbar.height)
        tap(done)
        assertEquals(CompositePredictionReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Below my reports, the button named by the reply's btn_info (添加合盘) is seen at 1080x2340 and a finger on its centre opens its route, composite: choosing a new pair. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theAddButtonOpensANewSynastry() {
        val (activity, _) = openReports()
        val button = activity.findViewById<TextView>(R.id.id_7f0a0497)
        assertSeen(button, "添加合盘")
        tap(button)
        // The safe calls turn a missing intent into a failed equality and not a
        // NullPointerException.
        assertEquals("com.talletra.goddess.ui.mine.composite.activity.NewCompositeAstroChoiceActivity", shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** A finger on a finished report's delete icon asks 确定要删除此记录吗？; 删除 sends the report's id to the server and the row leaves the list. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aFinishedReportsDeleteIconDeletesTheReport() {
        val (_, list) = openReports()
        val delete = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete) // 恋人, finished
        assertSeen(delete)
        tap(delete)
        // The latest dialog is the confirmation opened by the tap on the delete icon.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertSeen(Replies.textIn(dialog, "确定要删除此记录吗？"), "确定要删除此记录吗？")
        tap(Replies.textIn(dialog, "删除"))
        // This waits for the adapter to drop the deleted row, which happens only after the server
        // has answered.
        Replies.waitFor { list.adapter!!.itemCount == 1 }
        assertTrue(server.requests.toString(), server.requests.contains("DELETE /api/v22/synastry_report/del?id=5"))
        assertEquals(1, list.adapter!!.itemCount)
        // The idle rebinds position 0 to the remaining row.
        shadowOf(Looper.getMainLooper()).idle()
        assertSeen(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.name2), "Cy")
    }

    /** My reports of the pair 1 and 2 (srid 5), opened as the list page and waited for until both rows are in. */
    private fun openReports(): Pair<CompositeReportListActivity, RecyclerView> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The srid, rid1 and rid2 extras are all Strings.
        val intent = Intent(app, CompositeReportListActivity::class.java).putExtra("srid", "5").putExtra("rid1", "1").putExtra("rid2", "2")
        val activity = Robolectric.buildActivity(CompositeReportListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // This waits for at least two rows, then idles so their view holders are bound before any
        // test reads them.
        Replies.waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        shadowOf(Looper.getMainLooper()).idle()
        return activity to list
    }
}
