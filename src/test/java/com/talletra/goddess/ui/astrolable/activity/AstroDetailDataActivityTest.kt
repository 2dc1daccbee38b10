/*
 * Builds AstroDetailDataActivity, FirdariaDetailDataActivity and ProfectionDetailDataActivity
 * under Robolectric from intents carrying chart data. It then reads the rows their
 * BaseQuickAdapters hold, along with some laid-out views. Each test initialises the shared context
 * holders itself before building its activity. The charts come either from small Gson-built JSON
 * or from the saved server reply on the classpath. The profection test sets the shared
 * UserInstance.archivesInfo and clears it in finally, so later tests see no archive.
 */
package com.talletra.goddess.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.talletra.goddess.R
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.beans.basedata.BaseInfoFirdariaEntity
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity
import com.talletra.goddess.beans.basedata.ProfectionYearEntity
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chart's data tables and its structure tab's midpoints, the firdaria period table and the 100-year profection table. */
@RunWith(RobolectricTestRunner::class)
class AstroDetailDataActivityTest {
    @Test
    fun planetsFollowTheirNumbersAndHousesRunFromOneToTwelve() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        // Planets are keyed 9, 0, 2, out of numeric order, each in sign id + 1. So the expected 0,
        // 2, 9 can only come from the activity ordering rows by id.
        val planets = listOf(9, 0, 2).joinToString(",") { """"$it":{"id":$it,"in_sign_id":${it + 1},"in_sign_deg":"1°","in_house_id":1,"phase":{}}""" }
        // Houses run from 12 down to 1, house n at (n - 1) * 30 degrees with in_sign_id n; house
        // 12, for example, sits at 330. The expected 1..12 shows they are put back in ascending
        // order.
        val houses = (12 downTo 1).joinToString(",") { """"$it":{"deg":${(it - 1) * 30},"in_sign_id":$it,"in_sign_deg":"0°","protect_id":0,"protect_ancient_id":0}""" }
        val chart = Gson().fromJson("""{"planets":{$planets},"houses":{$houses}}""", BaseInfoAstroResponse::class.java)
        val intent = Intent(app, AstroDetailDataActivity::class.java).putExtra("astroName", "本命盘").putExtra("astroData", chart)
        val activity = Robolectric.buildActivity(AstroDetailDataActivity::class.java, intent).setup().get()
        // Idling the main looper runs the posted work, so the adapters hold their rows before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val planetRows = (activity.findViewById<RecyclerView>(R.id.planet_recyclerview).adapter as BaseQuickAdapter<BaseInfoPlanetEntity, *>).data
        assertEquals(listOf(0, 2, 9), planetRows.map { it.id })
        @Suppress("UNCHECKED_CAST")
        val houseRows = (activity.findViewById<RecyclerView>(R.id.house_recyclerview).adapter as BaseQuickAdapter<BaseInfoHouseEntity, *>).data
        assertEquals((1..12).toList(), houseRows.map { it.in_sign_id })
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theAncientTabScrollsDownToItsSecondTable() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        val chart = Gson().fromJson("""{"planets":{},"houses":{},"characteristic":{}}""", BaseInfoAstroResponse::class.java)
        val intent = Intent(app, AstroDetailDataActivity::class.java).putExtra("astroName", "本命盘").putExtra("astroData", chart)
        val activity = Robolectric.buildActivity(AstroDetailDataActivity::class.java, intent).setup().get()
        // Tab index 1 holds houtian_recyclerview as its second table. The check is that the table
        // is shown and sits inside a NestedScrollView, so it can be scrolled to.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val second = activity.findViewById<RecyclerView>(R.id.houtian_recyclerview)
        assertTrue(second.isShown && generateSequence(second.parent) { it.parent }.any { it is androidx.core.widget.NestedScrollView })
    }

    @Test
    fun firdariaRowsFlattenEachPeriodsSubPeriodsMarkingTheRulersOwnAndSkippingEmptyPeriods() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app)
        // Builds one sub-period object from an id and a date string. The null entry in the first
        // list, the empty sub list of the second period and the missing one of the third are the
        // input that has to be skipped.
        val sub = { id: Int, start: String -> """{"id":$id,"start":"$start"}""" }
        val firdaria = Gson().fromJson("""{"details":[{"main":{"id":3},"sub":[${sub(3, "1990年5月12日")},null,${sub(5, "1991年7月1日")}]},{"main":{"id":6},"sub":[]},{"main":{"id":6}}]}""", BaseInfoFirdariaEntity::class.java)
        val intent = Intent(app, FirdariaDetailDataActivity::class.java).putExtra("archivesName", "法达").putExtra("firdariaData", firdaria)
        val activity = Robolectric.buildActivity(FirdariaDetailDataActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as BaseQuickAdapter<FirdariaDetailDataActivity.FirdariaItem, *>).data
        // The triple is item type, main id and sub-period id. Only period 3's two real sub-periods
        // remain. Type 1 goes to the sub-period whose id equals the main id (3 and 3), and type 2
        // goes to the other (5).
        assertEquals(listOf(Triple(1, 3, 3), Triple(2, 3, 5)), rows.map { Triple(it.itemType, it.mainId, it.entity.id) })
        // Measuring and laying out at 1000x2000 makes RecyclerView bind its holders; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The date 1991年7月1日 shows as 1991-7-1, with no zero padding.
        assertEquals("1991-7-1", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun profectionRunsAHundredYearsFromTheOwnBirthYearCyclingHousesAndTheirRulersAndClosesWithoutAnArchive() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app)
        // Twelve ruler ids, in house order from the first. Row n covers year 1990 + n and house n
        // mod 12 + 1, and its planet is that house's ruler.
        val rulers = arrayListOf(5, 3, 2, 1, 2, 3, 5, 4, 6, 7, 6, 4)
        val intent = Intent(app, ProfectionDetailDataActivity::class.java).putExtra("archivesName", "小限").putIntegerArrayListExtra("houseAncientPlanetList", rulers)
        try {
            UserInstance.archivesInfo = ArchivesInfo(
                "1", "甲", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
                0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
                1, null, 0, false, "J"
            )
            val activity = Robolectric.buildActivity(ProfectionDetailDataActivity::class.java, intent).setup().get()
            @Suppress("UNCHECKED_CAST")
            val rows = (activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<ProfectionYearEntity, *>).data
            assertEquals(100, rows.size)
            assertEquals(listOf(1990, 1, 5), rows[0].let { listOf(it.year, it.house, it.planet_id) })
            // Worked row 13: year 1990 + 13 = 2003, house 13 mod 12 + 1 = 2, ruler rulers[1] = 3.
            // Row 99: year 2089, house 99 mod 12 + 1 = 4, ruler rulers[3] = 1.
            assertEquals(listOf(2003, 2, 3), rows[13].let { listOf(it.year, it.house, it.planet_id) })
            assertEquals(listOf(2089, 4, 1), rows[99].let { listOf(it.year, it.house, it.planet_id) })
            // With the archive cleared, the next build finishes itself during setup, which
            // isFinishing shows.
            UserInstance.archivesInfo = null
            assertTrue(Robolectric.buildActivity(ProfectionDetailDataActivity::class.java, intent).setup().get().isFinishing)
        } finally {
            // finally clears the shared archive even when an assertion fails, so it cannot leak
            // into other tests.
            UserInstance.archivesInfo = null
        }
    }

    @Test
    fun theStructureTabListsTheChartsMidpointsUnderTheirPolarity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        // the chart as the server sends it (the chart screen's reply), handed on as the chart screens do
        val reply = javaClass.getResource("/replies/chartwheel/api/v38/astrolabe.json")!!.readText()
        // The reply wraps the chart in a data field, and only that object is turned into
        // BaseInfoAstroResponse.
        val chart = Gson().fromJson(JsonParser.parseString(reply).asJsonObject["data"], BaseInfoAstroResponse::class.java)
        val intent = Intent(app, AstroDetailDataActivity::class.java).putExtra("astroName", "本命盘").putExtra("astroData", chart)
        val activity = Robolectric.buildActivity(AstroDetailDataActivity::class.java, intent).setup().get()
        // Tab index 2 is the structure tab whose midpoint tables are checked below.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val polarity = activity.findViewById<LinearLayout>(R.id.binary_midpoint_container)
        // There are two polarity groups. Child 0 has no midpoints and shows the —— line checked
        // last; child 1 is the yang group with two lines.
        assertEquals(2, polarity.childCount)
        val yang = polarity.getChildAt(1)
        assertEquals("阳性", yang.findViewById<TextView>(R.id.astrolable_structure_midpoint_second_title).text.toString())
        val lines = yang.findViewById<LinearLayout>(R.id.astrolable_structure_midpoint_container)
        val texts = (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() }
        assertEquals(2, texts.size)
        // The first line reads 11°30′ and ends in 界, the second reads 0°0′. Each line's text is
        // passed as the failure message, so a wrong render is shown.
        assertTrue(texts[0], texts[0].contains("11°") && texts[0].contains("30′") && texts[0].endsWith("界"))
        assertTrue(texts[1], texts[1].contains("0°") && texts[1].contains("0′"))
        assertEquals("——", ((polarity.getChildAt(0).findViewById<LinearLayout>(R.id.astrolable_structure_midpoint_container)).getChildAt(0) as TextView).text.toString())
    }
}
