/*
 * Opens the first-profile form through the app's route table and checks what it posts. SignedIn
 * shares one reply server across the class, started and stopped once, while tearDown resets
 * sign-in after each test. The compose rule launches nothing; ActivityScenario starts the form
 * from the intent the route produced, and use closes it at the end.
 */
package com.talletra.goddess.ui.login.activity

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.talletra.goddess.MyApp
import com.talletra.goddess.kt.ui.archives.SignedIn
import com.talletra.goddess.kt.ui.archives.SignedIn.archive
import com.talletra.goddess.kt.ui.archives.SignedIn.reply
import com.talletra.goddess.kt.ui.archives.SignedIn.server
import com.talletra.goddess.util.RouteUtils
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** By its link: a new user's birthplace and birth time are saved as the user's own archive, and the form ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class FirstAddArchivesRouteTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() = SignedIn.startServer()

        @JvmStatic @AfterClass
        fun stop() = SignedIn.stopServer()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = SignedIn.tearDown()

    @Test
    fun theBirthplaceAndTimeBecomeTheOwnArchive() {
        SignedIn.signIn(listOf())
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // jump returns true for a route it handles and starts the form from the plain activity.
        assertTrue(RouteUtils.jump(from, "local", "first_add_archives"))
        ActivityScenario.launch<FirstAddArchivesActivity>(shadowOf(from).nextStartedActivity).use { scenario ->
            lateinit var form: Activity
            scenario.onActivity { form = it }
            // The recode answer is written before the saves so that the post finds it.
            reply("api/v25/recode", """{"code":200,"msg":"ok","data":${archive("9", "我", isself = 1)}}""")
            compose.onNodeWithText("保存出生地点，下一步(1/4)").performClick()
            compose.onNodeWithText("保存出生时间，下一步(2/4)").performClick()
            // The form finishes once recode has answered.
            SignedIn.waitFor { form.isFinishing }
            // Each entry in bodies holds the request line followed by its body; single() demands
            // exactly one recode post.
            val body = server.bodies.single { it.startsWith("POST /api/v25/recode") }
            // long_deg 116, hour 12 and timezone 8 are the values the form keeps when nothing is
            // changed.
            assertTrue(body, listOf("\"long_deg\":116", "\"hour\":12", "\"timezone\":8", "\"isself\":1").all { it in body })
        }
    }
}
