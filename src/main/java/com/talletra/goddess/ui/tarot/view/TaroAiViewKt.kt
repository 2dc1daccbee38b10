/*
 * Compose building blocks for the tarot AI view: an icon-over-label column, and a rounded, tinted
 * row that lays out tarot result cards side by side. Each card shows a remote image, its tips and
 * its name. showResultCards passes its own RowScope down to showResultCardRow so that every card
 * column can claim an equal weight of the row. A preview renders paymentMethod with fixed inputs.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.MyApp
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.BottomDialog
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.model_bean.taro.CustomerService
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity
import com.talletra.goddess.ui.answer.bean.DraftInfo
import com.talletra.goddess.ui.mine.activity.MineCGCoinDepositActivity
import com.talletra.goddess.ui.mine.kotlin.activity.PayPasswordSettingActivity
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import com.talletra.goddess.util.AppInstallChecker
import com.talletra.goddess.util.AstroDivinationHelper
import com.talletra.goddess.view.PayPwdAlertDialog
import java.io.Serializable
import kotlinx.coroutines.delay
import win.regin.base.common.JsonUtils as JsonHelper

/**
 * 图标加下方文字
 */
@Composable
internal fun showIconLabel(modifier: Modifier, @DrawableRes image: Int, text: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is fixed at 32dp square, and the label sits 10dp below it.
        Image(
            modifier = Modifier.size(32.dp),
            painter = painterResource(id = image), contentDescription = null,
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(R.color.black),
            fontSize = 12.sp,
        )
    }
}

/**
 * 预览支付的预览
 */
@Composable
@Preview(showBackground = true)
fun PaymentMethodPrev() {
    // Uses a default-constructed GoodInfo, so the preview needs no real order data.
    PaymentMethod(coinNum = 100, selectedGoods = PlaceOrderGoodInfoEntity.GoodInfo())
}

/**
 * 单张卡牌：图片、提示和名称
 */
@Composable
private fun showResultCardRow(scope: RowScope, info: TarotResultCardInfo) {
    // Modifier.weight exists only inside RowScope, hence with(scope). With weight 1f, three cards
    // each get a third of the row's inner width.
    Column(
        modifier = with(scope) { Modifier.weight(1f) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageForUrl(
            modifier = Modifier.size(49.dp, 77.dp),
            url = info.img,
        )
        androidx.compose.material.Text(
            text = info.tips,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(id = R.color.tarot_ai_text_color),
            fontSize = 12.sp,
        )
        androidx.compose.material.Text(
            text = info.name,
            color = colorResource(id = R.color.question_wise_select_normal_color),
            fontSize = 10.sp,
        )
    }
}

/**
 * 横向排列的卡牌结果
 */
@Composable
fun showResultCards(info: List<TarotResultCardInfo>) {
    // Modifier order matters here. The first padding leaves 8dp outside the tinted rounded
    // background, and the later padding insets the cards 16dp horizontally and 12dp vertically
    // inside it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize()
            .background(
                colorResource(id = R.color.aiView_zi_bg),
                RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // An empty list still draws the padded, tinted row, but with no cards in it.
        info.forEach {
            showResultCardRow(scope = this, info = it)
        }
    }
}

/*
 * Draws a typing indicator of three small round dots that blink by fading in and out on a fixed
 * 200 ms timer while the composable is on screen. One remembered Boolean drives both the
 * visibility animation and the coroutine effect that flips it.
 */
/**
 * Takes no parameters, so the blinking starts on first composition and stops only when this leaves
 * the composition, which cancels the effect.
 */
@Composable
fun TypingIndicator() {

    // 控制动画启动的变量
    var isTyping by remember { mutableStateOf(true) }

    // 动画进入和退出效果
    AnimatedVisibility(
        visible = isTyping,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The 60 dp box spreads the three 5 dp dots across its width by aligning them to start,
        // center and end.
        Box(
            modifier = Modifier.size(60.dp),
            contentAlignment = Alignment.Center
        ) {
            // 第一个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.CenterStart)
            )

            // 第二个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.Center)
            )

            // 第三个点
            Spacer(
                modifier = Modifier
                    .size(5.dp)
                    .background(Color(6,182,212), CircleShape)
                    .padding(3.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }

    // 动画效果：每 200 毫秒切换一次显示状态
    LaunchedEffect(isTyping) {
        // Each flip changes the effect's key, so Compose cancels this coroutine and launches a new
        // one, giving an endless cycle: true, wait 200 ms, false, wait 200 ms, true again.
        delay(200L)
        isTyping = !isTyping
    }
}

/*
 * Builds a bottom-sheet dialog for buying AI answers. It shows a header with a background image, a
 * logo and a title. When goods data is present, it then shows a horizontally scrolling row of
 * goods, the chosen good's description, a divider band and a payment-method section. One
 * remembered gid drives the selection: tapping a GoodsItem replaces it, and the highlight,
 * description and payment section all recompose from that single value. The preview function
 * renders one GoodsItem with sample data.
 */
/**
 * The caller's modifier is applied to the outer column and also to each child, so anything the
 * caller adds to it reaches every element that receives it.
 */
@Composable
fun AiPayDialog(
    modifier: Modifier = Modifier,
    goodsInfo: PlaceOrderGoodInfoEntity?,
    onDismissRequest: () -> Unit
) {
    BottomDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Box stacks its children in order: the header background goes at the bottom, the logo
            // is drawn over its left side, and the title sits on top.
            Box {
                // Only the top corners are rounded, so the 46dp header joins the square-cornered
                // white body below without a visible notch.
                Image(
                    painter = painterResource(id = R.mipmap.ai_dialog_header_bg),
                    contentDescription = null,
                    modifier = modifier
                        .fillMaxWidth()
                        .height(46.dp)
                        .clip(
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 0.dp
                            )
                        ),
                    contentScale = ContentScale.Crop
                )

                Image(
                    painter = painterResource(id = R.mipmap.ai_dialog_of_ai_logo_icon),
                    contentDescription = null,
                    modifier = modifier
                        .padding(
                            start = 13.dp,
                            top = 1.dp
                        )
                        .size(width = 43.dp, height = 45.dp)
                )

                // Alignment.Center centres the title across the whole Box, independent of where
                // the logo sits.
                Text(
                    text = "AI准准为你解答",
                    modifier = modifier
                        .align(Alignment.Center),
                    color = colorResource(id = R.color.color_1E1640),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // When goodsInfo is null, only the header and an empty white column are shown.
                goodsInfo?.let {

                    // This guard skips all goods UI for a null or empty list, and it also
                    // guarantees that index 0 exists for the initial selection below.
                    if (!it.goods_data.isNullOrEmpty()){

                        // remember has no key, so the first good's gid is read only on the first
                        // composition; later recompositions keep whatever gid was last tapped.
                        var selectedGoodsId by remember {
                            mutableStateOf(it.goods_data[0].gid)
                        }

                        LazyRow(
                            modifier = modifier.padding(start = 16.dp, top = 24.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // An item counts as selected when its gid equals the remembered one,
                            // so goods sharing a gid would highlight together.
                            items(it.goods_data) { good ->
                                GoodsItem(
                                    modifier = modifier,
                                    goodInfo = good,
                                    isSelected = good.gid == selectedGoodsId
                                ) {
                                    selectedGoodsId = good.gid
                                }
                            }
                        }

                        // Resolves the selected gid back to its entry, so the description shown
                        // below always belongs to the currently selected good.
                        val goodInfo = it.goods_data.firstOrNull { good ->
                            good.gid == selectedGoodsId
                        }
                        Text(
                            text = goodInfo?.des ?: "",
                            modifier = modifier.padding(start = 16.dp, top = 10.dp),
                            color = colorResource(id = R.color.color_8C8A99),
                            fontSize = 12.sp
                        )

                        // Padding is applied before height and background, so only the 10dp band
                        // is tinted and the 16dp gap above it stays clear, taking 26dp in total.
                        Spacer(
                            modifier = modifier
                                .padding(
                                    top = 16.dp
                                )
                                .fillMaxWidth()
                                .height(10.dp)
                                .background(color = colorResource(id = R.color.color_F3EFFD))
                        )

                        // Inside the outer let, the bare `it` refers to goodsInfo, because the
                        // firstOrNull lambda's own `it` goes out of scope at its brace. Coin count
                        // and password status therefore come from goodsInfo; coin_pwd_status 1
                        // means a coin password is set.
                        it.goods_data.firstOrNull { it.gid == selectedGoodsId }?.let { goodInfo ->
                            PaymentMethod(
                                coinNum = it.coin_num,
                                selectedGoods = goodInfo,
                                isSettingPwd = it.coin_pwd_status == 1
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview entry that exercises only GoodsItem, because the full dialog needs the BottomDialog
 * host.
 */
@Composable
@Preview
fun AiPayDialogPrev() {
    // Sample fields are filled through setters on a default-constructed GoodInfo.
    val goodsInfo = PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("135")
        setName("AI解答1次")
        setDes("真AI解答骰子或塔罗1次，帮你解惑")
        setOr_price("9.9")
        setTag_des("特惠5折")
    }

    // Rendered unselected, with an empty click handler, so taps have no effect in the preview.
    GoodsItem(goodInfo = goodsInfo, isSelected = false) {
    }
}

/*
 * Renders a 72dp bottom bar with up to two equal-width entries: an AI answer entry and a
 * customer-service entry, separated by a thin divider when the AI entry exists. Tapping the AI
 * entry either asks TaroAiViewModel to check the question, whose callback opens the confirm,
 * pay or hint dialog, or moves the model's step index directly. Tapping the customer-service entry
 * starts NewSendQuestionActivity with the question plus dice or tarot data as JSON extras. Remembered
 * local flags and the model's pay flag decide which dialogs appear. While the step index is above
 * zero, an AI answer is requested and AiActions is shown, and its callback sets the step back to
 * zero and turns typing on.
 */
/**
 * The type value picks the customer-service payload (1 sends dice data, any other value sends
 * tarot cards) and is also passed to the model calls and to AiActions as serviceId.
 */
@Composable
fun AiView(
    modifier: Modifier = Modifier,
    customerService: CustomerService?,
    aiAnswer: AiAnswer?,
    question: String,
    diceData: DiceData?,
    did: String,
    type: Int,
    tarotCards: List<TarotResultCardInfo>? = null
) {
    // Returns before any state is remembered or the view model is fetched, so nothing at all is
    // drawn when neither entry is available.
    if (customerService == null && aiAnswer == null) return
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so step index and
    // pay state survive recomposition and are shared with other callers under the same owner.
    val model: TaroAiViewModel = viewModel()
    val showHintDialog = remember { mutableStateOf(false) }
    val hintMsg = remember { mutableStateOf("") }
    // Set to true only from the checkQuestion callback, and it controls the consumption
    // confirmation dialog further down.
    val displayConfirmationConsumptionTimesDialog = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .height(72.dp),
    ) {
        // The background is cropped to the same 72dp height as the Box, so it fills the bar
        // whatever the image's aspect ratio.
        Image(
            painter = painterResource(R.mipmap.ai4k_bg_content),
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .height(72.dp),
            contentScale = ContentScale.Crop
        )
        // The 27dp top padding pushes both entries below the top of the background image.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 27.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            aiAnswer?.let {
                // Each present entry takes weight 1f, so two entries split the row evenly and a
                // single entry takes the remaining width.
                Row(
                    modifier = modifier
                        .weight(1f)
                        .noEffectClick {
                            // Status 1 opens a dialog only after the model calls back from
                            // checkQuestion with did and type; any other status jumps straight to
                            // step 2 with no dialog.
                            if (it.status == 1){
                                model.checkQuestion(did, type, AiViewCheckHandler(it, model,
                                    displayConfirmationConsumptionTimesDialog, hintMsg, showHintDialog))
                            }else{
                                model.stepIndex = 2
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This spacer and the one at the end carry equal weight, which centres the
                    // icon and title inside the entry.
                    Spacer(modifier = modifier.weight(1f))
                    Image(
                        painter = painterResource(R.mipmap.ai_picture),
                        contentDescription = null,
                        modifier = modifier.size(32.dp)
                    )
                    // The count is appended only when num is positive and status is 1; for
                    // example, a title "AI" with num 3 becomes "AI(3次)", while num 0 or status 2
                    // leaves the title as it is.
                    val title = aiAnswer.title +
                            if (aiAnswer.num > 0 && aiAnswer.status == 1) "(${aiAnswer.num}次)" else ""
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        modifier = modifier.padding(start = 2.dp),
                        color = colorResource(id = R.color.color242424),
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Status 2 adds an up-arrow tinted with the title colour after the text.
                    if (aiAnswer.status == 2) {
                        Image(
                            imageVector = Icons.Filled.KeyboardArrowUp,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.color242424))
                        )
                    }
                    Spacer(modifier = modifier.weight(1f))
                }
            }
            // The 2dp by 16dp divider is drawn only when the AI entry exists, so a lone
            // customer-service entry has no divider beside it.
            aiAnswer?.let {
                Spacer(
                    modifier = modifier
                        .width(2.dp)
                        .height(16.dp)
                        .align(Alignment.CenterVertically)
                        .background(
                            color = colorResource(id = R.color.colorD6D6D6),
                            shape = RoundedCornerShape(1.dp)
                        ),
                )
            }
            customerService?.let {
                // The context is read during composition because LocalContext cannot be read
                // inside the click lambda, which captures it instead.
                val context = LocalContext.current
                Row(
                    modifier = modifier
                        .weight(1f)
                        .noEffectClick {
                            // Extras handed to the question page
                            val pairs = if (type == 1) {
                                // Type 1 serialises a DraftInfo and the dice data; every other
                                // type serialises the tarot cards and the DraftInfo and adds a
                                // forward address name.
                                arrayOf<Pair<String, Any?>>(
                                    "DraftInfo" to JsonHelper.toJson(DraftInfo(question, null, null, null)),
                                    "DiceData" to JsonHelper.toJson(diceData)
                                )
                            } else {
                                arrayOf<Pair<String, Any?>>(
                                    "TaroData" to JsonHelper.toJson(tarotCards),
                                    "DraftInfo" to JsonHelper.toJson(DraftInfo(question, null, null, null)),
                                    "forward_address_name" to "塔罗结果页"
                                )
                            }
                            val intent = Intent(context, NewSendQuestionActivity::class.java)
                            val bundle = Bundle()
                            // Branch order matters, because String is itself Serializable and must
                            // be matched first to be stored with putString; a value that matches
                            // no branch, including null, is left out of the bundle.
                            for ((key, value) in pairs) {
                                when (value) {
                                    is Int -> bundle.putInt(key, value)
                                    is Float -> bundle.putFloat(key, value)
                                    is Double -> bundle.putDouble(key, value)
                                    is Long -> bundle.putLong(key, value)
                                    is Boolean -> bundle.putBoolean(key, value)
                                    is String -> bundle.putString(key, value)
                                    is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                                    is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                                    is Serializable -> bundle.putSerializable(key, value)
                                    is Parcelable -> bundle.putParcelable(key, value)
                                }
                            }
                            intent.putExtras(bundle)
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the
                            // composition's context is not an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Spacer(modifier = modifier.weight(1f))
                    Image(
                        painter = painterResource(R.mipmap.bg_message),
                        contentDescription = null,
                        modifier = modifier.size(32.dp),
                        contentScale = ContentScale.Inside
                    )
                    Text(
                        text = it.title,
                        fontSize = 16.sp,
                        modifier = modifier.padding(start = 2.dp),
                        color = colorResource(id = R.color.color242424),
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = modifier.weight(1f))
                }
            }
        }
    }
    if (showHintDialog.value) {
        CommonPopDialog(
            title = hintMsg.value,
            cancelText = "取消",
            confirmText = "继续解答",
            onConfirm = {
                if ((aiAnswer?.num ?: 0) > 0) {
                    model.stepIndex = 1
                } else {
                    model.needPay = true
                }
            },
            onDismissRequest = { showHintDialog.value = false },
        )
    }

    //需要支付
    if (model.needPay) {
        // Shown for as long as the model reports that payment is needed; dismissing it clears that
        // flag, which removes the dialog on the next recomposition.
        AiPayDialog(
            goodsInfo = model.goodsInfo,
            onDismissRequest = {
                model.needPay = false
            }
        )
    }
    //确认消耗次数查看AI解读
    if (displayConfirmationConsumptionTimesDialog.value) {
        // Confirming sets step 1, which brings in the AI answer section below; cancelling only
        // hides this dialog.
        CommonPopDialog(
            "确认要消耗次数查看AI解读吗？",
            onConfirm = { model.stepIndex = 1 },
            onDismissRequest = { displayConfirmationConsumptionTimesDialog.value = false },
        )
    }

    //停在索引步
    if (model.stepIndex > 0) {
        // Keyed on Unit, the effect runs requestAiAnswer once each time this branch enters
        // composition, that is, when the step moves from zero to a positive value, and not on
        // every recomposition.
        LaunchedEffect(Unit) { model.requestAiAnswer(did, type) }
        ChatDialog(
            question = question,
            diceData = diceData,
            tarotCards = tarotCards,
            did = did,
            type = type,
        ) {
            // Setting the step back to zero removes this branch from composition, which also
            // cancels the effect above if it is still running, and then the model stops reading
            // the stream.
            model.stepIndex = 0
            model.streaming = true
        }
    }

}


/**
 * Uses AI status 2 with num 0, so the title shows no count and the arrow appears, and type 1, so a
 * customer-service tap would send the dice payload.
 */
@Preview
@Composable
fun AiViewPrev() {
    val service = CustomerService(title = "咨询师解答", target = "", link = "", status = 1)
    val aiAnswer = AiAnswer(title = "AI准准解答", status = 2, num = 0)

    AiView(
        customerService = service,
        aiAnswer = aiAnswer,
        question = "",
        diceData = DiceData(0, 0, 0),
        did = "",
        type = 1,
    )

}

/*
 * Renders a dice-roll result as a rounded, padded row of three equal columns showing planet, sign
 * and house. Icons and labels come from AstroDivinationHelper, and each value is cached until its
 * own field of DiceData changes. A preview renders ChatDialog with sample arguments.
 */
@Preview
@Composable
fun ChatDialogPrev() {
    // Sample data for the design-time preview only; the two nulls and empty string exercise
    // ChatDialog's optional inputs.
    ChatDialog(Modifier, "这个月考试能通过吗？", null, null, "", 1, {})
}

// Shows planet, sign and house of a dice roll side by side, each with its icon and label
@Composable
fun DiceDataView(diceData: DiceData) {
    // Captured once so the text and house-icon lookups below can resolve resources outside
    // composable calls.
    val context = LocalContext.current
    // Keyed on diceData.planet, so the lookup reruns only when the planet changes; a new DiceData
    // with the same planet reuses the cached icon.
    val planet by remember(diceData.planet) { mutableStateOf(AstroDivinationHelper.getPlanetIconRes(diceData.planet)) }
    val planetStr by remember(diceData.planet) {
        mutableStateOf(
            AstroDivinationHelper.getPlanetText(
                diceData.planet, context
            )
        )
    }
    val sign by remember(diceData.sign) { mutableStateOf(AstroDivinationHelper.getSignIconRes(diceData.sign)) }
    val signStr by remember(diceData.sign) { mutableStateOf(AstroDivinationHelper.getSignText(diceData.sign, context)) }
    // Unlike the planet and sign icons, the house icon lookup needs the context.
    val house by remember(diceData.house) { mutableStateOf(AstroDivinationHelper.getHouseIconRes(diceData.house, context)) }
    val houseStr by remember(diceData.house) { mutableStateOf(AstroDivinationHelper.formatHouse(diceData.house)) }
    // The first padding sits outside the background, giving an 8dp gap above the rounded card; the
    // later padding sits inside it.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxSize()
            .background(colorResource(2131100177), RoundedCornerShape(10.dp))
            .padding(top = 22.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Equal weights split the row width into thirds, whatever the label lengths.
        showIconLabel(modifier = Modifier.weight(1f), planet, planetStr)
        showIconLabel(modifier = Modifier.weight(1f), sign, signStr)
        showIconLabel(modifier = Modifier.weight(1f), house, houseStr)
    }
}

/*
 * Defines two fixed lists of purchasable goods and a composable card, GoodsItem, that draws one
 * good as a selectable tile. The caller owns the selection state: it passes isSelected and
 * receives taps through onClick, and the card only changes its colors and the discount tag to
 * match that state. Inside the card, one column holds the name and struck-through original price
 * at the top-left, and another column is pinned to the bottom for the price and the tag.
 */
/**
 * Public sample goods; only the first entry carries or_price, so the other two cards show no
 * struck-through price.
 */
val goods = arrayListOf(
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("3")
        setName("3个赠送")
        setPrice("45.0")
        setOr_price("90.0")
        setTag_des("立省54.0元")
    },
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("5")
        setName("5个赠送")
        setPrice("73.0")
        setTag_des("立省17.0元")
    },
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("10")
        setName("10个赠送")
        setPrice("140.0")
        setTag_des("立省10.0元")
    }
)

/**
 * Every entry here sets or_price, so each card built from this list shows a crossed-out original
 * price under its name.
 */
private val goodsList = arrayListOf(
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("3")
        setName("三个紫砂")
        setPrice("19.9")
        setTag_des("立省6元")
        setOr_price("25.9")
    },
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("8")
        setName("八个紫砂")
        setPrice("89.9")
        setTag_des("立省90元")
        setOr_price("599")
    },
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("15")
        setName("十五个紫砂")
        setPrice("129.9")
        setTag_des("立省140元")
        setOr_price("599")
    },

    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("20")
        setName("二十个紫砂")
        setPrice("189.9")
        setTag_des("立省210元")
        setOr_price("699")
    },
    PlaceOrderGoodInfoEntity.GoodInfo().apply {
        setGid("50")
        setName("50个紫砂")
        setPrice("299.9")
        setTag_des("立省399元")
        setOr_price("699")
    },
)

/**
 * Draws a 100 by 113 dp tile for goodInfo; every visual difference between selected and unselected
 * comes from isSelected alone, and tapping anywhere on the tile calls onClick.
 */
@Composable
fun GoodsItem(
    modifier: Modifier = Modifier,
    goodInfo: PlaceOrderGoodInfoEntity.GoodInfo,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Background and border use the same shape with a larger top-end radius, so the outline
    // follows the card's cut corner exactly; when unselected the border color equals the
    // background, so no outline is visible.
    Box(
        modifier = modifier
            .size(width = 100.dp, height = 113.dp)
            .background(
                color = if (isSelected)
                    "#F1FFFF".toColor()
                else "#F7F7F7".toColor(),
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 30.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp,
                )
            )
            .border(
                width = 2.dp,
                color = if (isSelected)
                    "#06D8D3".toColor()
                else "#F7F7F7".toColor(),
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 30.dp,
                    bottomEnd = 10.dp,
                    bottomStart = 10.dp,
                )
            ).noEffectClick { onClick.invoke() },
        contentAlignment = Alignment.TopStart

    ) {
        // Top column, left-aligned, stacking the name above the optional original price.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = modifier.padding(
                    start = 10.dp,
                    top = 17.dp
                ),
                text = goodInfo.name,
                color = colorResource(id = R.color.color333333),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The safe call plus == true treats both null and "" as absent; for example, the "5"
            // good has no or_price, so only its name appears here.
            if (goodInfo.or_price?.isNotEmpty() == true) {
                // The unit is appended after the value and the whole string is struck through, so
                // "90.0" is drawn as a crossed-out "90.0元".
                Text(
                    modifier = modifier.padding(
                        start = 10.dp,
                        top = 2.dp,
                    ),
                    text = goodInfo.or_price + "元",
                    color = colorResource(id = R.color.colorCCCCCC),
                    fontSize = 10.sp,
                    textDecoration = TextDecoration.LineThrough
                )
            }
        }
        // Aligned to the Box's bottom-start, so the price block sits at the card's bottom edge
        // whatever the top column contains.
        Column(
            modifier = modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = modifier.padding(
                    start = 10.dp,
                    bottom = 7.dp
                ),
                text = buildAnnotatedString {
                    // The currency sign takes the Text's 16sp size while only the digits get the
                    // 24sp span, so "45.0" shows a small ￥ before a larger 45.0.
                    append("￥")
                    withStyle(
                        style = SpanStyle(fontSize = 24.sp)
                    ) {
                        append(goodInfo.price.toString())
                    }
                },
                color = if (isSelected)
                    colorResource(id = R.color.color06D8D3)
                else
                    colorResource(id = R.color.color333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The discount tag is shown only on the selected item
            val visibility = goodInfo.tag_des.isNullOrEmpty().not() && isSelected

            // A null or empty tag_des also hides the tag, even on the selected card.
            if (visibility) {
                // The tag fills the card width and rounds only its bottom corners at 10dp,
                // matching the card's bottom corners so it forms the tile's lower band.
                Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(id = R.color.color06D8D3),
                            shape = RoundedCornerShape(
                                bottomEnd = 10.dp,
                                bottomStart = 10.dp
                            )
                        )
                        .padding(vertical = 2.dp),
                    text = goodInfo.tag_des,
                    color = Color.White,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            } else {
                // Takes the tag's place with a fixed 18dp gap, so the price still keeps a gap from
                // the card's bottom edge when no tag is shown.
                Spacer(
                    modifier = modifier.height(18.dp)
                )
            }
        }
    }
}

/*
 * Draws one row of a tarot pay-option list as a composable that keeps no state of its own. The
 * caller supplies the icon, name, selected flag, coin mode and balance, and handles taps through
 * onClick. In coin mode, the row's top-up chip opens the coin deposit screen directly from the
 * captured context. The caller's modifier is the base for the row and for each child, so anything
 * it carries is applied to every one of them.
 */
// One pay option: its icon and name, a selection marker and, in coin mode,
// the coin balance with a top-up link; other options get a divider below.
@Composable
private fun PayItem(
    modifier: Modifier = Modifier,
    icon: Painter,
    name: String,
    isSelected: Boolean = false,
    isCoin: Boolean = false,
    coinNum: Int = 0,
    onClick: () -> Unit
) {
    // Read during composition so the top-up click lambda can start an activity later.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping anywhere in this row reports through onClick, and the caller decides the new
        // selection. The top-up chip inside carries its own click handler.
        Row(
            modifier = modifier.padding(top = 15.dp).noEffectClick {onClick.invoke()},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = icon,
                contentDescription = null
            )
            Text(
                text = name,
                modifier = modifier.padding(start = 6.dp),
                color = colorResource(R.color.foreground_body),
                fontSize = 14.sp
            )
            // The weighted spacer takes the free width, pushing the coin chip and the selection
            // marker to the row's end.
            Spacer(modifier = modifier.weight(1F))
            // The balance chip and its gap exist only in coin mode, so other options show just
            // icon, name and marker.
            if (isCoin) {
                Row(
                    modifier = modifier
                        .border(1.dp, colorResource(R.color.border_default), RoundedCornerShape(13.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                        .noEffectClick {
                            val intent = Intent(context, MineCGCoinDepositActivity::class.java).apply {
                                // NEW_TASK lets startActivity succeed even when the composition's
                                // context is not an Activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            context.startActivity(intent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The balance is shown exactly as passed: coinNum 0 renders as zero coins, and
                    // negative values are not clamped.
                    Text(
                        text = "余额：${coinNum}币",
                        color = colorResource(R.color.foreground_weak),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "充值",
                        modifier = modifier.padding(start = 12.dp),
                        color = colorResource(R.color.foreground_link),
                        fontSize = 12.sp
                    )
                }

                // Keeps a 16dp gap between the chip and the selection marker.
                Spacer(modifier = modifier.width(16.dp))
            }
            // The marker only mirrors isSelected; tapping does not change it until the caller
            // recomposes with a new value.
            Image(
                painter = if (isSelected) {
                    painterResource(R.drawable.ic_participate_selected)
                } else {
                    painterResource(R.drawable.ic_participate_unselected)
                },
                contentDescription = null,
                modifier = modifier.size(20.dp)
            )
        }
        if (!isCoin) {
            Spacer(
                modifier = modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(colorResource(R.color.border_muted))
            )
        }
    }
}

/*
 * Shows a payment picker with three selectable rows (WeChat, Alipay, coins) and a pay button, all
 * driven by one remembered selection index. Tapping pay checks that the chosen client app is
 * installed, disables the button, maps the selection to a pay type and asks
 * TaroAiViewModel.payUnlock to create the order. The callback gets the selection, order id,
 * password-dialog flag and button-enabled state as shared MutableState holders. When the flag is
 * true, a coin-password dialog appears if a password is set, otherwise a prompt to go and set one.
 */
/**
 * The modifier parameter is applied to the children, while the Column builds its own from
 * Modifier. orderType is passed straight through to payUnlock.
 */
@Composable
fun PaymentMethod(
    modifier: Modifier = Modifier,
    coinNum: Int,
    selectedGoods: PlaceOrderGoodInfoEntity.GoodInfo,
    isSettingPwd: Boolean = false,
    orderType: Int = 30
) {
    //0 微信 1 支付宝 2 准币
    val context = LocalContext.current
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recompositions reuse the same model.
    val model: TaroAiViewModel = viewModel()
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts at 0, so WeChat is preselected. It survives recomposition but not configuration
        // changes.
        val selectType = remember {
            mutableIntStateOf(0)
        }
        Text(
            text = "支付方式",
            fontSize = 14.sp,
            color = colorResource(R.color.black),
            fontWeight = FontWeight.SemiBold
        )
        // A 1dp-high Spacer with a background colour serves as the divider under the heading.
        Spacer(
            modifier = modifier
                .padding(top = 15.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorResource(R.color.color_E7E5F3))
        )
        // Each row is highlighted when the index matches its own value, and its click writes that
        // value. The state change recomposes all three rows.
        PayItem(
            modifier = modifier,
            icon = painterResource(R.mipmap.ic_weixin),
            name = "微信支付",
            isSelected = (selectType.intValue == 0),
        ) {
            selectType.intValue = 0
        }
        PayItem(
            modifier = modifier,
            icon = painterResource(R.mipmap.ic_alipay),
            name = "支付宝支付",
            isSelected = (selectType.intValue == 1),
        ) {
            selectType.intValue = 1
        }

        // Only the coin row is flagged isCoin and given the coinNum balance.
        PayItem(
            modifier = modifier,
            icon = painterResource(R.mipmap.ic_coin),
            name = "准币支付",
            isCoin = true,
            coinNum = coinNum,
            isSelected = (selectType.intValue == 2),
        ) {
            selectType.intValue = 2
        }

        // payBtnEnabled gates the button's click. orderId starts empty and is shared with the
        // callback and the password handler.
        val payBtnEnabled = remember {
            mutableStateOf(true)
        }
        val showPwdAlert = remember {
            mutableStateOf(false)
        }
        val orderId = remember {
            mutableStateOf("")
        }
        // In coin mode the label appends price times ten, truncated by toInt. For example, price
        // 12.5 gives 125.0, then 125币; the other methods show the bare label.
        Text(
            text = "支付${if (selectType.intValue == 2) "${(selectedGoods.price * 10).toInt().toString()}币" else ""}",
            fontSize = 16.sp,
            color = Color.White,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
            modifier = modifier
                .padding(top = 40.dp, bottom = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(R.color.color_33309E),
                    shape = RoundedCornerShape(22.dp)
                )
                .padding(vertical = 10.dp)
                .noEffectClick(payBtnEnabled.value) {
                    // return@noEffectClick leaves only the click lambda, before the button is
                    // disabled, so the user can retry after installing. Coin payment skips any
                    // check.
                    when (selectType.intValue) {
                        0 -> {
                            if (!MyApp.wxApi.isWXAppInstalled) {
                                ToastUtils.showShort("您还没有安装微信客户端")
                                return@noEffectClick
                            }
                        }

                        1 -> {
                            if (!AppInstallChecker.isAlipayInstalled(context)) {
                                ToastUtils.showShort("您还没有安装支付宝客户端")
                                return@noEffectClick
                            }
                        }

                        else -> {}
                    }
                    // Disabling before the request blocks a second order from repeated taps. This
                    // function never sets the flag back to true.
                    payBtnEnabled.value = false
                    // Server codes don't follow the selection index: WeChat maps to 2, Alipay to 1
                    // and coins to 4.
                    val payType = when (selectType.intValue) {
                        0 -> 2
                        1 -> 1
                        else -> 4
                    }
                    // Passing the MutableState holders, not their values, lets the callback update
                    // this UI after the request returns.
                    model.payUnlock(
                        payType,
                        selectedGoods.gid,
                        orderType,
                        "",
                        PaymentMethodResultHandler(selectType, orderId, showPwdAlert, payBtnEnabled),
                    )
                },
        )
        // This function itself only ever sets showPwdAlert to false.
        if (showPwdAlert.value) {
            if (isSettingPwd) {
                // The factory runs when the AndroidView first enters composition, so the dialog is
                // built and shown once each time the flag turns true.
                AndroidView(factory = {
                    val dialog = PayPwdAlertDialog(it)
                    dialog.apply {
                        setAmount(
                            "实付${
                                (selectedGoods.price * 10).toInt()
                            }币"
                        )
                        // orderId is handed over as a state holder, so the handler reads whatever
                        // id is current when the password is entered.
                        setInputPwd(
                            PaymentPasswordEditListener(
                                model,
                                orderId,
                                dialog,
                                showPwdAlert
                            )
                        )
                        setOnPayPwdClickListener(PaymentPwdClickListener(showPwdAlert, context))
                        show()
                    }
                })
            } else {
                // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from the composition's
                // Context even when it isn't an Activity.
                CommonPopDialog(
                    title = "使用准币支付前\n请先设置支付密码",
                    cancelText = "切换支付方式",
                    confirmText = "去设置密码",
                    onConfirm = {
                        val intent = Intent(context, PayPasswordSettingActivity::class.java)
                        intent.putExtra("isSetting", true)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                ) {
                    // Clearing the flag removes the prompt from composition on the next
                    // recomposition.
                    showPwdAlert.value = false
                }
            }

        }
    }
}

/*
 * Private helpers that read or write a single value in a Compose int or boolean state holder, so
 * Compose readers of that state see each write.
 */
private fun readIntState(state: MutableIntState): Int {
    return state.intValue
}

/**
 * intValue stores a primitive Int without the boxing a MutableState<Int> would need.
 */
private fun writeIntState(state: MutableIntState, value: Int) {
    state.intValue = value
}

private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
