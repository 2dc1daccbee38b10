/*
 * Draws one cell of the gift grid and ties its two click handlers to the shared selectedId state
 * and to the model's selected gift.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.talletra.goddess.base.compose.noEffectLongClick
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import com.talletra.goddess.ui.live.video.bean.GiftListBean

// Grid cell for one gift. Both handlers select the gift; the first also clears the
// model's selected gift, the second sets it when the gift has no Lottie animation.
class GiftListItemContent(
    private val items: List<GiftListBean>,
    private val model: ChatDetailsViewModel,
    private val selectedId: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, and both handlers capture the gift read here.
        val moon = items[index]
        giftItem(
            modifier = Modifier.noEffectLongClick({
                // Because the model's gift is cleared before the id is written, this path always
                // leaves the model with no selected gift.
                model.selectedGift = null
                selectedId.writeSelectedId(moon.id)
            }, {
                selectedId.writeSelectedId(moon.id)
                // A gift with a Lottie animation changes only the highlighted id, not the model's
                // selected gift.
                if (moon.lottie == null) {
                    model.selectedGift = moon
                }
            }),
            moon = moon,
            isSelected = selectedId.readSelectedId() == moon.id,
        )
    }
}
