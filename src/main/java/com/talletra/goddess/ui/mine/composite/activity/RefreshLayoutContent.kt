/*
 * Fills a refresh layout's box with a LazyColumn whose rows come from LazyColumnContent; the box
 * scope and refresh state passed in are not read.
 */
package com.talletra.goddess.ui.mine.composite.activity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talletra.goddess.base.compose.refreshLayout.RefreshLayoutState
import com.talletra.goddess.ui.mine.composite.vm.NewCompositeAstroChoiceViewModel

internal class RefreshLayoutContent(
    private val model: NewCompositeAstroChoiceViewModel,
    private val activity: NewCompositeAstroChoiceActivity,
    private val modifier: Modifier,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope, state: RefreshLayoutState) {
        // A new LazyColumnContent is built each time the list's content block runs, so
        // model.compositeHistory is read again each time.
        LazyColumn(content = { LazyColumnContent(model,activity,modifier,dirty)(this) })
    }
}
