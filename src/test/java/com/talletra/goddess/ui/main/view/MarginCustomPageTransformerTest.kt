/*
 * Puts a three-page ViewPager2 into a Robolectric activity and lets the main looper lay out the
 * first page. It then calls MarginCustomPageTransformer on that page directly instead of
 * registering it with the pager. With a margin of 20 and a position of -1, one page to the left,
 * the page's translationX is expected to be -20, which is the margin times the position.
 */
package com.talletra.goddess.ui.main.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pager's pages are shifted by the transformer's margin for each page of distance. */
@RunWith(RobolectricTestRunner::class)
class MarginCustomPageTransformerTest {

    @Test
    fun pagesShiftByTheMarginPerPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager2(activity)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            // Each page is MATCH_PARENT in both directions, because ViewPager2 rejects pages that
            // do not fill it.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        activity.setContentView(pager)
        shadowOf(Looper.getMainLooper()).idle()
        // The pager's first child is its internal RecyclerView, and that view's first child is
        // page 0 once the looper has run.
        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)

        // The transformer is called directly with position -1f, so only its own arithmetic is
        // exercised, not the pager's scrolling.
        MarginCustomPageTransformer(20).transformPage(page, -1f)
        assertEquals(-20f, page.translationX)
    }
}
