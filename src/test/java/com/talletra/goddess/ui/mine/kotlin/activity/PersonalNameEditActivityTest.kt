/*
 * Opens PersonalNameEditActivity against the "mine" replies with nickName "Lin", types "Lina",
 * clicks save and waits for the activity to finish. It then checks that exactly one PUT reached
 * the server and that the result is RESULT_OK carrying the new name. HttpClientManager and Koin
 * are set up inside the test before the activity is built, and Koin is stopped in tearDown.
 */
package com.talletra.goddess.ui.mine.kotlin.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import appserver.ReplyServer
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.mine.kotlin.modules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A changed name shows save; the new name goes to the server and back to the caller. */
@RunWith(RobolectricTestRunner::class)
class PersonalNameEditActivityTest {
    private val server = ReplyServer.start(File(javaClass.getResource("/replies/mine")!!.toURI()))

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun changedNameIsSavedAndReturned() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); BaseUtils.init(app); UserInstance.applicationContext = app
        HttpClientManager.setConfig(HttpClientManager.Config(debug = false, baseUrl = server.baseUrl()))
        startKoin { modules(modules) }
        // The starting name must differ from the typed one for save to appear.
        val intent = Intent(app, PersonalNameEditActivity::class.java).putExtra("nickName", "Lin")
        val activity = Robolectric.buildActivity(PersonalNameEditActivity::class.java, intent).setup().get()
        val save = activity.findViewById<View>(2131364138) // the toolbar's titleText, the save button
        val edit = activity.findViewById<EditText>(R.id.etNickname)
        edit.setText("Lina")
        // Save becomes visible as soon as the text differs from the name passed in.
        assertEquals(View.VISIBLE, save.visibility)
        save.performClick()
        var tries = 0
        // The test polls up to 3000 times at 10 ms until the activity finishes, which happens
        // after the server replies.
        while (!activity.isFinishing && tries++ < 3000) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Opening the screen sends no request; only the save does.
        assertEquals(listOf("PUT /api/v2/info/alter_name"), server.requests)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result intent carries the typed name back to the caller.
        assertEquals("Lina", shadowOf(activity).resultIntent.getStringExtra("nickName"))
    }
}
