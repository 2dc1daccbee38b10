/*
 * Builds the chart explanation page from an intent carrying an archive id, then reads the URL and
 * headers its WebView last loaded. The app's shared holders are set up first, and then Robolectric
 * takes the activity through its whole launch in one call.
 */
package com.talletra.goddess.ui.astrolable.activity

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import win.regin.utils.MmKvUtils

/** The chart explanation opens the H5 page for the archive with the app's headers. */
@RunWith(RobolectricTestRunner::class)
class WebExplainActivityTest {
    @Test
    fun theExplanationPageOfTheArchiveIsLoadedWithTheAppHeaders() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // These holders are all given the application before the activity is built, so its
        // creation finds them set.
        AppContextHolder.init(app); BaseUtils.init(app); MmKvUtils.init(app); UserInstance.applicationContext = app
        val intent = Intent(app, WebExplainActivity::class.java).putExtra("archivesId", "9")
        // setup() takes the activity through create, start and resume, so the page load has
        // already been requested when get() returns.
        val activity = Robolectric.buildActivity(WebExplainActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.mWebView))
        // The archivesId extra "9" comes back as the rid=9 query parameter.
        assertEquals("https://web.app.example/web/astro_explain_new/index?rid=9", web.lastLoadedUrl)
        assertEquals("android", web.lastAdditionalHttpHeaders["app-type"])
    }
}
