/*
 * Binds one ranked result row: the rank number and its color, avatar, name, description and score,
 * plus a nested two-column grid built from the item's info_list. Position 0 is drawn expanded,
 * with the selected background and an extra child view shown, and every other row collapses them.
 * Each bind must therefore set both branches, because a recycled holder keeps whatever the
 * previous row left. Two view ids are registered for child clicks, and the second is also the view
 * toggled per row.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.ResultList
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.mivizo.project.mvvm.core.recycler.RecycleViewDivider
import app.ui.gone
import app.ui.visible

class BeldaZoResultAdapter :
    BaseQuickAdapter<ResultList, BaseViewHolder>(R.layout.layout_type_rank) {

    init {
        // Registering these ids with the base adapter routes taps on those child views to its
        // child-click listener instead of the row click.
        addChildClickViewIds(2131362807, 2131367155)
    }

    /**
     * The rank comes from layoutPosition, so it follows where the row currently sits in the list
     * rather than any field of the item; position 2 shows "3".
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: ResultList) {
        val rankNumber = holder.getView<TextView>(R.id.typeRankNumber)
        val recyclerView = holder.getView<RecyclerView>(R.id.typeDetailRv)
        rankNumber.text = (holder.layoutPosition + 1).toString()
        val layout = holder.getView<ConstraintLayout>(R.id.layout)
        val imgSelected = holder.getView<ImageView>(R.id.imgSelected)
        val rootView = holder.getView<ConstraintLayout>(R.id.root)
        // The top three ranks get their own colors
        when (holder.layoutPosition) {
            0 -> rankNumber.setTextColor(Color.parseColor("#FFD201"))
            1 -> rankNumber.setTextColor(Color.parseColor("#40CCE9"))
            2 -> rankNumber.setTextColor(Color.parseColor("#D3A466"))
            else -> rankNumber.setTextColor(Color.parseColor("#9FA1AA"))
        }

        // Only the first item is shown expanded and highlighted
        if (holder.layoutPosition == 0) {
            layout.visible()
            holder.getView<View>(2131367155).visible()
            rootView.setBackgroundResource(R.drawable.layout_radios_solid_db40ff)
            imgSelected.isSelected = true

        } else {
            layout.gone()
            imgSelected.isSelected = false
            holder.getView<View>(2131367155).gone()
            rootView.setBackgroundResource(R.drawable.layout_radios_solid_21232e)
        }
        val avatar = holder.getView<GlideImageView>(R.id.userAvatar)
        avatar.loadCircleImage(StringUtil.getWholeUrl(item.avatar), R.drawable.ic_male_avatar)
        holder.setText(R.id.name, item.nickname)
            .setText(R.id.typeRankSecondText, item.des)
            .setText(R.id.score, item.score)
        // A fresh grid adapter and layout manager are set on every bind, so the nested grid always
        // shows this item's info_list and never rows left from a recycled holder.
        val typeAdapter = BeldaZoGridAdapter()
        typeAdapter.setList(item.info_list)

        recyclerView.adapter = typeAdapter
        // The grid has two columns, and turning off vertical scrolling means it never scrolls on
        // its own inside the outer list.
        recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Decorations stack on each add, and recycled holders keep theirs, so the divider goes in
        // only on the grid's first bind. Its transparent color with the 16 dimen height makes it
        // pure spacing.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(
                RecycleViewDivider.Builder(recyclerView.context)
                    .setHeightResource(R.dimen.divider_space_16)
                    .setColor(Color.TRANSPARENT)
                    .build()
            )
        }
    }


}
