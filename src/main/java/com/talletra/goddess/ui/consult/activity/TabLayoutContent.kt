/*
 * Renders one tab per title, keeping the selected index in the view model's tabSelected. Each tab
 * compares its own index with that value, and a click writes its index back.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.tablayout.Tab
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel

@OptIn(ExperimentalFoundationApi::class)
internal class TabLayoutContent(
    private val titleList: Array<String>,
    private val model: NewAstrologerViewmodel
) {
    @Composable
    fun Content() {
        // A title's position in titleList is its tab index. For example, clicking the third title
        // sets tabSelected to 2. After that, only that tab draws in purple_mid at 16sp SemiBold,
        // and every other tab draws in tv_title at 14sp Normal.
        titleList.mapIndexed { index, it ->
            val isSelect = model.tabSelected == index
            Tab(
                selected = isSelect,
                onClick = {
                    model.tabSelected = index
                },
                content = {
                    Text(
                        text = it,
                        color = colorResource(id = if (isSelect) com.talletra.goddess.R.color.purple_mid else com.talletra.goddess.R.color.tv_title),
                        fontSize = if (isSelect) 16.sp else 14.sp,
                        fontWeight = if (isSelect) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            )
        }
    }
}
