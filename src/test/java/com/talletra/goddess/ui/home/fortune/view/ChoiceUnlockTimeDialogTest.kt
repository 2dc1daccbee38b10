package com.talletra.goddess.ui.home.fortune.view

import android.app.Activity
import android.os.Looper
import android.view.View
import com.talletra.goddess.R
import app.mine.presenter.assertSeen
import app.mine.presenter.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The month or year a fortune report is unlocked for, as the picker hands it back. */
@RunWith(RobolectricTestRunner::class)
class ChoiceUnlockTimeDialogTest {

    private fun choose(open: ChoiceUnlockTimeDialog.() -> Unit): String? {
        val dialog = ChoiceUnlockTimeDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        var picked: String? = null
        dialog.setSelectedResultListener { picked = it }
        dialog.open()
        shadowOf(Looper.getMainLooper()).idle() // the dialog's window is laid out
        assertSeen(dialog.findViewById(R.id.btn_cancel), "取消")
        val ensure = dialog.findViewById<View>(R.id.btn_ensure)
        assertSeen(ensure, "确定")
        tap(ensure) // ButterKnife's click debouncing is enabled again by a post on the main looper, which tap idles
        assertFalse(dialog.isShowing)
        return picked
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    fun monthAndYearChoicesComeBackInTheirOwnFormat() {
        assertEquals("2024-05", choose { showMonthChoice(false, "2020-01", "2030-12", "2024-05") })
        assertEquals("2026", choose { showMonthChoice(true, "2020", "2030", "2026") })
        assertEquals("2021-03-09", choose { showDayChoice("2021-03-09") })
        var picked: String? = null
        val dialog = ChoiceUnlockTimeDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.setSelectedResultListener { picked = it }
        dialog.showDayChoice("2021-03-09")
        shadowOf(Looper.getMainLooper()).idle()
        tap(dialog.findViewById(R.id.btn_cancel)) // 取消 closes without a choice
        assertFalse(dialog.isShowing)
        assertEquals(null, picked)
    }
}
