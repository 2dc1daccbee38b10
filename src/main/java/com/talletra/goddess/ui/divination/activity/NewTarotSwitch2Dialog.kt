/*
 * Hosts a Compose tarot-drawing screen inside a FragmentActivity, and shares one
 * NewTaroSwitch2ViewModel with every composable below it. onCreate copies intent extras into the
 * view model. When a taroId is given it takes a ready path; otherwise it loads spread names and
 * card names from bundled JSON assets, then mirrors view-model flows into the title and hint
 * states and listens to MessageBus events that change the unlock state. setContentView stacks
 * dialogs driven by view-model flags over two screens that cross-fade on isShowCards: a shuffle
 * animation whose end hides itself, and a ring of cards. Each card runs its own tap, expand,
 * flip and shrink-into-slot animation chain, stored in a CardState.
 */
package com.talletra.goddess.ui.divination.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.gson.Gson
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.getImageLoader
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.TaroSpreadEntity
import com.talletra.goddess.beans.divination.CardSlotState
import com.talletra.goddess.beans.divination.CardState
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.divination.TransitionAnimations
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.TarotDetailsDialog2
import com.talletra.goddess.ui.divination.TarotCard2
import com.talletra.goddess.ui.divination.TarotDeck
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchRecordActivity
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import com.talletra.goddess.ui.tarot.view.TypingIndicator
import eventbus.MessageBus
import java.io.IOException
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import win.regin.base.common.ListParameterizedType
import win.regin.base.common.fillExtras

class NewTarotSwitch2Dialog : FragmentActivity() {
    /**
     * Title and hint are Compose states written from the view-model flows in onCreate and read by
     * the top bar, so every emission recomposes the bar.
     */
    private var title = mutableStateOf("")
    private var hint = mutableStateOf("")

    /**
     * Zero is the value when the extra is absent, and onCreate treats it as "no existing draw";
     * any other value selects the ready path.
     */
    private val taroId by lazy {
        intent.getIntExtra("taroId", 0)
    }
    private val typeId by lazy {
        intent.getIntExtra("typeId", 0)
    }
    private val question by lazy {
        intent.getStringExtra("question") ?: ""
    }
    private val from by lazy {
        intent.getStringExtra("from") ?: ""
    }

    private val rid by lazy {
        intent.getStringExtra("rid") ?: ""
    }
    /**
     * The viewModels() delegate scopes this instance to the activity. The viewModel() calls inside
     * the composables resolve to the same instance, because setContent makes this activity the
     * ViewModelStoreOwner.
     */
    val viewModel: NewTaroSwitch2ViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These fields are assigned before any flow is collected and before setContent, so the
        // first composition already sees them.
        viewModel.sessionId = rid
        viewModel.chatId = intent.getDoubleExtra("chat_id", 0.0)
        viewModel.typeId = typeId

        // With an existing taroId, isReady is set to true. drawTarotScreen then raises
        // showBottomSheet, which loads the AI detail, and the hint is cleared.
        if (taroId != 0) {
            viewModel.tarotId = taroId
            viewModel.loading = true
            viewModel.isReady = true
            viewModel.isRefreshing = true
            viewModel.loading = true
            viewModel.shuffleTextFlow.value = ""

        } else {
            // If the asset cannot be read, json becomes null; Gson returns null for a null string,
            // so dataList is null and the title ends up empty.
            val json: String? = try {
                val inputStream = assets.open("TaroSpread.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val dataList: List<TaroSpreadEntity>? = Gson().fromJson(
                json,
                ListParameterizedType(TaroSpreadEntity::class.java)
            )
            val tar: String? = try {
                val inputStream = assets.open("taro.json")
                inputStream.bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            // The card-name bank is parsed as an untyped Map and handed to the view model
            // unchanged.
            val banks: Map<*, *>? =
                Gson().fromJson(tar!!, Map::class.java)
            // The title is the name of the spread whose id equals typeId. For example, typeId 3
            // picks the entry with id 3; if nothing matches, the title is an empty string.
            title.value = dataList?.firstOrNull { it.id == typeId }?.name ?: ""
            @Suppress("UNCHECKED_CAST")
            viewModel.cardNames = banks as Map<String, String>
            viewModel.question = question

            // The card_select entry point replaces typeId with 9999 and presets the hint text
            // before the flow collectors start, so that first value reaches the hint.
            if (from == "card_select") {
                viewModel.typeId = 9999
                viewModel.shuffleTextFlow.value = "抽牌记录"
                viewModel.isLoaded = true
            }
        }

        // These collectors live as long as the activity's lifecycleScope; each emission overwrites
        // the Compose state read by the top bar.
        lifecycleScope.launch {
            viewModel.titleFlow.collect {
                // An empty emission, such as the flow's first value, keeps the spread name.
                if (it.isNotEmpty()) title.value = it
            }
        }

        // The hint mirrors shuffleTextFlow, which setContentView rewrites on every composition.
        lifecycleScope.launch {
            viewModel.shuffleTextFlow.collect {
                hint.value = it
            }
        }

        // Observers are bound to this activity as lifecycle owner, so they stop with it. Event
        // "19" only closes the unlock view.
        MessageBus.get("19").observe(this, Observer<String> {
            viewModel.isUnlockable = false
        })

        MessageBus.get("RefreshTarotDialogNum").observe(this, Observer<Int> { num ->
            viewModel.num = num
        })

        // After a successful deposit, goods info is reloaded and the unlock view is closed, so the
        // next check works on fresh data.
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this,
            Observer<Any?> {
                viewModel.loadGoodsInfo()
                viewModel.isUnlockable = false
            })

        setContent {
            // The top content inset is the status-bar height in pixels plus 10dp converted to
            // pixels. For example, a 72px bar at density 3 gives 72 + 30 = 102px, passed as the
            // top of WindowInsets.
            val statusBarHeight = DisplayUtils.getStatusHeight(this).toFloat()

            val navigationBarHeight = 10.dp
            val totalSpacing =
                10.dp.dpToPx() + statusBarHeight

            Scaffold(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = navigationBarHeight)
                    .background(Color.White, RoundedCornerShape(16.dp)),
                topBar = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        // The back icon at the start closes the dialog; the title is centred and the
                        // hint at the end opens the records or asks to reshuffle.
                        Image(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = "",
                            modifier = Modifier.noEffectClick { finish() }
                        )
                        Text(
                            text = title.value,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(id = R.color.c_FF412C23),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Text(
                            text = hint.value,
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .clickable { rightLayoutClick() },
                            color = colorResource(id = R.color.c_FF978278),
                            fontSize = 14.sp,
                        )
                    }
                },
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                contentWindowInsets = WindowInsets(0, totalSpacing.toInt(), 0, 0),
            ) {
                // The body is drawn by setContentView, which reads view-model flags directly, so
                // changing those flags recomposes the body.
                Box(modifier = Modifier.fillMaxSize()) {
                    setContentView()
                }
            }
        }

    }


    /**
     * Each block is composed in order, and later blocks draw above earlier ones. The dialogs
     * appear or disappear purely from view-model flags, so closing one means clearing its flag.
     */
    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun setContentView() {
        val showChatDialog = remember { mutableStateOf(false) }
        val resetAllValue = remember { mutableStateOf(false) }

        // A non-null selectedCard shows its detail view. "Redo" goes through the draw-cost check,
        // and "homepage" clears selectedCard to close the view.
        viewModel.selectedCard?.let {
            TarotDetailsDialog2(
                model = viewModel, tarotDetails = it, viewModel.btnName,
                buttonClick = {
                    checkDrawCost()
                }, onDismissRequest = {
                    viewModel.selectedCard = null
                }
            )
        }

        if (viewModel.isUnlockable) {
            AiPayDialog(
                goodsInfo = viewModel.goodsInfo,
                onDismissRequest = {
                    viewModel.isUnlockable = false
                },
            )
        }

        // Confirming spends a use via unlockTarot. Cancelling only clears the flag.
        if (viewModel.isRefreshing) {
            CommonPopDialog(
                "确认要消耗次数查看AI解读吗？",
                onConfirm = {
                    viewModel.unlockTarot {

                    }
                },
                onDismissRequest = {
                    viewModel.isRefreshing = false
                },
            )
        }

        // selectedIndex 1 unlocks the card and opens the chat from unlockCard's callback. Any
        // other positive value loads the AI detail when ready and opens the chat at once.
        // LaunchedEffect(Unit) runs once per entry into this branch; it re-runs only after
        // selectedIndex has fallen back to 0.
        if (viewModel.selectedIndex > 0) {
            LaunchedEffect(Unit) {
                if (viewModel.selectedIndex == 1) {
                    viewModel.unlockCard {
                        showChatDialog.value = true
                    }
                } else {
                    if (viewModel.isReady) {
                        viewModel.loadCardAIDetail()
                    }
                }
            }
            if (viewModel.selectedIndex != 1) {
                showChatDialog.value = true
            }
        }

        // Dismissing the chat resets selectedIndex to 0, which removes the effect above from
        // composition so that the next selection starts it again.
        if (showChatDialog.value) {
            val cards = viewModel.tarotCards
            val question = viewModel.saveInfo?.question ?: ""
            chatDialog(
                question = question,
                tarotCards = cards,
                onDismissRequest = {
                    viewModel.selectedIndex = 0
                    viewModel.stopped = true
                    showChatDialog.value = false
                }
            )
        }

        // Confirming resets the view model's cards and raises resetAllValue. drawTarotScreen's
        // reset effect then clears its local state and lowers the flag again.
        if (viewModel.isEnded) {
            CommonPopDialog(
                "确认要重新洗牌吗？",
                onConfirm = {
                    viewModel.nextPage()
                    resetAllValue.value = true
                },
                onDismissRequest = {
                    viewModel.isEnded = false
                },
            )
        }

        // The hint is recomputed on every composition. It ends up showing the reshuffle text only
        // while the card ring is visible, the view model is not busy and hideShuffleText is false;
        // from the card_select entry point it shows the records text; in every other case it is
        // empty.
        if (from == "card_select") {
            viewModel.shuffleTextFlow.value = "抽牌记录"
        } else if (!viewModel.isShowCards && !viewModel.busy) {
            viewModel.shuffleTextFlow.value = "重新洗牌"
            if (viewModel.streaming) {
                viewModel.shuffleTextFlow.value = ""
            } else {
                viewModel.shuffleTextFlow.value = "重新洗牌"
            }
        } else {
            viewModel.shuffleTextFlow.value = ""
        }
        // Both screens are always composed, but their AnimatedVisibility flags are opposites on
        // isShowCards, so only one is visible during each 600ms cross-fade.
        drawShuffleScreen()
        drawTarotScreen(resetAllValue.value) {
            resetAllValue.value = it
        }
    }

    /**
     * Once a draw is loaded, the hint opens the record activity with an Intent passed through
     * fillExtras. Before that, it asks to confirm a reshuffle.
     */
    private fun rightLayoutClick() {
        if (viewModel.isLoaded) {
            startActivity(
                Intent(
                    this, TarotSwitchRecordActivity::class.java
                ).fillExtras()
            )
        } else {
            viewModel.isEnded = true
        }
    }

    @SuppressLint("UseOfNonLambdaOffsetOverload")
    @Composable
    private fun drawTarotScreen(
        resetAllValues: Boolean,
        updateResetAllValues: (Boolean) -> Unit
    ) {
        // This resolves to the same activity-scoped view model as the field.
        val viewModel: NewTaroSwitch2ViewModel = viewModel()

        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val density = LocalDensity.current
        // The ring radius is 30% of the screen width in pixels; for example, 360dp at density 3 is
        // 1080px, giving 324.
        val radius = with(density) { screenWidth.toPx() } * 0.3
        val bottomSpacing = 12.dp
        val cardHeight = 140.dp

        // The deck is copied into a mutable list once and kept across recompositions.
        val cardList = remember { mutableStateOf(TarotDeck.cards.toMutableList()) }
        val activeCard = remember { mutableStateOf<TarotCard2?>(null) }
        val drawInfo = remember { mutableStateOf<TarotCardDrawInfo?>(null) }
        val isStop = remember { mutableStateOf(false) }
        // Starting the ring at 180 degrees puts index 0 at the point where 1 - cos equals 2, which
        // is the largest vertical offset. Reset restores this same value.
        val rotationOffset = remember { mutableFloatStateOf(180f) }
        val isRefresh = remember { mutableStateOf(false) }


        val iconCount = remember { mutableIntStateOf(1) }
        val showBottomSheet = remember { mutableStateOf(false) }
        val hasExpandedCard = remember { mutableStateOf(false) }
        val slotId = remember { mutableIntStateOf(1) }
        val finishCard = remember { mutableStateOf(false) }
        val context = LocalContext.current

        // isReady raises showBottomSheet; the effect below then loads the AI detail each time that
        // flag turns true.
        if (viewModel.isReady) {
            showBottomSheet.value = true
        }

        // The view model's streaming flag follows isRefresh on every composition.
        viewModel.streaming = isRefresh.value

        // 重置所有状态
        LaunchedEffect(resetAllValues) {
            // All local state is restored to its initial values. The flag is then cleared through
            // the callback so that a later reshuffle can trigger this reset again.
            if (resetAllValues) {
                isRefresh.value = false
                iconCount.intValue = 1
                showBottomSheet.value = false
            }
            resetTarotScreenState(resetAllValues, activeCard, drawInfo, isStop, rotationOffset,
                hasExpandedCard, slotId, finishCard, updateResetAllValues)
        }

        // Once the spread is full, the draw goes to the chat (startTaro), or to the detail screen
        // when it is already loaded.
        LaunchedEffect(finishCard.value) {
            finishTarotDraw(finishCard, viewModel, context)
        }

        LaunchedEffect(showBottomSheet.value) {
            if (showBottomSheet.value) {
                viewModel.loadCardAIDetail()
            }
        }

        AnimatedVisibility(
            visible = !viewModel.isShowCards,
            enter = fadeIn(tween(600)),
            exit = fadeOut(tween(600)),
        ) {
            // The spread above and the wheel of cards below; a card picked into the last slot of
            // the spread raises finishCard.
            TarotDrawContent(viewModel, screenHeight.value, finishCard, hasExpandedCard, slotId, isStop, context,
                rotationOffset, cardList, drawInfo, cardHeight.value, this@NewTarotSwitch2Dialog, activeCard,
                radius, 1.1f, bottomSpacing.value).Content(this)
        }
    }

    /**
     * A positive counter means a free reading, so selectedIndex 2 takes the AI-detail path in
     * setContentView. Otherwise, use_num above num (for example 3 against 2) loads goods and shows
     * the purchase view. Equal or lower values (for example 2 against 2) ask to confirm consuming
     * a use.
     */
    private fun checkDrawCost() {
        if (viewModel.statusFlow.value > 0) {
            viewModel.selectedIndex = 2
        } else {
            if ((viewModel.saveInfo?.use_num ?: 0) > (viewModel.saveInfo?.num
                    ?: 0)
            ) {
                viewModel.loadGoodsInfo()
                viewModel.isUnlockable = true
            } else {
                viewModel.isRefreshing = true
            }
        }
    }

    @Composable
    fun drawShuffleScreen() {
        // This resolves to the same view model. Its isShowCards flag decides whether this screen
        // is visible.
        val viewModel: NewTaroSwitch2ViewModel = viewModel()
        val shuffleAnimationComplete = remember { mutableStateOf(false) }
        AnimatedVisibility(
            visible = viewModel.isShowCards,
            enter = fadeIn(tween(600)),
            exit = fadeOut(tween(600)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_shuffle_tarot),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )

                // When the cards have gathered onto the ring, the completion flag is set and the
                // shuffle screen gives way to the ring.
                drawShuffleAnimation(start = true, ShuffleCompleteAction(viewModel, shuffleAnimationComplete))
            }
        }

    }

    @SuppressLint("LongLogTag")
    @Composable
    fun drawShuffleAnimation(
        start: Boolean,
        onShuffleFinish: () -> Unit,
    ) {
        // The animation always uses 78 card backs and 4 scatter rounds, regardless of the deck
        // used by the ring.
        val TotalCards = 78
        val NumOfShuffles = 4

        val shuffleCount = remember { mutableStateOf(0) }
        val cardPositions = remember { mutableStateListOf<Offset>() }
        val cardRotations = remember { mutableStateListOf<Float>() }
        val circlePositions = remember { mutableStateListOf<Offset>() }
        val circleRotations = remember { mutableStateListOf<Float>() }
        val startAnimation = remember { mutableStateOf(false) }
        val showShuffleOverlay = remember { mutableStateOf(false) } // 控制洗牌图像显示
        // The index list is remembered, so the effect keyed on it runs only once and places all
        // cards at the centre.
        val cardIndices = remember { (0 until TotalCards).toList() }
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        val ratio = LocalDensity.current.density

        val radius = with(LocalDensity.current) { screenWidth.toPx() } * 0.3
        val radiusScale = 1.0f
        val spacing = 10.dp
        val cardHeight = 140.dp

        val delta = remember { mutableStateOf(0f) }

        LaunchedEffect(cardIndices) {
            // 所有卡牌从中心位置开始
            cardPositions.clear()
            cardPositions.addAll(cardIndices.map {
                // computeCardCenter takes dp numbers and density and returns pixels. Every card
                // starts at the same point with 0 rotation.
                computeCardCenter(ratio, screenWidth.value, screenHeight.value)
            })
            cardRotations.clear()
            cardRotations.addAll(cardIndices.map { 0f })
        }

        // Each value of shuffleCount re-scatters every card to a random position and angle. It
        // then waits 900ms, the same length as the animation tween, before incrementing. Counts 0
        // to 3 give four rounds, about 3.6s in total; count 4 shows the overlay instead.
        LaunchedEffect(shuffleCount.value) {
            if (shuffleCount.value < NumOfShuffles) {
                cardIndices.forEachIndexed { index, _ ->
                    if (index < cardPositions.size && index < cardRotations.size) {
                        cardPositions[index] =
                            randomCardOffset(index, ratio, screenWidth.value, screenHeight.value)
                        cardRotations[index] = Random.nextFloat() * 360f
                    }
                }
                delay(900)
                shuffleCount.value = shuffleCount.value + 1
            } else {
                showShuffleOverlay.value = true
            }
        }

        // Once started, each card moves to its measured ring position, or to the centre if none
        // was recorded. After the same 900ms, onShuffleFinish is called.
        LaunchedEffect(startAnimation.value) {
            if (startAnimation.value) {
                cardIndices.forEachIndexed { index, _ ->
                    if (index < cardPositions.size && index < cardRotations.size) {
                        cardPositions[index] = circlePositions.getOrElse(index) {
                            computeCardCenter(ratio, screenWidth.value, screenHeight.value)
                        }
                        cardRotations[index] = circleRotations.getOrElse(index) { 0f }
                    }
                }
                delay(900)
                onShuffleFinish()
            }
        }
        // Main shuffle animation
        Box(modifier = Modifier.fillMaxSize()) {
            cardIndices.forEachIndexed { index, _ ->
                if (index < cardPositions.size && index < cardRotations.size) {
                    // Each card animates towards whatever its list entry currently holds, so
                    // writing to cardPositions or cardRotations is enough to start a 900ms move.
                    val animatedOffsetX = animateFloatAsState(
                        targetValue = cardPositions[index].x,
                        animationSpec = tween(900),
                    ).value
                    val animatedOffsetY = animateFloatAsState(
                        targetValue = cardPositions[index].y,
                        animationSpec = tween(900),
                    ).value
                    val animatedRotation = animateFloatAsState(
                        targetValue = cardRotations[index],
                        animationSpec = tween(900),
                    ).value

                    Image(
                        painter = painterResource(id = R.drawable.back),
                        contentDescription = "Card",
                        modifier = Modifier
                            .width(80.dp)
                            .height(cardHeight)
                            .graphicsLayer {
                                // The translations are pixel offsets from the top-left of the Box.
                                // zIndex 1000-index keeps lower indices on top.
                                translationX = animatedOffsetX
                                translationY = animatedOffsetY
                                rotationZ = animatedRotation
                            }
                            .zIndex(1000f - index)
                    )
                }
            }

            // Shuffle overlay displayed only after animation
            AnimatedVisibility(
                modifier = Modifier
                    .zIndex(1001f)
                    .align(Alignment.BottomCenter),
                enter = fadeIn(tween(600)),
                exit = fadeOut(tween(600)),
                visible = showShuffleOverlay.value
            ) {
                // After the scatter rounds, "前往抽牌" starts the gather step and "重新洗牌" scatters
                // again from the first round.
                ShuffleOverlayButtons(startAnimation, showShuffleOverlay, shuffleCount)
            }

            // 不可见的卡牌，用于测量圆弧上的位置
            cardIndices.forEachIndexed { index, _ ->
                if (index < cardPositions.size && index < cardRotations.size) {
                    "${cardPositions.size} ${cardPositions[index]} ${cardRotations[index]}"

                    // This uses the same ring formula as drawTarotScreen, with delta 0 and a
                    // radius scale of 1. For example, index 77 of 78 gives 360 % 360 = 0, the same
                    // angle as index 0.
                    val angle = ((index / (cardIndices.size - 1).toFloat()) * 360f + delta.value) % 360f // 角度
                    val horizontalOffset =
                        (sin(Math.toRadians(angle.toDouble())) * radius * radiusScale).toFloat().dp
                    val localDensity = LocalDensity.current
                    val angleInRadians = Math.toRadians(angle.toDouble()) // 转为弧度
                    val verticalOffset = (with(localDensity) { cardHeight.toPx() } * (1 - cos(angleInRadians)) / 2 +
                            with(localDensity) { spacing.toPx() }).toFloat().dp

                    // These backs are fully transparent and serve only to measure ring positions.
                    // Each layout pass appends root positions in callback order, and the gather
                    // step reads them by card index.
                    Image(
                        painter = painterResource(id = R.drawable.back),
                        contentDescription = "Card",
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .width(80.dp)
                            .height(cardHeight)
                            .offset(horizontalOffset, verticalOffset)
                            .onGloballyPositioned { coordinates ->
                                circlePositions.add(coordinates.positionInRoot())
                            }
                            .alpha(0f)
                            .zIndex(index.toFloat())
                    )
                }
            }
        }
    }

    /**
     * Drives one card through its stages. A tap expands it: scale 2.8, move to the expanded
     * offset, spin to upright, and a 0.7 backdrop. A tap on the backdrop collapses it and sets
     * isFlipped, which flips it 180 degrees and moves it to its slot at scale 0.3. Reaching 0.3
     * marks it finished, hides it and reports it as the active card.
     */
    @Composable
    fun drawCardItem(
        card: TarotCard2,
        index: Int,
        currentRotation: Float,
        modifier: Modifier = Modifier,
        isExpanded: Boolean,
        isDragging: Boolean,
        onExpandChange: (Boolean) -> Unit = {},
        slotId: Int, // 卡位编号
        cardSlotState: SnapshotStateList<CardSlotState>,  // 卡位状态列表
        upDateActiveCard: (TarotCard2) -> Unit = {},  // 当前活跃卡片更新回调
        tarotCardInfo: TarotCardDrawInfo?,
        drawTarotInfo: (TarotCardDrawInfo?) -> Unit = {},

        ) {
        // Despite its name, this holds the whole CardState: expand, flip, half-out, finish and
        // drag flags, plus the measured position and size.
        val isFlipped = remember { mutableStateOf(CardState()) }
        val density = LocalDensity.current

        val currentRotationState = remember { mutableStateOf(false) }
        val dragState = remember { mutableStateOf(false) }

        // 翻转动画
        val rotationAndZIndex = animateFloatAsState(
            targetValue = if (isFlipped.value.isFlipped) 180f else 0f,
            animationSpec = tween(durationMillis = 500, easing = EaseInOutQuad),
            label = "flip_animation"
        )

        // 翻转过半时显示正面
        LaunchedEffect(rotationAndZIndex.value) {
            // The face replaces the back once the flip passes 90 degrees; for example, at 100 the
            // face is drawn.
            currentRotationState.value = rotationAndZIndex.value >= 90f
        }

        // All expand-related animations share one transition keyed on isExpanded, so they start
        // and end together over 500ms.
        val transition = updateTransition(isFlipped.value.isExpanded, label = "card_transition")

        // 放大动画
        val scaleAndZIndex = transition.animateFloat(
            transitionSpec = { tween(durationMillis = 500) },
            label = "scale"
        ) { expanded -> if (expanded) 2.8f else 1.0f }

        // 展开位移动画
        val offsetAndAngle = transition.animateOffset(
            transitionSpec = { tween(durationMillis = 500) },
            label = "offset"
        ) { expanded ->
            if (expanded) cardOffsetFromCenter(isFlipped.value, screenCenter(density)) else Offset.Zero
        }

        // When expanded, this targets the measured x and minus half the measured height; for
        // example, a height of 1350 gives y -675. Any non-zero value sets isHalfOut, which lifts
        // the card's zIndex to 1001.
        val offsetAndAngleOut = transition.animateOffset(
            transitionSpec = { tween(durationMillis = 500) },
            label = "offsetOut"
        ) { expanded ->
            if (expanded) Offset(
                isFlipped.value.position.x,
                -(isFlipped.value.size.y / 2)
            ) else Offset.Zero
        }

        // rotationZ 动画
        val cardRotation = transition.animateFloat(
            transitionSpec = { tween(durationMillis = 500) },
            label = "rotationZ"
        ) { expanded ->
            if (expanded) {
                // The target is a whole turn so the card ends upright. Angles up to 180 go to 360,
                // and larger ones go to 720; for example, 90 turns 270 degrees and 270 turns 450.
                if (currentRotation > 180f) 720f else 360f
            } else {
                currentRotation
            }
        }

        // 背景透明度动画
        val transparentOpacity = transition.animateFloat(
            transitionSpec = { tween(durationMillis = 500) },
            label = "background"
        ) { expanded -> if (expanded) 0.7f else 0f }

        val flipTransition = updateTransition(isFlipped.value.isFlipped, label = "flipTransition")

        // After the flip, the card moves to the offset that cardSlotOffset computes from its
        // state, the shared slot list, its slotId and the screen size.
        val offsetAndAngleIn = flipTransition.animateOffset(
            transitionSpec = { tween(durationMillis = 500) },
            label = "offsetSlot"
        ) { flipped ->
            if (flipped) {
                cardSlotOffset(isFlipped.value, cardSlotState, slotId, screenCenter(density))
            } else {
                Offset.Zero
            }
        }

        // Slotted cards shrink from full size to 30%.
        val offsetAndAngleInOut = flipTransition.animateFloat(
            transitionSpec = { tween(durationMillis = 500) },
            label = "scaleSlot"
        ) { flipped -> if (flipped) 0.3f else 1f }

        // All seven animated values are bundled for cardTransform, which applies them together
        // with the flip angle.
        val transitionAnimations = TransitionAnimations(
            scaleAndZIndex,
            offsetAndAngleOut,
            cardRotation,
            offsetAndAngle,
            transparentOpacity,
            offsetAndAngleIn,
            offsetAndAngleInOut,
        )

        // 卡牌缩小进入卡位后结束
        LaunchedEffect(offsetAndAngleInOut.value) {
            // The tween ends exactly on its target, so comparing to 0.3f fires once the shrink
            // completes. isFinish then hides the card and removes its tap handler.
            if (isFlipped.value.isFlipped && offsetAndAngleInOut.value == 0.3f) {
                isFlipped.value = isFlipped.value.copy(isFinish = true)
                onExpandChange(false)
                upDateActiveCard(card)
            }
        }

        // 检查 offsetAndAngleOut 的值，并更新 cardState
        LaunchedEffect(offsetAndAngleOut.value) {
            // isHalfOut follows whether the outward offset has left zero, and is updated on every
            // change of that value.
            isFlipped.value = isFlipped.value.copy(isHalfOut = offsetAndAngleOut.value != Offset.Zero)
        }

        // While the ring reports dragging, the card's own drag flag is forced off on each
        // composition.
        if (isDragging) {
            isFlipped.value = isFlipped.value.copy(isDragging = false)
        }

        val viewModel: NewTaroSwitch2ViewModel = viewModel()

        // The full-screen scrim fades in after a 500ms delay, matching the expand tween.
        AnimatedVisibility(
            visible = isFlipped.value.isExpanded,
            modifier = Modifier.zIndex(1001f),
            enter = fadeIn(tween(600, 500)),
            exit = fadeOut(tween(600))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable {
                        // A tap anywhere collapses the card and starts the flip. The current draw
                        // info is passed back to drawTarotScreen through drawTarotInfo.
                        isFlipped.value = isFlipped.value.copy(isExpanded = false, isFlipped = true)
                        onExpandChange(false)
                        tarotCardInfo?.let(drawTarotInfo)
                    }
            ) {
                // The card's name, its confirm button and the "pick again" link.
                CardItemOverlay(tarotCardInfo, isFlipped, onExpandChange, card, viewModel, drawTarotInfo)
            }
        }

        // Position and size are stored again on every layout. The outward offset and the slot
        // offset read them when they compute their targets.
        val cardModifier = modifier
            .width(280.dp)
            .height(450.dp)
            .onGloballyPositioned { layoutCoordinates ->
                isFlipped.value = isFlipped.value.copy(
                    position = layoutCoordinates.positionInRoot(),
                    size = Offset(
                        layoutCoordinates.size.width.toFloat(),
                        layoutCoordinates.size.height.toFloat()
                    )
                )
            }
            .alpha(if (isFlipped.value.isFinish) 0f else 1f)
            .cardModifier(isFlipped.value, transitionAnimations, currentRotation, rotationAndZIndex.value)
            .graphicsLayer {
                scaleX = offsetAndAngleInOut.value
                scaleY = offsetAndAngleInOut.value
            }

        drawTarotImage(
            card,
            isFlipped = currentRotationState.value,
            tarotInfo = tarotCardInfo,
            card.imageRes,
            (if (!isExpanded && !isFlipped.value.isFinish) {
                // A tap expands the card and, before the draw is saved, draws it from the deck.
                cardModifier.pointerInput(Unit) {
                    detectCardTaps(isFlipped, onExpandChange, viewModel, drawTarotInfo)
                }
            } else {
                cardModifier
            })
                .clip(MaterialTheme.shapes.small)
                .zIndex(
                    if (isFlipped.value.isExpanded && isFlipped.value.isHalfOut) 1001f else index.toFloat()
                )
        )
    }

    /**
     * 计算洗牌区域中心点位置
     */
    fun computeCardCenter(density: Float, screenWidth: Float, screenHeight: Float): Offset {
        // Inputs are dp numbers; the result is pixels. For example, 360x800 at density 3 gives
        // (270*3/2, 665*3/2) = (405, 997.5).
        val cardWidthPx = (screenWidth.dp - 90.dp).value
        val cardHeightPx = (screenHeight.dp - 135.dp).value
        return Offset(cardWidthPx * density / 2, cardHeightPx * density / 2)
    }

    /**
     * 在洗牌区域内随机取一个卡牌位置
     */
    fun randomCardOffset(
        index: Int,
        density: Float,
        screenWidth: Float,
        screenHeight: Float
    ): Offset {
        // x is 50dp in pixels plus a random value below (width-190)*density. y is 90dp in pixels
        // plus a random value below (height-414)*density, or exactly 0 when that bound is not
        // positive. For example, 360x800 at density 3 gives
        // x in 150 to 659 and y in 270 to 1427.
        val halfcardWidthPx = (screenWidth.dp - 100.dp).value
        val cardWidthPx = (halfcardWidthPx - 90.dp.value)
        val cardHeightPx = ((screenHeight.dp - 320.dp).value - 94.dp.value)
        return Offset(50.dp.value * density + Random.nextInt(0,(cardWidthPx  * density).toInt()), 90.dp.value * density + Random.nextInt(0,(cardHeightPx * density).toInt().coerceAtLeast(1)))
    }

    @Composable
    fun drawTarotImage(
        card: TarotCard2,
        isFlipped: Boolean,
        tarotInfo: TarotCardDrawInfo?,
        @DrawableRes defaultImageRes: Int,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        // A remote face address, built from card_id and direction, is used only when this card is
        // the one named by selected_card_id. Every other card gets an empty address.
        val defImgUrl =
            if (tarotInfo != null && card.id == tarotInfo.selected_card_id)
                "https://oss.tarot-app.example" +
                    String.format(
                        Locale.US,
                        "/test/tarot/new_cards/%d-%d.png",
                        tarotInfo.card_id,
                        tarotInfo.direction
                    )
            else
                ""
        // The request is rebuilt only when the address changes. An empty address produces a
        // request with null data.
        val request = remember(defImgUrl) {
            if (defImgUrl.isNotEmpty()) {
                ImageRequest.Builder(context)
                    .data(defImgUrl)
                    .build()
            } else {
                ImageRequest.Builder(context)
                    .data(null)
                    .build()
            }
        }

        // The image loader is created once and kept for the life of this composable.
        val loader = remember {
            getImageLoader(context)
        }

        Box(
            modifier = modifier
        ) {
            // Both layers are stacked in the same Box, and their alphas are swapped by isFlipped.
            // The remote face fills the box, while the default back keeps its own size.
            AsyncImage(
                model = request,
                imageLoader = loader,
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (isFlipped) 1f else 0f)
                    .fillMaxSize()
            )
            Image(
                painter = painterResource(defaultImageRes),
                contentDescription = null,
                modifier = Modifier.alpha(if (isFlipped) 0f else 1f)
            )
        }
    }

}

/*
 * Shows a full-screen bottom dialog with the user's question, an optional tarot card strip and a
 * streamed answer from NewTaroSwitch2ViewModel, plus helpers that place and animate tarot cards.
 * chatDialog reads chunkCount, answerContent and isFinished from the view model; each change of
 * chunkCount scrolls the answer area to its end, and systemContent draws the answer with
 * "@@"-delimited segments in bold. When isFinished is set, a failure message and a reload link
 * appear, and the link calls question() again. The offset helpers work out vectors between card
 * centres, slot centres and the screen centre, and cardModifier turns TransitionAnimations values
 * into a graphicsLayer transform for moving, rotating and flipping a card.
 */
/**
 * onDismissRequest is both the dialog's dismiss callback and the close icon's click handler.
 * Through DialogProperties, back presses and outside taps are set not to dismiss, and
 * usePlatformDefaultWidth = false lets the content span the full width.
 */
@Composable
private fun chatDialog(
    modifier: Modifier = Modifier,
    question: String,
    tarotCards: MutableList<TaroSaveInfo.TarotCards>? = null,
    onDismissRequest: () -> Unit
) {
    // chunkCount is read through .value, so the LaunchedEffect below restarts each time the view
    // model publishes a new count.
    val viewModel: NewTaroSwitch2ViewModel = viewModel()

    // This key must match both the appendInlineContent call and the map entry, or the placeholder
    // is not laid out.
    val inlineId = "myQuestionImg"
    // The placeholder reserves a 56×20 sp slot, vertically centred, in front of the question text.
    // Its content lambda draws nothing, so the slot is blank space, and because it is sized in sp
    // it scales with the font size.
    val inlineContentMap = mapOf(
        inlineId to InlineTextContent(
            Placeholder(
                width = 56.sp,
                height = 20.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.Center
            )
        ) {

        },
    )
    BottomDialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The outer Box lets the 40 dp footer overlay the bottom of the column. The column's 40 dp
        // bottom padding matches that height, so the scrolling answer does not end underneath the
        // footer.
        Box {
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 40.dp)
                    .navigationBarsPadding()
            ) {
                // Modifier order matters here. The status-bar and outer paddings come before
                // background, so they stay transparent, while the 12/10 dp padding added after
                // background sits inside the blue bubble.
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(inlineId)
                        append(question)
                    },
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(top = 16.dp)
                        .padding(horizontal = 10.dp)
                        .fillMaxWidth()
                        .background(
                            "#6785FF".toColor(),
                            RoundedCornerShape(10.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    fontSize = 12.sp,
                    color = colorResource(R.color.white),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 23.sp,
                    inlineContent = inlineContentMap
                )
                Spacer(modifier = modifier.height(12.dp))
                // Header layers are drawn in order: a 46 dp strip with rounded top corners, an
                // icon at the start, a title centred over it and a close icon at the end, which
                // dismisses the dialog.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painterResource(R.drawable.img_11202),
                        contentDescription = null,
                        modifier = modifier
                            .fillMaxWidth()
                            .height(46.dp)
                            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                        contentScale = ContentScale.Crop
                    )
                    Image(
                        painterResource(R.drawable.img_111800),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 13.dp, top = 1.dp)
                            .size(43.dp, 45.dp)
                    )
                    Text(
                        "AI准准为你解答",
                        color = colorResource(R.color.white),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = modifier.align(Alignment.Center)
                    )
                    Image(
                        painterResource(R.drawable.close2),
                        contentDescription = null,
                        modifier = modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 6.dp)
                            .size(36.dp)
                            .noEffectClick { onDismissRequest() }
                    )
                }

                // The scroll state belongs to the Row below and is also the one the LaunchedEffect
                // scrolls to the end.
                val scrollState: ScrollState = rememberScrollState()
                val screenWidth = ScreenWidthDp()
                // This caps the answer bubble's width. For example, a 360 dp screen gives 360 −
                // 114 = 246 dp. Because it is keyed on screenWidth, it is recomputed only when the
                // width changes.
                val messageWith = remember(screenWidth) {
                    Dp(screenWidth - 114f)
                }
                // Keep the newest answer text in view
                LaunchedEffect(viewModel.chunkCount.value) {
                    // maxValue is read when the effect runs, and scrollTo jumps there without
                    // animation. If the count does not change, no scroll happens even when the
                    // text changes.
                    scrollState.scrollTo(scrollState.maxValue)
                }
                Box(
                    modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.color_f4f4f4))
                ) {
                    // The Row holds the avatar, the triangle tail and the bubble side by side, and
                    // the whole Row scrolls vertically.
                    Row(
                        modifier
                            .verticalScroll(
                                state = scrollState,
                            )
                            .fillMaxSize()
                            .padding(top = 16.dp, bottom = 20.dp)
                            .navigationBarsPadding()

                    ) {
                        Image(
                            painterResource(R.drawable.im88b8725fv),
                            contentDescription = null,
                            modifier = modifier
                                .padding(start = 12.dp, top = 3.dp)
                                .size(36.dp),
                        )
                        Image(
                            painterResource(R.drawable.triangle_icon),
                            contentDescription = "",
                            modifier = modifier
                                .padding(start = 3.dp, top = 8.dp)
                                .size(6.dp, 12.dp),
                        )
                        Column {
                            Column(
                                modifier
                                    .background(
                                        color = colorResource(id = R.color.white),
                                        shape = RoundedCornerShape(8.dp)
                                    )

                                    .widthIn(max = messageWith)
                                    .padding(horizontal = 12.dp, vertical = 9.dp)
                            ) {
                                Spacer(modifier = modifier.height(3.dp))
                                // The card strip appears whenever the list is non-null, so an
                                // empty list still shows the grey box with no cards in it.
                                if (tarotCards != null) {
                                    Box(
                                        modifier = Modifier
                                            .background(
                                                color = colorResource(id = R.color.color_f4f4f4),
                                                shape = RoundedCornerShape(10.dp)
                                            )
                                            .padding(
                                                horizontal = 16.dp, vertical = 10.dp,
                                            )
                                    ) {
                                        TaroView(tarots = tarotCards)
                                    }
                                }
                                Row(
                                    modifier = modifier.padding(top = 12.dp),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // There are three outcomes. Empty text while not finished
                                    // shows the typing indicator. isFinished always shows the
                                    // failure text, even if some answer text already arrived.
                                    // Otherwise the streamed answer is shown.
                                    if (viewModel.answerContent.isEmpty() && !viewModel.isFinished) {
                                        TypingIndicator()
                                        Text(
                                            text = "AI准准正在思考中...",
                                            color = colorResource(R.color.theme_text_c),
                                            fontSize = 14.sp
                                        )
                                    } else {
                                        systemContent(
                                            content = if (viewModel.isFinished) {
                                                "加载失败，请重新加载"
                                            } else {
                                                viewModel.answerContent
                                            },
                                        )
                                    }
                                }
                            }
                            // The reload link sits right-aligned under the bubble and is shown
                            // only in the isFinished state.
                            if (viewModel.isFinished) {
                                Text(
                                    text = "重新加载",
                                    modifier = modifier
                                        .align(Alignment.End)
                                        .padding(8.dp)
                                        .noEffectClick {
                                            // The answer is streamed again for the same reading.
                                            viewModel.getStream()
                                        },
                                    color = "#4B90FF".toColor(),
                                    fontSize = 14.sp
                                )
                            }
                        }
                    }
                }
            }
            // The footer text and its colour string come from UserInstance.aiTipInfo, and the
            // colour is converted with toColor.
            Box(
                modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(colorResource(R.color.color_f4f4f4))
            ) {
                Text(
                    text = UserInstance.aiTipInfo.content,
                    modifier = modifier.align(Alignment.Center),
                    color = UserInstance.aiTipInfo.color.toColor(),
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders answer text in 14 sp dark grey, with "@@" acting as a bold on/off marker.
 */
@Composable
private fun systemContent(
    modifier: Modifier = Modifier,
    content: String
) {
    Box {
        // Segments separated by "@@" alternate between normal and bold text
        val annotatedString = buildAnnotatedString {
            var isBold = false
            // Segments alternate between normal and bold, starting with normal. For example,
            // "a@@b@@c" gives a normal, b bold and c normal. "@@x" gives an empty normal segment,
            // then x in bold. An unmatched marker, as in "a@@b", leaves b bold to the end.
            content.split("@@").forEach {
                if (isBold) {
                    withStyle(
                        SpanStyle(fontWeight = FontWeight.SemiBold)
                    ) {
                        append(it)
                    }
                } else {
                    append(it)
                }
                isBold = !isBold
            }
        }
        androidx.compose.material3.Text(
            text = annotatedString,
            modifier = modifier.padding(
                top = 4.dp
            ),
            color = Color(0xFF272727),
            fontSize = 14.sp
        )
    }
}

@Composable
@Preview
private fun tarotScreenPre() {
}

/**
 * Returns Offset.Zero when no slot has the given id. Otherwise it returns the vector from the
 * screen centre to a point half a card height below the slot centre. For example, a slot at (300,
 * 400) with size (100, 150), a card height of 300 and a centre of (540, 1170) give (−540 + 350,
 * −1170 + 400 + 75 + 150) = (−190, −545).
 */
@Composable
private fun cardSlotOffset(
    cardState: CardState,
    cardSlotList: List<CardSlotState>,
    slotId: Int,
    screenCenter: Offset
): Offset {
    val cardSlotState: CardSlotState =
        cardSlotList.find { it.id == slotId } ?: return Offset.Zero
    return Offset(
        -screenCenter.x + (cardSlotState.position.x + cardSlotState.size.x / 2),
        -screenCenter.y + (cardSlotState.position.y + cardSlotState.size.y / 2 + cardState.size.y / 2)
    )
}

/**
 * Converts the configuration's screen size from dp to px and halves it. For example, 360×780 dp at
 * density 3 gives (540, 1170).
 */
@Composable
private fun screenCenter(density: Density): Offset {
    return Offset(
        with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() } / 2,
        with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() } / 2
    )
}

/**
 * Builds a graphicsLayer transform for a card. All values are read inside the layer block, so
 * animation changes update the transform rather than the layout.
 */
private fun Modifier.cardModifier(
    cardState: CardState,
    transitionAnimations: TransitionAnimations,
    rotationZ: Float,
    rotationY: Float
): Modifier {

    return then(
            Modifier.graphicsLayer {

                transformOrigin = TransformOrigin.Center
                // Once rotationY passes 90°, the card's back faces the viewer and would appear
                // mirrored. Negating scaleX flips it back. For example, at 120° the scaleX is
                // −scale.
                scaleX = transitionAnimations.scale.value.toFloat() * if (rotationY > 90f) {
                    -1f
                } else {
                    1f
                }
                scaleY = transitionAnimations.scale.value.toFloat()
                // Flipped cards also add offsetSlot on both axes. offsetOut contributes only on
                // the y axis in both branches, and its x value is never applied.
                if (cardState.isFlipped) {
                    translationX =
                        transitionAnimations.offsetSlot.value.x + transitionAnimations.offset.value.x
                    translationY =
                        (transitionAnimations.offsetSlot.value.y + transitionAnimations.offset.value.y + transitionAnimations.offsetOut.value.y)
                } else {
                    translationX = transitionAnimations.offset.value.x
                    translationY =
                        transitionAnimations.offsetOut.value.y + transitionAnimations.offset.value.y
                }
                // density here is the layer's own density, so the camera distance scales with the
                // screen and keeps the 3D perspective similar across devices.
                cameraDistance = 8f * density
                // Y rotation applies while the card is expanded or flipped; otherwise the card
                // lies flat.
                this.rotationY = if (cardState.isExpanded || cardState.isFlipped) rotationY else 0f
                // Expanded cards, and cards whose expansion is being closed, follow the animated Z
                // rotation. Other cards keep the static rotationZ argument.
                this.rotationZ = if (cardState.isExpanded) {
                    transitionAnimations.rotationZ.value.toFloat()
                } else {
                    if (cardState.isCloseExpandedClick) {
                        transitionAnimations.rotationZ.value.toFloat()
                    } else {
                        rotationZ
                    }
                }
                // While expanded, the card is hidden when rotationY is strictly between 85° and
                // 95°, that is, while it is seen edge-on during the flip. For example, 90° gives
                // alpha 0, and 85° or 95° gives alpha 1.
                this.alpha = when {
                    !cardState.isExpanded -> 1f
                    else -> if (rotationY < 95f && rotationY > 85f) 0f else 1f
                }
            }
    )
}
