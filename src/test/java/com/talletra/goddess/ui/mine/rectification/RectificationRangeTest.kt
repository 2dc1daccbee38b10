package com.talletra.goddess.ui.mine.rectification

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.home.kotlin.vm.StartRectificationViewModel
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.api.RectificationApi
import retrofit2.Retrofit

/** The rectification range starts at the birth time in +08:00 plus and minus 20 minutes; edits cross midnight and warn past 2 hours. */
@RunWith(RobolectricTestRunner::class)
class RectificationRangeTest {
    /**
     * JUnit 4 builds one instance per test, so each test gets a new view model with an empty
     * timeRange.
     */
    private val model = StartRectificationViewModel(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(RectificationApi::class.java))

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); BaseUtils.init(app)
    }

    /**
     * The `!!` fails if nothing has set the range.
     */
    private fun range(): Pair<String, String> {
        shadowOf(Looper.getMainLooper()).idle()
        return model.timeRange.value!!
    }

    @Test
    fun theDefaultRangeIsTheBirthTimeInBeijingTimePlusMinusTwentyMinutes() {
        // The archive is dated 1990-05-12, and the expected range is 09:00 plus and minus 20
        // minutes, 08:40 to 09:20.
        model.archives.value = ArchivesInfo(
            "9", "Amy", 1, 1990, 5, 12, 10, 0, 9, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 0, false, "Z"
        )
        model.handleEmptyDraft()
        assertEquals("1990-05-12 08:40" to "1990-05-12 09:20", range())
    }

    @Test
    fun anEndBeforeTheStartMovesToTheNextDayAndARangeOverTwoHoursWarns() {
        // The range is seeded directly, so only its date, 1990-05-12, carries into the edits
        // below.
        model.timeRange.value = "1990-05-12 08:40" to "1990-05-12 09:20"
        model.updateTimeRange(startTime = "23:30", endTime = "00:30")
        // Because 00:30 comes before 23:30, the end moves to 05-13; the span is one hour, so no
        // toast is shown.
        assertEquals("1990-05-12 23:30" to "1990-05-13 00:30", range())
        assertNull(ShadowToast.getTextOfLatestToast())
        model.updateTimeRange(startTime = "08:00", endTime = "11:00")
        // The three-hour range is still applied, and the toast below warns about it.
        assertEquals("1990-05-12 08:00" to "1990-05-12 11:00", range())
        assertEquals("时间范围不能超过2小时~", ShadowToast.getTextOfLatestToast())
    }
}
