package com.talletra.goddess.mvvm.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.databinding.ActivityPersonalBindPhoneLayoutBinding
import com.talletra.goddess.databinding.ActivityPersonalInfoLayoutBinding
import com.talletra.goddess.databinding.ActivityPersonalNameeditLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.takephoto.CropperActivity
import com.talletra.goddess.R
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

/** From the mine tab: the server's profile is shown and its dressing row opens the dressing; 男 and a name typed on the edit screen (saved by its save text, sent without its line breaks) are shown back and written into the own archive as sent; the phone row replaces the number. Saves answer a success with no data. */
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

    private lateinit var manager: ArchivesListManager

    /** The profile as the mine tab opens it, on the server's profile of a woman whose own archive says so; saves answer a success with no data. */
    private fun profile(): Pair<PersonalInfoActivity, ActivityPersonalInfoLayoutBinding> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app)
        UserInstance.applicationContext = app; UserInfoUtils.setApplicationContext(app)
        RetrofitClient.init(server.baseUrl())
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        reply("api/v21/user_info", """{"name":"Lin","sex":2,"year":1990,"month":5,"day":12,"hour":8,"minute":30,"timezone":8,
            "birth_country":"中国","birth_province":"北京","birth_city":"北京","tel":"138****0000","avatar":""}""")
        for (path in listOf("api/v2/info/alter_name", "user/userinfo/save_sex", "api/v14/get_code", "api/v2/info/bind_new_phone")) reply(path, "null")
        db.archivesInfoDao().insertAll(listOf(ArchivesInfo(
            "7", "我", 2, 1990, 5, 12, 8, 30, 8, null, null, null, null, null, null, "", 0,
            0, 0, 0, 0, 0, 0, null, null, 0, "u", "", "", "", "", "", "", "", "", "", "", "", "",
            1, null, 1, false, "!"
        )))
        UserInstance.saveMineArchivesId("7")
        manager = ArchivesListManager(HttpClientManager.create(ArchivesPackageService::class.java),
            db.archivesInfoDao(), db.archivesDao(), db.listsWithCatDao())
        startKoin { modules(module { single { manager } }) }

        val info = Robolectric.buildActivity(PersonalInfoActivity::class.java,
            Intent().putExtra("forward_address_name", "我的")).setup().get() // as the mine tab opens it
        val shown = binding<ActivityPersonalInfoLayoutBinding>(info)
        waitFor { shown.incomeValue.text.toString() == "Lin" }
        return info to shown
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theProfileIsShownAndAnEditedNameComesBackIntoTheOwnArchive() {
        val (info, shown) = profile()
        assertEquals(true to "138****0000", shown.femaleRadio.isChecked to shown.marriageHint.text.toString())
        val dressing = shown.weightRow
        assertTrue(dressing.height > 0 && dressing.isShown && (dressing.getChildAt(0) as android.widget.TextView).text.toString() == "个性装扮")
        dressing.performClick()
        assertEquals(com.talletra.goddess.ui.mine.activity.DressedActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        tap(shown.maleRadio) // 男, saved with no data back
        waitFor { manager.getArchivesInfo("7")!!.type == 1 }
        assertEquals(1 to "POST /user/userinfo/save_sex", manager.getArchivesInfo("7")!!.type to server.requests[1])

        tap(shown.incomeRow)
        shadowOf(Looper.getMainLooper()).idle() // the view model posts the start
        val edit = Robolectric.buildActivity(PersonalNameEditActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val form = binding<ActivityPersonalNameeditLayoutBinding>(edit)
        form.nameEdit.setText("  Luna\nStar  ")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) // the next frame lays out the save text the edit shows
        assertSeen(form.toolbar.titleText, "保存") // the save text the user taps
        tap(form.toolbar.titleText)
        waitFor { shown.incomeValue.text.toString() == "LunaStar" }
        assertEquals("PUT /api/v2/info/alter_name name=LunaStar", server.bodies[2])
        assertEquals("LunaStar", manager.getArchivesInfo("7")!!.name) // the name as sent, not as typed
    }

    /** 从相册选择 on the avatar row's sheet, the picked photo cropped and 使用照片: it is uploaded, its address saved as the avatar, shown and written into the own archive. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aPickedAndCroppedPhotoBecomesTheAvatar() {
        val (info, shown) = profile()
        reply("api/v1/upload_file", """{"path":"img/u/","filename":"a.jpg"}""")
        reply("api/v2/info/alter_avatar", "null")
        shadowOf(info.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Replies.forgetFileProviderRoots() // let the crop's uri reach this storage
        tap(shown.avatarRow)
        shadowOf(Looper.getMainLooper()).idle()
        val pickPhoto = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.choice_photo)
        assertSeen(pickPhoto, "从相册选择")
        tap(pickPhoto)
        val pick = shadowOf(info).nextStartedActivity
        val photo = File(replies, "photo.png").apply { outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        val crop = shadowOf(info).nextStartedActivity
        val cropper = Robolectric.buildActivity(CropperActivity::class.java, crop).setup().get()
        tap(cropper.findViewById(R.id.btn_usephoto))
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).resultIntent)
        waitFor { manager.getArchivesInfo("7")!!.avatar == "img/u/a.jpg" }
        assertEquals("img/u/a.jpg", manager.getArchivesInfo("7")!!.avatar)
        assertEquals("PUT /api/v2/info/alter_avatar avatar=img%2Fu%2Fa.jpg", server.bodies.last())
        assertTrue(shown.avatarView.isShown && !info.isFinishing)
    }

    /** The phone row opens the change mode, where the new number gets its code and countdown and 绑定新手机号 replaces the profile's number. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun thePhoneNumberIsReplaced() {
        val (info, shown) = profile()
        tap(shown.cityRow)
        shadowOf(Looper.getMainLooper()).idle() // the view model posts the start
        val bind = Robolectric.buildActivity(PersonalBindPhoneActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val form = binding<ActivityPersonalBindPhoneLayoutBinding>(bind)
        tap(form.phoneInput); form.phoneInput.setText("13800000000")
        tap(form.codeInput); form.codeInput.setText("13900000000")
        tap(form.passwordHint)
        waitFor { form.passwordHint.text.endsWith("s") }
        assertTrue(form.passwordHint.text.toString(), form.passwordHint.text.endsWith("s")) // the countdown
        tap(form.passwordInput); form.passwordInput.setText("123456")
        assertSeen(form.submitButton, "绑定新手机号")
        tap(form.submitButton)
        waitFor { bind.isFinishing }
        assertEquals(true to "13900000000", bind.isFinishing to shown.marriageHint.text.toString())
        assertTrue(server.requests.last().startsWith("POST /api/v2/info/bind_new_phone"))
    }
}
