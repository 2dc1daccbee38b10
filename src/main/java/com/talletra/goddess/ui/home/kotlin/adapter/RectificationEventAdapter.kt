/*
 * Lists rectification events, showing the one held in selectedEvent as an inline edit form and
 * every other event as a numbered one-line preview. typeMap turns an event's numeric type, used as
 * a string key, into its display label. Callers change the selection through setSelectedEvent,
 * which rebinds the whole list, while DescriptionWatcher writes the description into selectedEvent
 * as the user types.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.rectification.RectificationEventInfo

class RectificationEventAdapter(private val typeMap: Map<String, String>) :
        BaseQuickAdapter<RectificationEventInfo, BaseViewHolder>(R.layout.add_rectification_event_item_layout) {

    // DescriptionWatcher writes this directly, without rebinding the list
    internal var selectedEvent: RectificationEventInfo? = null

    init {
        addChildClickViewIds(R.id.tv_edit, R.id.tv_delete, R.id.tv_date_picker, R
                .id.tv_content_picker, R.id.tv_cancel, R.id.tv_confirm)
    }

    override fun convert(holder: BaseViewHolder, item: RectificationEventInfo) {
        // This is an identity comparison, so only the very same object counts as selected, not an
        // equal copy.
        if (item === selectedEvent) {
            // Confirm is enabled only when the type is above 0 (null counts as 0) and a time is
            // set; the confirm label depends on whether the event already has an id.
            holder.setGone(R.id.tv_info_preview, true)
                    .setGone(R.id.cl_edit_info, false)
                    .setText(R.id.tv_date_picker, typeMap[item.type.toString()])
                    .setText(R.id.tv_content_picker, item.time)
                    .setText(R.id.et_desc, item.desc)
                    .setText(R.id.tv_confirm, if (TextUtils.isEmpty(item.id)) "确定添加" else "保存")
                    .setEnabled(R.id.tv_confirm, if ((item.type ?: 0) > 0 && !item.time.isNullOrEmpty()) true else false)

            val descNum = if (item.desc.isNullOrEmpty()) 0 else item.desc!!.length
            val tvDescNum = holder.getView(R.id.tv_desc_num) as TextView
            tvDescNum.text = descNum.toString()
            val etDesc = holder.getView(R.id.et_desc) as EditText
            // Puts the cursor at the end of the existing text, for example after 12 characters.
            etDesc.setSelection(descNum)
            etDesc.addTextChangedListener(DescriptionWatcher(tvDescNum, this))
        } else {
            holder.setGone(R.id.tv_info_preview, false)
                    .setGone(R.id.cl_edit_info, true)
                    .setText(R.id.tv_position, (holder.adapterPosition + 1).toString())
                    .setText(R.id.tv_info, item.time + "    " + typeMap[item.type.toString()])
        }
    }

    fun getSelectedEvent(): RectificationEventInfo? {
        return selectedEvent
    }

    fun setSelectedEvent(event: RectificationEventInfo?) {
        selectedEvent = event
        notifyDataSetChanged()
    }

}
