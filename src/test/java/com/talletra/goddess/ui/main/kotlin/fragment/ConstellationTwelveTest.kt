package com.talletra.goddess.ui.main.kotlin.fragment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.di.RetrofitClientManager
import appserver.ReplyServer
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.main.kotlin.activity.MainConstellationActivity
import com.talletra.goddess.ui.main.kotlin.fragment.childfragment.FragmentConstellationTwelve
import eventbus.MessageBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** J-75: a sun sign handed to the twelve-sign page loads its relation intro and names the saved archives of that sign. */
@RunWith(RobolectricTestRunner::class)
class ConstellationTwelveTest {
    private val replies = Files.createTempDirectory("twelve").toFile().apply {
        File(this, "api/v33/astr_community/astr_relation_intro.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"data":{}}""")
    }
    private val server = ReplyServer.start(replies)
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    private fun archive(id: String, name: String, sun: String) = ArchivesInfo(
        id, name, 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
        0, 0, 0, 0, 0, 0, null, null, 0, "u", sun, "", "", "", "", "", "", "", "", "", "", "",
        1, null, 0, false, "V")

    init {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app
        MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app)
        RetrofitClientManager.init(false, server.baseUrl())
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        db.archivesInfoDao().insertAll(listOf(archive("5", "Vega", "5-12"), archive("6", "Lyra", "3-2")))
        startKoin {
            modules(module {
                single { ArchivesListManager(RetrofitClientManager.getService(service.ArchivesPackageService::class.java), db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao()) }
            })
        }
    }

    @After
    fun tearDown() {
        UserInstance.preferences.edit().remove("uid").commit(); UserInstance.userIdLiveData.value = null
        shadowOf(Looper.getMainLooper()).idle(); stopKoin(); db.close(); server.stop()
    }

    @Test
    fun aSunSignLoadsItsIntroAndNamesItsArchives() {
        val activity = Robolectric.buildActivity(MainConstellationActivity::class.java).setup().get()
        val twelve = FragmentConstellationTwelve()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, twelve).commitNow()

        MessageBus.get<Int>("sun").post(5)
        var tries = 0
        while (server.requests.isEmpty() && tries++ < 3000) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf("GET /api/v33/astr_community/astr_relation_intro?in_sign=5"), server.requests)
        val footer = twelveFooter(twelve)
        assertTrue(footer.text.toString(), footer.text.endsWith("(1位)：Vega"))
    }

    private fun twelveFooter(fragment: FragmentConstellationTwelve): TextView {
        val binding = FragmentConstellationTwelve::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(fragment)
        return binding.javaClass.getField("footerText").get(binding) as TextView
    }
}
