package com.talletra.goddess.webview

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.mine.presenter.Replies
import app.mine.presenter.assertFillsItsRoom
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import com.talletra.goddess.R
import com.talletra.goddess.kt.ui.login.ProtocolAgreeWebViewActivity
import com.talletra.goddess.ui.mine.activity.MineApplyLogoutActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The agreement, account cancellation and chat pages: a page that is a screen's content fills the phone below its bar; the agreement's back is seen and closes it. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun theAgreementCancelAndChatPagesFillThePhoneBelowTheirBars() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val server = Replies.start()
        val pages = listOf(ProtocolAgreeWebViewActivity::class.java to R.id.webView, MineApplyLogoutActivity::class.java to R.id.mWebView, ContractWebViewActivity::class.java to R.id.webView)
        val opened = pages.map { (page, web) ->
            Robolectric.buildActivity(page, Intent(app, page)).setup().get().also {
                shadowOf(Looper.getMainLooper()).idle()
                assertFillsItsRoom(it.findViewById<WebView>(web))
            }
        }
        // The agreement's back in the shared toolbar shows its picture and a finger on it leaves the agreement
        val agreement = opened.first()
        val back = agreement.findViewById<ImageView>(R.id.icon_back)
        assertSeen(back)
        assertNotNull(back.drawable)
        tap(back)
        assertTrue(agreement.isFinishing)
        server.stop()
    }
}
