/*
 * Handles the reserve button by checking whether the selected day already has an appointment. If
 * it has none, the user is asked to book; if it has one, the user is asked to cancel. The activity
 * finishes when the model calls back.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import androidx.compose.runtime.MutableIntState
import com.talletra.goddess.beans.AstroReserveDataItem
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog

class ReserveClickAction(private val model : ChatDetailsViewModel, private val context : Context, private val selectedTabIndex : MutableIntState, private val activity: AstrologerReserveActivity) : () -> Unit{
    override fun invoke() {
        // Takes the item for the selected tab; the cast assumes every reserve item is an
        // AstroReserveDataItem.
        val appointmentInfo = (model.reserveItems[selectedTabIndex.intValue] as AstroReserveDataItem).appointment_info
        if (appointmentInfo == null) {
            showPopupDefault(CommonPopDialog(context, "确认要在该时段向咨询师发起咨询吗，预约成功后，咨询师将提前安排你的咨询。请尽量不要失约奥～？", "暂不预约", rightText = "确定预约", rightTextClick = {
                model.reserve(activity.id) {
                    activity.finish()
                }
            }))
        } else {
            showPopupDefault(CommonPopDialog(context, "确认要取消当前预约吗？", "再想想", rightText = "确认", rightTextClick = {
                val info = (model.reserveItems[selectedTabIndex.intValue] as AstroReserveDataItem).appointment_info
                model.cancelReserve(info!!.id) {
                    activity.finish()
                }
            }))
        }
    }
}
