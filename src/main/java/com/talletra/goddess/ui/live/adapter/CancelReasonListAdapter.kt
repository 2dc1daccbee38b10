/*
 * Binds cancel reasons into rows and marks one as chosen: the caller passes the chosen id to
 * setSelectedId, which triggers a full rebind so that convert can compare each row's id against
 * it.
 */
package com.talletra.goddess.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.model_bean.live.CancelList

class CancelReasonListAdapter() : BaseQuickAdapter<CancelList, BaseViewHolder>(R.layout.item_cancel_reason_layout) {

    private var selectedId: String = ""

    /**
     * Every row is rebound, not just the new choice, so the previously chosen row loses its mark
     * too.
     */
    fun setSelectedId(id: String) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CancelList) {
        holder.getView<ImageView>(R.id.img).run {
            this.isSelected = selectedId == item.id
        }
        holder.setText(2131362634, item.name)
    }
}
