/*
 * Runs the year report view model against a reply server serving the yearfortune resources; the
 * test itself points the app's singletons and Retrofit at that server. Results arrive through the
 * main looper, so each call is followed by idling until its value appears. The order is archive
 * selection, then the year index, then filtering by type. The test checks that exactly one request
 * carried rid and the year cut from the date, that three stages arrive, and that type 1 leaves two
 * named stages.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.FortuneApi
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File

/**
 * The year report asks the year home for the chosen archive and year, files its stages by
 * type and shows all of them first; a tab then shows only its own type.
 * (Needs the replies folder beside this file copied to src/test/resources/replies/yearfortune.)
 */
@RunWith(RobolectricTestRunner::class)
class YearFortuneReportViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/yearfortune")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    /**
     * Polls up to 3000 times at 10 ms, about 30 seconds, idling the main looper each time. It
     * idles once more at the end, so anything the last callback posted also runs. If done never
     * holds, it returns quietly and the following assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stagesAreFiledByTypeAndTheTabShowsItsOwn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        UserInstance.applicationContext = app
        UserInfoUtils.setApplicationContext(app)
        AppContextHolder.init(app)
        BaseUtils.init(app)
        MmKvUtils.init(app)
        RetrofitClientManager.init(false, server.baseUrl())
        val vm = YearFortuneReportViewModel(RetrofitClientManager.getService(FortuneApi::class.java))
        // The date "2024-05-01" yields the year "2024", which is sent as year and exposed as
        // selectedYear.
        vm.selectArchive("42", "2024-05-01")
        idleUntil { vm.archiveSelection.value != null }
        vm.getYearFortuneYearIndex()
        idleUntil { vm.stageItems.value != null }
        // The whole request list is compared, so any extra request, such as one made by
        // selectArchive, fails the test.
        assertEquals(listOf("GET /api/v36/fortune_year_home/index?rid=42&year=2024"), server.requests)
        assertEquals("2024", vm.selectedYear.value)
        assertEquals(3, vm.stageItems.value!!.size)
        vm.postStagesByType(1)
        // Type 1 narrows the three stages to two, which is the condition waited for here.
        idleUntil { vm.stageItems.value!!.size == 2 }
        assertEquals(listOf("事业上升", "事业警戒"), vm.stageItems.value!!.map { it.title })
    }
}
