/*
 * Renders one forecast row of a lazy list by taking items[index] and passing it, with the caller's
 * modifier, to ForecastItemView.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.talletra.goddess.beans.MessageEntity

@Composable
internal fun LazyItemScope.forecastItemContent(
    items: List<MessageEntity.ForecastItem>,
    modifier: Modifier,
    index: Int,
) {
    val forecast = items[index]
    // key(index) ties the composed state to the position, so after a reorder the state stays with
    // the slot, not with the item.
    key(index) {
        ForecastItemView(forecast = forecast, modifier = modifier)
    }
}
