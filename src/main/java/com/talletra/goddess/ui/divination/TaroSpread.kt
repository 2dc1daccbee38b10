/*
 * Previews of divination spreads, each in a top-start Column under a different size constraint
 * (wrap content, full width or full size) so layouts can be checked in the IDE. The previews share
 * no state and can render in any order.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
@Preview
private fun WrapContentSpreadPanel() {
    // With no modifier the column wraps its content, so MindBodyAndSoulCards shows at its own
    // natural size.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MindBodyAndSoulCards()
    }
}

@Composable
@Preview
private fun FullWidthSpreadPanel() {
    // fillMaxWidth fixes the width to the preview while height still wraps the cards.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WeeklyFortuneCards()
    }
}

@Preview
@Composable
private fun FullSizeSpreadPanel() {
    // fillMaxSize hands TaroSwitchPanel both preview dimensions.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaroSwitchPanel()
    }
}

@Preview
@Composable
private fun FullSizeSpreadPanelAlt() {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InspirationCorrespondingCardArray()
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF)
private fun TaroSwitchViewModelScreen() {
    // Obtains the view model so it exists for the previewed spread; the spread does not receive it
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    // The white background matches the preview's backgroundColor, and isPreview is passed as true.
    SwordOfTime(
        Modifier
            .background(Color.White),
        isPreview = true
    )
}
