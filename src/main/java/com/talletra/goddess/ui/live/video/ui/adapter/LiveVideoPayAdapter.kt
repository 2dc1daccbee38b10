/*
 * Shows the purchasable goods as cards, each with a count and a formatted price, and marks the
 * selected card by swapping its background drawable according to isCheck.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.GoodsData
import com.kwad.sdk.R as KwadR
import win.regin.utils.DisplayUtils2

class LiveVideoPayAdapter(private val mContext: Context) :
    BaseQuickAdapter<GoodsData, BaseViewHolder>(R.layout.item_live_pay_content) {
    override fun convert(holder: BaseViewHolder, item: GoodsData) {
        holder.setText(R.id.tvCount, item.num.toString())
        // R.string.unit is used as the format pattern, with price as its only argument.
        val content = String.format(mContext.getString(R.string.unit), item.price)
        holder.setText(R.id.tvContent, content)
        // Fresh layout params are built on every bind: full width, wrapped height, an 11dp bottom
        // margin and a 16dp start margin. Both margins are converted to pixels for the current
        // display.
        val root = holder.getView<LinearLayout>(KwadR.id.root)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.bottomMargin = DisplayUtils2.dpToPx(11, mContext)
        params.marginStart = DisplayUtils2.dpToPx(16, mContext)
        root.layoutParams = params
        // Both states set a background, so recycled cards show the correct selection.
        root.setBackgroundResource(if (item.isCheck) R.drawable.payment_selected else R.drawable.payment_default)
    }
}
