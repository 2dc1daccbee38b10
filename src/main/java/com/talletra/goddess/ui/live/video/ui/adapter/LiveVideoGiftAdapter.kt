/*
 * Binds GiftListBean items for the live gift panel, using the same item layout as the bag list. It
 * also marks items of type 1, which show task wording in place of a coin price. isCheck picks the
 * enlarged selected look, and type then picks the texts. Clicks on the give button and on the root
 * view, and long clicks on the root, go to listeners that the caller sets on the adapter.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.GiftListBean

import win.regin.utils.DisplayUtils2

class LiveVideoGiftAdapter(mContext: Context) :
    BaseQuickAdapter<GiftListBean, BaseViewHolder>(
        layoutResId = R.layout.item_live_video_gift_layout,
        data = null
    ) {

    private val ctx = mContext

    init {
        // The root id comes from the com.kwad.sdk R class, so clicks register only if a view in
        // the item layout carries that id.
        addChildClickViewIds(R.id.tv_give_gift,com.kwad.sdk.R.id.root)
        addChildLongClickViewIds(com.kwad.sdk.R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: GiftListBean) {
        val iv = holder.getView<ImageView>(R.id.iv_gift)
        if (item.isCheck) {
            val priceView = holder.getView<TextView>(R.id.tv_gift_coin)
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            // On a checked type 1 row the price line is hidden entirely. Unchecked rows always
            // show the price line, at 9 dp instead of 12.
            if (item.type != null && item.type == 1) {
                holder.setGone(R.id.tv_gift_coin, true)
            } else {
                holder.setGone(R.id.tv_gift_coin, false)
            }
            holder.setBackgroundResource(R.id.item_gift_layout, R.drawable.shape_choose_gift_bg)
            holder.setGone(R.id.tv_gift_name, true)
            holder.setGone(R.id.tv_give_gift, false)
            iv.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils2.dpToPx(74, ctx),
                DisplayUtils2.dpToPx(74, ctx)
            )
        } else {
            val priceView = holder.getView<TextView>(R.id.tv_gift_coin)
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            holder.setBackgroundResource(R.id.item_gift_layout, 0)
            holder.setGone(R.id.tv_gift_name, false)
            holder.setGone(R.id.tv_gift_coin, false)
            holder.setGone(R.id.tv_give_gift, true)

            iv.layoutParams = LinearLayout.LayoutParams(
                DisplayUtils2.dpToPx(64, ctx),
                DisplayUtils2.dpToPx(64, ctx)
            )
        }
        holder.setText(R.id.tv_gift_name, item.name)
        //type 0 -- 礼物  1 -- 免费任务
        if (item.type != null && item.type == 1) {
            holder.setText(R.id.tv_give_gift, "获取规则")
            holder.setText(R.id.tv_gift_coin, "任务获取")
        } else {
            holder.setText(R.id.tv_gift_coin, "${item.coin}准币")
            holder.setText(R.id.tv_give_gift, "赠送")
        }
        Glide.with(ctx).load("https://images.example/" + item.icon).into(iv)
    }
}
