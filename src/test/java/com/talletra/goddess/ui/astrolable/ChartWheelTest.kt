/*
 * Draws CustomSingleAstroView at 1000 by 1000 px from a chart whose twelve houses start every 30°.
 * It then checks where each house number's centerPoint lands and what taps near it report.
 * drawnWheel measures, lays out and draws the view before the houses' centerPoint values are read.
 * Angles are measured from the centre (500, 500), with y negated so they grow counter-clockwise.
 * Taps go through handleSingleTap, and the listener appends each selection to a list that the
 * tests inspect.
 */
package com.talletra.goddess.ui.astrolable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.talletra.goddess.beans.astrosetting.AstroBaseSettingInfoEntity
import com.talletra.goddess.beans.basedata.BaseInfoAstroResponse
import com.talletra.goddess.ui.astrolable.view.CustomBaseAstroView
import com.talletra.goddess.ui.astrolable.view.CustomSingleAstroView
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/** The natal wheel places house numbers by angle and hit-tests taps against them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text bounds are measured, as the tap areas need
class ChartWheelTest {
    /**
     * Every onItemSelected call appends a (flag, index) pair, and the tests read the last one.
     */
    private val selected = mutableListOf<Pair<String, String>>()

    /** Equal houses from an ascendant at 0°, drawn at 1000 px. */
    private fun drawnWheel(): Pair<CustomSingleAstroView, BaseInfoAstroResponse> {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        val view = CustomSingleAstroView(ApplicationProvider.getApplicationContext())
        view.setOnViewClick(object : CustomBaseAstroView.AstroViewListener {
            override fun onItemSelected(flag: String, index: String) { selected += flag to index }
            override fun onFlingLeft() {}
            override fun onFlingRight() {}
        })
        // Each setting group is an empty object: planet, house, sign, arabics and phase.
        view.setBaseSettingInfo(Gson().fromJson("""{"planet":{},"house":{},"sign":{},"arabics":{},"phase":{}}""",
            AstroBaseSettingInfoEntity::class.java))
        // House n gets deg (n-1)*30, so house 1 is at 0, house 4 at 90 and house 12 at 330.
        val houses = (1..12).joinToString(",") { """"$it":{"deg":${(it - 1) * 30}}""" }
        val chart = Gson().fromJson("""{"houses":{$houses}}""", BaseInfoAstroResponse::class.java)
        view.setAstroInfo(chart)
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 1000, 1000)
        // Draws into a real ARGB bitmap, under the native graphics mode set on the class.
        view.draw(Canvas(Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)))
        return view to chart
    }

    private fun tap(view: CustomSingleAstroView, x: Float, y: Float): Boolean {
        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at (x, y), with equal down and event times. The return value tells
        // whether a label was hit.
        return view.handleSingleTap(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun houseNumbersSitHalfwayAcrossTheirSpanCounterClockwiseFromTheAscendant() {
        val (_, chart) = drawnWheel()
        val angles = (1..12).map {
            val p = chart.houses[it.toString()]!!.centerPoint
            // y is negated because screen y grows downward. Negative results are shifted into 0 to
            // 360; for example, -75 becomes 285.
            Math.toDegrees(atan2(-(p.y - 500.0), p.x - 500.0)).let { a -> if (a < 0) a + 360 else a }
        }
        // house 1 at 180 + 15, each next one 30° on; the twelfth closes the circle at 165
        val expected = (1..11).map { (195.0 + 30 * (it - 1)) % 360 } + 165.0
        // Tolerance is 0.5° per house. For example, house 7 is expected at (195 + 180) % 360 = 15,
        // and house 11 at 315.
        angles.zip(expected).forEach { (a, e) -> assertEquals(e, a, 0.5) }
    }

    @Test
    fun aTapOnAHouseNumberSelectsThatHouseAndATapBesideItClearsTheSelection() {
        val (view, chart) = drawnWheel()
        // By the expected angles, house 4's label sits at 285° around the centre, and the tap hits
        // it directly.
        val p = chart.houses["4"]!!.centerPoint
        assertTrue(tap(view, p.x, p.y))
        assertEquals("house" to "4", selected.last())
        assertTrue(chart.houses["4"]!!.isMonthClick)

        // same radius, on a house divider (between houses 4 and 5): no label there
        val r = hypot(p.x - 500.0, p.y - 500.0)
        val a = Math.toRadians(270.0)
        assertFalse(tap(view, (500 + r * cos(a)).toFloat(), (500 - r * sin(a)).toFloat()))
        // A miss reports an empty flag and index through the listener, which is what clears the
        // selection.
        assertEquals("" to "", selected.last())
    }
}
