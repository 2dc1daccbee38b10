/*
 * Runs a Compose tarot reading screen whose dialogs are driven by flags on a shared view model.
 * onCreate either reloads a saved reading by id or, for a new draw, reads the spread list and card
 * names from asset JSON. Composition then shows or hides dialogs from those flags, and user
 * actions only flip the flags. Coroutines started in onCreate copy the view model's titleFlow and
 * shuffleTextFlow into the title and right-hand bar text. rightLayoutClick opens the record screen
 * or asks whether to reshuffle, depending on isLoaded.
 */
package com.talletra.goddess.ui.divination.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.TaroSpreadEntity
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.divination.TransitionAnimations
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.TarotDetailsDialog2
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchRecordActivity
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import eventbus.MessageBus
import java.io.IOException
import kotlin.math.abs
import kotlinx.coroutines.launch
import win.regin.base.common.ClassTypeWrapper
import win.regin.base.common.withExtras

class NewTarotSwitch2Activity : BaseComposeActivity(
    statusColor = mutableStateOf(Color.Transparent),
    toolbarBgColor = mutableStateOf(Color.Transparent),
    darkTheme = true,
    rightTextColor = mutableStateOf("#8A8C98".toColor())
) {

    /**
     * A missing extra gives 0, which onCreate reads as no saved reading and sends down the
     * new-draw path.
     */
    private val taroId by lazy { intent.getIntExtra("taroId", 0) }
    private val typeId by lazy { intent.getIntExtra("typeId", 0) }
    private val question by lazy { intent.getStringExtra("question") ?: "" }
    /**
     * The value "card_select" makes onCreate switch into record mode.
     */
    private val from by lazy { intent.getStringExtra("from") ?: "" }

    val viewModel: NewTaroSwitch2ViewModel by viewModels()
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    override fun setContentView() {
        // Survives recomposition and is set true either by the unlockCard callback or at once when
        // selectedIndex is above 1.
        var showChatDialog by remember { mutableStateOf(false) }
        // Set when a reshuffle is confirmed and handed to renderToggle, whose callback clears it
        // again.
        var resetAllValue by remember { mutableStateOf(false) }

        // 处理卡片详情显示
        viewModel.selectedCard?.let { card ->
            TarotDetailsDialog2(viewModel, card, viewModel.btnName,
                { checkAiReadingQuota() },
                { viewModel.selectedCard = null }
            )
        }

        // 处理解锁对话框
        if (viewModel.isUnlockable) {
            AiPayDialog(goodsInfo = viewModel.goodsInfo, onDismissRequest = { viewModel.isUnlockable = false })
        }

        // 确认消耗次数查看AI解读的对话框
        if (viewModel.isRefreshing) {
            // Confirming sets selectedIndex to 1, which the block below turns into an unlockCard
            // call.
            CommonPopDialog("确认要消耗次数查看AI解读吗？",
                onConfirm = {viewModel.selectedIndex = 1}, onDismissRequest = {
                    viewModel.isRefreshing = false
                })
        }

        // 处理卡片选择和聊天对话框的显示
        if (viewModel.selectedIndex > 0) {
            // Keyed on Unit, so it runs once each time this branch enters composition, and
            // selectedIndex must drop back to 0 before it can run again. Index 1 spends a use
            // through unlockCard and opens the chat only in the callback. Any other index, such as
            // 2 from checkAiReadingQuota, loads the AI detail when isReady is set.
            LaunchedEffect(Unit) {
                if (viewModel.selectedIndex == 1) {
                    viewModel.unlockCard { showChatDialog = true }
                } else if (viewModel.isReady) {
                    viewModel.loadCardAIDetail()
                }
            }
            // When the index is not 1, the chat opens right away without waiting for the load to
            // finish.
            if (viewModel.selectedIndex != 1) {
                showChatDialog = true
            }
        }

        if (showChatDialog) {
            val cards = viewModel.tarotCards
            val question = viewModel.saveInfo?.question ?: ""
            ChatDialog(question = question,
                tarotCards = cards) {
                // Clearing the index takes the LaunchedEffect out of composition, so the next
                // selection starts it again.
                viewModel.selectedIndex = 0
                viewModel.stopped = true
                showChatDialog = false
            }
        }

        // 重新洗牌确认对话框
        if (viewModel.isEnded) {
            CommonPopDialog("确认要重新洗牌吗？", onConfirm = {
                viewModel.nextPage()
                resetAllValue = true
            }, onDismissRequest = {
                viewModel.isEnded = false
            })
        }
        // Record mode (isLoaded) keeps the label set in onCreate. Otherwise the right text ends up
        // as "重新洗牌" only when the cards are hidden and the view model is neither busy nor
        // streaming, and empty in every other case.
        if (!viewModel.isLoaded) {
        if (!viewModel.isShowCards && !viewModel.busy) {
            viewModel.shuffleTextFlow.value = "重新洗牌"
            if (viewModel.streaming) {
                viewModel.shuffleTextFlow.value = ""
            } else {
                viewModel.shuffleTextFlow.value = "重新洗牌"
            }
        }else{
            viewModel.shuffleTextFlow.value = ""
        }
        }
        ShuffleCard2()
        TarotScreen(resetAllValue) { resetAllValue = false }
        // Event "19" reloads the detail and closes the pay dialog. The deposit payment event
        // instead refreshes the goods and also closes it.
        LaunchedEffect(Unit) {
        MessageBus.get<String>("19").observe(this@NewTarotSwitch2Activity, Observer<String> {
            viewModel.loadDetail(viewModel.isReady)
            viewModel.isUnlockable = false
        })
        MessageBus.get<Any?>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this@NewTarotSwitch2Activity, Observer<Any?> {
            viewModel.loadGoodsInfo()
            viewModel.isUnlockable = false
        })
        }
    }

    /**
     * AI解读按钮点击：已有状态时直接查看，额度用完时显示购买弹窗，否则弹出确认对话框
     */
    private fun checkAiReadingQuota() {
        // A positive status means the reading is already unlocked, so index 2 views it without
        // asking. Otherwise, with use_num 4 and num 3, the purchase dialog opens. With use_num 3
        // and num 3 the check is not greater, so the confirm dialog opens instead.
        if (viewModel.statusFlow.value > 0) {
            viewModel.selectedIndex = 2
        } else {
            if ((viewModel.saveInfo?.use_num ?: 0)
                        > (viewModel.saveInfo?.num ?: 0)){//额度用完了，直接显示购买弹窗
                viewModel.loadGoodsInfo()
                viewModel.isUnlockable = true
            }else{
                viewModel.isRefreshing = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.typeId = typeId
        // A nonzero id reloads the saved reading, hides the cards and clears the right text.
        if (taroId != 0) {
            viewModel.tarotId = taroId
            viewModel.isReady = true
            viewModel.loadDetail(true)
            viewModel.loading = true
            viewModel.isReady = true
            viewModel.shuffleTextFlow.value = ""
            viewModel.isShowCards = false
        } else {
            // An IOException yields null. Gson returns null for a null string, so typeList is null
            // and the title falls back to empty.
            val jsonString: String? = try {
                assets.open("TaroSpread.json").bufferedReader().use { it.readText() }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                null
            }
            val typeList: List<TaroSpreadEntity>? = Gson().fromJson(
                jsonString,
                ClassTypeWrapper(TaroSpreadEntity::class.java)
            )

            val jsonString2: String? = try {
                assets.open("taro.json").bufferedReader().use { it.readText() }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                null
            }

            // The card-name asset is read as an untyped Map and handed to the view model.
            val map = Gson().fromJson(jsonString2!!, Map::class.java) as Map<String, String>
            val item = typeList?.find {
                it.id == typeId
            }
            titleText.value = item?.name ?: ""
            viewModel.cardNames = map
            viewModel.question = question
            // Record mode replaces typeId with 9999 and sets isLoaded, so the right button opens
            // the record screen.
            if (from == "card_select") {
                viewModel.typeId = 9999
                viewModel.shuffleTextFlow.value = "抽牌记录"
                viewModel.isLoaded = true
            }

        }
        lifecycleScope.launch {
            // Empty titles are skipped, so the spread name set from the asset stays in place.
            viewModel.titleFlow.collect { e ->
                if (e.isNotEmpty()) {
                    titleText.value = e
                }
            }
        }

        lifecycleScope.launch {
            // Every value, including those written during composition, is mirrored into rightText.
            viewModel.shuffleTextFlow.collect { e ->
                rightText.value = e
            }

        }

    }



    override fun rightLayoutClick() {
        // When isLoaded is false, the click sets isEnded, which shows the reshuffle confirm.
        // Confirming it calls nextPage.
        if (viewModel.isLoaded) {
            startActivity(Intent(this,TarotSwitchRecordActivity::class.java).withExtras())

        } else {
            viewModel.isEnded = true
        }
    }

}

/*
 * Draws one tarot card in a fan and animates it through being enlarged at the screen centre,
 * flipped, and shrunk into a slot, with a dimmed ripple overlay carrying the title, confirm and
 * retry controls. Per-card state lives in a remembered CardState that holds the flags and the
 * card's measured size and position. Two transitions, keyed on isExpanded and on isFlipped, drive
 * the animated values that are bundled in TransitionAnimations and applied through cardModifier.
 * Effects watch those values and advance the flags when an animation reaches its end value, so
 * each stage starts only after the previous one has settled.
 */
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
    drawTarotInfo : (TarotCardDrawInfo?) -> Unit = {},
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
        transitionSpec = { CardItemScaleSpec()(this) },
        label = "scale"
    ) { isExpanded ->
        if (isExpanded) 2.8f else 1f
    }

    // The expanded target is read from cardState's measured position and the screen centre, so it
    // depends on onGloballyPositioned having already run.
    val cardOffset = expandedTransition.animateOffset(
        transitionSpec = { CardItemOffsetSpec(this) },
        label = "offset"
    ) { isExpanded ->
        if (isExpanded) cardOffsetFromCenter(cardState.value, calculateScreenCenter(density)) else Offset.Zero
    }

    // The expanded target is the card's root x with y at minus half its height. A 300px-tall card
    // aims for y = -150, the exact value the effect below waits for.
    val cardOutAndInCenter = expandedTransition.animateOffset(
        transitionSpec = { CardItemOffsetOutSpec(this) },
        label = "offsetOut"
    ) { isExpanded ->
        if (isExpanded) {
            Offset(cardState.value.position.x, -(cardState.value.size.y / 2))
        } else Offset.Zero
    }

    val cardRotationAnimated = expandedTransition.animateFloat(
        transitionSpec = { CardItemRotation360Spec()(this) },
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
        transitionSpec = { CardItemBackgroundSpec(this) },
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
        transitionSpec = { CardItemOffsetSlotSpec(this) },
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
        transitionSpec = { CardItemScaleSlotSpec()(this) },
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
                            readFloat(
                                textVisibility
                            )
                        )
                        .align(Alignment.CenterHorizontally)
                        .clickable(
                            onClick = CardItemFlipToggle(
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
                            onTouchEvent = CardItemFlipGuard(cardState)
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
                        onClick = CardItemDrawAction(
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
                            onClick = retryClick(cardState, onExpandChange)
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
                    detectCardTaps(cardState, onExpandChange, cardSelectMapViewModel, drawTarotInfo)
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

/**
 * "点错了，换一张": turns the card back face down and closes it, as the dialog's card does.
 */
private fun retryClick(cardState: androidx.compose.runtime.MutableState<CardState>, onExpandChange: (Boolean) -> Unit): () -> Unit = {
    cardState.value = cardState.value.copy(isExpanded = false, isFlipped = false, isCloseExpandedClick = true)
    onExpandChange(false)
}
