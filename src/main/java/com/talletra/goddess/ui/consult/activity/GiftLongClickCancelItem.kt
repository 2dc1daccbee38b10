/*
 * Renders a long-click list entry with enable set to false, whose click drops the model's selected
 * gift.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel

// "Cancel" entry of the long-click list; clears the selected gift.
internal class GiftLongClickCancelItem(
    private val model: ChatDetailsViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Unlike the quantity entries, this one does not touch the gift info or the send-enabled
        // flag.
        giftLongClickItem(
            text = "\u53d6\u6d88",
            enable = false,
            onClick = { model.selectedGift = null },
        )
    }
}
