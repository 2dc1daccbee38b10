/*
 * Builds the save confirmation action, which picks a path from the model's status and usage
 * counts.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

fun tarotSaveConfirm(
    model: NewTaroSwitch2ViewModel
): () -> Unit {
    return {
        if (model.statusFlow.value > 0) {
            model.selectedIndex = 2
        } else {
            // A missing saveInfo counts as 0 for both values; for example, use_num 3 against num 2
            // loads goods and sets unlockable.
            val remainingCount = model.saveInfo?.use_num ?: 0
            if (remainingCount > (model.saveInfo?.num ?: 0)) {
                model.loadGoodsInfo()
                model.isUnlockable = true
            } else {
                model.isRefreshing = true
            }
        }
    }
}
