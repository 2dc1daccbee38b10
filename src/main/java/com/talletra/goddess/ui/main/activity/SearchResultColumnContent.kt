/*
 * LazyColumn content builder that emits one AstrConsultItem row for each entry in the result's
 * astr_list, reading entries by position. An empty list adds no rows.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.ui.consult.fragment.AstrConsultItem

class SearchResultColumnContent(private val result: SearchResultEntity) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = result.astr_list?.size ?: 0,
            itemContent = { AstrConsultItem(item = result.astr_list!![it]) }

        )
    }
}
