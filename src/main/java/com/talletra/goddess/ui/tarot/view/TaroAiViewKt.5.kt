/*
 * Renders a dice-roll result as a rounded, padded row of three equal columns showing planet, sign
 * and house. Icons and labels come from AstroDivinationHelper, and each value is cached until its
 * own field of DiceData changes. A preview renders ChatDialog with sample arguments.
 */
package com.talletra.goddess.ui.tarot.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.util.AstroDivinationHelper

@Preview
@Composable
fun ChatDialogPrev() {
    // Sample data for the design-time preview only; the two nulls and empty string exercise
    // ChatDialog's optional inputs.
    ChatDialog(Modifier, "这个月考试能通过吗？", null, null, "", 1, {})
}

// Shows planet, sign and house of a dice roll side by side, each with its icon and label
@Composable
fun DiceDataView(diceData: DiceData) {
    // Captured once so the text and house-icon lookups below can resolve resources outside
    // composable calls.
    val context = LocalContext.current
    // Keyed on diceData.planet, so the lookup reruns only when the planet changes; a new DiceData
    // with the same planet reuses the cached icon.
    val planet by remember(diceData.planet) { mutableStateOf(AstroDivinationHelper.getPlanetIconRes(diceData.planet)) }
    val planetStr by remember(diceData.planet) {
        mutableStateOf(
            AstroDivinationHelper.getPlanetText(
                diceData.planet, context
            )
        )
    }
    val sign by remember(diceData.sign) { mutableStateOf(AstroDivinationHelper.getSignIconRes(diceData.sign)) }
    val signStr by remember(diceData.sign) { mutableStateOf(AstroDivinationHelper.getSignText(diceData.sign, context)) }
    // Unlike the planet and sign icons, the house icon lookup needs the context.
    val house by remember(diceData.house) { mutableStateOf(AstroDivinationHelper.getHouseIconRes(diceData.house, context)) }
    val houseStr by remember(diceData.house) { mutableStateOf(AstroDivinationHelper.formatHouse(diceData.house)) }
    // The first padding sits outside the background, giving an 8dp gap above the rounded card; the
    // later padding sits inside it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize()
            .background(colorResource(2131100177), RoundedCornerShape(10.dp))
            .padding(top = 22.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row width into thirds, whatever the label lengths.
        PlanetSignHouseName(modifier = Modifier.weight(1f), planet, planetStr)
        PlanetSignHouseName(modifier = Modifier.weight(1f), sign, signStr)
        PlanetSignHouseName(modifier = Modifier.weight(1f), house, houseStr)
    }
}
