/*
 * Calls MainConstellationFragmentViewModel directly against a reply server that serves
 * community_home and content_del replies written into a temporary folder. init points the Retrofit
 * client at that server. The test loads the home page and waits for a Result2.Success, then
 * deletes the listed post and waits for the delete LiveData to succeed as well. await idles the
 * main looper between checks for about 30 seconds at most and returns quietly on timeout.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.base.state.Result2
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** A user's community home page loads its posts, and deleting one of them goes to content_del with its data_type. */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest {
    private val replies = Files.createTempDirectory("mindhome").toFile().apply {
        File(this, "api/v52/user_center/community_home.json").apply { parentFile.mkdirs() }.writeText(
            """{"code":200,"data":{"total":1,"per_page":10,"current_page":1,"last_page":1,"new_msg_num":0,"auth":0,
               "data":[{"id":"31","data_type":2,"nickname":"Vega","title":"hi"}]}}""")
        // content_del lives in a different folder, so mkdirs is needed again. Its data is null, so
        // the delete is judged only by its Result2 state and the request it sends.
        File(this, "api/v52/square_community/content_del.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":null}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        MmKvUtils.init(app)
        BaseUtils.init(app)
        UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private fun await(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun postsLoadAndOneIsDeleted() {
        val vm = MainConstellationFragmentViewModel()
        vm.loadCommunityHome(1)
        // Only Success ends the wait. Any other Result2 value keeps the loop going until its
        // limit.
        await { vm.communityHomeLiveData.value is Result2.Success }
        val page = (vm.communityHomeLiveData.value as Result2.Success).data
        // The page's data list is nullable, hence the !!.
        assertEquals(listOf("Vega"), page.data!!.map { it.nickname })

        // The id "31" and data_type 2 match the single post listed in the reply.
        vm.deleteArticle("31", 2)
        await { vm.delArticleLiveData.value is Result2.Success }
        // The delete is the last request. startsWith lets more query parameters follow data_type.
        assertTrue(server.requests.last().startsWith("DELETE /api/v52/square_community/content_del?id=31&data_type=2"))
    }
}
