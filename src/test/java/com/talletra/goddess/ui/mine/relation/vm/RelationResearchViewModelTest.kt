/*
 * Calls the view model's loader with a record id. It then polls the value of the no-argument
 * getter, idling the main looper between tries, until that value is a success. After that it
 * checks the request log and the parsed page.
 */
package com.talletra.goddess.ui.mine.relation.vm

import android.os.Looper
import app.di.RetrofitClientManager
import appserver.ReplyServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.base.state.Result2
import java.io.File

/** The relation-research home asks relation_analysis/index for the record and posts the parsed page. */
@RunWith(RobolectricTestRunner::class)
class RelationResearchViewModelTest {
    /**
     * The !! fails test setup if the replies/relation resource folder is not on the test
     * classpath.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/relation")!!.toURI()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeInfoOfTheRecordIsLoaded() {
        RetrofitClientManager.init(false, server.baseUrl())
        val model = RelationResearchViewModel()
        model.getRelationResearchHomeInfo("7")
        var tries = 0
        // At most 3000 tries of 10 ms, about 30 seconds. On timeout the cast below fails.
        while (model.getRelationResearchHomeInfo().value !is Result2.Success && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val page = (model.getRelationResearchHomeInfo().value as Result2.Success).data
        // The argument "7" becomes rid=7, and no other request may be made.
        assertEquals(listOf("GET /api/v34/relation_analysis/index?rid=7"), server.requests)
        assertEquals("星星", page.name)
        assertEquals(listOf("爱情"), page.data_list.map { it.title })
    }
}
