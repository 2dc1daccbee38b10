/*
 * Binds each GiftListBean in the bag list to the shared gift item layout, with a selected look and
 * an unselected look chosen by isCheck. The adapter keeps no selection state of its own, so the
 * caller flips isCheck on items and rebinds rows to move the selection.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.GiftListBean

import win.regin.utils.DisplayUtils2

class LiveVideoBagInfoAdapter(mContext: Context) :
    BaseQuickAdapter<GiftListBean, BaseViewHolder>(
        layoutResId = R.layout.item_live_video_gift_layout,
        data = null
    ) {

    private val ctx = mContext

    init {
        // Only the give button reports child clicks, and that button is visible only on the
        // checked row.
        addChildClickViewIds(R.id.tv_give_gift)
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean) {
        val iv = holder.getView<ImageView>(R.id.iv_gift)
        // Both branches set every toggled property because a recycled holder keeps whatever the
        // previous item left on it.
        if (item.isCheck) {
            holder.setBackgroundResource(R.id.item_gift_layout, R.drawable.shape_choose_gift_bg)
            holder.setGone(R.id.tv_gift_name, true)
            holder.setGone(R.id.tv_give_gift, false)
            iv.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils2.dpToPx(74, ctx),
                DisplayUtils2.dpToPx(74, ctx)
            )
        } else {
            holder.setBackgroundResource(R.id.item_gift_layout, 0)
            holder.setGone(R.id.tv_gift_name, false)
            holder.setGone(R.id.tv_give_gift, true)

            iv.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils2.dpToPx(64, ctx),
                DisplayUtils2.dpToPx(64, ctx)
            )
        }
        holder.setText(R.id.tv_gift_name, item.name)
        //拥有
        holder.setText(R.id.tv_gift_coin, "拥有${item.have_num}个")
        Glide.with(ctx).load("https://images.example/" + item.icon).into(iv)
    }
}
