/*
 * Lays out a seven-slot tarot spread: a guidance sign pinned to the top-right corner sits above a
 * row of three card columns. Tapping the sign sends code 6002 to the shared
 * NewTaroSwitchViewModel. In dialog mode it starts a reading, and otherwise it saves that code as
 * the default. Six slots are DropTargetOther with fixed indices 1–6 and labels, while the middle
 * column ends in a dropTarget that takes only text. isHistory and isDialog pass unchanged to every
 * slot and to the sign.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

@Composable
fun DecideCardArray31(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the sign
    // callback acts on state shared with other composables under that owner.
    val vm = viewModel<NewTaroSwitchViewModel>()
    Box(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Aligned to the Box's top end, the sign overlays the corner and takes no space in the row
        // below.
        GuidanceSign(
            Modifier
                .align(Alignment.TopEnd)
                .padding(end = 19.dp), isHistory, 7, isDialog
        ) {
            // The same code, 6002, goes to either call; only the dialog flag decides whether a
            // reading starts or the code is just saved.
            if (isDialog) {
                vm.startTarot(6002)
            } else {
                vm.saveTarotDefault(6002)
            }
        }
        // The 70dp top padding pushes the card row down beneath the corner sign.
        Row(
            modifier = Modifier.padding(top = 70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 左列（两个牌位）
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In each side column the upper slot has the higher index, e.g. 2 above 1, so
                // indices count bottom to top.
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 2,
                    label = "A未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 1,
                    label = "A现状",
                )
            }

            // This spacer and the one after the middle column both have weight 1f, so leftover row
            // width is split equally between the two gaps.
            Spacer(modifier = modifier.weight(1f))
            // 中列（三个牌位）
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 4,
                    label = "B未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 3,
                    label = "B现状",
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Unlike the six slots around it, this one gets no index.
                dropTarget(
                    modifier = Modifier,
                    isHistory = isHistory,
                    isDialog = isDialog,
                    text = "现在的状态",
                )
            }

            Spacer(modifier = modifier.weight(1f))

            // 右列（两个牌位）
            Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The right column mirrors the left with 6 above 5, and it is vertically centered
                // against the taller three-slot middle column.
                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 6,
                    label = "C未来",
                )
                Spacer(modifier = Modifier.height(16.dp))

                DropTargetOther(
                    isHistory = isHistory,
                    isDialog = isDialog,
                    index = 5,
                    label = "C现状",
                )
            }
        }
    }
}
