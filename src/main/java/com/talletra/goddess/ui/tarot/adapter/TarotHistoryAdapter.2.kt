/*
 * Renders one tarot history entry as a rounded panel: a header row with the entry name and, when
 * the entry holds more than three cards, an expand toggle, above a three-column grid of card
 * thumbnails. TarotNewType2View owns the only state, a remembered expand flag. The toggle flips
 * that flag, which recomposes the label, the arrow and the slice of tarot_cards handed to
 * VerticalGrid together. CardsItemView draws each grid cell.
 */
package com.talletra.goddess.ui.tarot.adapter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.model_bean.taro.TarotHistoryCardInfo
import com.talletra.goddess.model_bean.taro.TarotHistoryEntity

/**
 * Draws one grid cell: the card image from its img URL at a fixed 70 by 110 dp, then tips and name
 * stacked below it, all centred in a 75 dp wide column.
 */
@Composable
private fun CardsItemView(modifier: Modifier = Modifier, tarotCard: TarotHistoryCardInfo) {
    Column(
        modifier = Modifier.width(75.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageForUrl(
            url = tarotCard.img,
            size = DpSize(70.dp, 110.dp)
        )
        // The centred alignment only shows when tips wraps inside the 75 dp column. Otherwise the
        // Column's horizontal centring already places the text.
        Text(
            text = tarotCard.tips,
            color = colorResource(id = R.color.color_wihte),
            fontSize = 14.sp,
            modifier = modifier.padding(top = 6.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = tarotCard.name,
            color = colorResource(id = R.color.color_wihte2),
            fontSize = 12.sp,
            modifier = modifier.padding(top = 3.dp)
        )
    }
}

@Composable
private fun TarotNewType2View(modifier: Modifier = Modifier, item: TarotHistoryEntity) {
    // expand starts collapsed and lives only as long as this call stays in the composition. It is
    // not keyed on item, so it belongs to the call site rather than to the entry.
    var expand by remember {
        mutableStateOf(value = false)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.color_f7f7f7), RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.name,
                color = colorResource(id = R.color.color_wihte),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weighted spacer takes the leftover width and pushes the toggle to the right end
            // of the header row.
            Spacer(modifier = modifier.weight(1F))
            // The toggle exists only for more than three cards, because take(3) already returns
            // the whole list when there are three or fewer. For example, 5 cards show three when
            // collapsed and all five when expanded, while 2 cards show both and get no toggle.
            if (item.tarot_cards.size > 3) Row(
                modifier = Modifier
                    .noEffectClick {
                        // Flipping expand here is the only way the grid list and the toggle's
                        // label and arrow change.
                        expand = !expand
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the arrow below both read the same expand value, so they always
                // switch together.
                Text(
                    text = if (expand) "收起" else "展开",
                    color = colorResource(id = R.color.color_89),
                    fontSize = 14.sp
                )
                Image(
                    imageVector = if (expand) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    modifier = modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(color = colorResource(id = R.color.color_89))
                )
            }
        }
        // Only the first three cards are shown until the list is expanded
        VerticalGrid(
            modifier = modifier
                .padding(top = 16.dp)
                .padding(horizontal = 10.dp),
            list = item.tarot_cards.take(if (expand) item.tarot_cards.size else 3),
            span = 3,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = { CardsItemView(tarotCard = it) }
        )
    }
}
