/*
 * Binds one pursuit-advice record per row of a paged list. Each row shows a title, two people's
 * names and round avatars, a star rating, and a status label whose text and tint follow the
 * record's status. Taps on the row layout and on the status button are registered as child clicks,
 * so the hosting screen receives them through the adapter's child-click listener. LoadMoreModule
 * lets that screen append further pages.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatRatingBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.HowToPursueItList
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil

//我该如何追她
class HowToPursuitListAdapter :
    BaseQuickAdapter<HowToPursueItList, BaseViewHolder>(R.layout.adapter_how_pursuit_list),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.layout_item_relation,
            R.id.btn_status
        )
    }

    /**
     * Required because View.backgroundTintList, used below, exists only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: HowToPursueItList) {
        holder.setText(butterknife.R.id.title, item.title)
            .setText(R.id.name0, item.recode1.name)
            .setText(R.id.name1, item.recode2.name)
        val bar = holder.getView<AppCompatRatingBar>(R.id.bar)
        bar.rating = item.star
        val status = holder.getView<TextView>(R.id.status)
        //status 1.生成中;2.已完成;3.已退款
        when (item.status) {
            1 -> {
                status.text = "计算中"
                status.backgroundTintList = ColorStateList.valueOf(0xFFFDB6C2.toInt())
            }
            2 -> {
                status.text = "查看"
                status.backgroundTintList = ColorStateList.valueOf(0xFFFC8699.toInt())
            }
            3 -> {
                status.text = "已退款"
                status.backgroundTintList = ColorStateList.valueOf(0xFFFDB6C2.toInt())
            }
        }

        // Both avatar paths pass through StringUtil.getWholeUrl before being loaded as circles,
        // with error_icon given as the drawable argument.
        holder.getView<GlideImageView>(R.id.img0)
            .loadCircleImage(
                StringUtil.getWholeUrl(item.recode1.avatar),
                R.drawable.error_icon
            )
        holder.getView<GlideImageView>(R.id.img1)
            .loadCircleImage(
                StringUtil.getWholeUrl(item.recode2.avatar),
                R.drawable.error_icon
            )
    }
}
