/*
 * Fixed 20dp vertical gap used as a lazy list item. It implements the item-content function type,
 * so it can be passed directly as an item body.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChatContentSpacer(private val modifier: Modifier): @Composable LazyItemScope.() -> Unit{
    @Composable override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = modifier.height(20.dp))
    }
}
