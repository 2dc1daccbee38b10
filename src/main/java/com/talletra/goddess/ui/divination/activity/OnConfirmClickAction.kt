/*
 * Handles the confirm click: a positive status selects index 2; otherwise use_num above num, with
 * missing values counted as 0, loads goods info and sets unlockable, else sets isRefreshing.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

/**
 * 确认点击处理类
 */
internal class OnConfirmClickAction(
    private val model: NewTaroSwitch2ViewModel
) : () -> Unit {
    override fun invoke() {
        if (model.statusFlow.value>0){
            model.selectedIndex = 2
        }else{
            if (model.saveInfo?.use_num?:0>model.saveInfo?.num?:0){
                model.loadGoodsInfo()
                model.isUnlockable=true
            }else{
                model.isRefreshing=true
            }
        }
    }
}
