/*
 * Compose UI for chat items: a preview renders two test chats through ChatItem, and DiceInfoLayout
 * shows a dice result as three equal cells for planet, sign and house. Each cell gets an icon and
 * a name looked up from AstroDivinationHelper.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talletra.goddess.beans.MessageEntity
import com.talletra.goddess.ui.tarot.view.showIconLabel
import com.talletra.goddess.util.AstroDivinationHelper

/**
 * Preview only: the two test chats differ in type, and only the first carries a DiceInfo.
 */
@Composable
@Preview(backgroundColor = 0xFFF7F7F7, showBackground = true)
private fun ChatItemPrev() {
    Column {
        Spacer(Modifier.height(100.dp))

        ChatItem(
            chat = MessageEntity.TestChat(
                chat_id = 1.1,
                type = 1,
                dice_info = MessageEntity.DiceInfo(1, 2, 5, "", "", "", 1)
            )
        )
        ChatItem(
            chat = MessageEntity.TestChat(
                chat_id = 1.2,
                type = 2
            )
        )
    }
}

/**
 * 骰子结果：行星、星座、宫位的图标与名称
 */
@Composable
internal fun DiceInfoLayout(info: MessageEntity.DiceInfo, context: Context) {
    // Each value is remembered with the field it depends on as its key, so a lookup runs again
    // only when that field changes. A new planet recomputes both planet values but keeps the sign
    // and house values.
    val planetIcon by remember(info.planet) { mutableStateOf(AstroDivinationHelper.getPlanetIconRes(info.planet)) }
    val planetName by remember(info.planet) { mutableStateOf(AstroDivinationHelper.getPlanetText(info.planet, context)) }
    val signIcon by remember(info.sign) { mutableStateOf(AstroDivinationHelper.getSignIconRes(info.sign)) }
    val signName by remember(info.sign) { mutableStateOf(AstroDivinationHelper.getSignText(info.sign, context)) }
    // The house icon lookup takes the context and the house name lookup does not, the reverse of
    // the planet and sign calls.
    val houseIcon by remember(info.house) { mutableStateOf(AstroDivinationHelper.getHouseIconRes(info.house, context)) }
    val houseName by remember(info.house) { mutableStateOf(AstroDivinationHelper.formatHouse(info.house)) }

    Column {
        // The two paddings stack, giving 30dp on top and 16dp below.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(top = 22.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Each cell has weight 1f, so each takes one third of the row width.
            showIconLabel(Modifier.weight(1f), planetIcon, planetName)
            showIconLabel(Modifier.weight(1f), signIcon, signName)
            showIconLabel(Modifier.weight(1f), houseIcon, houseName)
        }
    }
}
