/*
 * Builds three view models around one HomeApi and runs them against a reply server over the
 * bundled /replies/rest folder. setUp sets the app context and base utilities, starts the server,
 * points the HTTP client at it and only then creates the API, so every test gets a fresh server
 * and API. waitFor idles the main looper in 10 ms steps for at most 3000 tries. The find-page test
 * deletes one bundled reply to force a failed reload and writes it back in a finally block.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.HomeApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Star topics paging, the find page's tools and the mine tab's profile, through their view models and the reply server. */
@RunWith(RobolectricTestRunner::class)
class TopicsAndMineViewModelTest {
    private lateinit var server: ReplyServer
    private lateinit var api: HomeApi

    @Before
    fun setUp() {
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        BaseUtils.init(UserInstance.applicationContext)
        server = ReplyServer.start(File(javaClass.getResource("/replies/rest")!!.toURI()))
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // The API is created only after setConfig holds this test's server address.
        api = HttpClientManager.create(HomeApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun topicsRefreshThenLoadTheNextPage() {
        val vm = StarTopicViewModel(api)
        // true starts from page 1. The call with false below asks for page 2, as the request list
        // shows.
        vm.getTopicMoreInfo(true)
        waitFor { vm.getPageData().value != null }
        assertEquals("Vega", vm.getPageData().value!!.data[0].nickname)
        assertTrue(vm.isHasMore())
        assertEquals(0, vm.state.value)
        vm.getTopicMoreInfo(false)
        // The wait is on the request count, because the page LiveData is already non-null from the
        // first load and could not mark the second one.
        waitFor { server.requests.size == 2 }
        assertEquals(listOf("GET /api/v32/goddess_area/list?page=1", "GET /api/v32/goddess_area/list?page=2"),
            server.requests)
    }

    @Test
    fun mineTabLoadsTheProfile() {
        val vm = MainMineFragmentViewModel(api)
        vm.getMineInfo()
        waitFor { vm.mineInfo.value != null }
        // vip_status 2 and the single request both come from the bundled personal reply.
        assertEquals(2, vm.mineInfo.value!!.vip_status)
        assertEquals(listOf("GET /api/v51/personal"), server.requests)
    }

    @Test
    fun findPageLoadsToolsThenReportsAFailedReload() {
        val vm = MainFindFragmentViewModel(api)
        vm.requestMainFindInfo()
        waitFor { vm.state.value == 0 }
        assertEquals("工具", vm.mainFindInfos.value!![0].title)
        // This edits the bundled reply file on disk: its text is kept in memory, and the finally
        // block writes it back even if the reload or the wait throws.
        File(javaClass.getResource("/replies/rest/api/v25/found_tool.json")!!.toURI()).let { reply ->
            val kept = reply.readText()
            reply.delete()
            try {
                vm.requestMainFindInfo()
                waitFor { vm.state.value == 3 }
            } finally {
                reply.writeText(kept)
            }
        }
        assertEquals(3, vm.state.value)
        // After the failed reload the list is expected to still hold one block.
        assertEquals(1, vm.mainFindInfos.value!!.size)
    }
}
