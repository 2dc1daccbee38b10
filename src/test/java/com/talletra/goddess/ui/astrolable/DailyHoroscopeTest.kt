/*
 * Checks that HoroscopePresenter asks the local reply server for archive 9's pillars, sending both
 * settings in the query, and hands the parsed reply to its view. The view built by Replies.view
 * logs each method it receives in calls and that method's arguments in args. The test reads both
 * only after waitFor sees a first call.
 */
package com.talletra.goddess.ui.astrolable

import app.astro.presenter.HoroscopePresenter
import app.mine.presenter.Replies
import astro.contract.ConstellationView
import com.talletra.goddess.beans.horoscope.HoroscopeResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The horoscope pages ask for the archive's pillars with the day-start and time-mode settings and show the ganzhi pairs. */
@RunWith(RobolectricTestRunner::class)
class DailyHoroscopeTest {
    private val server = Replies.start()

    @After
    fun tearDown() { server.stop(); System.clearProperty("goddess.baseUrl") }

    @Test
    fun thePillarsOfTheArchiveAreAskedWithTheSettingsAndShown() {
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        HoroscopePresenter(Replies.view(ConstellationView::class.java, calls, args)).loadConstellation("9", 23, 2)
        Replies.waitFor { calls.isNotEmpty() }
        assertEquals(listOf("showConstellation"), calls)
        assertEquals("庚午", (args["showConstellation"]!![0] as HoroscopeResponse).bazi["year"])
        assertEquals(listOf("GET /api/v6/horoscope?id=9&time_start=23&time_type=2"), server.requests)
    }
}
