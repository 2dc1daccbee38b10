/*
 * Shows a tarot-drawing screen in Compose, backed by NewTaroSwitchViewModel. When a non-zero
 * taroId is passed, onCreate restores that reading. Otherwise it looks up the spread by typeId in
 * an asset JSON file and seeds the view model for a fresh draw. It then mirrors the view model's
 * hint and title flows into local Compose state and forwards several MessageBus events to the view
 * model. setContentView composes the spread layout, the AI and confirmation dialogs and the drag
 * screen. The drag screen holds a horizontally scrolled fan of 78 face-down cards and, while
 * reshuffling, a scatter animation of 20 cards.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.res.AssetManager
import android.os.Bundle
import androidx.activity.compose.setContent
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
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
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.Scaffold
import com.talletra.goddess.base.compose.ScreenHeightByPixels
import com.talletra.goddess.base.compose.ScreenWidthByPixels
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.dpToPx
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.pxToDp
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.TaroSpreadEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.model_bean.taro.TaroSaveInfo
import com.talletra.goddess.ui.divination.DragableScreen
import com.talletra.goddess.ui.divination.MyDragItem
import com.talletra.goddess.ui.divination.TaroGuideDialog
import com.talletra.goddess.ui.divination.TaroSpreadLayout
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitchViewModel
import com.talletra.goddess.ui.tarot.view.TaroAiView
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog
import com.google.gson.Gson
import eventbus.MessageBus
import java.io.IOException
import kotlin.random.Random
import kotlinx.coroutines.launch
import win.regin.base.common.ClassTypeWrapper
import win.regin.user.UserInfoUtils

class NewTarotSwitchDialog : FragmentActivity() {
    /**
     * Intent extras are read lazily on first access; a missing taroId or typeId reads as 0, and
     * taroId 0 selects the fresh-draw branch in onCreate.
     */
    private val taroId by lazy { intent.getIntExtra("taroId", 0) }
    private val typeId by lazy { intent.getIntExtra("typeId", 0) }
    private val question by lazy { intent.getStringExtra("question") ?: "" }
    private val rid by lazy { intent.getStringExtra("rid") ?: "" }
    /**
     * Horizontal step in dp between neighbouring cards in the fan; each card is drawn twice this
     * wide, so neighbours overlap by half, and scroll offset divided by this step in px gives the
     * highlighted card index.
     */
    private val cardStepDp = 36
    /**
     * Read by the top bar; written first by the asset lookup and then by every titleFlow emission,
     * so whichever write comes last is shown.
     */
    private var spreadName = mutableStateOf("")
    /**
     * Holds the latest value collected from the view model's hintFlow.
     */
    private var hint = mutableStateOf("")

    /**
     * Activity-scoped view model; the composables below call viewModel() inside this activity and
     * so get this same instance, which means the setup done in onCreate is the state they read.
     */
    val viewModel: NewTaroSwitchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so the window draws edge to edge; the Scaffold then adds
        // status bar padding and a top inset itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        viewModel.setRid(rid)
        viewModel.setChatId(intent.getDoubleExtra("chat_id", 0.0))
        // Restore path: the saved reading is selected by id and the title flow is cleared to an
        // empty string, so the top bar shows nothing until a new title is emitted.
        if (taroId != 0) {
            viewModel.setTarotId(taroId)
            viewModel.setRecoverError(true)
            viewModel.setShowPosters(true)
            viewModel.setShowQuestion(true)
            viewModel.setRecoverError(true)
            viewModel.titleFlow().value = ""
        } else {
            // On IOException json becomes null; Gson returns null for null input, so the lookup
            // below yields null and spreadName falls back to an empty string.
            val json: String? = try {
                //Assets中的文件名
                val fileName = "TaroSpread.json"
                //获取assets资源管理器
                val assetManager: AssetManager = assets
                //通过管理器打开文件并读取
                assetManager.open(fileName).bufferedReader().use {
                    it.readText()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }

            // Holds a single entity despite the name: the first entry whose id equals typeId, or
            // null when none matches, for example when typeId is the default 0 and no entry has id
            // 0.
            val spreadItemList =
                Gson().fromJson<List<TaroSpreadEntity>?>(
                    json,
                    ClassTypeWrapper(TaroSpreadEntity::class.java)
                )
                    ?.find {
                        it.id == typeId
                    }
            viewModel.setFirstIn(true)
            spreadName.value = spreadItemList?.name ?: ""
            viewModel.setTypeId(typeId)
            viewModel.setQuestion(question)
        }
        // Each flow gets its own coroutine because collect suspends for as long as the flow lives;
        // a second collect in the same launch would never start. lifecycleScope cancels both when
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.hintFlow().collect {
                hint.value = it
            }
        }

        lifecycleScope.launch {
            viewModel.titleFlow().collect {
                spreadName.value = it
            }
        }

        // The guide popup appears only when UserInfoUtils reports that it should be shown.
        if (UserInfoUtils.isShowTarotGuide()) {
            TaroGuideDialog(this@NewTarotSwitchDialog).showPopupDefault()
        }
        // These subscriptions are tied to this activity's lifecycle and only forward to the view
        // model; on the payment event the count is refreshed before the optimize prompt is hidden.
        MessageBus.get("19").observe(this, Observer<String> {
            viewModel.setShowOptimize(false)
        })
        MessageBus.get("RefreshTarotDialogNum").observe(this, Observer<Int> {
            viewModel.setTarotDialogNum(it)
        })
        MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this, Observer<Any?> {
            viewModel.refreshTarotNum()
            viewModel.setShowOptimize(false)
        })
        setContent {
            // containerHeight is 10dp in px plus the status bar height, matching the
            // statusBarsPadding and 10dp top padding on the Scaffold, and is passed as its top
            // content inset. Example: a 72px status bar at density 3 gives 30 + 72 = 102px.
            val statusHeight = DisplayUtils.getStatusHeight(this)
            val containerHeight = dpToPx(10.dp) + statusHeight
            Scaffold(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(top = 10.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(16.dp)
                    ),
                topBar = {
                    Text(text = spreadName.value)
                },
                containerColor = Color.Transparent,
                contentColor = Color.Transparent,
                contentWindowInsets = WindowInsets(
                    0,
                    containerHeight.toInt(),
                    0,
                    0
                ),
            ) {
                setContentView()
            }
        }
    }

    /**
     * 视图内容
     */
    @Composable
    fun setContentView() {
        // Resolves to the same activity-scoped view model as the viewModel property.
        val model: NewTaroSwitchViewModel = viewModel()
        var showChat by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // No spread layout is drawn while currentCards is null; the action button is routed to
        // handleActionClick, and the trailing lambda sets the right-click flag.
        val taroUiState = model.currentCards()
        taroUiState?.TaroSpreadLayout(model.actionText(), { handleActionClick() }) {
            model.setRightClicked(true)
        }
        if (model.isShowAi()) {
            TaroAiView(question = model.aiQuestion()) {
                model.setAnalyzeShow(true)
            }
        }

        // Confirming sets action type 1; dismissing clears the flag, so this branch stops running
        // on later recompositions.
        if (model.isShowAiConfirm())
            LaunchedEffect(Unit) {
            CommonPopDialog(
                context,
                "确认要消耗次数查看AI解读吗？",
                okText = "确认",
                okClick = {
                    model.setActionType(1)
                }
            ).showPopupDefault(
                isDestroyOnDismiss = true,
                onDismiss = {
                    model.setShowAiConfirm(false)
                }
            )
            }
        // For chatType 1 the local flag is set from a LaunchedEffect, so it is set after the first
        // composition rather than during it, and only once per entry of this block. For any other
        // positive type it is set straight away.
        if (model.chatType() > 0) {
            LaunchedEffect(Unit) {
                showChat = model.chatType() > 0
            }
            if (model.chatType() != 1) {
                showChat = true
            }
        }
        // Closing resets both the view model's chat flag and the local flag; the question falls
        // back to an empty string when there is no save info.
        if (showChat) {
            showChatDialog(
                question = model.saveInfo()?.question ?: "",
                tarotCards = model.chatCards()
            ) {
                model.setShowChat(false)
                showChat = false
            }
        }
        // Confirming sets action type 2, the same action handleActionClick chooses when cards are
        // selected.
        if (model.isShowReshuffleConfirm()) {
            LaunchedEffect(Unit) {
            CommonPopDialog(
                context,
                "确认要重新洗牌吗？",
                okText = "确定",
                okClick = {
                    model.setActionType(2)
                }
            ).showPopupDefault(
                isDestroyOnDismiss = true,
                onDismiss = {
                    model.setShowReshuffleConfirm(false)
                }
            )
            }
        }

        //显示拖拽页面
        showDragScreen(isDialog = true)
    }

    //右边布局点击
    private fun rightLayoutClick() {
        // Sets the same flag as the trailing callback passed to TaroSpreadLayout.
        viewModel.setRightClicked(true)
    }

    /**
     * 底部按钮点击事件
     */
    private fun handleActionClick() {
        // Any selected card leads to action 2. With nothing selected, the quota decides: usedCount
        // below maxCount refreshes the count and shows the optimize prompt; otherwise the limit
        // prompt is shown. Example: 0 selected and 3 of 3 used gives setShowLimit(true).
        if (viewModel.selectedCount().value > 0) {
            viewModel.setActionType(2)
        } else {
            if (viewModel.usedCount() < viewModel.maxCount()) {
                viewModel.refreshTarotNum()
                viewModel.setShowOptimize(true)
            } else {
                viewModel.setShowLimit(true)
            }
        }
    }

    /**
     * Ai解读弹窗
     */
    @Composable
    private fun showChatDialog(
        modifier: Modifier = Modifier,
        question: String,
        tarotCards: List<TaroSaveInfo.TarotCards>? = null,
        onDismissRequest: () -> Unit
    ) {
        val model: NewTaroSwitchViewModel = viewModel()
        // The placeholder reserves a 56sp by 20sp slot, vertically centred, in front of the
        // question; the lambda receives the placeholder's alternate text and renders it as Text.
        val inlineContent = mapOf(
            "myQuestionImg" to InlineTextContent(
                Placeholder(56.sp, 20.sp, PlaceholderVerticalAlign.Center)
            ) {
                Text(text = it)
            }
        )
        // With back press and outside taps disabled, those gestures do not close the dialog;
        // turning off the platform default width lets the content span the full width.
        BottomDialog(
            onDismissRequest = { onDismissRequest() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            Column(modifier = modifier) {
                Text(
                    text = buildAnnotatedString {
                        appendInlineContent("myQuestionImg")
                        append(question)
                    },
                    inlineContent = inlineContent
                )
                // The body comes from aiQuestion and is rendered by showSystemContent, which bolds
                // the segments between @@ markers.
                showSystemContent(content = model.aiQuestion())
            }
        }
    }

    /**
     * 塔罗牌拖拽界面
     */
    @Composable
    fun showDragScreen(modifier: Modifier = Modifier, isDialog: Boolean = false) {
        val model: NewTaroSwitchViewModel = viewModel()
        DragableScreen(Modifier, true) {
            Column(modifier = modifier.fillMaxSize()) {
                // While the view model reports a reshuffle, the scatter animation is composed
                // above the list; leaving and re-entering composition restarts it with new random
                // targets.
                if (model.isReshuffle()) {
                    showCardShuffleAnimation()
                }
                showTaroList(Modifier)
            }
        }
    }

    /**
     * 中间列表
     */
    @Composable
    private fun showTaroList(modifier: Modifier) {
        // listState.value is the horizontal scroll offset in px, and removeIndex holds the index
        // of the highlighted card.
        val listState = rememberScrollState()
        val removeIndex = remember {
            mutableIntStateOf(
                0
            )
        }
        val density = LocalDensity.current
        // itemWidth is one card step in px, and screenWidth is half the screen width in px.
        // Example: a 360dp screen at density 3 gives itemWidth 108px and screenWidth 540px.
        // centerOffset is then 486px, a 162dp start padding, and the end padding is 144dp. At
        // scroll 0 the exposed 36dp strip of card 0 spans 162 to 198dp, centred on the screen.
        val itemWidth = density.run {
            cardStepDp.dp.toPx()
        }
        val screenWidth = density.run {
            ((ScreenWidthDp() / 2).dp).toPx()
        }
        val centerOffset = screenWidth - itemWidth / 2
        val offset = density.run {
            centerOffset.toDp()
        }
        val leftPaddingStart = density.run {
            ((screenWidth - itemWidth).toDp())
        }
        val model: NewTaroSwitchViewModel = viewModel()
        // Recomputed on every scroll change as floor(scroll / step). Example: 250px / 108px gives
        // index 2, and the label reads "3号牌".
        LaunchedEffect(listState.value) {
            removeIndex.intValue = (listState.value / itemWidth).toInt()
        }
        // The tarot count is refreshed each time the highlighted index changes.
        LaunchedEffect(removeIndex.intValue) {
            model.refreshTarotNum()
        }
        // Runs on first composition and each time isReshuffle changes, scrolling the fan back to
        // the first card.
        LaunchedEffect(model.isReshuffle()) {
            listState.animateScrollTo(0)
        }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The tip uses 14sp only when drawing is finished and an action text exists; otherwise
            // it uses 12sp.
            androidx.compose.material.Text(
                text = model.tipText(),
                color = "#69DADA".toColor(),
                fontSize = if (model.isDrawFinished() && model.actionText()
                        .isNotEmpty()
                ) 14.sp else 12.sp
            )
            // Once drawing is finished, the fan is replaced by a column whose height is either a
            // fixed 210dp or the fan's last measured height, so the area keeps its size. The
            // button's top padding is 60dp or a quarter of that height.
            if (model.isDrawFinished()) {
                Column(
                    modifier = Modifier
                        .height(if (model.isFixedHeight()) 210.dp else model.listHeight().pxToDp()),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The button is shown only for a non-empty action text, and taps go to the
                    // same handler as the spread layout's action.
                    if (model.actionText().isNotEmpty())
                        androidx.compose.material.Text(
                            text = model.actionText(),
                            fontSize = 14.sp,
                            color = colorResource(R.color.green7ed996),
                            modifier = Modifier
                                .noEffectClick {
                                    handleActionClick()
                                }
                                .padding(top = if (model.isFixedHeight()) 60.dp else (model.listHeight() / 4).pxToDp())
                                .background(
                                    brush = Brush.verticalGradient(
                                        listOf("#22D7FE".toColor(), "#05E3DE".toColor())
                                    ),
                                    shape = RoundedCornerShape(24.dp)
                                )
                                .border(1.dp, "#E4FFFF".toColor(), RoundedCornerShape(24.dp))
                                .padding(horizontal = 37.dp, vertical = 10.dp)
                        )
                }
            } else {
                // Records the fan column's height in px on every size change, for use by the
                // finished layout above.
                Column(
                    modifier = Modifier.onSizeChanged {
                        model.setListHeight(it.height)
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //顶部铺牌列表
                    Box(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .horizontalScroll(listState)
                            .padding(start = offset, end = leftPaddingStart)
                    ) {
                        // Each of the 78 cards is offset by index times the step. The highlighted
                        // card animates to 1.15 scale and the others back to 1. MyDragItem gets
                        // the card type, true and the card index.
                        repeat(78) {
                            val scale by animateFloatAsState(
                                if (removeIndex.intValue == it) 1.15f else 1f,
                                label = ""
                            )
                            MyDragItem(
                                Modifier
                                    .padding(start = (it * cardStepDp).dp)
                                    .size(
                                        width = (cardStepDp * 2).dp,
                                        height = 90.dp
                                    ),
                                model.cardType(),
                                true,
                                it
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.abc_back_bitmap),
                                    contentDescription = "占位背面",
                                    modifier = Modifier.scale(scale)
                                )
                            }
                        }
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_shape_up),
                        contentDescription = null,
                        modifier = Modifier.padding(top = 20.dp)
                    )
                    // The label is 1-based, so index 0 reads as card 1.
                    androidx.compose.material.Text(
                        text = "${(removeIndex.intValue + 1)}号牌",
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.tarotTitleColor)
                    )
                    Spacer(
                        modifier =
                        modifier.height(16.dp)
                    )
                }
            }
        }
    }

    /**
     * Preview of the chat dialog with a sample question and no cards.
     */
    @Composable
    @Preview
    private fun previewChatDialog() {
        showChatDialog(
            question = "我们两个近期会有进一步的发展吗？大概多久他会主动联我的会不会有复合的机会？"
        ) {

        }
    }

    /**
     * Preview of the drag screen in dialog mode.
     */
    @Composable
    @Preview
    private fun previewDragScreen() {
        showDragScreen(isDialog = true)
    }

    @Composable
    private fun showSystemContent(modifier: Modifier = Modifier, content: String) {
        Box {
            Text(
                text = buildAnnotatedString {
                    // Splitting on "@@" alternates plain and SemiBold segments, starting with
                    // plain. Example: "a@@b@@c" gives plain a, bold b and plain c. Content that
                    // starts with "@@" yields an empty first segment, so the text after it is
                    // bold.
                    val stringList = content.split("@@")
                    var boolean = false
                    stringList.forEach {
                        if (boolean) {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.SemiBold
                                )
                            ) {
                                append(it)
                            }
                        } else append(it)
                        boolean = !boolean
                    }
                },
                fontSize = 14.sp,
                modifier = modifier.padding(top = 4.dp),
                color = Color(0xFF272727)
            )
        }
    }

    /**
     * 展示塔罗牌洗牌动画
     */
    @Composable
    fun showCardShuffleAnimation() {

        // 定义卡片数量和尺寸
        val cardCount = 20
        // Each card's rotation is drawn from [cardEnd, cardStart). Screen width and height are
        // divided by the two divisors to bound the scatter.
        val cardEnd = -180
        val cardStart = 180
        val cardYPositionEnd = 5
        val cardXPositionEnd = 3
        val animationDuration = 1000
        val cardWidth = 60.dp
        val cardHeight = 90.dp
        // The start offset puts each card's top-left corner so that the card is centred on the
        // screen.
        val endXPx = ScreenWidthByPixels()
        val endYPx = ScreenHeightByPixels()
        val centerXPx = endXPx / 2
        val centerYPx = endYPx / 2
        val startXPx = centerXPx - dpToPx(cardWidth) / 2
        val startYPx = centerYPx - dpToPx(cardHeight) / 2
        // 创建一个可变状态，用于存储卡片初始位置
        val cardPositions = remember {
            mutableStateOf(List(cardCount) { Offset(startXPx, startYPx) })
        }

        // 定义动画
        val animationSpec = tween<Float>(
            durationMillis = animationDuration,
            easing = LinearEasing,
        )
        // 执行动画
        val cardPositionsAnimation = remember { Animatable(0f) }

        // One linear 1000ms progress from 0 to 1 drives both the position and the rotation of
        // every card; LaunchedEffect(Unit) runs it once per entry into composition.
        LaunchedEffect(Unit) {
            cardPositionsAnimation.animateTo(1f, animationSpec)
        }
        DisposableEffect(Unit) {
            onDispose {
            }
        }
        // 为每张卡片定义随机的目标位置
        val targetPositions = remember {
            List(cardCount) {
                Offset(
                    Random.nextInt(-endXPx / cardXPositionEnd, endXPx / cardXPositionEnd) + startXPx,
                    Random.nextInt(-endYPx / cardYPositionEnd, endYPx / cardYPositionEnd) + startYPx
                )
            }
        }
        // 为每张卡片定义随机的旋转角度
        val rotationAngles = remember {
            // The angle is multiplied by the progress when drawn, so cards start unrotated and
            // reach their random angle at the end.
            List(cardCount) { Random.nextInt(cardEnd, cardStart).toFloat() }
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Box {
                // 为每张卡片添加动画效果
                repeat(cardCount) { index ->
                    // 计算卡片的当前位置
                    val currentPosition =
                        lerpOffset(
                            cardPositions.value[index],
                            targetPositions[index],
                            cardPositionsAnimation.value
                        )

                    Box(
                        modifier = Modifier
                            .size(cardWidth, cardHeight)
                            .offset(x = currentPosition.x.pxToDp(), y = currentPosition.y.pxToDp())
                            .rotate(rotationAngles[index] * cardPositionsAnimation.value),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.bg_tarot_back),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }

    /**
     * Linear interpolation per axis: fraction 0 gives start and 1 gives end. Example: (0,0) to
     * (100,40) at 0.5 gives (50,20).
     */
    private fun lerpOffset(
        start: Offset,
        end: Offset,
        fraction: Float
    ): Offset {
        return Offset(
            x = start.x + (end.x - start.x) * fraction,
            y = start.y + (end.y - start.y) * fraction
        )
    }

    /**
     * Preview of the shuffle animation on its own.
     */
    @Composable
    @Preview
    private fun previewCardShuffle() {
        showCardShuffleAnimation()
    }
}
