/*
 * Renders one quantity entry of the long-click list, and its click turns the already selected gift
 * into the model's gift info.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

// One quantity entry of the long-click list. Clicking it sets the selected gift's
// quantity by position, stores the gift in the model and enables sending.
class GiftLongClickItemContent(
    private val items: Array<String>,
    private val model: ChatDetailsViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        giftLongClickItem(
            text = items[index],
            onClick = {
                val gift = model.selectedGift!!
                gift.num = when (index) {
                    0 -> 10
                    1 -> 66
                    2 -> 188
                    3 -> 520
                    4 -> 1314
                    else -> 10
                }
                model.giftInfo = gift
                model.giftEnabled = true
            },
        )
    }
}
