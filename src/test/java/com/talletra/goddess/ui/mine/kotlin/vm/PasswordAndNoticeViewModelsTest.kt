/*
 * Checks the payment-password and notice-switch view models against a ReplyServer that serves
 * canned replies from the replies/mine resource folder. The init block points HttpClientManager at
 * that server before it builds the ProfileApi that both view models take. Each test starts a
 * view-model call that returns a Job and drives the main looper until the Job completes. It then
 * checks LiveData values and the exact list of requests the server recorded. One test also
 * inflates the notice screen through data binding, to see how a reply with an empty notice list is
 * drawn.
 */
package com.talletra.goddess.ui.mine.kotlin.vm

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.api.ProfileApi
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityMessageNotificationManagerLayoutBinding
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Setting the payment password and the notice switches, through their view models. */
@RunWith(RobolectricTestRunner::class)
class PasswordAndNoticeViewModelsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and an empty
     * request list. The `!!` fails construction if the resource folder is absent.
     */
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))
    private val api: ProfileApi

    init {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        UserInstance.applicationContext = ApplicationProvider.getApplicationContext()
        // The config must be set before create below, because the ProfileApi is built for whatever
        // base URL is configured at that moment.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        api = HttpClientManager.create(ProfileApi::class.java)
    }

    @After
    fun tearDown() {
        // Removes the stored preference so that a switch value written by setNotification does not
        // carry into the next test.
        UserInstance.preferences.edit().remove("recode_private_status").commit()
        server.stop()
    }

    /**
     * Polls up to 3000 times, idling the main looper and sleeping 10 ms each time, which is
     * roughly 30 s. It returns without failing on timeout and leaves the assertions to report.
     */
    private fun Job.await() {
        var tries = 0
        while (!isCompleted && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // One more idle after completion runs main-thread work queued as the Job finished, such as
        // LiveData posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewPasswordIsSentAndItsTypeReported() {
        val vm = PayPasswordSettingViewModel(api)
        vm.settingPassword(1, newPwd = "123456", time = "20261217100000").await()
        // The result LiveData ends up holding the type passed as the first argument (1 here).
        assertEquals(1, vm.resultLiveData.value)
        assertEquals(listOf("POST /api/v21/coin/set_password"), server.requests)
    }

    @Test
    fun noticesAreLoadedAndTheArchivePrivacySwitchIsKept() {
        val vm = MessageNotificationManagerViewModel(api)
        vm.getMessageManagerInfo().await()
        assertEquals("Push", vm.messageManageData.value!!.push_info.title)
        // Switch 4 set to 0 is the case the next assertion reads back as the archive-privacy flag
        // turning off.
        vm.setNotification(4, 0).await()
        assertFalse(UserInstance.isRecodePrivate)
        assertEquals(listOf("GET /api/v27/push/get_notice", "POST /api/v27/push/set_notice"), server.requests)
    }

    @Test
    fun theNoticeScreenBindsAPushListWithoutNotices() {
        val vm = MessageNotificationManagerViewModel(api)
        vm.getMessageManagerInfo().await() // the reply's push notices list is empty
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ActivityMessageNotificationManagerLayoutBinding>(
            LayoutInflater.from(context), R.layout.activity_message_notification_manager_layout, null, false
        )
        // executePendingBindings evaluates the binding expressions now, so the views can be read
        // synchronously.
        binding.setViewModel(vm)
        binding.executePendingBindings()
        assertEquals("Push", binding.pushTitle.text.toString())
        // With an empty notice list, the first notice's name binds to empty text.
        assertEquals("", binding.firstNoticeName.text.toString())
    }
}
