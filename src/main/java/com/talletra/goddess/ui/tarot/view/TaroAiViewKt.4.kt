/*
 * Renders a 72dp bottom bar with up to two equal-width entries: an AI answer entry and a
 * customer-service entry, separated by a thin divider when the AI entry exists. Tapping the AI
 * entry either asks TaroAiViewModel to check the question, whose callback opens a confirmation
 * dialog, or moves the model's step index directly. Tapping the customer-service entry starts
 * NewSendQuestionActivity with the question plus dice or tarot data as JSON extras. Remembered
 * local flags and the model's pay flag decide which dialogs appear. While the step index is above
 * zero, an AI answer is requested and AiActions is shown, and its callback sets the step back to
 * zero and turns typing on.
 */
package com.talletra.goddess.ui.tarot.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.model_bean.taro.CustomerService
import com.talletra.goddess.model_bean.taro.TarotResultCardInfo
import com.talletra.goddess.ui.answer.activity.NewSendQuestionActivity
import com.talletra.goddess.beans.CreateQuestionIntro.DiceData
import com.talletra.goddess.ui.answer.bean.DraftInfo
import com.talletra.goddess.ui.tarot.vm.TaroAiViewModel
import com.talletra.goddess.util.JsonUtils
import java.io.Serializable
import win.regin.base.common.JsonUtils as JsonHelper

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
    var showHintDialog by remember { mutableStateOf(false) }
    var hintMsg by remember { mutableStateOf("") }
    // Set to true only from the checkQuestion callback, and it controls the consumption
    // confirmation dialog further down.
    var displayConfirmationConsumptionTimesDialog by remember { mutableStateOf(false) }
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
                            // Status 1 opens the dialog only after the model calls back from
                            // checkQuestion with did and type; any other status jumps straight to
                            // step 2 with no dialog.
                            if (it.status == 1){
                                model.checkQuestion(did, type){
                                    displayConfirmationConsumptionTimesDialog = true
                                    hintMsg = it.title
                                }
                            }else{
                                model.setStepIndex(2)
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
                                // Type 1 serialises a DraftInfo and the dice data with JsonUtils;
                                // every other type uses JsonHelper for the tarot cards and the
                                // DraftInfo and adds a forward address name.
                                arrayOf<Pair<String, Any?>>(
                                    "DraftInfo" to JsonUtils.toJson(DraftInfo(question, null, null, null)),
                                    "DiceData" to JsonUtils.toJson(diceData)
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
    if (showHintDialog) {
        CommonPopDialog(
            hintWord = hintMsg,
            cancelWord = "取消",
            confirmWord = "继续解答",
            onConfirm = {
                if ((aiAnswer?.num ?: 0) > 0) {
                    model.setStepIndex(1)
                } else {
                    model.setNeedPay(true)
                }
            },
            onCancel = { showHintDialog = false },
        )
    }

    //需要支付
    if (model.isNeedPay()) {
        // Shown for as long as the model reports that payment is needed; dismissing it clears that
        // flag, which removes the dialog on the next recomposition.
        AiPayDialog(
            entity = model.getGoodsInfo(),
            onDismissRequest = {
                model.setNeedPay(false)
            }
        )
    }
    //确认消耗次数查看AI解读
    if (displayConfirmationConsumptionTimesDialog) {
        // Confirming sets step 1, which brings in the AI answer section below; cancelling only
        // hides this dialog.
        CommonPopDialog(
            "确认要消耗次数查看AI解读吗？",
            onConfirm = { model.setStepIndex(1) },
            onCancel = { displayConfirmationConsumptionTimesDialog = false },
        )
    }

    //停在索引步
    if (model.getStepIndex() > 0) {
        // Keyed on Unit, the effect runs requestAiAnswer once each time this branch enters
        // composition, that is, when the step moves from zero to a positive value, and not on
        // every recomposition.
        LaunchedEffect(Unit) { model.requestAiAnswer(did, type) }
        AiActions(
            question = question,
            dice = diceData,
            tarots = tarotCards,
            dId = did,
            serviceId = type,
        ) {
            // Setting the step back to zero removes this branch from composition, which also
            // cancels the effect above if it is still running, and then typing is switched on in
            // the model.
            model.setStepIndex(0)
            model.setTyping(true)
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
    val service = CustomerService().apply {
        title = "咨询师解答"
        status = 1
    }
    val aiAnswer = AiAnswer().apply {
        title = "AI准准解答"
        status = 2
        num = 0
    }

    AiView(
        customerService = service,
        aiAnswer = aiAnswer,
        question = "",
        diceData = DiceData(0, 0, 0),
        did = "",
        type = 1,
    )

}
