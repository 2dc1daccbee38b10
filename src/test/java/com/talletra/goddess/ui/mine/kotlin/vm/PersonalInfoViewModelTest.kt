/*
 * Checks that PersonalInfoViewModel.changeSex both posts the change and updates the user's own
 * archive row. The test builds an in-memory Room database, inserts one row with id "7" and marks
 * that id as the user's own through UserInstance. It then wires an ArchivesListManager over the
 * same database's DAOs and passes that manager to the view model. After the returned Job
 * completes, it checks the single recorded request and reads the row back through the manager to
 * find type 2.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api.ProfileApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import service.ArchivesPackageService
import java.io.File
import win.regin.user.UserInfoUtils

/** A sex change is saved on the server, then written into the user's own archive row. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoViewModelTest {
    /**
     * A fresh server per test instance, which serves the replies/mine resource folder.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))
    /**
     * allowMainThreadQueries lets the test insert rows and read the DAO directly on its own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // Clears the own-archive id so later tests do not find a stale "7". It then closes the
        // database and stops the server.
        UserInstance.saveMineArchivesId(null)
        db.close()
        server.stop()
    }

    @Test
    fun sexChangeReachesTheOwnArchive() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The application context is handed to each helper before any HTTP client or service is
        // created.
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app; UserInfoUtils.setApplicationContext(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        // Inserts the row with id "7" so that changeSex has an own archive to update.
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "我", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 1, false, "!"
        )))
        UserInstance.saveMineArchivesId("7")
        // The manager shares this test's DAOs, so the final read sees whatever the view model
        // wrote through it.
        val manager = ArchivesListManager(HttpClientManager.create(ArchivesPackageService::class.java),
            db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        val job = PersonalInfoViewModel(HttpClientManager.create(ProfileApi::class.java), manager).changeSex(2)
        var tries = 0
        // Same polling as elsewhere: idle, sleep 10 ms, at most 3000 tries. It does not fail on
        // timeout.
        while (!job.isCompleted && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("POST /user/userinfo/save_sex"), server.requests)
        assertEquals(2, manager.getArchivesInfo("7")!!.type)
    }
}
