package com.talletra.goddess.mvvm.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.databinding.ActivityPersonalInfoLayoutBinding
import com.talletra.goddess.databinding.ActivityPersonalNameeditLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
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
import service.ArchivesPackageService
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** J-25, J-26, J-65 from the mine tab: the server's profile is shown and its dressing row opens the dressing; a name typed on the edit screen is saved by its save text, sent without its line breaks, and shown back and written into the own archive as sent. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoActivityTest {
    private val replies = Files.createTempDirectory("profile").toFile()
    private val server = ReplyServer.start(replies)
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), XznsDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun tearDown() {
        UserInstance.saveMineArchivesId(null)
        stopKoin()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
        server.stop()
    }

    private fun reply(path: String, data: String) = File(replies, "$path.json").apply { parentFile.mkdirs() }
        .writeText("""{"code":200,"msg":"ok","data":$data}""")

    private fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private fun waitFor(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theProfileIsShownAndAnEditedNameComesBackIntoTheOwnArchive() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app)
        UserInstance.applicationContext = app; UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        reply("api/v21/user_info", """{"name":"Lin","sex":2,"year":1990,"month":5,"day":12,"hour":8,"minute":30,"timezone":8,
            "birth_country":"中国","birth_province":"北京","birth_city":"北京","tel":"138****0000","avatar":""}""")
        reply("api/v2/info/alter_name", "{}")
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "我", 1, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 1, false, "!"
        )))
        UserInstance.saveMineArchivesId("7")
        val manager = ArchivesListManager(HttpClientManager.create(ArchivesPackageService::class.java),
            db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        startKoin { modules(module { single { manager } }) }

        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java,
            Intent().putExtra("forward_address_name", "我的")).setup().get() // as the mine tab opens it
        val shown = binding<ActivityPersonalInfoLayoutBinding>(info)
        waitFor { shown.incomeValue.text.toString() == "Lin" }
        assertEquals(true to "138****0000", shown.femaleRadio.isChecked to shown.marriageHint.text.toString())
        val dressing = shown.weightRow
        assertTrue(dressing.height > 0 && dressing.isShown && (dressing.getChildAt(0) as android.widget.TextView).text.toString() == "个性装扮")
        dressing.performClick()
        assertEquals(com.talletra.goddess.ui.mine.activity.DressedActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        shown.incomeRow.performClick()
        shadowOf(Looper.getMainLooper()).idle() // the view model posts the start
        val edit = Robolectric.buildActivity(PersonalNameEditActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val form = binding<ActivityPersonalNameeditLayoutBinding>(edit)
        form.nameEdit.setText("  Luna\nStar  ")
        assertEquals("保存" to true, form.toolbar.titleText.text.toString() to form.toolbar.titleText.isShown) // J-26: the save text the user taps
        form.toolbar.titleText.performClick()
        waitFor { shown.incomeValue.text.toString() == "LunaStar" }
        assertEquals(listOf("GET /api/v21/user_info", "PUT /api/v2/info/alter_name"), server.requests)
        assertEquals("PUT /api/v2/info/alter_name name=LunaStar", server.bodies[1])
        assertEquals("LunaStar", manager.getArchivesInfo("7")!!.name) // the name as sent, not as typed
    }
}
