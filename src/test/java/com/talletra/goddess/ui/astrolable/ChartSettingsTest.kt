package com.talletra.goddess.ui.astrolable

import androidx.test.core.app.ApplicationProvider
import app.astro.presenter.SettingsPresenter
import app.mine.presenter.Replies
import astro.AstroSettingsStore
import astro.contract.TimeFortuneView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J-88: saved chart settings go to the server, are kept per chart type and fill the engine's planet arrays again on load. */
@RunWith(RobolectricTestRunner::class)
class ChartSettingsTest {
    private val server = Replies.start()
    private val visibility = AstroSettingsStore.planetVisibility.copyOf()
    private val orbs = AstroSettingsStore.planetAllowedness.copyOf()

    @After
    fun tearDown() {
        server.stop(); System.clearProperty("goddess.baseUrl")
        AstroSettingsStore.planetVisibility = visibility; AstroSettingsStore.planetAllowedness = orbs
    }

    @Test
    fun savedPlanetsAreSentKeptAndLoadedBackIntoTheEngineArrays() {
        val calls = mutableListOf<String>()
        val presenter = SettingsPresenter(Replies.view(TimeFortuneView::class.java, calls))
        presenter.updateTimeFortune(1, "natal", """{"planet":{"list":[{"status":"0","allowedness":"2.5"},{"status":"1","allowedness":"7"}]}}""")
        Replies.waitFor { AstroSettingsStore.planetVisibility[0] == 0 }
        assertTrue("showSaveSuccess" in calls)
        assertTrue(server.requests.contains("POST /api/v10/astroset"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        AstroSettingsStore.planetVisibility[0] = 1; AstroSettingsStore.planetAllowedness[1] = 0.0
        assertTrue(AstroSettingsStore.loadLocalSettings(ApplicationProvider.getApplicationContext(), "natal"))
        assertEquals(listOf(0, 1), AstroSettingsStore.planetVisibility.take(2))
        assertEquals(listOf(2.5, 7.0), AstroSettingsStore.planetAllowedness.take(2))
    }
}
