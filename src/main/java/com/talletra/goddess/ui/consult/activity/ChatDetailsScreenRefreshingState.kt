/*
 * Creates a new Compose boolean state, initially false, of the kind used for the refreshing flag.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private fun ChatDetailsScreenRefreshingState(): MutableState<Boolean> {
    return mutableStateOf(false)
}
