/*
 * Pages a list of button groups in a ViewPager. instantiateItem builds a five-column RecyclerView
 * for the group at that position, adds it to the container and returns the view itself as the page
 * key. isViewFromObject compares against that key and destroyItem removes it. A tap routes through
 * RouteUtils with a Bundle, and for some tip types it also hides the cell's new flag and records
 * the tap time.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.talletra.goddess.beans.home.HomeButtonEntity
import com.talletra.goddess.libbase.R
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ThrottleUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.ViewVisibility
import win.regin.utils.MmKvUtils

class HomeFragmentViewpageAdapter1(private val groups: List<List<HomeButtonEntity>>?, val context: Context) : PagerAdapter() {

    override fun getCount(): Int {
        // A null group list gives zero pages, so instantiateItem is never asked for any position.
        return groups?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(context)
        val buttonAdapter = HomeButtonAdapter()
        buttonAdapter.setList(groups?.get(position))
        buttonAdapter.setOnItemClickListener { adapter, view, i ->
            if (ThrottleUtils.isCalledWithinInterval(500)) return@setOnItemClickListener
            val entity: HomeButtonEntity = adapter.getItem(i) as HomeButtonEntity
            val bundle = Bundle()
            // Only entries with a non-empty tip_icon mark the route with is_from_recommend; all
            // others pass an empty bundle.
            if (!entity.tip_icon.isNullOrEmpty()) {
                bundle.putBoolean("is_from_recommend", true)
            }
            RouteUtils.jumpWithBundle(buttonAdapter.context, entity.target, entity.link, bundle)
            val mNewFlag = view.findViewById<ImageView>(R.id.iv_new_flag)!!
            // For tip types 3, 4 and 5, the new flag in the tapped cell is hidden and the current
            // time is stored in MmKv under the entry's name.
            if (entity.tip_icon_type == 3 || entity.tip_icon_type == 4 || entity.tip_icon_type == 5) {
                ViewVisibility.hide(mNewFlag)
                MmKvUtils.put(entity.name, System.currentTimeMillis())
            }
        }

        recyclerView.adapter = buttonAdapter
        recyclerView.context.let {
            val divider = RecycleViewDivider.Builder(it)
                .setHeightResource(R.dimen.dp_10)
                .setColor(Color.TRANSPARENT)
                .build()
            recyclerView.addItemDecoration(divider)
        }

        recyclerView.layoutManager = object : GridLayoutManager(
            recyclerView.context,
            5,
            RecyclerView.VERTICAL,
            false
        ) {
            // Vertical scrolling is switched off, so the grid stays fixed inside its page.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
