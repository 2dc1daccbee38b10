/*
 * Binds DataX change-record rows, showing the name, description, signed amount and time.
 */
package com.talletra.goddess.ui.live.video.ui.adapter

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.DataX

class LiveVideoGiftChangeRecordAdapter(mContext: Context) :
    BaseQuickAdapter<DataX, BaseViewHolder>(
        layoutResId = R.layout.item_live_gift_change_record,
        data = null
    ) {

    private val ctx = mContext

    override fun convert(holder: BaseViewHolder, item: DataX) {
        // The view with id view is hidden on every row except the one at layout position 0.
        holder.setGone(R.id.view, holder.layoutPosition != 0)
        holder.setText(R.id.tv_start_leval, item.name)
        holder.setText(R.id.tv_start_time, item.desc)
        // Positive amounts get an explicit plus sign, so 5 shows +5. Zero and negative amounts
        // print as they are, so -3 shows -3.
        holder.setText(R.id.tv_value, if (item.num > 0) "+${item.num}" else "${item.num}")
        holder.setText(R.id.tv_change_time, item.time)
    }
}
