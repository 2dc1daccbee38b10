/*
 * Renders a tarot drawing screen in which a wheel of deck cards at the bottom is dragged to rotate
 * and tapped to draw cards into a spread layout, which the view model's typeId selects. Remembered
 * states (rotation, expanded, current slot, drawn card, draw info, closed flag) are created here
 * and passed to the gesture and card handlers, which receive the holders themselves rather than
 * their values. Once the closed flag turns true, the wheel gives way to a result button, and an
 * effect tells the model to show, then reloads it or opens the detail activity. A parent can clear
 * the local state by passing resetAllValues true; the flag is handed back as false through
 * updateResetAllValues after the reset.
 */
package com.talletra.goddess.ui.divination.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardSlot
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.ui.divination.CardSelect2
import com.talletra.goddess.ui.divination.DecideCardSpreadLayout
import com.talletra.goddess.ui.divination.MindBodyAndSoulCards2
import com.talletra.goddess.ui.divination.SpreadSections
import com.talletra.goddess.ui.divination.TaroTimeSpread
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.TarotDeck
import com.talletra.goddess.ui.divination.inspirationCorrespondingCard2Array
import com.talletra.goddess.ui.divination.renderLoveTriangleSpread
import com.talletra.goddess.ui.divination.showCelticSpread
import com.talletra.goddess.ui.divination.showLoveHolySpread
import com.talletra.goddess.ui.divination.showMindsetSpread
import com.talletra.goddess.ui.divination.showProblemTriangle
import com.talletra.goddess.ui.divination.showTaroSpread
import com.talletra.goddess.ui.divination.showUniversalSpread
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchDetailActivity
import kotlin.math.cos
import kotlin.math.sin
import win.regin.base.common.withExtras

/**
 * 新塔罗切换页
 *
 */
@SuppressLint("UseOfNonLambdaOffsetOverload")
@Composable
private fun TarotScreen(resetAllValues: Boolean, updateResetAllValues: (Boolean) -> Unit) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same model
    // is reused across recompositions of this screen.
    val model: NewTaroSwitch2ViewModel = viewModel()
    val context = LocalContext.current
    val density = LocalDensity.current
    // Configuration sizes are already in dp; the width sets the wheel radius and the height bounds
    // the spread column below.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // 轮盘半径 = 屏幕宽度 * 0.3
    val radiusPx = with(density) { screenWidth.toPx() * 0.3 }
    // 卡片高度
    val cardHeight = 140.dp
    // 轮盘距离顶部距离
    val wheelTopOffset = 12.dp

    // 牌堆
    val deckState = remember { mutableStateOf(TarotDeck.cards.toMutableList()) }

    // 抽中的牌
    val drawingCard = remember { mutableStateOf<TarotCard2?>(null) }
    // Holds draw info for the card being drawn; it is read by every CardItem and written through
    // the select and drop handlers.
    val cardDrawInfo = remember { mutableStateOf<TarotCardDrawInfo?>(null) }

    // 拖拽状态
    val isDragging = remember { mutableStateOf(false) }
    // Wheel rotation in degrees, added to every card's base angle, so 180 starts the wheel half a
    // turn round; the reset effect restores the same 180.
    val dragOffsetX = remember { mutableFloatStateOf(180f) }

    // 是否已经展开
    val expanded = remember { mutableStateOf(false) }

    // 当前抽牌
    val currentSlotId = remember { mutableIntStateOf(1) }

    // 是否已关闭动画
    val isClosedAnim = remember { mutableStateOf(false) }
    // isReady is read during composition, so a change in it recomposes this screen.
    val isReadyOfAnim = model.isReady

    // While the model stays ready, this forces the closed flag true on every composition, so a
    // reset cannot keep it false.
    if (isReadyOfAnim) {
        isClosedAnim.value = true
    }
    // Called on every composition, so the model always receives the current local expanded value.
    model.setExpanded(expanded.value)

    // Keyed on the flag, so it runs each time the flag changes, but does work only after the flag
    // becomes true.
    LaunchedEffect(isClosedAnim.value) {
        if (isClosedAnim.value) {
            model.setShow(true)
            // Reload is skipped when the model is already ready or is going straight to the detail
            // screen.
            if (!model.isReady && !model.isShowFate) {
                model.reloadList()
            }

            // Needs at least one entry in model.cardList, since the first card's tarot_id is sent
            // as the cardId extra; finishing afterwards takes this activity off the back stack.
            if (model.isShowFate) {
                val activity = context as Activity
                val intent = Intent(activity, TarotSwitchDetailActivity::class.java)
                activity.startActivity(intent.withExtras("cardId" to model.cardList[0].tarot_id.toString()))
                activity.finish()
            }
        }
    }

    // The deck, the model and the remembered slot and result lists are not touched here; only the
    // local drawing state returns to its starting values.
    LaunchedEffect(resetAllValues) {
        if (resetAllValues) {
            // 重置所有的值
            drawingCard.value = null
            cardDrawInfo.value = null
            isDragging.value = false
            dragOffsetX.floatValue = 180f
            expanded.value = false
            currentSlotId.intValue = 1
            isClosedAnim.value = false
            // Hands false back to the parent, so a later true changes the key again and triggers
            // another reset.
            updateResetAllValues(false)
        }
    }

    // 抽牌展示
    AnimatedVisibility(
        visible = !model.isFate,
        enter = fadeIn(animationSpec = tween(600)),
        exit = fadeOut(animationSpec = tween(600))
    ) {
        // The whole drawing screen fades in or out over 600 ms as model.isFate changes; navigation
        // bar padding keeps the bottom content above the system bar.
        Box(Modifier.fillMaxSize().navigationBarsPadding()) {
            // 背景
            Image(
                painter = painterResource(id = 2131233444),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Scroll state for the spread column, so a spread taller than its bounded height can
            // scroll.
            val scrollState = rememberScrollState()
            // Slots are shared with the spread layout and the select handler; each gets the same
            // list instances.
            val cardSlots = remember { mutableStateListOf<CardSlot>() }
            // 需要展示结果的卡片集合
            val cardList = remember { mutableStateListOf<TarotCard2>() }
            // When ready, each saved card becomes a slot numbered from 1, so three saved cards
            // give slots 1, 2 and 3; location fills both name and picUrl, direction the detail,
            // and name the specialInfo.
            if (model.isReady) {
                model.savedCards.forEachIndexed { index, deploy ->
                    cardSlots.add(
                        CardSlot(
                            index + 1,
                            null,
                            TarotCardDrawInfo(
                                name = deploy.location,
                                detail = deploy.direction,
                                picUrl = deploy.location,
                                specialInfo = deploy.name
                            )
                        )
                    )
                }
            }

            // The spread area is the screen height minus 208 dp, leaving room for the wheel and
            // hints; on an 800 dp screen that is 592 dp, less the top and status bar padding.
            Column(
                modifier = Modifier
                    .height(screenHeight - 208.dp)
                    .padding(top = 46.dp)
                    .verticalScroll(scrollState)
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top
            ) {
                // 主要内容
                Column(modifier = Modifier.padding(8.dp)) {
                    // 根据抽牌类型显示不同布局
                    when (model.typeId) {
                        // Every branch passes the same two false flags, then the current slot id,
                        // the slots and the result list; a typeId not listed renders no spread.
                        1001 -> {
                            renderLoveTriangleSpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        1002 -> {
                            showMindsetSpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        2001 -> {
                            // This layout takes an extra null argument before the slot id.
                            TaroTimeSpread(Modifier, false, false, null, currentSlotId.intValue, cardSlots, cardList)
                        }

                        2002 -> {
                            showUniversalSpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        3001 -> {
                            showLoveHolySpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        5001 -> {
                            inspirationCorrespondingCard2Array(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        9999 -> {
                            CardSelect2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        6001 -> {
                            DecideCardSpreadLayout(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        6002 -> {
                            showTaroSpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4001 -> {
                            MindBodyAndSoulCards2(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4002 -> {
                            showCelticSpread(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4003 -> {
                            SpreadSections(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        4004 -> {
                            showProblemTriangle(Modifier, false, false, currentSlotId.intValue, cardSlots, cardList)
                        }

                        else -> {}
                    }
                }
            }
            // Hint text sits 130 dp above the bottom; after closing, alpha 0 hides it but keeps
            // its space in the layout.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 130.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .alpha(if (isClosedAnim.value) 0f else 1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "中途不要改变主意",
                    color = colorResource(id = R.color.color_8B4EFF),
                    fontSize = 14.sp
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    "跟随自己的内心用第一直觉抽取卡牌",
                    color = colorResource(id = R.color.color_6879C1),
                    fontSize = 14.sp
                )
            }
            // 轮盘起始位置（底部）
            if (!isClosedAnim.value) {
                // The wheel exists only until the closed flag turns true, so its cards and drag
                // handling leave composition together.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .pointerInput(Unit) {
                            // pointerInput(Unit) never restarts the gesture coroutine on
                            // recomposition; this works because it keeps the state holders and
                            // reads their current values rather than captured ones.
                            detectCardDrag(
                                expanded = expanded,
                                isDragging = isDragging,
                                context = context,
                                dragOffsetX = dragOffsetX
                            )
                        }
                ) {
                    // 渲染卡片
                    getCards2(deckState).forEachIndexed { index, card ->
                        key(card.id) {
                            // 计算卡片角度
                            val angle = (index.toFloat() / getCards2(deckState).size * 360f + dragOffsetX.floatValue) % 360f
                            // Each card sits on a circle: θ = (index/(size−1)·360 + rotation) mod
                            // 360, x = sin θ·radiusPx·1.1, y = cardHeightPx·(1−cos θ)/2 +
                            // wheelTopOffsetPx. With 11 cards, index 5 and rotation 180, θ = 180 +
                            // 180 = 360 → 0, so x = 0; at density 3, y = 36. At θ = 180, y becomes
                            // 420 + 36 = 456. zIndex equal to the index draws later cards over
                            // earlier ones.
                            val modifier = Modifier
                                .width(80.dp)
                                .height(height = cardHeight)
                                .align(Alignment.BottomCenter)
                                .offset(
                                    x = (sin(
                                        Math.toRadians(
                                            (((index.toFloat() / (getCards2(deckState).size - 1) * 360f) + dragOffsetX.floatValue) % 360f).toDouble()
                                        )
                                    ) * radiusPx * 1.1f).dp,
                                    y = (with(density) { cardHeight.toPx() } * (1 - cos(
                                        Math.toRadians(
                                            (((index.toFloat() / (getCards2(deckState).size - 1) * 360f) + dragOffsetX.floatValue) % 360f).toDouble()
                                        )
                                    )) / 2 + with(density) {
                                        wheelTopOffset.toPx()
                                    }).dp
                                )
                                .zIndex(index.toFloat())
                            // The select handler receives the drawn card, slot counter, draw info,
                            // slot list, result list and closed flag, which are the states this
                            // screen reacts to. The drop handler receives the model, draw info,
                            // slot counter and this card.
                            CardItem(
                                card = card,
                                index = index,
                                angle = angle,
                                modifier = modifier,
                                expanded = expanded.value,
                                dragging = isDragging.value,
                                onExpandChange = cardExpandHandler(expanded),
                                slotId = currentSlotId.intValue,
                                spreadCards = cardList,
                                onSelect = cardSelectHandler(
                                    drawingCard,
                                    currentSlotId,
                                    cardDrawInfo,
                                    cardSlots,
                                    cardList,
                                    isClosedAnim
                                ),
                                drawInfo = cardDrawInfo.value,
                                onDrop = cardDropHandler(model, cardDrawInfo, currentSlotId, card)
                            )
                        }
                    }
                }
            } else {
                // After closing, the result button is shown only when the model is not going
                // straight to the detail screen.
                if (!model.isShowFate) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .align(alignment = Alignment.BottomCenter)
                            .padding(bottom = 90.dp)
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Shown once drawing is over, in place of the earlier hints.
                            Text(
                                "点击已经抽取的牌可查看对应解释",
                                color = colorResource(id = R.color.color_8B4EFF),
                                fontSize = 14.sp
                            )
                            // The 24 dp offset moves the button down without changing its measured
                            // size; a tap runs the handler built from the model.
                            Box(Modifier.offset(y = 24.dp).noEffectClick(onClick = tarotClickHandler(model))) {
                                Image(
                                    painter = painterResource(id = R.drawable.icon_get_my_fate),
                                    contentDescription = null
                                )
                                // The label comes from model.btnName, so the model decides the
                                // button text.
                                Text(
                                    text = model.btnName,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = Color.White,
                                    fontSize = 17.sp
                                )
                            }
                        }
                    }
                }
            }
            // The black-tinted mask shows only while the wheel is expanded; zIndex 1500 draws it
            // above the other children of this Box, including the wheel.
            Image(
                painter = painterResource(id = R.drawable.icon_tarot_top_mask),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (expanded.value) 1f else 0f)
                    .align(Alignment.BottomCenter)
                    .zIndex(1500f),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.Black)
            )
        }
    }
}

@Preview
@Composable
private fun TarotScreenPre() {
}

/**
 * Reading deckState.value during composition subscribes to it, so replacing the list recomposes
 * the wheel; changes made inside the same list object are not observed.
 */
private fun getCards2(deckState: MutableState<MutableList<TarotCard2>>) = deckState.value
