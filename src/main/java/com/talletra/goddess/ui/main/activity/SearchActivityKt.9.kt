/*
 * Lays out recommended astrologers as a three-column grid of labeled tags from either of two bean
 * types; each function maps its bean's fields onto the same AstrItemLayout parameters so both
 * lists render alike.
 */
package com.talletra.goddess.ui.main.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.beans.Astr
import com.talletra.goddess.beans.ConsultListAstro

@Composable
fun recommendAstrListLayout(modifier: Modifier = Modifier, astrList: List<Astr>?) {
    // A null list is replaced by an empty one, so the grid simply shows no cells; cells are spaced
    // 10dp apart in both directions.
    VerticalGrid(
        list = astrList ?: mutableListOf(),
        columns = 3,
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        it.run {
            AstrItemLayout(
                modifier = modifier,
                id = astr_id,
                avatar = avatar,
                name = nickname,
                recommend_num = recommend_num
            )
        }
    }
}

@Composable
fun recommendConsultListLayout(modifier: Modifier = Modifier, astrList: List<ConsultListAstro>?) {
    VerticalGrid(
        list = astrList ?: mutableListOf(),
        columns = 3,
        modifier = modifier.padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // id is converted with toInt and a null tips2 becomes an empty string, so this bean fits
        // the same parameters the Astr list passes directly.
        it.run {
            AstrItemLayout(
                modifier = modifier,
                id = id.toInt(),
                avatar = avatar,
                name = name,
                recommend_num = tips2 ?: ""
            )
        }
    }
}
