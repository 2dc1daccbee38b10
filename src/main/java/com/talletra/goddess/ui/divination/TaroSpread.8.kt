/*
 * Shows one tarot card's details in a modal dialog: a header with the card image, tip and name, a
 * scrolling body with the description and keyword, and a single action button at the bottom. The
 * card text comes from the passed TaroSaveInfo.TarotCards, while the image URL comes from the
 * selected card held in NewTaroSwitchViewModel, so the two must be kept in step by whoever sets
 * that selection.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * The dialog never closes itself: both the button and onDismissRequest only call back, so the
 * caller must hide it.
 */
@Composable
fun TarotDetailsDialog(
    tarotDetails: TaroSaveInfo.TarotCards,
    btnName: String? = null,
    buttonClick: () -> Unit,
    onDismissRequest: () -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this reads
    // the same selectedCard that other screens under that owner set.
    val model: NewTaroSwitchViewModel = viewModel()
    Dialog(onDismissRequest = onDismissRequest) {
        // The fixed 475dp height bounds the dialog; the header and the 76dp button box keep their
        // sizes and the body gets what is left.
        Column(
            modifier = Modifier
                .height(475.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // When no card is selected the image gets an empty URL instead of a null, because
                // the header always renders.
                ImageForUrl(url = model.selectedCard?.img ?: "", size = DpSize(49.dp, 77.dp))
                Column(
                    modifier = Modifier.padding(start = 10.dp), verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = tarotDetails.tip,
                        color = colorResource(id = R.color.theme_text_color),
                        fontSize = 14.sp
                    )
                    Text(
                        text = tarotDetails.name,
                        color = colorResource(id = R.color.text_card),
                        fontSize = 12.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
            // weight(1f) gives this column only the space left after the header and button box,
            // and verticalScroll lets a long description scroll there instead of pushing the
            // button out of the 475dp card.
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

            ) {
                Text(
                    text = tarotDetails.desc,
                    color = colorResource(id = R.color.text_card),
                    fontSize = 12.sp,
                    lineHeight = 21.sp
                )
                // Fixed heading placed between the description and the keyword text.
                Text(
                    text = "主要代表意向",
                    color = colorResource(id = R.color.theme_text_color),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 16.dp)
                )
                Text(
                    text = tarotDetails.keyword,
                    color = colorResource(id = R.color.text_card),
                    fontSize = 12.sp,
                    lineHeight = 21.sp,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
            // The 76dp box reserves the button area, and the button's 24dp top padding leaves 52dp
            // of it for the button itself.
            Box(
                   modifier = Modifier
                       .fillMaxWidth()
                       .height(76.dp),
                contentAlignment = Alignment.TopStart,
            ){
                Button(
                    onClick = buttonClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    shape = RoundedCornerShape(22.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.color_light_purple),
                        contentColor = Color.White)
                ) {
                    // The label is built from btnName, which may be null, together with the card,
                    // so callers can omit a name.
                    tarotDetailsButtonContent(btnName, tarotDetails)
                }
            }
        }
    }
}
