/*
 * Opens the picture preview through its route, with a bundle holding three file paths under
 * path_list. The preview is built from the intent the host started, and the test checks that its
 * pager has three pages and starts on the first.
 */
package com.talletra.goddess.ui.mine.activity

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.talletra.goddess.util.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picture pager opened by the route picture_preview with the pictures in its bundle. */
@RunWith(RobolectricTestRunner::class)
class PicturePreviewActivityTest {

    @Test
    fun theRoutePagesThroughTheGivenPictures() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pictures = Bundle().apply { putStringArrayList("path_list", arrayListOf("file:///a.png", "file:///b.png", "file:///c.png")) }
        // The bundle given to jump travels in the started intent, so the preview built from that
        // intent sees the three paths.
        RouteUtils.jump(host, "local", "picture_preview", pictures)
        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = preview.findViewById<ViewPager>(2131368636)
        assertEquals(listOf(3, 0), listOf(pager.adapter!!.count, pager.currentItem))
    }
}
