/*
 * Binds each ideal-type record of a paged list to a row with its title, creation time, a status
 * label and a flow of colored tag chips. Taps on the row layout, the status label and the delete
 * button are registered as child clicks for the host screen, and LoadMoreModule supports appending pages. The
 * chip flow is rebuilt on every bind. Old chips are removed, then one TextView per tag is
 * inflated, sized, padded and tinted by its index in the tag list.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.BeldaZoListBean
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.view.FlowViewGroup

//理想型列表
class BeldaZoListAdapter :
    BaseQuickAdapter<BeldaZoListBean, BaseViewHolder>(R.layout.adapter_beldazo_list),
    LoadMoreModule {

    init {
        addChildClickViewIds(
            R.id.layout_item_relation,
            R.id.tv_status,
            R.id.delete_layout
        )
    }

    /**
     * Required because backgroundTintList on a View is available only from API 21.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun convert(holder: BaseViewHolder, item: BeldaZoListBean) {
        holder.setText(butterknife.R.id.title, item.title)
            .setText(butterknife.R.id.time, "创建时间：" + item.create_time)

        val mStatus =
            holder.getView<TextView>(R.id.tv_status)
        // Status 1 shows "计算中..." (calculating) and status 3 shows "已退款" (refunded), both with the
        // same lighter tint. Inside each branch the status == 1 test is already settled by the
        // branch, so branch 3 always takes the refunded text. Values outside 1 to 3 leave the
        // recycled label unchanged.
        when (item.status) {
            1 -> {
                mStatus.backgroundTintList = ColorStateList.valueOf(0xFF66E7E4.toInt())
                mStatus.text = if (item.status == 1) "计算中..." else "已退款"
            }
            2 -> {
                mStatus.backgroundTintList = ColorStateList.valueOf(0xFF00D8D3.toInt())
                mStatus.text = "查看"
            }
            3 -> {
                mStatus.backgroundTintList = ColorStateList.valueOf(0xFF66E7E4.toInt())
                mStatus.text = if (item.status == 1) "计算中..." else "已退款"
            }
        }

        val flowViewGroup =
            holder.getView<FlowViewGroup>(R.id.flow)
        // The holder is recycled, so chips from a previous record are removed first; without this,
        // tags would pile up across binds.
        if (flowViewGroup.childCount > 0) {
            flowViewGroup.removeAllViews()
        }
        for (i in item.tags.indices) {
            // Inflating against flowViewGroup with attachToRoot false gives the chip the parent's
            // layout params without attaching it; addView at the end attaches it. The inflated
            // root is cast directly, so item_flow_layout's root must be a TextView.
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_flow_layout, flowViewGroup, false)
            val tv = view as TextView
            tv.textSize = 14f
            // Padding is converted from dp, 16 horizontally and 6 vertically, so chips keep the
            // same proportions on any screen density.
            tv.setPadding(
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(6f),
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(6f)
            )
            tv.text = item.tags[i]
            //设置背景
            tv.background = tv.resources.getDrawable(R.drawable.shape_radius_12_stroke)
            // Colors follow the tag index for the first seven tags. From the eighth tag on, every
            // chip repeats the index-0 colors; for example, a ninth tag at index 8 looks like the
            // first.
            when (i) {
                0 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFF4ECFE.toInt())
                    tv.setTextColor(Color.parseColor("#B084E8"))
                }
                1 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFF0FFFD.toInt())
                    tv.setTextColor(Color.parseColor("#42E5C9"))
                }
                2 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFECF6FE.toInt())
                    tv.setTextColor(Color.parseColor("#59ACEE"))
                }
                3 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFFFFDEB.toInt())
                    tv.setTextColor(Color.parseColor("#F0C458"))
                }
                4 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFF2FEEC.toInt())
                    tv.setTextColor(Color.parseColor("#84E88C"))
                }
                5 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFFFF0F0.toInt())
                    tv.setTextColor(Color.parseColor("#F0589C"))
                }
                6 -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFECFDFE.toInt())
                    tv.setTextColor(Color.parseColor("#33D4DE"))
                }
                else -> {
                    tv.backgroundTintList = ColorStateList.valueOf(0xFFF4ECFE.toInt())
                    tv.setTextColor(Color.parseColor("#B084E8"))
                }
            }
            flowViewGroup.addView(tv)
        }

    }
}
