/*
 * This test binds a push token while notifications are switched off in the shadow
 * NotificationManager. It then checks the POST to push/bind and that, on success, the token and
 * its status are kept in preferences. The server from Replies.start records requests and is
 * stopped after the test.
 */
package notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import com.talletra.goddess.libbase.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push token from a vendor SDK is bound to the user with the notification switch, and kept. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionUtilsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = Replies.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun tokenIsBoundWithTheSwitchedOffStatusAndKeptOnSuccess() {
        // Turns notifications off so the status sent with the token is the off value.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        NotificationPermissionUtils.init(app)
        // With notifications off, the status reads as 2.
        assertEquals(2, NotificationPermissionUtils.getNotificationStatus(app))

        NotificationPermissionUtils.uploadPushToken("reg-1", 4)
        // The stored status defaults to -1 when absent, so waiting for any other value waits for
        // the upload to succeed.
        Replies.waitFor { PreferenceUtils.getIntValue(app, "push_regId_status", -1) != -1 }
        assertEquals(listOf("POST /api/v14/push/bind"), server.requests)
        assertEquals("reg-1", PreferenceUtils.getStringValue(app, "push_regId", null))
        // The status saved is the switch status read above, 2, not the second argument passed to
        // uploadPushToken.
        assertEquals(2, PreferenceUtils.getIntValue(app, "push_regId_status", -1))
    }
}
