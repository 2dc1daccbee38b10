/*
 * Lays out a three-card tarot spread in Compose. A full-width top row holds one card slot on the
 * left and a centre column on the right, with a second slot stacked above a guidance sign. A third
 * slot sits in the outer column below that row. The isHistory and isDialog flags pass unchanged to
 * every child. Only the guidance sign's click reaches the view model.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
fun HolyTriangleOfLove(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance owned by the nearest ViewModelStoreOwner, so recompositions
    // reuse one view model rather than creating a new one.
    val viewModel = viewModel<NewTaroSwitchViewModel>()
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceAround spreads the left slot and the centre column evenly across the full width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Index 1 and the title follow the named arguments positionally, so they depend on
            // this function's parameter order.
            DropTargetOther(
                modifier = Modifier
                    .padding(top = 132.dp)
                    .widthIn(min = 85.dp),
                isHistory = isHistory,
                isDialog = isDialog,
                1,
                "对方的状态及态度"
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 2,
                    title = "发展趋势"
                )
                // Index 3 completes the numbering begun by the two slots above. This child gets no
                // title.
                GuidanceSign(
                    modifier = Modifier
                        .padding(top = 50.dp)
                        .widthIn(min = 85.dp),
                    isHistory = isHistory,
                    index = 3,
                    isDialog = isDialog
                ) {
                    // isDialog picks the call: startTarot in dialog mode, saveTarotDefault
                    // otherwise. Both receive 1001.
                    if (isDialog) {
                        viewModel.startTarot(1001)
                    } else {
                        viewModel.saveTarotDefault(1001)
                    }
                }
            }
        }
        // The 264.dp top padding is twice the first slot's 132.dp. This slot gets a title but no
        // index.
        dropTarget(
            modifier = Modifier
                .padding(top = 264.dp)
                .widthIn(min = 85.dp),
            isHistory = isHistory,
            isDialog = isDialog,
            "你的状态"
        )
    }
}
