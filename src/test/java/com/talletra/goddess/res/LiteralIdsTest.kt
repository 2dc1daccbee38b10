package com.talletra.goddess.res

import android.graphics.drawable.BitmapDrawable
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.utils.LiveUiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Numbers the code holds in place of R fields reach the resources they name (build/literal-ids.txt). */
@RunWith(RobolectricTestRunner::class)
class LiteralIdsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun literalArtIdsOfTheCodeResolveToTheirImages() {
        // LiveUiHelper returns mipmap literals: 1..12 their own, anything else the default
        val first = LiveUiHelper.getPositionNameRes(1)
        assertEquals("live_position_1", context.resources.getResourceEntryName(first))
        assertEquals("live_position_default", context.resources.getResourceEntryName(LiveUiHelper.getPositionNameRes(13)))
        val image = ContextCompat.getDrawable(context, first) as BitmapDrawable
        assertTrue(image.bitmap.width > 0)
    }

    @Test
    fun butterKnifeAndBindingLiteralsNameTheIdsLayoutsDeclare() {
        // BottomPhotoDialog_ViewBinding: Utils.findRequiredView(source, 0x7f0a15fc, "field 'take_photo' ...")
        assertEquals(0x7f0a15fc, R.id.take_photo)
        assertEquals("take_photo", context.resources.getResourceEntryName(0x7f0a15fc))
        // an R$ value keeps its name, and the literal of a moved type became an R field (AlsoAskActivity)
        assertEquals("tv_title", context.resources.getResourceEntryName(0x7f0a19d4))
        assertEquals("tips_switch_in", context.resources.getResourceEntryName(R.anim.tips_switch_in))
    }

    @Test
    fun mainActivityTabMenusListTheTabsInSelectedTabOrder() {
        // MainActivity selects menu item N for selectedTab N: 0 label, 1 constellation, 2 consult|robot, 3 three, 4 my
        for ((menuRes, third) in listOf(R.menu.bottom_navigation_menu to R.id.navigation_consult,
                R.menu.bottom_navigation_fish to R.id.navigation_robot)) {
            val menu = PopupMenu(context, View(context)).menu
            MenuInflater(context).inflate(menuRes, menu)
            assertEquals(listOf(R.id.navigation_label, R.id.navigation_constellation, third, R.id.navigation_three, R.id.navigation_my),
                (0 until menu.size()).map { menu.getItem(it).itemId })
        }
    }
}
