/*
 * Shows each login record's mobile field in txt_device and its login_time in txt_time, and
 * registers txt_offline as a child click target so taps on it reach the hosting screen's child
 * click listener.
 */
package com.talletra.goddess.ui.mine.kotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.mine.LoginRecordList

class LoginDeviceAdapter : BaseQuickAdapter<LoginRecordList, BaseViewHolder>(R.layout.item_mine_login) {
    init {
        addChildClickViewIds(R.id.txt_offline)
    }

    override fun convert(holder: BaseViewHolder, item: LoginRecordList) {
        holder.setText(R.id.txt_device, item.mobile)
            .setText(R.id.txt_time, item.login_time)
    }
}
