/*
 * Checks that the area-code picker fills its index and content lists from the bundled data and
 * returns a tapped code as the activity result.
 */
package com.talletra.goddess.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.BaseUtils
import com.talletra.goddess.ui.live.video.utils.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The area codes come from the bundled asset, grouped with an index; a tapped code goes back as area_code. */
@RunWith(RobolectricTestRunner::class)
class AreaCodeSelectActivityTest {
    @Test
    fun tappedCodeIsReturned() {
        AppContextHolder.init(ApplicationProvider.getApplicationContext())
        BaseUtils.init(ApplicationProvider.getApplicationContext())
        // Opens with 86 as the current code.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AreaCodeSelectActivity::class.java).putExtra("area_code", "86")
        val activity = Robolectric.buildActivity(AreaCodeSelectActivity::class.java, intent).setup().get()
        val index = activity.findViewById<RecyclerView>(R.id.index_recyclerView)
        val list = activity.findViewById<RecyclerView>(R.id.content_recyclerView)
        // Seven index entries and eleven content rows come from the bundled list.
        assertEquals(7, index.adapter!!.itemCount)
        assertEquals(11, list.adapter!!.itemCount)
        // Lays the list out at phone size so that view holders exist; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Moves the shadow clock a second past setup before the tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Row 1 holds 852; its click sets RESULT_OK with that code under area_code.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("852", shadowOf(activity).resultIntent.getStringExtra("area_code"))
    }
}
