package com.talletra.goddess.ui.mine.composite.activity

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils
import java.io.File

/** The composite choice page lists the first page of past composite results under its two archive cards. */
@RunWith(RobolectricTestRunner::class)
class CompositeAstroChoiceActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/composite")!!.toURI()))

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app)
        System.setProperty("goddess.baseUrl", server.baseUrl())
        Replies.rebuildApiService()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun pastResultsAreListed() {
        val activity = Robolectric.buildActivity(CompositeAstroChoiceActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        val end = System.currentTimeMillis() + 10_000
        while (adapter.data.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(1, adapter.data.size)
        assertTrue(server.requests.contains("GET /api/v20/synastry/get_history_list?page=1"))
    }
}
