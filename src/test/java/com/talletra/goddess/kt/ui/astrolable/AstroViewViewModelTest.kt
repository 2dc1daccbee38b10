/*
 * Tests AstroViewViewModel against a ReplyServer started on the /replies/astro resource folder,
 * which records each request it gets. setUp does what MyApp.onCreate does for the context,
 * BaseUtils and HttpClientManager before each test, and tearDown stops the server after it. One
 * test asks for a natal chart and checks the reply's title and the single request's path and
 * query. The other sets the step type and times at the edges of 1900 and 2099 and checks that
 * shifts stop there. Polling through waitFor runs the main looper, so values the view model posts
 * reach its LiveData.
 */
package com.talletra.goddess.kt.ui.astrolable

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.kt.ui.astrolable.viewmodel.AstroViewViewModel
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The chart screen's view model asks the server for a chart and steps its time within 1900-2099. */
@RunWith(RobolectricTestRunner::class)
class AstroViewViewModelTest {

    private lateinit var server: ReplyServer

    @Before
    fun setUp() {
        // A new server is started for each test and stopped in tearDown, so the request list holds
        // only this test's requests.
        server = ReplyServer.start(File(javaClass.getResource("/replies/astro")!!.toURI()))
        // what MyApp.onCreate sets up
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        BaseUtils.init(UserInstance.applicationContext)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl() + "/"))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls at most 3000 times, idling the main looper and sleeping 10 ms each time, so it gives
     * up after about 30 s. It returns quietly on timeout and leaves the failure to the assertions
     * that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun natalChartOfAnIdIsAskedWithItsQueryAndShown() {
        val vm = AstroViewViewModel()
        vm.astroId = "42"
        vm.astroType = "本命"
        vm.getAstroInfo("sun")
        // Both values are awaited because each can be posted on its own, and the assertions read
        // both.
        waitFor { vm.responses.value != null && vm.titleLive.value != null }
        assertEquals("月亮的本命盘", vm.responses.value!![0].title)
        assertEquals("月亮的本命盘", vm.titleLive.value)
        // single() fails if the view model sent no request or more than one.
        val request = server.requests.single()
        // Only the part before datetime= and a later substring are matched, so the time value,
        // which changes from run to run, is never compared. basis=sun comes from the getAstroInfo
        // argument and month_astro_id=42 from astroId.
        assertTrue(request, request.startsWith("GET /api/v52/look_other_astro?astro=natal&datetime="))
        assertTrue(request, request.contains("&live_tid=1&basis=sun&month_astro_id=42&month_astro_kind=0"))
    }

    @Test
    fun timeStepsStopAtTheYears1900And2099() {
        val vm = AstroViewViewModel()
        vm.stepType.value = 4
        val start = DateTime(1900, 6, 1, 12, 0)
        vm.selectedTime.value = start
        vm.currentTime = start
        // At 1900-06-01 a backward step of step type 4 leaves currentTime unchanged, and at
        // 2099-06-01 a forward step does the same.
        vm.shiftBackward()
        assertEquals(start, vm.currentTime)
        val end = DateTime(2099, 6, 1, 12, 0)
        vm.selectedTime.value = end
        vm.currentTime = end
        vm.shiftForward()
        assertEquals(end, vm.currentTime)
        // With step type 6, a backward step from the 2099 time is applied and moves it back 10
        // minutes, so the limit blocks only steps that would leave the range.
        vm.stepType.value = 6
        vm.shiftBackward()
        assertEquals(end.minusMinutes(10), vm.currentTime)
    }
}
