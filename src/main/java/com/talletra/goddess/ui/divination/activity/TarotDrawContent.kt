/*
 * Draws a tarot reading screen in Compose with four layers: a background image, a read-only spread
 * picked by the view model's typeId, a bottom area and a dark overlay. The bottom area holds
 * either a draggable fan of cards on an arc or, once drawing is finished, a hint and a confirm
 * button. TarotDrawContent keeps the state holders it is given, so the drag handler, the card handlers
 * and dialog.drawCardItem all read and write the same horizontalOffset, slotId, hasExpandedCard,
 * tarotCardInfo and finishCard. Card slots are built from model.tarotCards once model.isReady is
 * true. They are passed to the spread composables along with selectedSlots, which the card-select
 * handler and drawCardItem also receive. finishCard switches the bottom area from the card fan to
 * the result controls.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.ui.divination.CardSelect2
import com.talletra.goddess.ui.divination.DecideCard2Array21
import com.talletra.goddess.ui.divination.DecideCard2Array31
import com.talletra.goddess.ui.divination.FourElements2Array
import com.talletra.goddess.ui.divination.GypsyCross2Array
import com.talletra.goddess.ui.divination.HolyTriangle2
import com.talletra.goddess.ui.divination.HolyTriangleOfLove2
import com.talletra.goddess.ui.divination.InspirationCorrespondingCard2Array
import com.talletra.goddess.ui.divination.MindBodyAndSoulCards2
import com.talletra.goddess.ui.divination.SixPointedStar2Array
import com.talletra.goddess.ui.divination.SwordOfTime2
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.Universal2
import com.talletra.goddess.ui.divination.WeeklyFortuneCards2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import kotlin.math.cos
import kotlin.math.sin

/**
 * Bundles the state holders and layout numbers one screen needs, so Content takes only the
 * animation scope. The MutableState fields are read during composition, so writes to them from the
 * gesture and card handlers recompose the parts that read them. cardHeight, arcRadius,
 * overlapFactor and topOffset only shape the arc geometry and are fixed for the life of the
 * instance.
 */
internal class TarotDrawContent(
    val model: NewTaroSwitch2ViewModel,
    val screenHeight: Float,
    val finishCard: MutableState<Boolean>,
    val hasExpandedCard: MutableState<Boolean>,
    val slotId: MutableIntState,
    val isDragging: MutableState<Boolean>,
    val context: Context,
    val horizontalOffset: MutableFloatState,
    val cards: MutableState<MutableList<TarotCard2>>,
    val tarotCardInfo: MutableState<TarotCardDrawInfo?>,
    val cardHeight: Float,
    val dialog: NewTarotSwitch2Dialog,
    val activeCard: MutableState<TarotCard2?>,
    val arcRadius: Double,
    val overlapFactor: Float,
    val topOffset: Float
) {
    /**
     * Stacks its children in one full-size Box in draw order: background, spread area, hint text,
     * then either the card fan or the result button, and last the tinted bottom overlay.
     */
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        //内容区
        Box(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()) {
            // Drawn first, so every later child paints over it; Crop fills the whole Box while
            // keeping the image's aspect ratio.
            Image(painter = painterResource(id = R.drawable.img_task_bg),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize())
            // Both slot lists are remembered, so they survive recomposition and stay the same
            // instances that the spread composables, cardSelectHandler and drawCardItem receive; a
            // change made through one is seen by the others.
            val cardSlots = remember {
                mutableStateListOf<CardSlot>()
            }
            val selectedSlots = remember {
                mutableStateListOf<CardSlotState>()
            }
            // Until the view model reports ready, nothing is added and the spread is drawn with an
            // empty slot list. Each card becomes a slot numbered from 1, so the third entry of
            // model.tarotCards gets slot number 3; its card_id and location both take
            // item.location.
            if (model.isReady && cardSlots.isEmpty()) {
                val tarotCardList = model.tarotCards
                for (index in tarotCardList.indices) {
                    val item = tarotCardList[index]
                    val cardSlot = CardSlot(index + 1,
                        null,
                        TarotCardDrawInfo(card_id = item.location,
                            direction = item.direction,
                            title = item.name,
                            location = item.location))
                    cardSlots.add(cardSlot)
                }
            }
            // The spread area is screenHeight minus 208, read as dp, tall, and taller content
            // scrolls. The status-bar padding comes after verticalScroll, so it is applied inside
            // the scrolled content and moves with it.
            val scrollState = rememberScrollState()
            Column(modifier = Modifier
                .height((screenHeight - 208).dp)
                .padding(top = 46.dp)
                .verticalScroll(state = scrollState)
                .statusBarsPadding()) {
                Column(modifier = Modifier.padding(8.dp)) {
                    // Picks the spread layout by typeId. Every branch passes isHistory and
                    // isDialog as false and the same slot arguments. A typeId with no branch draws
                    // nothing, since this when has no else.
                    when (model.typeId) {
                        9999 -> CardSelect2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        1001 -> HolyTriangleOfLove2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        1002 -> GypsyCross2Array(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        2001 -> SwordOfTime2(Modifier, false, false, "", slotId.intValue, cardSlots, selectedSlots)

                        2002 -> Universal2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        3001 -> WeeklyFortuneCards2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        4001 -> MindBodyAndSoulCards2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        4002 -> FourElements2Array(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        4003 -> SixPointedStar2Array(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        4004 -> HolyTriangle2(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        5001 -> InspirationCorrespondingCard2Array(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        6001 -> DecideCard2Array21(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)

                        6002 -> DecideCard2Array31(Modifier, false, false, slotId.intValue, cardSlots, selectedSlots)
                    }
                }
            }

            // The hint is hidden with alpha rather than removed, so after finishCard turns true it
            // is invisible but still takes its 60 dp row, 130 dp above the bottom.
            Column(modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 130.dp)
                .fillMaxWidth()
                .height(60.dp)
                .alpha(alpha = if (finishCard.value) 0.0f else 1.0f), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "中途不要改变主意",
                    color = colorResource(id = R.color.color_content_blue2),
                    fontSize = 14.sp)
                Spacer(modifier = Modifier.height(10.dp))
                Text(text = "跟随自己的内心用第一直觉抽取卡牌",
                    color = colorResource(id = R.color.color_main_phase),
                    fontSize = 14.sp)
            }
            // The fan is shown while drawing is open. The pointerInput key is Unit, so the drag
            // handler is installed once and not restarted on recomposition; it acts only through
            // the state holders it captured, such as horizontalOffset.
            if (!finishCard.value) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .pointerInput(
                        Unit) { detectHorizontalDrag(hasExpandedCard, isDragging, context,
                        horizontalOffset) }
                ) {
                    // cards.value is read once per composition. key(card.id) ties each card's
                    // remembered handlers to its id, so reordering or replacing the list keeps
                    // that state with the right card.
                    val cardList = cards.value
                    // Each card sits at angle θ = index/size*360 plus horizontalOffset, mod
                    // 360. Its x offset is sin θ × arcRadius × overlapFactor dp, and its y offset
                    // is (1 − cos θ) × half the card height in pixels plus topOffset in pixels,
                    // converted back to dp. With 12 cards and no offset, index 3 gives θ = 90, so x
                    // is the full arcRadius × overlapFactor and y is half the card height plus
                    // topOffset. θ = 0 gives x 0 and y equal to topOffset alone. zIndex(index)
                    // draws later cards over earlier ones.
                    cardList.forEachIndexed { index, card ->
                        key(card.id) {
                            // removeAngle spreads cards over a full turn by list size and shifts
                            // them by the drag offset: with 12 cards, index 3 and an offset of 30,
                            // it is 3/12*360+30 = 120. Kotlin's % keeps the sign, so a negative
                            // offset can give a value between -360 and 0.
                            val removeAngle = (index.toFloat() / cardList.size * 360 + horizontalOffset.floatValue) % 360
                            // These values are read inside the key block, so a change to any of
                            // these states recomposes each card, and drawCardItem receives them as
                            // plain snapshot values.
                            val isCardExpanded = hasExpandedCard.value
                            val currentlyDragging = isDragging.value
                            val currentSlotId = slotId.intValue
                            val currentActiveCard = tarotCardInfo.value
                            // 按角度把卡牌排布在弧线上
                            val cardModifier = Modifier
                                .width(80.dp)
                                .height(cardHeight.dp)
                                .align(Alignment.BottomCenter)
                                .offset(
                                    x = (sin(Math.toRadians(((index.toFloat() / cardList.size * 360 + horizontalOffset.floatValue) % 360).toDouble())) * arcRadius * overlapFactor)
                                        .toFloat()
                                        .dp,
                                    y = with(LocalDensity.current) {
                                        ((1 - cos(Math.toRadians(((index.toFloat() / cardList.size * 360 + horizontalOffset.floatValue) % 360).toDouble()))) * cardHeight.dp.toPx() / 2 +
                                                topOffset.dp.toPx())
                                            .toFloat()
                                            .toDp()
                                    }
                                )
                                .zIndex(index.toFloat())
                            // Remembered against hasExpandedCard, so the same lambda is reused
                            // across recompositions as long as that holder object stays the same.
                            val onExpandChange =
                                remember(hasExpandedCard) { expandedCardSetter(hasExpandedCard) }
                            // Rebuilt only when one of these holder objects is replaced, not when
                            // their values change. The handler receives the holders themselves, so
                            // value changes still reach it without a rebuild.
                            val onCardSelect =
                                remember(activeCard,
                                    slotId,
                                    tarotCardInfo,
                                    cardSlots,
                                    selectedSlots,
                                    finishCard) {
                                    tarotCardPicker(
                                        activeCard, slotId, tarotCardInfo, cardSlots,
                                        selectedSlots, finishCard,
                                    )
                                }
                            // Unlike the two remembered handlers, the click handler is built anew
                            // on every recomposition of this card and captures the current card
                            // together with the model, tarotCardInfo and slotId.
                            dialog.drawCardItem(
                                card = card,
                                index = index,
                                currentRotation = removeAngle,
                                modifier = cardModifier,
                                isExpanded = isCardExpanded,
                                isDragging = currentlyDragging,
                                onExpandChange = onExpandChange,
                                slotId = currentSlotId,
                                cardSlotState = selectedSlots,
                                upDateActiveCard = onCardSelect,
                                tarotCardInfo = currentActiveCard,
                                drawTarotInfo = tarotCardInfoLoader(
                                    model, tarotCardInfo,
                                    slotId, card
                                ),
                            )
                        }
                    }
                }
            } else {
                // After drawing is finished the fan is gone. The hint and button appear only while
                // model.isLoaded is false; otherwise the bottom area shows nothing but the
                // overlay.
                if (!model.isLoaded) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 90.dp)) {
                        Column(modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = "点击已经抽取的牌可查看对应解释",
                                color = colorResource(id = R.color.color_content_blue2),
                                fontSize = 14.sp)
                            // The 24 dp offset moves the button below the hint without changing
                            // the layout size. The text is centered over the confirm image and is
                            // itself the click target, through noEffectClick with a handler built
                            // from the view model.
                            Box(modifier = Modifier.offset(y = 24.dp)) {
                                Image(painter = painterResource(id = R.drawable.icon_confirm_btn),
                                    contentDescription = null)
                                Text(text = model.btnName,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .noEffectClick(onClick = tarotSaveConfirm(model)),
                                    color = Color.White,
                                    fontSize = 17.sp)
                            }
                        }
                    }
                }
            }

            // The black-tinted bottom image is visible only while hasExpandedCard is true;
            // otherwise alpha hides it, but it stays in the layout. Its zIndex of 1500 puts it
            // above the other children of the outer Box, which keep the default zIndex; the cards'
            // own zIndex values order them only inside their inner Box.
            Image(painter = painterResource(id = R.drawable.image_taro_bottom),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color.Black),
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha = if (hasExpandedCard.value) 1.0f else 0.0f)
                    .align(Alignment.BottomCenter)
                    .zIndex(1500.0f))

        }
    }

}
