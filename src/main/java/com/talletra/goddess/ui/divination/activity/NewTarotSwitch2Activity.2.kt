/*
 * Draws one tarot card in a fan and animates it through being enlarged at the screen centre,
 * flipped, and shrunk into a slot, with a dimmed ripple overlay carrying the title, confirm and
 * retry controls. Per-card state lives in a remembered CardState that holds the flags and the
 * card's measured size and position. Two transitions, keyed on isExpanded and on isFlipped, drive
 * the animated values that are bundled in TransitionAnimations and applied through cardModifier.
 * Effects watch those values and advance the flags when an animation reaches its end value, so
 * each stage starts only after the previous one has settled.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOutQuad
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.divination.TransitionAnimations
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import kotlin.math.abs

/**
 * The parent passes isExpanded and isDragging, which are separate from the local cardState flags
 * of the same name. currentRotation is the card's angle in the fan, and slotId selects its target
 * in cardSlotState.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CardItem(
    card: TarotCard2,
    index: Int,
    currentRotation: Float,
    modifier: Modifier,
    isExpanded: Boolean,
    isDragging: Boolean,
    onExpandChange: (Boolean) -> Unit = {},
    slotId: Int,
    cardSlotState: SnapshotStateList<CardSlotState>,
    upDateActiveCard: (TarotCard2) -> Unit = {},
    tarotCardInfo: TarotCardDrawInfo?,
    drawTarotInfo : (TarotCardDrawInfo) -> Unit = {},
) {
    // Remembered without keys, so it keeps its value across recompositions and resets only when
    // this card leaves the composition.
    val cardState = remember { mutableStateOf(CardState()) }
    val titleState = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Set once the flip passes 90°, the point where the card is edge-on, so the face swaps without
    // being seen.
    val showFrontImage = remember { mutableStateOf(false) }
    val extraFlag = remember { mutableStateOf(false) }

    // 翻转动画
    val rotation = animateFloatAsState(
        targetValue = if (cardState.value.isFlipped) 180f else 0f,
        animationSpec = tween(
            durationMillis = 500,
            easing = EaseInOutQuad
        ),
        label = "flip_animation"
    )
    // Re-runs for every frame of the flip. For example, at 95° the front image is shown and at 85°
    // the back is shown.
    LaunchedEffect(rotation.value) {
        showFrontImage.value = rotation.value >= 90f
    }
    // Every animation built on this transition switches target on the same isExpanded change and
    // runs in step with the others.
    val expandedTransition = updateTransition(cardState.value.isExpanded, label = "card_transition")

    val scaleAnimated = expandedTransition.animateFloat(
        transitionSpec = { cardScaleSpec(this) },
        label = "scale"
    ) { isExpanded ->
        if (isExpanded) 2.8f else 1f
    }

    // The expanded target is read from cardState's measured position and the screen centre, so it
    // depends on onGloballyPositioned having already run.
    val cardOffset = expandedTransition.animateOffset(
        transitionSpec = { cardOffsetSpec(this) },
        label = "offset"
    ) { isExpanded ->
        if (isExpanded) cardOffsetFromCenter(cardState.value, calculateScreenCenter(density)) else Offset.Zero
    }

    // The expanded target is the card's root x with y at minus half its height. A 300px-tall card
    // aims for y = -150, the exact value the effect below waits for.
    val cardOutAndInCenter = expandedTransition.animateOffset(
        transitionSpec = { cardOffsetOutSpec(this) },
        label = "offsetOut"
    ) { isExpanded ->
        if (isExpanded) {
            Offset(cardState.value.position.x, -(cardState.value.size.y / 2))
        } else Offset.Zero
    }

    val cardRotationAnimated = expandedTransition.animateFloat(
        transitionSpec = { cardRotationSpec(this) },
        label = "rotationZ"
    ) { isExpanded ->
        if (isExpanded) {
            // The card spins to a whole turn so it ends at a multiple of 360°. From 200° it goes
            // to 720°, a 520° spin, and from 90° it goes to 360°, a 270° spin.
            if (currentRotation > 180f) {
                720f
            } else {
                360f
            }
        } else {
            currentRotation
        }
    }

    // Dims the backdrop to 0.7 alpha while the card is expanded.
    val cardBackgroundAlphaAnimated = expandedTransition.animateFloat(
        transitionSpec = { cardBackgroundSpec(this) },
        label = "background"
    ) { isExpanded ->
        if (isExpanded) 0.7f else 0f
    }

    // 扣牌后过渡
    val slotExpandedTransition =
        updateTransition(cardState.value.isFlipped, label = "flipTransition")
    // The target comes from this card's slotId entry in cardSlotState, measured against the screen
    // centre.
    val slotCardOffset = slotExpandedTransition.animateOffset(
        transitionSpec = { cardSlotOffsetSpec(this) },
        label = "offsetSlot"
    ) { isFlipped ->
        if (isFlipped) calculateCardSlotOffset(
            cardState.value,
            cardSlotState,
            slotId,
            calculateScreenCenter(density)
        ) else Offset.Zero
    }

    // The lambda parameter is this transition's isFlipped value, and the card shrinks to 0.3 of
    // its size.
    val slotScaleAnimated = slotExpandedTransition.animateFloat(
        transitionSpec = { cardScaleSlotSpec(this) },
        label = "scaleSlot"
    ) { isExpanded ->
        if (isExpanded) 0.3f else 1f
    }

    // The arguments are positional, so their order must match the constructor of
    // TransitionAnimations.
    val cardAnimations = TransitionAnimations(
        scaleAnimated,
        cardOutAndInCenter,
        cardRotationAnimated,
        cardOffset,
        cardBackgroundAlphaAnimated,
        slotCardOffset,
        slotScaleAnimated
    )

    val textVisibility = animateFloatAsState(
        targetValue = if (titleState.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "text"
    )

    // Runs on every frame of the slot scale. The first frame clears the title. When the value
    // equals exactly 0.3f, which happens on the settled final frame, the expansion is cleared, the
    // card is marked half-out, and the parent is told which card is now active.
    LaunchedEffect(slotScaleAnimated.value) {
       if (titleState.value) {
           titleState.value = false
           LogUtils.d("cardState: titleState; scaleSlot ", titleState.value.toString())
       }
        if (slotScaleAnimated.value == 0.3f) {
            cardState.value = cardState.value.copy(
                isExpanded = false,
                isHalfOut = true,
                isDragging = false
            )
            onExpandChange(false)
            upDateActiveCard(card)
        }

    }

    // The effect fires only when the offset lands exactly on its expanded target. For a 300px card
    // that is |y| == 150, which then marks the card finished.
    LaunchedEffect(cardOutAndInCenter.value) {
      if (abs(cardOutAndInCenter.value.y) == cardState.value.size.y / 2) {
          cardState.value = cardState.value.copy(isFinish = true)
      }
   }

    // Shows the title once the card has been flipped.
    LaunchedEffect(cardState.value.isFlipped) {
        if (cardState.value.isFlipped) {
            titleState.value = true

            LogUtils.d("cardState: titleState; LaunchedEffect", titleState.value.toString())
        }
    }

    // Clears the local dragging flag during composition whenever the parent reports that a drag is
    // in progress.
    if (isDragging) {
        cardState.value = cardState.value.copy(isDragging = false)
    }

    // 水滴展开
    val cardSelectMapViewModel = viewModel<NewTaroSwitch2ViewModel>()
    // The overlay appears only while the card is expanded. Its fade-in waits 500ms before
    // starting.
    AnimatedVisibility(
        visible = cardState.value.isExpanded,
        modifier = Modifier.zIndex(1001f),
        enter = fadeIn(
            animationSpec = tween(
                durationMillis = 600,
                delayMillis = 500
            )
        ),
        exit = fadeOut(animationSpec = tween(durationMillis = 500))
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .zIndex(1000f),contentAlignment = Alignment.TopStart) {
            Image(
                painter = painterResource(id = R.mipmap.ripple_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 80.dp)
                    .zIndex(1002f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Spacer(modifier = Modifier.height(10.dp))
                val text = tarotCardInfo
                // A direction of 1 gives the upright suffix. Any other value, including a null
                // tarotCardInfo, gives the reversed suffix.
                val meaning = if (tarotCardInfo?.direction == 1) {
                    " · 正位"
                } else {
                    " · 逆位"
                }
                // When the title is null or empty, the whole text is empty and the suffix is
                // dropped as well.
                Text(
                    text = if (text?.title.isNullOrEmpty()) "" else "${tarotCardInfo?.title}$meaning",
                    modifier = Modifier
                        .alpha(
                            getDragOffset(
                                textVisibility
                            )
                        )
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            onClick = titleClick(
                                cardState
                            )
                        ),
                    color = Color(0xFF24252A),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )

                Spacer(modifier = Modifier.height(20.dp))
                // After the flip, these controls are made invisible with alpha 0 but stay in the
                // layout with the touch filter still attached.
                Column(
                    modifier = Modifier
                        .pointerInteropFilter(
                            onTouchEvent = touchFilter(cardState)
                        )
                        .then(
                            if (cardState.value.isFlipped) {
                                Modifier.alpha(0f)
                            } else {
                                Modifier
                            }
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The confirm handler receives the card, the shared view model and the
                    // drawTarotInfo callback.
                    Box(modifier = noEffectClick(
                        Modifier.offset(y = 24.dp),
                        click = confirmClick(
                            cardState,
                            cardSelectMapViewModel,
                            card,
                            drawTarotInfo
                        )
                    ), contentAlignment = Alignment.TopStart) {
                        Image(painter = painterResource(id = R.mipmap.next_btn), contentDescription = null)
                        Text(text = "确定", fontSize = 17.sp, color = Color.White, modifier = Modifier.align(Alignment.Center))
                    }

                    Spacer(modifier = Modifier.height(19.dp))
                    Text(
                        text = "点错了，换一张",
                        color = Color(0xFF24252A),
                        style = TextStyle(fontSize = 16.sp),
                        modifier = noEffectClick(
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = 22.dp),
                            click = retryClick(cardState, onExpandChange)
                        )
                    )
                }
            }
        }
    }

    val showFront = showFrontImage.value
    val imageRes = card.imageRes

    // Each layout pass records the card's size and root position into cardState, which feeds the
    // offset targets above. Once finished, the card is drawn fully transparent.
    tarotImage(card, showFront, tarotCardInfo, imageRes, modifier = cardModifier(modifier.onGloballyPositioned {
            cardState.value = cardState.value.copy(
                size = Offset(it.size.width.toFloat(), it.size.height.toFloat()),
                position = it.positionInRoot()
            )
        }.alpha(if (cardState.value.isFinish) 0f else 1f), cardState.value, cardAnimations, currentRotation, rotation.value).graphicsLayer {
            // This layer comes after cardModifier, so after the flip the slot scale about the
            // centre replaces any scaleX or scaleY set earlier.
            if (cardState.value.isFlipped) {
                transformOrigin = TransformOrigin.Center
                scaleX = cardAnimations.scaleSlot.value
                scaleY = cardAnimations.scaleSlot.value
                // The slot offset is read inside the layer block as well
                val slotX = cardAnimations.offsetSlot.value.x
                val slotY = cardAnimations.offsetSlot.value.y
            }
        }.let {
            // Taps are detected only while the parent's card is not expanded and this card is not
            // finished. The gesture block is keyed on Unit, so it is not restarted on
            // recomposition, and it sees changes only through the cardState holder.
            if (!isExpanded && !cardState.value.isFinish) {
                it.pointerInput(Unit) {
                    detectTapGestures(
                        onTap = tapHandler(cardState, onExpandChange, cardSelectMapViewModel, drawTarotInfo)
                    )
                }
            } else {
                it
            }
        }
        .clip(MaterialTheme.shapes.small)
        .zIndex(
            if (cardState.value.isExpanded && cardState.value.isHalfOut) 1001f else index.toFloat()
        ))

}

/**
 * Returns the state's current value. When called during composition, this read subscribes the
 * caller to later changes.
 */
private fun readFloat(state: State<Float>): Float = state.value
