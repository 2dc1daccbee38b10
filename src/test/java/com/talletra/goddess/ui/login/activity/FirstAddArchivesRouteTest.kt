package com.talletra.goddess.ui.login.activity

import android.app.Activity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.vm.FirstAddArchivesViewModel
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J-30 by its link: the first-archive form opened as a server link asks the birthplace, keeps it and moves on to the birth time. */
@RunWith(RobolectricTestRunner::class)
class FirstAddArchivesRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theLinkOpensTheFormThatKeepsTheBirthplace() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app); BaseUtils.init(app)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(RouteUtils.jump(from, "local", "first_add_archives"))
        ActivityScenario.launch<FirstAddArchivesActivity>(shadowOf(from).nextStartedActivity).use { scenario ->
            compose.onNodeWithText("保存出生地点，下一步(1/4)").performClick()
            compose.onNodeWithText("保存出生时间，下一步(2/4)").assertExists()
            scenario.onActivity { assertEquals("北京", ViewModelProvider(it)[FirstAddArchivesViewModel::class.java].birthLocation!!.birth_city) }
        }
    }
}
