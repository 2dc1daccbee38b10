/*
 * Drives the first-profile form through a Compose rule that launches the activity before each
 * test, after init has set up the contexts it needs. next() presses the place or time save button
 * and waits for Compose to settle. vm reads the activity-scoped ViewModel to see what the form
 * stored and which step it is on. One test accepts the wheel's default place, and the other types
 * coordinates into the location view's bound fields.
 */
package com.talletra.goddess.ui.login.activity

import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.R
import com.talletra.goddess.databinding.LayoutChoiceLocationView1Binding
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import com.talletra.goddess.ui.login.vm.FirstAddArchivesViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The first profile takes a birthplace from the bundled place wheel or from typed coordinates, then the birth time and zone. */
@RunWith(RobolectricTestRunner::class)
class FirstAddArchivesActivityTest {
    init {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        AppContextHolder.init(app)
        BaseUtils.init(app)
    }

    @get:Rule
    val compose = createAndroidComposeRule<FirstAddArchivesActivity>()

    /**
     * A getter, so each read asks the provider again and gets the one ViewModel that the activity
     * holds.
     */
    private val vm get() = ViewModelProvider(compose.activity)[FirstAddArchivesViewModel::class.java]

    /**
     * Runs leftover main-looper work before the next test.
     */
    @After
    fun tearDown() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Step 0 presses the place button, and any other step presses the time button.
     */
    private fun next(step: Int) {
        compose.onNodeWithText(if (step == 0) "保存出生地点，下一步(1/4)" else "保存出生时间，下一步(2/4)").performClick()
        compose.waitForIdle()
    }

    @Test
    fun thePlaceWheelGivesTheBirthplaceAndTheNextStepAsksTheTime() {
        next(0)
        val place = vm.birthLocation!!
        // The wheel's default place is longitude 116°24′, latitude 39°54′ and zone 8.
        assertEquals(listOf(116, 24, 39, 54, 8), listOf(place.long_deg, place.long_min, place.lat_deg, place.lat_min, place.timezone))
        assertEquals("北京", place.birth_city)
        // Step 1 is the time page.
        assertEquals(1, vm.step.value)
        val container = compose.activity.findViewById<FrameLayout>(R.id.container)
        // The time page's wheel sits in the container's first child.
        assertEquals(R.id.wheel_container, container.getChildAt(0).findViewById<android.view.View>(R.id.wheel_container).id)
        compose.onNodeWithText("东八区", substring = true).assertExists()
    }

    @Test
    fun typedCoordinatesAreCheckedAgainstTheirRanges() {
        // Switches the place entry from the wheel to typed coordinates.
        compose.onNodeWithText("经纬度").performClick()
        compose.waitForIdle()
        val container = compose.activity.findViewById<FrameLayout>(R.id.container)
        // The coordinate view's binding; !! fails if the container's first child has none.
        val fields = DataBindingUtil.getBinding<LayoutChoiceLocationView1Binding>(container.getChildAt(0))!!
        fields.thirdEditText.setText("180°") // longitude 180°30′: past the range, not kept
        fields.fourthEditText.setText("30′")
        fields.firstEditText.setText("31°")
        fields.secondEditText.setText("15′")
        // The save reads the fields together with their degree and minute signs.
        next(0)
        assertEquals("请输入正确的经度度数（经度范围在0~180）", ShadowToast.getTextOfLatestToast())
        assertEquals(0, vm.step.value) // the form stays until the range is right
        fields.thirdEditText.setText("120°")
        next(0)
        val place = vm.birthLocation!!
        // Kept once the longitude is corrected, with the minutes as typed.
        assertEquals(listOf(120, 30, 31, 15), listOf(place.long_deg, place.long_min, place.lat_deg, place.lat_min))
        // Typed coordinates carry no city name.
        assertEquals(null, place.birth_city)
    }
}
