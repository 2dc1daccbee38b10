/*
 * Compose building blocks for search results: one stacks tool rows with 10dp gaps, and the other
 * renders a titled feed of community posts separated by thin dividers. Both loop over the list
 * they receive and emit one child per entry, so the lists can be re-rendered from new data.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.ui.main.vm.SearchViewModel

/**
 * Preview fills only the third Tool field so a single labelled row renders without real data.
 */
@Preview(showBackground = true)
@Composable
private fun SearchToolItemPreview() {
    Column {
        SearchToolItem(
            item = SearchResultEntity.Tool(
                "",
                "",
                "占星术",
                "",
            )
        )
    }
}

@Composable
fun SearchToolList(modifier: Modifier = Modifier, tools: List<SearchResultEntity.Tool>) {
    val viewModel = viewModel<SearchViewModel>()
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The caller's modifier goes to every row, not to the surrounding Column.
        for (item in tools) {
            SearchToolItem(
                modifier = modifier,
                item = item,
            )
        }

    }
}

@Composable
fun StateListLayout(modifier: Modifier = Modifier, items: List<CommunityPlazaEntity.DataItem>) {
    Column {
        Text(
            text = "动态",
            modifier = modifier.padding(16.dp),
            color = colorResource(id = R.color.text_title_color),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // An empty list still shows the heading with nothing below it.
        for (item in items) {
            CommunityPlazaLayout(
                item = item,
            )
            // A divider follows every entry, including the last. Padding comes before background,
            // so the colour fills only the 1dp line, inset 16dp each side, with 24dp above and
            // below: each divider takes 49dp of height.
            Spacer(
                modifier = modifier
                    .padding(horizontal = 16.dp, vertical = 24.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(id = R.color.common_layout_bg)),
            )
        }
    }
}
