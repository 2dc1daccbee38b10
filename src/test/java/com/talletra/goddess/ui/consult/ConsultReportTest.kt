/*
 * Opens ReportActivity with Robolectric, fills its EditTexts and taps the submit view, then checks
 * the requests ReplyServer saw and whether the activity finishes. The single reply file answers
 * the report POST, and RetrofitClient, not RetrofitClientManager, is pointed at the server. The
 * order of steps matters. The submit view is first checked hidden, then a reason is entered and
 * the layout idled. The first tap, with no phone, must send nothing, and only the second tap,
 * after a phone is set, may post and close the page.
 */
package com.talletra.goddess.ui.consult

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import appserver.ReplyServer
import com.talletra.goddess.R
import com.talletra.goddess.libbase.network.RetrofitClient
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.consult.activity.ReportActivity
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import android.os.Looper
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils
import java.io.File
import java.nio.file.Files

/** Reporting a consultant: the submit button 提交 shows once a reason is typed; with a phone a finger's tap on it sends the report and the page closes, without one nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ConsultReportTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val replies = Files.createTempDirectory("consultreport").toFile().apply {
        File(this, "api/v46/consult/report_astr.json").apply { parentFile.mkdirs() }.writeText("""{"code":200,"msg":"ok","data":{}}""")
    }
    private val server = ReplyServer.start(replies)

    init {
        AppContextHolder.init(app); MmKvUtils.init(app); BaseUtils.init(app); UserInfoUtils.setApplicationContext(app) // the request signer reads it
        RetrofitClient.init(server.baseUrl()) // ConsultMode asks through it
    }

    @After
    fun tearDown() = server.stop()

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun aReportNeedsAPhoneThenGoesToTheServerAndCloses() {
        // The extras are type 1 and asreId "9", passed as a string.
        val report = Robolectric.buildActivity(ReportActivity::class.java,
            Intent(app, ReportActivity::class.java).putExtra("type", 1).putExtra("asreId", "9")).setup().visible().get()
        val submit = report.findViewById<View>(R.id.tvSubmit)
        assertEquals(View.GONE, submit.visibility)
        report.findViewById<EditText>(R.id.etReason).setText("rude")
        shadowOf(Looper.getMainLooper()).idle() // laid out
        assertSeen(submit, "提交")

        tap(submit)
        // Advances the looper clock 2 s, so any request or finish the tap started would have
        // happened before the two checks.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(report.isFinishing)
        assertTrue(server.requests.isEmpty())

        report.findViewById<EditText>(R.id.etPhone).setText("13800000000")
        tap(submit)
        // Replies.waitFor polls until the activity is finishing.
        Replies.waitFor { report.isFinishing }
        assertTrue(report.isFinishing)
        // Exactly one request, the report POST.
        assertEquals(listOf("POST /api/v46/consult/report_astr"), server.requests)
    }
}
