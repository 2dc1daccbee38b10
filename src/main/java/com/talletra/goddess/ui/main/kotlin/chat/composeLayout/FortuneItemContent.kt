/*
 * Renders one fortune entry of a lazy list as a centred column: a header built from the score and
 * colour, then the name, then the score as a percentage. The entry is read by index, so an index
 * outside items throws before anything is drawn.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talletra.goddess.R
import com.talletra.goddess.beans.MessageEntity

@Composable
internal fun LazyItemScope.fortuneItemContent(
    items: List<MessageEntity.FortuneItem>,
    modifier: Modifier,
    index: Int,
) {
    val fortune = items[index]
    // Keying by index makes composed state follow the slot rather than the fortune object.
    key(index) {
        Column(
            modifier = modifier.padding(top = 11.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // ChatHomeHeader gets the raw score, the constant 100f and the entry's colour.
            ChatHomeHeader(fortune.score, 100f, fortune.color)
            // Each Text reuses the caller's modifier and adds its own top padding on top of it.
            Text(
                text = fortune.name,
                modifier = modifier.padding(top = 8.dp),
                color = colorResource(id = R.color.chat_13A0x),
                fontSize = 12.sp,
            )
            // The score gets a percent sign appended, so a score of 75 shows as "75%".
            Text(
                text = (fortune.score.toString() + "%"),
                modifier = modifier.padding(top = 2.dp),
                color = colorResource(id = R.color.chat_53Ax),
                fontSize = 10.sp,
            )
        }
    }
}
