/*
 * A Robolectric test with native graphics that renders YearFortuneChartView into a bitmap and
 * reads back its pixels. setChartData clamps the scores in place on the entities it is given. The
 * test recomputes each dot's position with the same formulas and samples one radius to the right
 * of the dot's centre.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.report.YearFortuneScoreListEntity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The year curve clamps scores to 0..100 and puts each day's dot by day of year and score. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class YearFortuneChartViewTest {

    @Test
    fun scoresAreClampedAndDotsLandByDayOfYearAndScore() {
        val high = YearFortuneScoreListEntity("2024-07-01", 150f, 1)
        val low = YearFortuneScoreListEntity("2024-09-15", -5f, 2)
        val view = YearFortuneChartView(ApplicationProvider.getApplicationContext())
        // After this call the 150 score reads 100 and the -5 score reads 0.
        view.setChartData("#3366FF", listOf(high, low), false)
        assertEquals(100f, high.score)
        assertEquals(0f, low.score)

        val width = DisplayUtils.dp2px(50f) * 12
        val height = DisplayUtils.dp2px(300f)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        val gap = DisplayUtils.dp2px(1.5f)
        // The plot height is the view height minus 30dp and the gap; score 110 maps to the top and
        // score -10 to the bottom.
        val usable = height - DisplayUtils.dp2px(30f) - gap
        val radius = DisplayUtils.dp2px(4f)
        fun dotAt(day: String, score: Float): Int {
            // 2024 is a leap year, so 2024-07-01 is day 183 of 366, and x is half the width.
            val x = (width / 366f * DateTime.parse(day).dayOfYear).toInt()
            val y = (gap / 2f + usable / 120f * (110 - score)).toInt()
            return bitmap.getPixel(x + radius, y)
        }
        assertEquals(0xFF00E9A0.toInt(), dotAt("2024-07-01", 100f))
        assertEquals(0xFF6747F5.toInt(), dotAt("2024-09-15", 0f))
    }
}
