/*
 * This test runs AstroACGMapPresenterImpl against a ReplyServer that serves files from the
 * /replies/astro test resources and records each request. The app singletons are initialised
 * first. goddess.baseUrl is then pointed at the server and the API service rebuilt, so the
 * presenter's requests go there. A Replies.view proxy records which view methods were called and
 * with what, and the test waits on those records because replies arrive on other threads.
 */
package mappresenter

import androidx.test.core.app.ApplicationProvider
import app.map.MapArchiveView
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.beans.acgmap.MapBaseInfoEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import win.regin.utils.MmKvUtils
import java.io.File

/** The ACG map loads the archive's lines, drawn from the birth longitude; a saved place hands back its collect id. */
@RunWith(RobolectricTestRunner::class)
class AstroACGMapPresenterTest {
    /**
     * The server is built when the test instance is created and stopped in tearDown.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/astro")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun mapLoadsFromBirthLongitudeAndPlaceIsCollected() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        // Must follow the property change; otherwise the API service keeps its earlier base URL.
        Replies.rebuildApiService()
        val calls = mutableListOf<String>()
        val args = mutableMapOf<String, List<Any?>>()
        val presenter = AstroACGMapPresenterImpl(Replies.view(MapArchiveView::class.java, calls, args))

        presenter.showLoading("9")
        // The longitude passed to showDistance is the first argument, and the map entity is the
        // second.
        Replies.waitFor { "showDistance" in calls }
        // 116°30' west: the lines are drawn from -116.5.
        assertEquals(-116.5, args["showDistance"]!![0] as Double, 1e-9)
        assertEquals("太阳线", (args["showDistance"]!![1] as MapBaseInfoEntity).lines_list[0].name)

        presenter.collectLocation("西湖", "浙江杭州", 120.1, 30.2, 1, "9")
        // The collect reply's id, "55", is the only argument passed to showToast2.
        Replies.waitFor { "showToast2" in calls }
        assertEquals(listOf("55"), args["showToast2"])
        assertEquals(listOf("GET /api/v25/map?rid=9", "POST /api/v4/collect"), server.requests)
    }
}
