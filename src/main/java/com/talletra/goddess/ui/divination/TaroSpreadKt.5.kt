/*
 * Builds a tarot spread screen from three centred columns: five numbered drop slots, one
 * unnumbered slot and a guidance sign in the middle. Each slot gets a position index and a Chinese
 * caption giving that position's meaning. The isHistory and isDialog flags pass unchanged to every
 * slot and to the sign. isDialog also decides which view model call the sign makes when tapped.
 */
package com.talletra.goddess.ui.divination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

// Six-pointed star layout: a row of three columns holding the card slots
// and the guidance sign, all tied to a shared view model.
@Composable
fun SixPointedStarArray(
    modifier: Modifier = Modifier,
    isHistory: Boolean = false,
    isDialog: Boolean = false
) {
    // error throws IllegalStateException during composition when no ViewModelStoreOwner is in
    // scope. So the view model is always scoped to the owner the caller provides.
    val viewModel: NewTaroSwitchViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The side columns align to CenterVertically, which overrides the row's Top alignment.
        // They are centred against the row height, which the tallest column sets, while the middle
        // column stays pinned to the top.
        Column(
            modifier = Modifier
                .widthIn(min = 125.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Indices do not run left to right. The left column holds 1 and 5, the middle holds 3,
            // and the right holds 2 and 4, so changing an index moves a slot's meaning, not its
            // place.
            DropTargetOther(
                index = 1,
                text = "现在正在进行的事情",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            DropTargetOther(
                index = 5,
                text = "解决方案和对应方法",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }
        // 六芒星
        Column(
            modifier = Modifier
                .widthIn(min = 125.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            DropTargetOther(
                index = 3,
                text = "事情会发生的原因",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The sign sits between slot 3 and the unnumbered slot below it. Its onClick branches
            // on isDialog: it starts a tarot with 4003 in a dialog, and otherwise saves 4003 as
            // the default.
            GuidanceSign(
                index= 6,
                isDialog = isDialog,
                isHistory = isHistory,
                onClick ={
                    if(isDialog){
                        viewModel.startTarot(4003)
                    }else{
                        viewModel.saveTarotDefault(4003)
                    }
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Unlike every other slot, this one gets no index argument.
            dropTarget(
                text = "过去已经发生的状况",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }

        Column(
            modifier = Modifier
                .widthIn(min = 125.dp)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // These two slots mirror the left column's layout and spacing.
            DropTargetOther(
                index = 2,
                text = "未来事情的发展情况",
                isHistory = isHistory,
                isDialog = isDialog,
            )
            Spacer(modifier = Modifier.height(16.dp))
            DropTargetOther(
                index = 4,
                text = "影响事情的周围环境因素",
                isHistory = isHistory,
                isDialog = isDialog,
            )
        }

    }
}
