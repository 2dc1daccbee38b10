package com.talletra.goddess.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.beans.basedata.BaseInfoHouseEntity
import com.talletra.goddess.beans.basedata.BaseInfoPlanetEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J-90: the chart's data tables list its planets in numeric order and its houses from the first to the twelfth. */
@RunWith(RobolectricTestRunner::class)
class AstroDetailDataActivityTest {
    @Test
    fun planetsFollowTheirNumbersAndHousesRunFromOneToTwelve() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        val planets = listOf(9, 0, 2).joinToString(",") { """"$it":{"id":$it,"in_sign_id":${it + 1},"in_sign_deg":"1°","in_house_id":1,"phase":{}}""" }
        val houses = (12 downTo 1).joinToString(",") { """"$it":{"deg":${(it - 1) * 30},"in_sign_id":$it,"in_sign_deg":"0°","protect_id":0,"protect_ancient_id":0}""" }
        val chart = Gson().fromJson("""{"planets":{$planets},"houses":{$houses}}""", BaseInfoAstroResponse::class.java)
        val intent = Intent(app, AstroDetailDataActivity::class.java).putExtra("astroName", "本命盘").putExtra("astroData", chart)
        val activity = Robolectric.buildActivity(AstroDetailDataActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val planetRows = (activity.findViewById<RecyclerView>(R.id.planet_recyclerview).adapter as BaseQuickAdapter<BaseInfoPlanetEntity, *>).data
        assertEquals(listOf(0, 2, 9), planetRows.map { it.id })
        @Suppress("UNCHECKED_CAST")
        val houseRows = (activity.findViewById<RecyclerView>(R.id.house_recyclerview).adapter as BaseQuickAdapter<BaseInfoHouseEntity, *>).data
        assertEquals((1..12).toList(), houseRows.map { it.in_sign_id })
    }
}
