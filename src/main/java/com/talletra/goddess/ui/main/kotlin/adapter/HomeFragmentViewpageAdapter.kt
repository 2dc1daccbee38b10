/*
 * Shows one page of home shortcut buttons per list item. convert takes a list of HomeButtonEntity,
 * fills a fresh HomeButtonAdapter with it and lays the buttons out in the nested RecyclerView as a
 * vertical grid. A tap on a button routes through RouteUtils with that entry's target and link.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.home.HomeButtonEntity
import com.talletra.goddess.libbase.R
import com.talletra.goddess.util.RouteUtils
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider

class HomeFragmentViewpageAdapter : BaseQuickAdapter<List<HomeButtonEntity>, BaseViewHolder>(
    R.layout.layout_home_recy_top_item
) {
    override fun convert(holder: BaseViewHolder, item: List<HomeButtonEntity>) {
        val recyclerView: RecyclerView = holder.getView(R.id.home_top_recy)
        val buttonAdapter = HomeButtonAdapter()
        buttonAdapter.setList(item)
        // The entity is read back from the inner adapter by position, so the route matches the
        // button shown in that slot.
        buttonAdapter.setOnItemClickListener { adapter, _, position ->
            val entity: HomeButtonEntity = adapter.getItem(position) as HomeButtonEntity
            RouteUtils.jump(buttonAdapter.context, entity.target, entity.link)
        }

        val divider = RecycleViewDivider.Builder(buttonAdapter.context)
            .setHeightResource(R.dimen.dp_10)
            .setColor(Color.TRANSPARENT)
            .build()
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(divider)
        recyclerView.adapter = buttonAdapter
        // The span count is 5, so a list of 7 entries gives one row of 5 and one row of 2.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5, LinearLayoutManager.VERTICAL, false)
    }
}
