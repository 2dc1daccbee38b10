/*
 * Draws a full-screen overlay for one drawn tarot card: a cropped background, then a column
 * anchored at the bottom that holds the card's name and orientation, a confirm button and a text
 * link to pick again. All controls read and write the same MutableState<CardState>, so flipping,
 * confirming and resetting stay in step with anything else that holds that state. Before the flip
 * the name is invisible and the confirm button shows; once isFlipped is true the two swap
 * visibility. Choosing again clears the expanded and flipped flags, sets isReset and tells the
 * caller through onExpandChange(false).
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel

/**
 * The opt-in is needed because pointerInteropFilter, used on the button column, is an experimental
 * Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AnimatedVisibilityScope.CardItemOverlay(
    tarotCardInfo: TarotCardDrawInfo?,
    cardState: MutableState<CardState>,
    onExpandChange: (Boolean) -> Unit,
    card: TarotCard2,
    model: NewTaroSwitch2ViewModel,
    drawTarotInfo: (TarotCardDrawInfo) -> Unit,
) {
    // The high zIndex lifts the overlay above sibling content in the same parent; inside it, the
    // button column uses 1002 so it sits above the background image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1000f),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.bg),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            contentDescription = null
        )

        // 按钮区域
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 80.dp)
                .zIndex(1002f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(10.dp))
            // A null card or a blank title gives an empty string; otherwise direction 1 appends "
            // · 正位" and any other value, null included, appends " · 逆位", so title "X" with
            // direction 0 reads "X · 逆位".
            val tString =
                if (tarotCardInfo?.title.isNullOrEmpty()) "" else (tarotCardInfo?.title + if (tarotCardInfo?.direction == 1) " · 正位" else " · 逆位")
            // Alpha only changes drawing, so the hidden title still takes clicks before the flip;
            // the remembered handler is rebuilt only when the cardState object itself changes.
            Text(tString,
                modifier = Modifier
                    .alpha(if (cardState.value.isFlipped) 1f else 0f)
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        onClick = remember(cardState) { CardItemFlipToggle(cardState) }
                    ),
                fontSize = 18.sp,
                fontWeight = FontWeight(600),
                color = Color(0xFF24252A)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The same alpha rule holds here: after the flip the confirm area is invisible but
            // still lays out and receives touches.
            Column(
                modifier = Modifier
                    .pointerInteropFilter(
                        onTouchEvent = remember(cardState) { CardItemFlipGuard(cardState) }
                    )
                    .then(
                        if (cardState.value.isFlipped)
                            Modifier.alpha(0f)
                        else
                            Modifier
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The 24dp offset moves the button down when drawn without changing the space it
                // takes in the column.
                Box(
                    modifier = Modifier
                        .offset(y = 24.dp)
                        .noEffectClick(onClick = CardItemDrawAction(cardState, model, card, drawTarotInfo)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.tarot_s1_confirm),
                        contentDescription = null
                    )

                    Text(
                        "确定", modifier = Modifier.align(Alignment.Center), color = Color.White,
                        fontSize = 17.sp)
                }
            }

            // Together with the link's 22dp top padding, this leaves 41dp of layout space between
            // the confirm area and the text.
            Spacer(modifier = Modifier.height(19.dp))

            // 下方文字
            Text(
                "点错了，换一张",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 22.dp)
                    .noEffectClick(
                        onClick = {
                            cardState.value = cardState.value.copy(
                                isExpanded = false, isFlipped = false, isCloseExpandedClick = true
                            )
                            onExpandChange(false)
                        }),
                color = Color(0xFF24252A),
                fontSize = 16.sp
            )
        }
    }
}
