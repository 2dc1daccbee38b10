/*
 * Checks the home carousel adapter on a bare activity: its item count, binding and the index its
 * click listener reports.
 */
package com.talletra.goddess.ui.main.adapter

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.beans.home.HomeBannerEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home carousel's adapter shows the banners it is given and reports a tapped banner's index. */
@RunWith(RobolectricTestRunner::class)
class HomeBannerAdapterTest {

    @Test
    fun bannersShowAndATapReportsItsIndex() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banners = listOf("a.png", "b.png", "c.png").map { HomeBannerEntity().apply { image = it } }
        // Built straight from the list, with no RecyclerView.
        val adapter = HomeBannerAdapter(activity, banners)
        val tapped = mutableListOf<Int>()
        adapter.setItemClickListener { tapped.add(it) }
        assertEquals(3, adapter.itemCount)

        // Any parent works, and the view type is 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        // Position 4 lies past the three banners, and the tap below reports 1, so positions map
        // back onto the list.
        adapter.onBindViewHolder(holder, 4)
        // Runs the work the bind posted before the tap.
        shadowOf(Looper.getMainLooper()).idle()
        holder.itemView.findViewById<android.view.View>(R.id.imageView).performClick()
        assertEquals(listOf(1), tapped)
    }
}
