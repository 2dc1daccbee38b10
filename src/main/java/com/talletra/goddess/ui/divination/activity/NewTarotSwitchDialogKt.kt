/*
 * Compose views that show drawn tarot cards. A single card gets a horizontal detail row with its
 * tip. Several cards, or any set shown from chat, go into a vertical grid of compact
 * image-and-name tiles. TaroView chooses the layout, and TaroItemView draws each grid tile. Both
 * layouts load card images by URL at the same 49 by 77 dp size.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.model_bean.taro.TaroSaveInfo.TarotCards

/**
 * The fixed 85 dp width keeps grid tiles uniform, with the image and name centered inside.
 */
@Composable
fun TaroItemView(cards: TarotCards) {
    Column(
        modifier = Modifier.width(85.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageForUrl(
            modifier = Modifier.size(49.dp, 77.dp), url = cards.img
        )
        // Uses the same color resource as the name line in the single-card layout, but at a
        // smaller 10 sp size.
        Text(
            text = cards.name,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = 2131100114),
            fontSize = 10.sp
        )
    }
}

@Composable
fun TaroView(tarots: List<TarotCards>, isFromChat: Boolean = false) {
    // Only exactly one card outside chat gets the detail row. One card with isFromChat true, or an
    // empty list, falls through to the grid.
    if (tarots.size == 1 && !isFromChat) {
        val cards = tarots[0]
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ImageForUrl(
                modifier = Modifier.size(49.dp, 77.dp), url = cards.img
            )
            Spacer(Modifier.width(10.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The tip appears above the name only in this layout, since grid tiles show no
                // tip.
                Text(
                    text = cards.tip,
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(id = 2131100079),
                    fontSize = 14.sp
                )
                Text(
                    text = cards.name,
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(id = 2131100114),
                    fontSize = 12.sp
                )
            }
        }
    } else {
        // Every card becomes a TaroItemView tile, passed with span 3 and 12 dp spacing.
        VerticalGrid(
            list = tarots,
            columns = 3,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = {
                TaroItemView(it)
            })
    }
}
