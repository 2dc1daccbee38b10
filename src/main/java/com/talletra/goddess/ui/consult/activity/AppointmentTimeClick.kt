/*
 * Handles a click on a time slot. A slot with is_valid equal to 1 is stored in the model together
 * with its tab's date; any other slot shows a short toast.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.AstroReserveDataItem
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

class AppointmentTimeClick(private val time : AstroReserveDataItem.Time , private val model : ChatDetailsViewModel , private val selectedTabIndex : Int) : () -> Unit{
    override fun invoke() {
        if (time.is_valid == 1) {
            model.reserveTime = time.id
            model.password = (model.reserveItems[selectedTabIndex] as AstroReserveDataItem).date
        } else {
            ToastUtils.showShort("当前不可预约！")
        }
    }

}
