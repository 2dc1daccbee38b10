/*
 * Adds the consult rows to a lazy list: a header item with a divider, then either twenty loading
 * placeholders or one row per consult entry, then a footer item.
 */
package com.talletra.goddess.ui.consult.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.CommonLine
import com.talletra.goddess.base.compose.LoadMoreEndLayout
import com.talletra.goddess.ui.consult.vm.ConsultMode

/**
 * 豆丁列表。
 */
internal fun LazyListScope.ConsultListContent(
    model: ConsultMode,
    modifier: Modifier
) {
    // 顶部内容和分割线
    item {
        consultFooter(modifier)
        CommonLine(modifier = modifier.padding(top = 16.dp))
    }

    // Loading 占位
    if (model.astrList.isEmpty()) {
        // While the list is empty, twenty placeholder rows show instead, so an empty result also
        // looks like loading.
        items(count = 20) {
            DataLoadingInForListLayout()
        }
    } else {
        // 真实豆丁列表
        items(items = model.astrList) { astro ->
            AstrConsultItem(item = astro)
        }
    }

    // 底部
    item {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The end-of-list marker shows only when hasMore is false.
            if (!model.hasMore) LoadMoreEndLayout()
            // A 100 dp spacer always sits below the last row.
            Spacer(modifier = modifier.height(100.dp))
        }
    }
}
