/*
 * Adds the feedback section to a lazy list: one row per entry in the view model's comments, each
 * followed by a divider, then one footer row built from the same model.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.ui.consult.adapter.FeedbackItem
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel

fun LazyListScope.FeedbackLayout(
    model: NewAstrologerViewmodel,
    modifier: Modifier = Modifier
) {
    items(model.comments, itemContent = {
        Column(Modifier, Arrangement.Top, Alignment.Start) {
            FeedbackItem(it)
            // The caller's modifier goes only on the divider, padded 24dp above and 18dp below,
            // while the Column gets a plain Modifier.
            CommonLine(modifier = modifier.padding(top = 24.dp, bottom = 18.dp))
        }
    })
    item {
        footerView(model = model)
    }
}
