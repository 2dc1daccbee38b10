/*
 * Binds the tab strip. Each tab shows an icon loaded through Glide from the URL that
 * StringUtil.getWholeUrl builds from item.icon, its name, and a check mark driven by item.isCheck.
 * Taps on the item view are registered as child clicks and reach the adapter's child-click
 * listener.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.Tab
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.utils.DisplayUtils2.dpToPx

class GoodOccasionTabAdapter :
    BaseQuickAdapter<Tab, BaseViewHolder>(R.layout.item_good_occasion_tab, null) {

    init {
        addChildClickViewIds(R.id.item)
    }

    override fun convert(holder: BaseViewHolder, item: Tab) {
        val rootLayout = holder.getView<LinearLayout>(R.id.rootLayout)
        rootLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The first tab gets no left margin so it sits at the strip's start. Every other tab
            // gets 7dp on both sides.
            if (holder.adapterPosition == 0) {
                setMargins(0, 0, dpToPx(7, context), 0)
            } else if (holder.adapterPosition == data.size - 1) {
                setMargins(dpToPx(7, context), 0, dpToPx(7, context), 0)
            } else {
                setMargins(dpToPx(7, context), 0, dpToPx(7, context), 0)
            }
        }

        // A null icon is passed on as an empty string, and so is a null result from getWholeUrl.
        Glide.with(context).load(StringUtil.getWholeUrl(item.icon ?: "") ?: "")
            .into(holder.getView<ImageView>(R.id.ivIcon))

        holder.setText(R.id.tvName, item.name)

        // INVISIBLE, not GONE, keeps the check icon's space, so a tab's size does not change when
        // its check state changes.
        holder.getView<ImageView>(R.id.ivCheck)
            .setVisibility(if (!item.isCheck) View.INVISIBLE else View.VISIBLE)
    }
}
