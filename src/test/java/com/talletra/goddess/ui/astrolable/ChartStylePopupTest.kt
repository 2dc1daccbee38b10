/*
 * Checks that ChangeStylePopupWindow calls onStyleChanged with all three values: icon style, theme
 * index and classic type. It does so after each of three actions: a theme cell click, the icon
 * toggle and the major-type toggle. restoreState sets the starting values before any click, and
 * AstroThemeAdpter supplies the seven theme cells the click refers to. The listener collects every
 * triple, so the order and the count of reports are both checked.
 */
package com.talletra.goddess.ui.astrolable

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.ui.astrolable.adapter.AstroThemeAdpter
import com.talletra.goddess.ui.astrolable.view.ChangeStylePopupWindow
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The style popup reports the whole style triple on each change; theme cells count from 1. */
@RunWith(RobolectricTestRunner::class)
class ChartStylePopupTest {
    @Test
    fun aThemeCellAndTheIconToggleReportTheCurrentTriple() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        AppContextHolder.init(context)
        val changes = mutableListOf<Triple<Boolean, Int, Boolean>>()
        val popup = ChangeStylePopupWindow(context, object : ChangeStylePopupWindow.StyleChangeListener {
            override fun onExtentShowChanged(show: Boolean) {}
            override fun onStyleChanged(styleIcon: Boolean, styleIndex: Int, classicType: Boolean) {
                changes += Triple(styleIcon, styleIndex, classicType)
            }
        })
        // The first and third arguments match the icon and classic values in the first reported
        // triple, false and true.
        popup.restoreState(false, 2, true, false)
        val themes = AstroThemeAdpter()
        assertEquals(7, themes.data.size)

        // Clicking position 4 reports index 5: positions start at 0, while the reported index
        // starts at 1. This replaces the restored index 2.
        popup.onItemClick(themes, View(context), 4)
        // Each toggle flips one value and reports the whole triple again. First the icon becomes
        // true, then classic becomes false, while the index stays 5.
        popup.onStyleIconClick(View(context))
        popup.onTypeMajorClick(View(context))

        assertEquals(listOf(Triple(false, 5, true), Triple(true, 5, true), Triple(true, 5, false)), changes)
    }
}
