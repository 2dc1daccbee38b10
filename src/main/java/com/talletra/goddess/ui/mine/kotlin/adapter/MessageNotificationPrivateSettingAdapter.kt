/*
 * Binds each private notification setting row: the title comes from name, and the switch is
 * checked when status equals 1. Every toggle is forwarded, together with that row's item, to
 * checkedChange, which the host must assign before any switch fires or the lateinit access throws.
 */
package com.talletra.goddess.ui.mine.kotlin.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.switchbutton.CustomTextSwitchButton
import com.talletra.goddess.model_bean.mine.Private

class MessageNotificationPrivateSettingAdapter :
    BaseQuickAdapter<Private, BaseViewHolder>(R.layout.item_mine_msg_notification) {

     lateinit var checkedChange: CheckedChangeListener

    override fun convert(holder: BaseViewHolder, item: Private) {
        val imgSW = holder.getView<CustomTextSwitchButton>(R.id.img_sw)
        imgSW.isChecked = (item.status == 1)
        holder.setText(R.id.text_title, item.name)
        // The listener is replaced on every bind, so a recycled switch always reports the item
        // currently bound to it.
        imgSW.setCheckedChangeListener { buttonView, isChecked -> checkedChange.onCheckedChanged(buttonView, isChecked, item) }

    }

    /**
     * The host implements this to receive the toggled view, its new state and the row's Private
     * item.
     */
    interface CheckedChangeListener {
        fun onCheckedChanged(buttonView: View, isChecked: Boolean, item: Private)
    }

}
