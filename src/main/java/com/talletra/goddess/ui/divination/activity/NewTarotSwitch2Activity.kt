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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import eventbus.EventHub
import com.talletra.goddess.base.compose.BaseComposeActivity
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.base.compose.toColor
import com.talletra.goddess.beans.TaroSpreadEntity
import com.talletra.goddess.ui.divination.tarotDetailsDialog
import com.talletra.goddess.ui.divination.viewmodel.NewTaroSwitch2ViewModel
import com.talletra.goddess.ui.tarot.activity.TarotSwitchRecordActivity
import com.talletra.goddess.ui.tarot.view.AiPayDialog
import com.google.gson.Gson
import kotlinx.coroutines.launch
import win.regin.base.common.ClassTypeWrapper
import win.regin.base.common.withExtras
import java.io.IOException

class NewTarotSwitch2Activity : BaseComposeActivity(
    statusBarColor = mutableStateOf(Color.Transparent),
    titleBarColor = mutableStateOf(Color.Transparent),
    isLightStatusBar = false,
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
            tarotDetailsDialog(viewModel, card, viewModel.btnName,
                { checkAiReadingQuota() },
                { viewModel.selectedCard = null }
            )
        }

        // 处理解锁对话框
        if (viewModel.isUnlockable) {
            AiPayDialog(goodsInfo = viewModel.goodsInfo, onDismiss = { viewModel.isUnlockable = false })
        }

        // 确认消耗次数查看AI解读的对话框
        if (viewModel.isRefreshing) {
            // Confirming sets selectedIndex to 1, which the block below turns into an unlockCard
            // call.
            CommonPopDialog("确认要消耗次数查看AI解读吗？",
                onConfirm = {viewModel.selectedIndex = 1}, onCancel = {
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
            showCardList(question = question,
                cards = cards) {
                // Clearing the index takes the LaunchedEffect out of composition, so the next
                // selection starts it again.
                viewModel.selectedIndex = 0
                viewModel.isStopped = true
                showChatDialog = false
            }
        }

        // 重新洗牌确认对话框
        if (viewModel.isEnded) {
            CommonPopDialog("确认要重新洗牌吗？", onConfirm = {
                viewModel.nextPage()
                resetAllValue = true
            }, onCancel = {
                viewModel.isEnded = false
            })
        }
        // The right text ends up as "重新洗牌" only when the cards are hidden and the view model is
        // neither busy nor streaming. In every other case it ends up empty.
        if (!viewModel.isShowCards && !viewModel.isBusy) {
            viewModel.shuffleTextFlow.value = "重新洗牌"
            if (viewModel.isStreaming) {
                viewModel.shuffleTextFlow.value = ""
            } else {
                viewModel.shuffleTextFlow.value = "重新洗牌"
            }
        }else{
            viewModel.shuffleTextFlow.value = ""
        }
        shuffleCard()
        renderToggle(resetAllValue) { resetAllValue = false }
        // Event "19" reloads the detail and closes the pay dialog. The deposit payment event
        // instead refreshes the goods and also closes it.
        EventHub.get<String>("19").observe(this@NewTarotSwitch2Activity, Observer<String> {
            viewModel.loadDetail(viewModel.isReady)
            viewModel.isUnlockable = false
        })
        EventHub.get<Any>("DEPOSIT_PAY_SUCCESS_EVENTCODE").observe(this@NewTarotSwitch2Activity, Observer<Any> {
            viewModel.loadGoodsInfo()
            viewModel.isUnlockable = false
        })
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
            viewModel.taroId = taroId
            viewModel.isReady = true
            viewModel.loadDetail(true)
            viewModel.isLoading = true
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
            val map = Gson().fromJson(jsonString2!!, Map::class.java)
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
