package com.talletra.goddess.ui.divination

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel

/**
 * Draws one drop slot of a taro spread as a card with a caption below it. When something is
 * dropped here, it either calls nextFun or moves the shared drag state on to the next index.
 * Clicking the slot asks the view model to choose this index facing ITaroSpread.FORWARD.
 */
@Composable
fun dropTarget(
    modifier: Modifier = Modifier,
    isHistory: Boolean,
    isDialog: Boolean,
    text: String,
    nextFun: (() -> Unit)? = null
) {
    // viewModel() scopes the model to the enclosing owner, so every slot on the same screen reads
    // the same drawCount and cards.
    val model: NewTaroSwitchViewModel = viewModel()
    val currentState = LocalDragTargetInfo.current
    DropTarget<Int>(modifier, 0) { isInBound, index, data ->
        val isCardBack = remember {
            // remember keeps the dropped flag across recompositions of this slot until the
            // LaunchedEffect below clears it.
            mutableStateOf(false)
        }
        // Reset the highlight whenever the draw count changes
        LaunchedEffect(model.drawCount) {
            isCardBack.value = false
        }

        // Each composition that sees non-null dropped data sets the flag and runs the next step
        // again.
        data?.let {
            isCardBack.value = true
            // invoke on a non-null nextFun returns Unit, never null, so run executes only when
            // nextFun itself is null. For example, a drop on index 2 then sets the current index
            // to 3.
            nextFun?.invoke() ?: run {
                currentState.setCurrentIndex(index + 1)
            }
        }
        Column(
            modifier = Modifier.noEffectClick {
                model.mustChoose(index to ITaroSpread.FORWARD, ITaroSpread.FORWARD to -1)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // shouldDraw holds only while the model has no cards, and isHistory picks which face
            // is shown.
            FlipCard(
                cardFront = {
                    Image(
                        painter = painterResource(if (isDialog && (isInBound || isCardBack.value)) R.drawable.card_back else R.drawable.card_back),
                        contentDescription = "Card Back",
                        modifier = Modifier.size(70.dp, 110.dp)
                    )
                },
                cardBack = {
                    Image(
                        painter = painterResource(R.drawable.card_back),
                        contentDescription = "Card Front",
                        modifier = Modifier.size(70.dp, 110.dp)
                    )
                },
                isBack = isHistory,
                shouldDraw = model.cards.isEmpty()
            )
            // Outside a dialog the caption is always split_line. Inside one it is colorPrimaryDark
            // once a drop has set the flag, and colorAccent otherwise.
            Text(
                text = text,
                modifier = Modifier.padding(top = 6.dp),
                color = colorResource(if (isDialog) if (isCardBack.value) R.color.colorPrimaryDark else R.color.colorAccent else R.color.split_line),
                fontSize = 11.sp
            )
        }
    }
}
