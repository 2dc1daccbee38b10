/*
 * Exercises the composite chooser's view model directly, against a reply server from
 * /replies/composite. RetrofitClientManager must be initialised with the server's URL before the
 * model is created; after that, the history load and the delete are awaited by idling the main
 * looper. The second test makes no request and checks only archive validation. After each test the
 * server is stopped and Koin is stopped.
 */
package com.talletra.goddess.ui.mine.composite.vm

import android.os.Looper
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.MyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The composite chooser pages its history from the server and deletes an entry there first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class NewCompositeAstroChoiceViewModelTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/composite")!!.toURI()))

    @After
    fun tearDown() {
        server.stop()
        org.koin.core.context.stopKoin()
    }

    /**
     * Idles the main looper every 10 ms and gives up after 3000 tries, about 30 s plus idling
     * time, without failing. The assertions that follow then report whatever state was reached.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun historyIsPagedAndAnEntryIsDeletedOnTheServer() {
        RetrofitClientManager.init(false, server.baseUrl())
        val model = NewCompositeAstroChoiceViewModel()
        model.getCompositeHistory(true)
        idleUntil { model.compositeHistory.isNotEmpty() }
        assertEquals(listOf("4381"), model.compositeHistory.map { it.id })
        assertTrue(model.hasNextPage)
        assertTrue(model.hasVip)

        // The delete is awaited until the local list is empty; then the DELETE with id 4381 must
        // appear among the server's requests.
        model.deleteCompositeHistory(model.compositeHistory[0])
        idleUntil { model.compositeHistory.isEmpty() }
        assertTrue(server.requests.contains("DELETE /api/v20/synastry/del_history?id=4381"))
        assertTrue(model.compositeHistory.isEmpty())
    }

    @Test
    fun twoEqualArchivesAreRefused() {
        val model = NewCompositeAstroChoiceViewModel()
        model.firstArchiveId.value = "1"
        model.secondArchiveId.value = "1"
        // Equal first and second archive ids must make validateArchives return false.
        assertFalse(model.validateArchives())
    }
}
