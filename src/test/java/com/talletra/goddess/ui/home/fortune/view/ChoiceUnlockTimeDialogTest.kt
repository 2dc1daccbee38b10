package com.talletra.goddess.ui.home.fortune.view

import android.app.Activity
import android.os.Looper
import android.view.View
import com.talletra.goddess.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J-46/J-47: the month or year a fortune report is unlocked for, as the picker hands it back. */
@RunWith(RobolectricTestRunner::class)
class ChoiceUnlockTimeDialogTest {

    private fun choose(open: ChoiceUnlockTimeDialog.() -> Unit): String? {
        val dialog = ChoiceUnlockTimeDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        var picked: String? = null
        dialog.setSelectedResultListener { picked = it }
        dialog.open()
        dialog.findViewById<View>(R.id.btn_ensure).performClick()
        // ButterKnife's click debouncing is enabled again by a post on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return picked
    }

    @Test
    fun monthAndYearChoicesComeBackInTheirOwnFormat() {
        assertEquals("2024-05", choose { showMonthChoice(false, "2020-01", "2030-12", "2024-05") })
        assertEquals("2026", choose { showMonthChoice(true, "2020", "2030", "2026") })
        assertEquals("2021-03-09", choose { showDayChoice("2021-03-09") })
    }
}
