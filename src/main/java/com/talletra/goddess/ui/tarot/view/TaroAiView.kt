/*
 * Hosts a Compose-built AI answer panel inside a classic FrameLayout and refreshes it after
 * payments. setData saves the record id and type, hands the answer to a shared TaroAiViewModel and
 * rebuilds the ComposeView content. When the host resumes, the view listens on app event-bus
 * channels for deposit, WeChat and Alipay payment results. On success it asks the view model to
 * reload goods, dice or tarot data. The view model and lifecycle hookup only exist when the
 * context is a LifecycleOwner.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.ScreenWidthDp
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.model_bean.taro.CustomerService
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import com.talletra.goddess.util.ClickUtils
import eventbus.MessageBus

class TaroAiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {
    private val composeView: ComposeView by lazy { ComposeView(context) }

    private var viewModel: TaroAiViewModel? = null

    private var type = 1
    private var did = ""
    private var busObserved = false

    /**
     * When the context is not a LifecycleOwner, viewModel stays null and every viewModel?. call
     * below does nothing.
     */
    init {
        if (context is LifecycleOwner) {
            LogUtils.e("注册成功了=====")
            (context as LifecycleOwner).lifecycle.addObserver(this)
        }

        if (context is LifecycleOwner) {
            viewModel =
                ViewModelProvider(context as ViewModelStoreOwner).get(TaroAiViewModel::class.java)
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // The bus observers are bound to the source lifecycle, so they are added only once.
                if (busObserved) return
                busObserved = true
                // A deposit payment event triggers a goods reload, whatever value it carries.
                MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(source, Observer {
                    viewModel?.loadGoodsInfo()
                })

                MessageBus.get("WECHAT_PAY_RESULT_EVENTCODE")
                    .observe(source, Observer<Int> { code ->
                        if (code != null && code == 0) {
                            // A WeChat code of 0 counts as success. It moves to step 1 and reloads
                            // dice info when type is 1, or tarot info for any other type, using
                            // the stored did. Then it clears the pay flag.
                            viewModel?.stepIndex = 1
                            if (type == 1) {
                                viewModel?.loadDiceInfo(did)
                            } else {
                                viewModel?.loadTaroInfo(did)
                            }
                            viewModel?.needPay = false
                        }
                    })

                MessageBus.get("ALI_PAY_RESULT_EVENTCODE")
                    .observe(source, Observer<String> { status ->
                        // Alipay reports a successful payment as "9000"
                        if (status == "9000") {
                            // The same success path as WeChat, keyed on Alipay's string status
                            // instead of an int code.
                            viewModel?.stepIndex = 1
                            if (type == 1) {
                                viewModel?.loadDiceInfo(did)
                            } else {
                                viewModel?.loadTaroInfo(did)
                            }
                            viewModel?.needPay = false
                        }
                    })
            }

            Lifecycle.Event.ON_DESTROY -> {
                // Detaching here means the destroyed lifecycle no longer holds a reference to this
                // view.
                source.lifecycle.removeObserver(this)
                LogUtils.e("移除了")
            }

            else -> {}
        }
    }

    fun setData(
        customerService: CustomerService?,
        answerData: AiAnswer?,
        question: String?,
        diceInfo: DiceData? = null,
        did: String,
        type: Int,
        taroList: List<TarotResultCardInfo>? = null
    ) {
        // did and type are kept in fields so that later payment callbacks reload the same record.
        this.did = did
        this.type = type
        // The lazy ComposeView is one reused instance, so a repeat call disposes its composition
        // and detaches it before adding it again.
        if (childCount > 0) {
            composeView.disposeComposition()
            removeAllViews()
        }
        // The answer goes into the view model first, and AiView reads it back through aiAnswer.
        viewModel?.aiAnswer = answerData
        composeView.setContent {
            AiView(
                customerService = if (customerService == null) {
                    null
                } else {
                    // A status of 0 hides customer service just as a null value does.
                    if (customerService.status == 0) {
                        null
                    } else {
                        customerService
                    }
                },
                aiAnswer = viewModel?.aiAnswer,
                question = question ?: "",
                diceData = diceInfo,
                did = did,
                type = type,
                tarotCards = taroList
            )
        }
        addView(composeView)
    }


}

/*
 * Shows a fixed-height bottom dialog in which the user's question, with optional dice or
 * tarot-card results, appears in a chat bubble while the answer arrives from TaroAiViewModel. The
 * composable only reads the view model's content, failed and streamCounter, so every change to
 * them recomposes the bubble and moves the scroll position. A failure swaps the answer for an
 * error line and a reload link that streams the answer again for did and type. A bottom panel with an
 * upgrade button and a tip line from UserInstance sits over the lower edge of the scrolling area.
 */
/**
 * The caller's modifier is chained into almost every child below rather than a fresh Modifier, so
 * anything passed in is applied to each of those elements and not only to the outer column.
 */
@Composable
fun ChatDialog(
    modifier: Modifier = Modifier,
    question: String,
    diceData: DiceData? = null,
    tarotCards: List<TarotResultCardInfo>? = null,
    did: String,
    type: Int,
    onDismissRequest: () -> Unit,
) {
    // viewModel() is called outside the dialog content, so the instance belongs to the
    // ViewModelStoreOwner in scope at the call site and is kept while that owner lives; reopening
    // the dialog there finds its previous content and failure state.
    val chatViewModel: TaroAiViewModel = viewModel()

    // Back press and outside taps are switched off, so in this code the close icon in the header
    // is the only place that calls onDismissRequest.
    BottomDialog(
        { onDismissRequest() },
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The height is fixed at 588dp; the 46dp header leaves 542dp, which the chat Box fills
        // with fillMaxSize.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(588.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.bottom_dialog_bg_title),
                    modifier = modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
                // A 1dp top padding plus a 45dp height comes to 46dp, the same as the header
                // background, so the icon fills the header vertically.
                Image(
                    modifier = modifier
                        .padding(start = 13.dp, top = 1.dp)
                        .size(
                            width = 43.dp,
                            height = 45.dp
                        ),
                    painter = painterResource(id = R.drawable.home_icon_ai),
                    contentDescription = null
                )
                // align comes from the enclosing Box scope, which centres the title in the header
                // whatever the icons on either side are doing.
                Text(
                    modifier = modifier
                        .align(Alignment.Center),
                    text = "AI准准为你解答",
                    color = colorResource(id = R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Image(
                    modifier = modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 6.dp)
                        .size(size = 36.dp)
                        .noEffectClick {
                            onDismissRequest()
                        },
                    painter = painterResource(id = R.drawable.ai_icon_close),
                    contentDescription = null
                )
            }
            val scrollState = rememberScrollState()

            val screenWidthDp: Int = ScreenWidthDp()

            // Keyed on the screen width, so the value is recomputed only when the width changes,
            // for example on rotation. It reserves 114dp (90 + 12 + 12), so a 360dp-wide screen
            // gives a bubble at most 246dp wide.
            val mMaxWidthDp = remember(screenWidthDp) {
                (screenWidthDp - 90 - 12 - 12).dp
            }
            // Reading .value during composition subscribes this composable to the counter, and
            // passing it as the effect key restarts the effect each time the counter takes a new
            // value.
            val lastVal = chatViewModel.streamCounter.value
            // Keep the newest answer in view while it streams in
            LaunchedEffect(lastVal) {
                scrollState.scrollTo(scrollState.maxValue)
            }
            // The bottom panel is drawn over the scrolling row. The row's 100dp bottom padding is
            // just larger than the panel's 98dp height, so the end of the answer can be scrolled
            // above the panel.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(id = R.color.bg_f5)
                    )
            ) {
                // The whole row scrolls, so the avatar and bubble tail scroll together with the
                // text instead of staying pinned.
                Row(
                    modifier = modifier
                        .verticalScroll(scrollState)
                        .fillMaxSize()
                        .padding(top = 16.dp, bottom = 100.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.mengxin_logo),
                        modifier = modifier
                            .padding(
                                start = 12.dp,
                                top = 3.dp
                            )
                            .size(size = 36.dp),
                        contentDescription = null
                    )

                    Image(
                        modifier = modifier
                            .padding(start = 3.dp, top = 8.dp)
                            .size(
                                width = 6.dp,
                                height = 12.dp
                            ),
                        painter = painterResource(id = R.mipmap.ai_talk_bubble),
                        contentDescription = ""
                    )
                    Column {
                        // widthIn only caps the width, so a short question and answer give a
                        // narrow bubble, and longer text wraps at mMaxWidthDp.
                        Column(
                            modifier = modifier
                                .background(
                                    color = colorResource(id = R.color.white),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .widthIn(
                                    max = mMaxWidthDp
                                )
                                .padding(horizontal = 12.dp, vertical = 9.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(modifier = modifier.height(3.dp))
                            Text(
                                text = question,
                                color = colorResource(id = R.color.black),
                                fontSize = 14.sp,
                            )
                            // Dice data and tarot cards are independent and optional; either, both
                            // or neither may appear under the question, dice first.
                            diceData?.let {
                                DiceDataView(it)
                            }
                            tarotCards?.let {
                                showResultCards(it)
                            }
                            Row(
                                modifier = modifier
                                    .padding(top = 12.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // Three states come out of this test. An empty content with no
                                // failure shows the typing indicator. A failure shows the fixed
                                // error text even if some content had already arrived. Otherwise
                                // the content received so far is shown. For example, content ""
                                // with failed true gives the error text, plus the reload link
                                // below.
                                if (chatViewModel.content.isEmpty() && !chatViewModel.failed) {
                                    TypingIndicator()
                                    Text(
                                        text = "AI准准正在思考中...",
                                        color = colorResource(id = R.color.grey_5e),
                                        fontSize = 14.sp,
                                    )
                                } else {
                                    Text(
                                        text = if (chatViewModel.failed) "加载失败，请重新加载" else chatViewModel.content,
                                        color = colorResource(id = R.color.black),
                                        fontSize = 14.sp,
                                        lineHeight = 22.sp
                                    )
                                }
                            }
                        }
                        // The reload link exists only while failed is true and is aligned to the
                        // end of the column, under the right edge of the bubble.
                        if (chatViewModel.failed)
                            Text(
                                modifier = modifier
                                    .align(Alignment.End)
                                    .padding(8.dp)
                                    .noEffectClick {
                                        // The same did and type this dialog was opened with are
                                        // handed back, so a reload targets the same request.
                                        chatViewModel.streamAiAnswer(did, type)
                                    },
                                text = "重新加载",
                                color = "#4B90FF".toColor(),
                                fontSize = 14.sp,
                            )
                    }
                }

                // navigationBarsPadding keeps the panel's content above the system navigation bar
                // while the panel stays anchored to the bottom of the chat area.
                Box(
                    modifier = modifier
                        .navigationBarsPadding()
                        .align(Alignment.BottomStart)
                        .height(height = 98.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.shape_solid_white_top_40c),
                        modifier = modifier
                            .fillMaxSize(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // LocalContext can only be read in composable scope, so it is captured here
                    // for use inside the non-composable onClick lambda.
                    val localContext = LocalContext.current
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The button fills the width less 16dp on each side and starts 24dp down
                        // inside the 98dp panel, leaving the rest of the height for the tip line.
                        Button(
                            onClick = {
                                if (!ClickUtils.isFastClick(500)) {

                                }
                            },
                            modifier = modifier
                                .padding(top = 24.dp)
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            shape = RoundedCornerShape(22.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(R.color.red_ff),
                                contentColor = Color.White
                            ),
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.order_vip_small),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                                Text(
                                    text = "升级提问私享不被打扰",
                                    color = colorResource(
                                        id = R.color.white
                                    ),
                                    fontSize = 15.sp, fontWeight = FontWeight.SemiBold
                                )
                            }
                        )
                        // aiTipInfo is read separately for the text and for the colour on
                        // each composition, and the colour string is converted with toColor.
                        Text(
                            text = UserInstance.aiTipInfo.content,
                            fontSize = 10.sp,
                            color = UserInstance.aiTipInfo.color.toColor(),
                            modifier = modifier
                                .padding(
                                    top = 2.dp,
                                    bottom = 6.dp
                                )
                                .align(alignment = Alignment.CenterHorizontally)
                        )
                    }
                }
            }
        }
    }
}
