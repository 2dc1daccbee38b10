/*
 * Runs a tarot drawing screen in Compose on top of a shared NewTaroSwitchViewModel. onCreate sets
 * the view model up in one of two ways: to show a saved reading when a taroId is passed, or to
 * start a new draw whose spread name comes from a bundled JSON asset matched by typeId. It then
 * mirrors the view model's title and right-text flows into the base activity's title bar.
 * setContentView builds the spread screen, AI view, confirmation dialogs, the result dialog and a
 * scrollable row of 78 face-down cards, and all of them react to view-model state. onDrawClick
 * uses the free, used and maximum counts to choose between drawing at once, asking for
 * confirmation, or opening the pay dialog.
 */
package com.talletra.goddess.ui.divination.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import eventbus.MessageBus
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.ScreenHeightByPixels
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.pxToDp
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.TaroSpreadEntity
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.DragAndDropContainer
import com.talletra.goddess.ui.divination.DraggableScreen
import com.talletra.goddess.ui.divination.TaroGuideDialog
import com.talletra.goddess.ui.divination.taroScreen
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import com.talletra.goddess.ui.tarot.view.TaroAiView
import com.talletra.goddess.util.checkUnShowDialog
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.launch
import win.regin.base.common.ListType
import win.regin.user.UserInfoUtils
import kotlin.random.Random

/**
 * The base class gets a transparent title bar and status bar, a white title and light status-bar
 * text, so the screen's own background shows through behind them.
 */
class NewTarotSwitchActivity : BaseComposeActivity(
    titleBarBackground = mutableStateOf(Color.Transparent),
    statusBarColor = mutableStateOf(Color.Transparent),
    darkStatusBarText = false,
    titleColor = mutableStateOf(Color.White)
) {
    // region token: ViewModel 管理与 Intent 基础参数
    private val taroId: Int by lazy { intent.getIntExtra("taroId", 0) }
    /**
     * The default is 0 when the extra is absent, and it is read only on the new-draw path, where
     * it picks the spread entry by id.
     */
    private val typeId: Int by lazy { intent.getIntExtra("typeId", 0) }
    /**
     * A missing extra becomes an empty question rather than null.
     */
    private val question: String by lazy {
        intent.getStringExtra("question") ?: ""
    }
    /**
     * This value is both the horizontal step between neighbouring cards in the row and the unit of
     * the centering math; each card is drawn twice this wide, so adjacent cards overlap by half.
     */
    private val itemSizeDp = 36
    val viewModel by viewModels<NewTaroSwitchViewModel>()

    // endregion token: ViewModel 管理与 Intent 基础参数

    //region token: 历史问题对话 Dialog
    @Composable
    private fun showChatDialog(
        modifier: Modifier = Modifier,
        question: String,
        tarotCards: List<TaroSaveInfo.TarotCards>? = null,
        onDismissRequest: () -> Unit
    ) {
        val _viewModel = viewModel<NewTaroSwitchViewModel>()
        // This key ties the placeholder appended to the annotated string to its entry in
        // inlineContent, so the two must stay equal.
        val questionImgId = "myQuestionImg"
        // The placeholder reserves a 56sp by 20sp slot, vertically centered on the text line, for
        // the question badge image placed before the question text.
        val inlineContent = mapOf(
            questionImgId to InlineTextContent(
                Placeholder(56.sp, 20.sp, PlaceholderVerticalAlign.Center)
            ) {
                Image(painterResource(R.drawable.ic_my_question), contentDescription = null)
            }
        )
        // Back press and outside taps are both turned off, so neither of them triggers the dismiss
        // callback; usePlatformDefaultWidth = false lifts the platform's dialog width limit.
        BottomDialog(
            { onDismissRequest() },
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Column(modifier = modifier) {
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent(questionImgId)
                        append(question)
                    },
                    inlineContent = inlineContent
                )
                // When tarotCards is null, the dialog shows only the question line.
                tarotCards?.let { taroView(it) }
            }
        }
    }

    @Preview
    @Composable
    private fun chatDialogPreview() {
        // This preview supplies a sample question and an empty dismiss callback.
        showChatDialog(question = "我们两个近期会有进一步的发展吗？大概多久他会主动联我的会不会有复合的机会？") {
        }
    }

    @Preview
    @Composable
    private fun dragScreenPreview() {
        dragScreen()
    }

    //endregion token: 历史问题对话 Dialog

    // 以 @@ 分隔内容，奇数段加粗显示
    @Composable
    private fun systemContent(modifier: Modifier = Modifier, content: String) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            androidx.compose.material3.Text(
                text = buildAnnotatedString {
                    // The flag flips after every segment, so even-numbered segments stay plain and
                    // odd-numbered ones are SemiBold. For example, "a@@b@@c" gives plain a, bold
                    // b, plain c, and "a@@b" with no closing marker bolds b to the end.
                    var isBold = false
                    content.split("@@").forEach { part ->
                        if (isBold) {
                            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                append(part)
                            }
                        } else {
                            append(part)
                        }
                        isBold = !isBold
                    }
                },
                modifier = modifier.padding(top = 4.dp),
                color = Color(0xFF272727),
                fontSize = 14.sp
            )
        }
    }


    //region token: 牌列表
    @Composable
    private fun taroListView(modifier: Modifier) {
        val scrollState = rememberScrollState()
        var selectedIndex by remember { mutableIntStateOf(0) }
        // All centering math is done in pixels. With a density of 3, the 36dp step is 108px.
        val itemWidthPx = with(LocalDensity.current) { itemSizeDp.dp.toPx() }
        val halfScreenPx = with(LocalDensity.current) { (ScreenWidthDp() / 2).dp.toPx() }
        val density = LocalDensity.current
        // This is the x position at which the center of one 36dp step lines up with the middle of
        // the screen.
        val startOffsetPx = halfScreenPx - itemWidthPx / 2
        // As leading padding inside the scroll, it lets the first card sit at the center when the
        // scroll position is 0.
        val startPadding = with(density) { startOffsetPx.toDp() }
        // The trailing padding lets the scroll run far enough for the last card to reach the
        // center.
        val endPadding = with(LocalDensity.current) { (halfScreenPx - itemWidthPx).toDp() }

        val viewModel = viewModel<NewTaroSwitchViewModel>()
        val context = LocalContext.current

        // This reruns on every scroll change. The formula reduces to (scroll + step/2) / step,
        // which rounds to the nearest step: with a 108px step, scroll 50 gives 0.96, so card 0,
        // and scroll 60 gives 1.05, so card 1.
        LaunchedEffect(scrollState.value) {
            selectedIndex = ((scrollState.value + halfScreenPx - startOffsetPx) / itemWidthPx).toInt().coerceAtMost(77)
        }
        // This runs on first composition and then on every change of the centered card, so
        // feedback plays once for each card passed while scrolling.
        LaunchedEffect(selectedIndex) {
            viewModel.playSelectFeedback(context)
        }
        // The effect is keyed on the flag so it reruns whenever the flag flips, but only a true
        // value scrolls the row back to the first card.
        LaunchedEffect(viewModel.scrollResetFlag) {
            if (viewModel.scrollResetFlag) {
                scrollState.animateScrollTo(0)
            }
        }

        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The tip text grows from 12sp to 14sp only after drawing is finished and a button
            // label is present.
            Text(
                text = viewModel.tipText,
                color = colorResource(2131100086),
                fontSize = if (viewModel.isDrawFinished && viewModel.buttonText.isNotEmpty()) 14.sp else 12.sp
            )
            // Once drawing is finished, the card row is replaced by a panel. Its height is a fixed
            // 210dp in history mode; otherwise it is the pixel height the row reported earlier
            // through onSizeChanged, so the panel takes the same space as the row it replaces.
            if (viewModel.isDrawFinished) {
                Column(
                    modifier = Modifier.height(
                        if (viewModel.isHistoryMode) 210.dp else viewModel.cardAreaHeight.pxToDp()
                    )
                ) {
                    // The button appears only when a label is set. Outside history mode, its top
                    // padding is a quarter of the measured row height.
                    if (viewModel.buttonText.isNotEmpty()) {
                        Text(
                            text = viewModel.buttonText,
                            modifier = Modifier
                                .noEffectClick { onDrawClick() }
                                .padding(
                                    top = if (viewModel.isHistoryMode) 60.dp
                                    else (viewModel.cardAreaHeight / 4).pxToDp()
                                )
                                .background(
                                    Brush.verticalGradient(
                                        listOf("#22D7FE".toColor(), "#05E3DE".toColor())
                                    ),
                                    RoundedCornerShape(24.dp)
                                )
                                .border(1.dp, "#E4FFFF".toColor(), RoundedCornerShape(24.dp))
                                .padding(horizontal = 37.dp, vertical = 10.dp),
                            color = colorResource(2131100215),
                            fontSize = 14.sp
                        )
                    }
                }
            } else {
                // This is the only place here that supplies cardAreaHeight: it reports the height
                // of the row block each time its size changes.
                Column(
                    modifier = Modifier.onSizeChanged { viewModel.setCardAreaHeight(it.height) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The padding sits inside horizontalScroll, so it becomes part of the
                    // scrollable content, which is what lets both end cards reach the center.
                    Box(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .horizontalScroll(scrollState)
                            .padding(start = startPadding, end = endPadding)
                    ) {
                        // Indices run from 0 to 77. Each card is offset by its index times the
                        // step, so all cards share one Box instead of a Row.
                        for (it in 0 until 78) {
                            // Only the centered card animates to 1.15 scale; all other cards
                            // animate back to 1.0.
                            val scale by animateFloatAsState(
                                if (selectedIndex == it) 1.15f else 1.0f,
                                label = ""
                            )
                            // Each card is wrapped with its index and the view model's
                            // currentCardId, and its slot is 72dp by 90dp.
                            DragAndDropContainer(
                                Modifier
                                    .padding(start = (it * itemSizeDp).dp)
                                    .size(width = (itemSizeDp * 2).dp, height = 90.dp),
                                viewModel.currentCardId,
                                index = it,
                            ) {
                                Image(
                                    painterResource(R.drawable.guide_card),
                                    contentDescription = null,
                                    modifier = Modifier.scale(scale)
                                )
                            }
                        }
                    }
                    Image(
                        painterResource(2131232751),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 20.dp)
                    )
                    // The label is 1-based, so the card at index 0 reads as number 1.
                    Text(
                        text = "${selectedIndex + 1}号牌",
                        color = colorResource(2131100058),
                        fontSize = 14.sp
                    )
                    Spacer(modifier = modifier.height(16.dp))
                }
            }
        }

    }
    //endregion token: 牌列表

//region token: 开始抽卡界面

    /*
    这里负责抽牌之前的牌堆动画 以及牌堆的显示
     */
    @Composable
    fun cardShuffleAnimation() {
        val cardWidth = 60.dp
        val cardHeight = 90.dp
        val screenWidth = ScreenWidthByPixels()
        val screenHeight = ScreenHeightByPixels()
        // These are the top-left pixel coordinates that center a 60 by 90dp card on the screen.
        val centerX = screenWidth / 2 - cardWidth.dpToPx() / 2
        val centerY = screenHeight / 2 - cardHeight.dpToPx() / 2

        // All 20 cards start stacked at that center point; the list is created once and never
        // reassigned.
        val cardOffsets by remember {
            mutableStateOf(List(20) {
                Offset(centerX, centerY)
            })
        }

        val animationSpec = tween<Float>(durationMillis = 1000, easing = LinearEasing)
        val animationProgress = remember {
            Animatable(0f)
        }

        // Keyed on Unit, the animation plays once when this composable enters composition, moving
        // progress linearly from 0 to 1 over one second.
        LaunchedEffect(Unit) {
            animationProgress.animateTo(
                targetValue = 1f,
                animationSpec = animationSpec
            )
        }
        // Leaving composition resets the draw step to 0.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.setDrawStep(0)
            }
        }

        // The targets are random points within a third of the screen width horizontally and a
        // fifth of the screen height vertically around the center. They are remembered so they
        // stay fixed across the recompositions that drive the animation.
        val targetOffsets = remember {
            List(20) {
                Offset(
                    Random.nextInt(-screenWidth / 3, screenWidth / 3) + centerX,
                    Random.nextInt(-screenHeight / 5, screenHeight / 5) + centerY
                )
            }
        }
        // Each card gets a final rotation from -180 up to, but not including, 180 degrees.
        val rotations = remember {
            List(20) {
                Random.nextInt(-180, 180).toFloat()
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Box {
                for (i in 0 until 20) {
                    // Position and rotation both follow the same progress value. At progress 0.5,
                    // a card with rotation 120 is turned 60 degrees and is halfway to its target.
                    val offset = lerpOffset(cardOffsets[i], targetOffsets[i], animationProgress.value)
                    Box(
                        modifier = Modifier
                            .size(cardWidth, cardHeight)
                            .offset(offset.x.pxToDp(), offset.y.pxToDp())
                            .rotate(rotations[i] * animationProgress.value)
                    ) {
                        Image(
                            painterResource(R.drawable.guide_card),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

    @Preview
    @Composable
    private fun cardShuffleAnimationPreview() {
        cardShuffleAnimation()
    }

    /**
     * This is linear interpolation per axis: t = 0 returns start and t = 1 returns end. For
     * example, start (100, 200), end (300, 0) and t = 0.25 give (150, 150).
     */
    private fun lerpOffset(start: Offset, end: Offset, t: Float): Offset {
        return Offset(
            start.x + (end.x - start.x) * t,
            start.y + (end.y - start.y) * t
        )
    }


    /*
     展示可拖动的牌堆
     */
    @Composable
    fun dragScreen(modifier: Modifier = Modifier, isDialog: Boolean = false) {
        // The weighted spacer pushes the card list to the bottom of the screen; with isDialog
        // true, only the empty draggable area remains.
        val viewModel = viewModel<NewTaroSwitchViewModel>()
        DraggableScreen {
            Column(modifier = modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.weight(1f))
                if (!isDialog) {
                    taroListView(Modifier)
                }
            }
        }
    }
    //endregion token: 开始抽卡界面

    // region token: 单张牌 item 样式
    @Composable
    fun taroItemView(it: TaroSaveInfo.TarotCards) {
        // Each grid cell is 85dp wide, with a 49 by 77dp card image above the card name.
        Column(
            modifier = Modifier.width(85.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageForUrl(Modifier.size(49.dp, 77.dp), it.img)
            Text(
                text = it.name,
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(2131100114),
                fontSize = 10.sp
            )
        }
    }

    @Composable
    fun taroView(it: List<TaroSaveInfo.TarotCards>) {
        // A single card is shown as an image with its name beside it; any other count, including
        // zero, goes to a three-column grid.
        if (it.size == 1) {
            val cards = it[0]
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageForUrl(Modifier.size(49.dp, 77.dp), cards.img)
                Spacer(modifier = Modifier.width(10.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    Text(
                        text = cards.name,
                        modifier = Modifier.padding(top = 2.dp),
                        color = colorResource(2131100114),
                        fontSize = 12.sp
                    )
                }
            }
        } else {
            VerticalGrid(
                list = it,
                columns = 3,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) { tarotCard ->
                taroItemView(tarotCard)
            }
        }

    }
    // endregion token: 单张牌 item 样式


    override fun onCreate(savedInstanceState: Bundle?) {
        // The content is laid out behind the system bars, which fits the transparent bars passed
        // to the base class.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // A nonzero taroId means a saved reading: the view model is set to view-only, shows the
        // result, loads the saved data, and the right-hand title text is cleared.
        if (taroId != 0) {
            viewModel.setTaroId(taroId)
            viewModel.setViewOnly(true)
            viewModel.setShowResult(true)
            viewModel.setLoadSaved(true)
            viewModel.setViewOnly(true)
            viewModel.rightTextFlow.value = ""

        } else {
            // If reading the asset fails, taroData is null.
            val taroData = try {
                assets.open("TaroSpread.json").bufferedReader().use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val gson = Gson()
            // Gson returns null for null input, so a failed asset read leads to a null list and an
            // empty title.
            val taroList: List<TaroSpreadEntity>? =
                gson.fromJson(taroData, ListType(TaroSpreadEntity::class.java))
            // The first spread whose id equals typeId supplies the title; if there is no match,
            // the title is blank.
            val taroEntity = taroList?.firstOrNull {
                it.id == typeId
            }

            viewModel.setNewDraw(true)
            titleText.value = taroEntity?.name ?: ""
            viewModel.setTypeId(typeId)
            viewModel.setQuestion(question)

        }

        // Both collectors live as long as lifecycleScope. Every emission overwrites the title bar
        // field, so a later title can replace the spread name set above.
        lifecycleScope.launch {
            viewModel.titleFlow.collect {
                titleText.value = it
            }
        }

        lifecycleScope.launch {
            viewModel.rightTextFlow.collect {
                rightText.value = it
            }
        }

        // The guide dialog is offered only when the user info says it still needs to be shown.
        if (UserInfoUtils.needShowTaroGuide()) {
            TaroGuideDialog(this).checkUnShowDialog()
        }

        // When this event arrives, show-result follows history mode and the pay dialog is closed.
        MessageBus.get("19").observe(this) {
            viewModel.setShowResult(viewModel.isHistoryMode)
            viewModel.setShowPayDialog(false)
        }
        // After a successful deposit payment, the saved info is reloaded and the pay dialog is
        // closed.
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this) {
            viewModel.loadSaveInfo()
            viewModel.setShowPayDialog(false)
        }
    }


    /**
     * Tapping the right side of the title bar only opens the reshuffle confirmation; reshuffling
     * itself happens in its confirm callback.
     */
    override fun rightLayoutClick() {
        viewModel.setShowReshuffleDialog(true)
    }

    // region token: 塔罗控制

    @Composable
    override fun setContentView() {
        val viewModel = viewModel<NewTaroSwitchViewModel>()
        var showChatList by remember { mutableStateOf(false) }

        // The spread screen is composed only while the view model holds a current card.
        val spreadData = viewModel.currentCard
        spreadData?.let {
            taroScreen(
                it,
                viewModel.buttonText,
                { onDrawClick() },
                { viewModel.setShowAiView(true) })
        }
        if (viewModel.aiViewVisible) {
            TaroAiView(taroAiListInfo = viewModel.aiInfoList) {
                viewModel.setShowAiView(false)
            }

        }
        // Confirming moves to draw step 2, the same step onDrawClick sets directly while free
        // draws remain.
        if (viewModel.aiConfirmVisible) {
            CommonPopDialog(
                title = "确认要消耗次数查看AI解读吗？",
                onConfirm = {
                    viewModel.setDrawStep(2)
                },
                onDismissRequest = { viewModel.setShowAiConfirm(false) }
            )
        }

        // Any positive resultState opens the result dialog. For value 1, the LaunchedEffect sets
        // the flag only when this branch enters composition, so a dismissal sticks. For any other
        // positive value, the assignment runs on every recomposition and reopens the dialog.
        if (viewModel.resultState > 0) {
            LaunchedEffect(Unit) {
                showChatList = true
            }
            if (viewModel.resultState != 1) {
                showChatList = true
            }
        }
        if (showChatList) {
            // The dialog uses the saved question, or an empty string when there is no saved info.
            // Dismissing it resets the draw step to 0.
            viewModel.drawnCards.let { tarotCards ->
                showChatDialog(question = viewModel.saveInfo?.question ?: "", tarotCards = tarotCards) {
                    showChatList = false
                    viewModel.setDrawStep(0)
                }
            }
        }

        // Confirming a reshuffle returns the draw to step 0.
        if (viewModel.reshuffleDialogVisible) {
            CommonPopDialog(
                title = "确认要重新洗牌吗？",
                onConfirm = {
                    viewModel.setDrawStep(0)
                },
                onDismissRequest = { viewModel.setShowReshuffleDialog(false) }
            )
        }
        dragScreen()
    }
    // endregion token: 塔罗控制

    private fun onDrawClick() {
        // While free draws remain, the draw goes ahead with no confirmation.
        if (viewModel.freeCount.value > 0) {
            viewModel.setDrawStep(2)
        } else {
            // Missing saved info counts as 0 for both values.
            val useCount = viewModel.saveInfo?.use_num ?: 0
            val maxCount = viewModel.saveInfo?.num ?: 0
            // Only a strictly greater use count opens payment. With num 3, use_num 3 leads to the
            // confirmation, while use_num 4 reloads the saved info and shows the pay dialog.
            if (useCount > maxCount) {
                viewModel.loadSaveInfo()
                viewModel.setShowPayDialog(true)
            } else {
                viewModel.setShowAiConfirm(true)
            }
        }
    }


}
