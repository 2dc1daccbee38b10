package com.talletra.goddess.ui.home.fortune.itembinder

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scroll offset is the heights of the rows above the first shown one plus how far that one is scrolled. */
@RunWith(RobolectricTestRunner::class)
class OffsetLinearLayoutManagerTest {

    @Test
    fun rowsOfDifferentHeightsGiveTheScrolledDistance() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = RecyclerView(context)
        list.layoutManager = OffsetLinearLayoutManager(context)
        // Row 0 is 100 px high, every other row 200 px.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 10
            override fun getItemViewType(position: Int) = if (position == 0) 100 else 200
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(300, viewType) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        fun layOut() {
            list.requestLayout()
            list.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
            list.layout(0, 0, 300, 300)
        }
        layOut()
        // 100 px at a time, each followed by a layout, down to row 5 scrolled 100 px past the top.
        repeat(10) {
            list.scrollBy(0, 100)
            layOut()
        }
        assertEquals(1000, list.computeVerticalScrollOffset())
    }
}
