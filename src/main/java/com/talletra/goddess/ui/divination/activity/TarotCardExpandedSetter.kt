/*
 * Returns a callback that writes its argument into the shared expanded-card state.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.runtime.MutableState

fun expandedCardSetter(hasExpandedCard: MutableState<Boolean>): (Boolean) -> Unit {
    return { expand ->
        hasExpandedCard.value = expand
    }
}
