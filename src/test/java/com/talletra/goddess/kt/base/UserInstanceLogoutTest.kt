/*
 * Signs a user in through the app's singletons, stores a session, an archive package and an
 * install time, and then calls UserInstance.clearUserInfo. The first test checks that the session
 * and Room rows are gone but the MMKV install time stays. The second checks that a choice made in
 * the personalization settings screen is still shown after a logout and a fresh sign-in. The
 * cleanup lets later tests build their own database.
 */
package com.talletra.goddess.kt.base

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.databinding.ActivityPersonalizationSettingLayoutBinding
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.activity.PersonalizationSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

/** Logout: clearUserInfo drops the session and every Room table, and keeps the install time. */
@RunWith(RobolectricTestRunner::class)
class UserInstanceLogoutTest {
    /**
     * The database singleton outlives the test in the sandbox; later tests expect to build their own. The logout's
     * posted uid is delivered, else userIdLiveData keeps it pending and drops every later postValue.
     */
    @After
    fun forgetTheDatabase() {
        // Delivers the uid that the logout posted before the sandbox is reused.
        shadowOf(Looper.getMainLooper()).idle()
        // Closes the app's database and nulls the static instance, so the next getDatabase builds
        // a new one.
        XznsDatabase.instance.close()
        XznsDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun logoutClearsTheSessionAndTheTablesButKeepsTheInstallTime() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Every singleton the logout touches needs the application before first use.
        AppContextHolder.init(app)
        UserInstance.applicationContext = app
        UserInfoUtils.setApplicationContext(app)
        MmKvUtils.init(app)
        // A loopback base URL lets the HTTP client be built without reaching a real server.
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = "http://127.0.0.1/"))

        UserInstance.saveAccessToken("token-1")
        UserInstance.preferences.edit().putString("uid", "u1").commit()
        UserInstance.saveMineArchivesId("r1")
        MmKvUtils.put("installTime", "20260101")
        val packages = XznsDatabase.instance.archivesDao()
        // The DAO calls go through Dispatchers.IO so they stay off the main thread.
        withContext(Dispatchers.IO) { packages.insertAll(listOf(ArchivesPackageInfo(5, "家人", null, 0, "u1", 1))) }

        UserInstance.clearUserInfo()

        assertNull(UserInstance.getAccessToken())
        assertNull(UserInstance.preferences.getString("uid", null))
        assertNull(UserInstance.mineArchivesId)
        assertEquals(emptyList<ArchivesPackageInfo>(), withContext(Dispatchers.IO) { packages.getAllPackages() })
        // The install time lives in MMKV under its own key and is expected to survive the logout.
        assertEquals("20260101", MmKvUtils.getString("installTime", null))
    }

    /** A user who chose 近期关系 in the personalization settings still has it after logging out and in. */
    @Test
    fun thePersonalizationChoiceOutlivesALogout() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.init(app); UserInstance.applicationContext = app; UserInfoUtils.setApplicationContext(app); MmKvUtils.init(app)
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = "http://127.0.0.1/"))
        // Builds a new activity on each call, so the second read shows what was stored, not what
        // the first screen still holds in memory.
        fun settings() = ActivityPersonalizationSettingLayoutBinding.bind(
            Robolectric.buildActivity(PersonalizationSettingsActivity::class.java).setup().get().findViewById(R.id.root))
        MmKvUtils.put("uid", "u1") // signed in (UserInfoUtils.saveUserInfo)
        // Clicking the subtitle row picks the recent-relations option.
        settings().subtitleView.performClick() // 近期关系

        UserInstance.clearUserInfo()
        MmKvUtils.put("uid", "u1") // signed in again

        val shown = settings().descView.text.toString()
        // The uid is removed before the assertion, so a failing assertion does not leave the user
        // signed in for later tests.
        MmKvUtils.remove("uid")
        assertEquals("当前设置为跳转近期关系", shown)
    }
}
