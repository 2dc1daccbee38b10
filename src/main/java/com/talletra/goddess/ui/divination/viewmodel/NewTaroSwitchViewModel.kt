/*
 * Holds Compose-observable state for a tarot drawing and AI-reading screen and drives it through
 * network calls. saveTarot or startTarot creates a draw and fills cards plus tarotId or chatId,
 * while loadTaroDetail reloads an existing draw by tarotId. statusFlow carries the reading status:
 * a collector started in init turns it into btnName. loadCardAiDetail and unlockTaroCard set
 * statusFlow and cardId before calling loadStream. loadStream reads the answer body in 1024-byte
 * pieces, rebuilding answerText on the main thread and bumping streamChunkCount for each piece.
 */
package com.talletra.goddess.ui.divination.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import app.api.DivinationApi2
import app.di.RetrofitClientManager

import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.TaroSaveInfo

import eventbus.MessageBus

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewTaroSwitchViewModel : BaseComposeViewModel() {

    /**
     * Created on first access, so no service instance exists until a request runs.
     */
    private val service: DivinationApi2 by lazy {
        RetrofitClientManager.getService(DivinationApi2::class.java)
    }

    // 公开给 Compose 的数据状态
    val cards = mutableStateListOf<TaroSaveInfo.TarotCards>()
    var taroSaveInfo by mutableStateOf<TaroSaveInfo?>(null)
    var isRequesting by mutableStateOf(false)
    var isAiReading by mutableStateOf(false)
    var tipText by mutableStateOf("跟随自己的内心用第一直觉长按抽牌 中途不要临时改变主意")
    var selectedCard by mutableStateOf<TaroSaveInfo.TarotCards?>(null)

    var selectedIndex by mutableStateOf(0)
    var drawCount by mutableStateOf(0) // 记录抽牌次数
    var goodsInfo by mutableStateOf<PlaceOrderGoodInfoEntity?>(null)
    var isUnlocked by mutableStateOf(false)
    var errorCode by mutableIntStateOf(0)

    var isStarted by mutableStateOf(false)
    /**
     * Changes once per received piece, once when a stop request is handled, and once at the end,
     * giving observers a signal even when answerText does not change.
     */
    val streamChunkCount = mutableIntStateOf(0)
    var answerText by mutableStateOf("")
    var isAnswerFinished by mutableStateOf(false)

    /**
     * Status of the first card's reading. Above 0, the init collector sets the AI-reading label.
     * Otherwise the button takes the draw's btn_name. loadCardAiDetail streams on 1 and marks the
     * answer finished on 2.
     */
    val statusFlow = MutableStateFlow(0)
    var tarotId by mutableIntStateOf(0)
    var typeId by mutableIntStateOf(0)
    var btnName by mutableStateOf("")

    val titleFlow = MutableStateFlow("")
    val actionLabelFlow = MutableStateFlow("重新洗牌")

    // 业务参数
    var question: String = ""
    var isChatLoading by mutableStateOf(false)
    var isGuiding by mutableStateOf(false)
    var isPromptShown by mutableStateOf(false)
    var conversationId: String = ""
    var remainingNum by mutableStateOf(0)
    var unlockNum by mutableStateOf(0)
    /**
     * Passed as-is to startTarotChat and unlockTarotChat. It stays 0.0 until startTarot receives
     * tarot_data.
     */
    var chatId = 0.0

    // 流式读取控制
    var isStreamStopped = false
    /**
     * Id of the answer record that streamTarotAiAnswer reads. loadCardAiDetail or unlockTaroCard
     * sets it before calling loadStream.
     */
    var cardId = 0

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime. A StateFlow delivers its current value first, so
            // the label is also set at start. With status 0 and isAiReading true, the label is
            // left unchanged.
            statusFlow.collect { status ->
                if (status > 0) {
                    btnName = "查看AI解读"
                } else {
                    if (!isAiReading) {
                        btnName = taroSaveInfo?.btn_name ?: ""
                    }
                }
            }
        }
    }

    // 1. 重新抽牌：重置状态与提示语
    fun startDrawing() {
        // Only resets local state and sends no request.
        drawCount++
        isRequesting = true
        isChatLoading = true
        taroSaveInfo = null // 重置预抽结果
        tipText = "跟随自己的内心用第一直觉长按抽牌 中途不要临时改变主意"
    }

    // 2. 拉取具体 AI 解读
    fun loadCardAiDetail() {
        // Reads only the first element of data_list. Example: status 1 with id 7 sets cardId to 7
        // and streams for tarotId. Status 2 shows the stored answer as final without streaming.
        launchComposeRequest(
            request = { service.getTarotCardAiAnswer(tarotId) },
            onSuccess = {
                answerText = it.data_list[0].answer_content
                statusFlow.value = it.data_list[0].status
                if (statusFlow.value == 2) {
                    isAnswerFinished = true
                    cardId = it.data_list[0].id
                } else if (statusFlow.value == 1) {
                    cardId = it.data_list[0].id
                    loadStream(tarotId)
                }
            }
        )
    }

    fun loadGoodsInfo() {
        launchComposeRequest(
            request = { service.getGoodsInfo(31) },
            onSuccess = { goodsInfo = it }
        )
    }

    fun unlockTaroCard(onSuccess: () -> Unit) {
        // The caller's callback runs before the state updates. loadStream gets no typeId, so it
        // falls back to taroSaveInfo.tarot_id, then 0. On failure errorCode is set to 0.
        launchComposeRequest(request = {service.unlockTarotCard(tarotId)}, onSuccess = {
            onSuccess()
            statusFlow.value = it.status
            cardId = it.id
            loadStream()
        }, onError = { errorCode = 0 })
    }

    fun loadTaroDetail(isHistory: Boolean) {
        if (isHistory) tipText = "点击已经抽取的卡牌可以查看对应解释"
        // The first card's status seeds statusFlow, and through the init collector it may replace
        // the btnName set just before it.
        launchComposeRequest(
            request = { service.getTarotInfo(tarotId) },
            onSuccess = {
                taroSaveInfo = it
                cards.replaceOrAddAll( it.tarot_cards)
                typeId = it.type_id
                btnName = if (it.tarot_cards[0].status > 0) "查看AI解读" else it.btn_name
                statusFlow.value = it.tarot_cards[0].status
                question = it.question
                titleFlow.value = it.title
            }
        )
    }

    fun saveTarot(typeId: Int, isSelectGuider: Int = 1) {
        actionLabelFlow.value = ""
        tipText = "点击已经抽取的卡牌可以查看对应解释"
        isRequesting = true
        // Sends the stored question. The tarotId taken from the response is what later detail,
        // unlock and AI requests use.
        launchComposeRequest(
            request = { service.saveTarotWithGuide(typeId, isSelectGuider, question) },
            onSuccess = {
                taroSaveInfo = it
                cards.replaceOrAddAll(it.tarot_cards)
                tarotId = it.tarot_id
                btnName = it.btn_name

            }
        )
    }

    fun startTarot( typeId: Int) {
        actionLabelFlow.value = ""
        tipText = "点击已经抽取的卡牌可以查看对应解释"
        isRequesting = true
        // Sends the current chatId, which is 0.0 on the first call. remainingNum updates even when
        // tarot_data is null. In that case chatId, unlockNum, cards and btnName keep their old
        // values.
        launchComposeRequest(
            request = { service.startTarotChat(question, typeId, conversationId,chatId) },
            onSuccess = {
                MessageBus.get("TaroRefreshChat").post(it)
                remainingNum = it.num
                val data = it.tarot_data
                if (data != null) {
                    chatId = data.chat_id
                    unlockNum = data.unlock_num
                    cards.replaceOrAddAll(data.tarot_cards)
                    btnName = data.btn_name
                }
            }
        )
    }

    fun unlockTarot(onSuccess: () -> Unit) {
        launchComposeRequest(
            request = { service.unlockTarotChat(chatId) },
            onSuccess = {
                MessageBus.get("TaroRefreshChat").post(it)
                onSuccess()
            }
        )
    }

    fun loadStream(typeId: Int? = null) {
        // runCatching covers only opening the request. A failure there marks the answer
        // finished, which shows the failure text.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                isAnswerFinished = false
                isStreamStopped = false
                // Uses a separately built no-log Retrofit instance instead of the lazy service
                // field.
                val client = RetrofitClientManager.createNoLogRetrofit()
                val service = client.create(DivinationApi2::class.java)
                service.streamTarotAiAnswer(tarotId = typeId?:taroSaveInfo?.tarot_id?:0, id = cardId)
            }.onSuccess { response ->
                try {
                    val inputStream = response.byteStream()
                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    var closed = false
                    var chunk = ByteArray(0)
                    answerText = " " // 清空重置
                    // read returns -1 at the end of the stream. Each piece is handled on Main, so
                    // the state writes happen on the main thread.
                    while (!closed && inputStream.read(buffer).also { bytesRead = it } != -1) {
                        withContext(Dispatchers.Main) {
                            if (!isStreamStopped) {
                                val data = buffer.copyOf(bytesRead)
                                LogUtils.e("chunk:${String(data)}")
                                // Bytes accumulate and the whole array is decoded each time. This
                                // way a multi-byte UTF-8 character split across two reads decodes
                                // correctly once its second half arrives. Example: 1024 then 500
                                // bytes gives 1524 bytes decoded.
                                chunk += data
                                answerText = String(chunk, Charset.forName("UTF-8"))
                                streamChunkCount.intValue++
                            } else {
                                // Consumes the stop request by resetting the flag and closing the
                                // stream, which ends the loop.
                                isStreamStopped = false
                                closed = true
                                streamChunkCount.intValue++
                                withContext(Dispatchers.IO) { inputStream.close() }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // Decodes all received bytes once more. If the text contains θ, a toast is
                        // shown and the answer is replaced by a fixed notice. Otherwise the full
                        // text is shown.
                        val full = String(chunk, Charset.forName("UTF-8"))
                        if (full.contains("θ")) {
                            ToastUtils.showShort("内容敏感，请更换问题。")
                            answerText = "准准认为你的问题包含敏感信息，换个问题再试试吧。"
                        } else {
                            answerText = full
                        }
                        streamChunkCount.intValue++
                    }
                    inputStream.close()
                } catch (e: Exception) {
                    // Any exception while reading marks the answer finished. The normal completion
                    // path does not set isAnswerFinished here.
                    response.close()
                    isAnswerFinished = true
                }
            }.onFailure {
                isAnswerFinished = true
            }
        }
    }

}
