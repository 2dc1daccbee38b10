package com.talletra.goddess.ui.mine.rectification

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import com.talletra.goddess.R
import com.talletra.goddess.ui.mine.rectification.activity.RectificationDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rectification: the result page asks for the plan it was opened for and shows its birth time and search range. */
@RunWith(RobolectricTestRunner::class)
class RectificationDetailActivityTest {
    private val server = Replies.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun thePageShowsTheRectifiedTimeOfItsPlan() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RectificationDetailActivity::class.java).putExtra("reid", "r5")
        val activity = Robolectric.buildActivity(RectificationDetailActivity::class.java, intent).setup().get()
        val birth = activity.findViewById<TextView>(R.id.rectification_result_birth_time_text)
        val end = System.currentTimeMillis() + 10_000
        while (birth.text.isNullOrEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(server.requests.contains("GET /api/v12/rectification?reid=r5"))
        assertEquals("1990-05-12 08:41", birth.text.toString())
        assertEquals("1990-05-12 08:00 至 1990-05-12 09:00",
            activity.findViewById<TextView>(R.id.rectification_result_time_range_text).text.toString())
    }
}
