/*
 * Holds the Compose state for a tarot draw-and-reading screen and the server calls behind it.
 * Cards are drawn locally from a shuffled pool of ids 1..78 into drawnCards, which saveTaro and
 * startTaro send as JSON; the responses fill saveInfo, tarotCards, tarotId, chatId and btnName.
 * The later calls depend on that earlier state: cardNames must be loaded before drawCard, tarotId
 * before unlockCard, loadDetail and loadCardAIDetail, and chatId before unlockTarot. getStream
 * reads the AI answer into answerContent piece by piece. The init collector on statusFlow keeps
 * btnName in step with the reading status.
 */
package com.talletra.goddess.ui.divination.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import app.api.DivinationApi2
import eventbus.MessageBus
import app.di.RetrofitClientManager

import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.divination.TarotCardDrawInfo
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.TaroSaveInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.random.Random

import win.regin.base.common.JsonUtils

class NewTaroSwitch2ViewModel : BaseComposeViewModel() {


    /**塔罗类型id*/
    var typeId by mutableIntStateOf(0)

    /**标题*/
    var titleFlow = MutableStateFlow("")

    /**塔罗id*/
    var tarotId by mutableIntStateOf(0)

    /**塔罗保存信息*/
    var saveInfo by mutableStateOf<TaroSaveInfo?>(null)

    /**重置的文案*/
    var shuffleTextFlow = MutableStateFlow("重新洗牌")

    /**塔罗牌列表*/
    val tarotCards = mutableStateListOf<TaroSaveInfo.TarotCards>()

    /**
     * Lazy, so the Retrofit service is created on the first request and then reused.
     */
    private val service by lazy {  RetrofitClientManager.getService(DivinationApi2::class.java) }

    /**
     *加载中
     */
    var loading by mutableStateOf(false)

    /**
     * 提示文案
     */
    var tip by mutableStateOf("跟随自己的内心用第一直觉长按抽牌 中途不要临时改变主意")

    /**
     *解读状态
     */
    var statusFlow = MutableStateFlow(0)

    /**
     *当前选中的卡牌
     */
    var selectedCard by mutableStateOf<TaroSaveInfo.TarotCards?>(null)

    private val counter = mutableStateOf(0)

    /**
     *当前页
     */
    var page by mutableStateOf(0)

    /**
     *商品信息
     */
    var goodsInfo by mutableStateOf<PlaceOrderGoodInfoEntity?>(null)

    /**
     * Only stored here; screens read and set it.
     */
    var isUnlockable by mutableStateOf(false)

    /**
     * unlockCard resets this to 0 when its request fails.
     */
    var selectedIndex by mutableIntStateOf(0)

    var isRefreshing by mutableStateOf(false)

    /**
     *流式分片计数
     */
    val chunkCount = mutableIntStateOf(0)

    /**
     *回复
     */
    var answerContent by mutableStateOf("")

    /**
     * 结束
     */
    var isFinished by mutableStateOf(false)

    /**
     * 解读id
     */
    var answerId = 0

    /**
     * 是否已创建抽牌
     */
    var created by mutableStateOf(false)

    /**
     *问题
     */
    var question by mutableStateOf("")


    var isShowCards by mutableStateOf(true)

    var busy by mutableStateOf(false)

    private val historyLoaded = mutableStateOf(false)

    var isEnded by mutableStateOf(false)

    var isReady by mutableStateOf(false)

    var isLoaded by mutableStateOf(false)

    /**
     * 会话id
     */
    var chatId: Double = 0.0

    var streaming by mutableStateOf(false)

    /**
     * Set from the startTaro response.
     */
    var num by mutableStateOf(0)

    /**
     * Sent with every startTaro request.
     */
    var sessionId = ""

    /**
     *是否停止
     */
    var stopped = false

    /**
     * Card ids still available to drawCard; an id leaves when drawn and returns only after
     * resetDeck.
     */
    private val deck: MutableList<Int> = ArrayList()

    private val usedIds = mutableSetOf<Int>()

    /** 塔罗牌数据 -> ID 到名称的映射表 */
    var cardNames by mutableStateOf<Map<String, String>>(emptyMap())

    /** 抽牌列表（用于做成组包传给后台） */
    val drawnCards = mutableStateListOf<TarotCardDrawInfo>()

    /** 按钮文案 */
    var btnName by mutableStateOf("")


    private val enabled = mutableStateOf(true)

    /**
     * Sent to the server as the draw count in startTaro.
     */
    val drawCount = mutableIntStateOf(0)

    /**
     * Set from tarot_data in the startTaro response.
     */
    var unlockNum by mutableStateOf(0)


    /**
     * The deck is filled before collecting, so drawing works right after creation. collect never
     * returns, so this coroutine lasts as long as viewModelScope.
     */
    init {
        viewModelScope.launch {
            resetDeck()
            statusFlow.collect{
                // Any positive status switches the button to the AI-reading label, even if a
                // response just set btnName.
                if(it>0){
                    btnName = "查看AI解读"
                }else{
                    // statusFlow starts at 0, so this runs at once and leaves btnName empty until
                    // saveInfo exists. When ready is true, btnName is left as it is.
                    if(!isReady) btnName = saveInfo?.btn_name?: ""
                }
            }
        }
    }

    /**
     *  重置牌堆
     */
    fun resetDeck() {
        deck.clear()
        // Ids 1..78, so at most 78 draws succeed before the next reset.
        deck.addAll(1..78)
        usedIds.clear()
        // The draw list is cleared too, so the JSON sent later holds only draws made after this
        // reset.
        drawnCards.clear()
    }

    /**
     *抽牌
     */
    fun drawCard(slotId: Int, selectedId: Int): TarotCardDrawInfo? {
        // Returns null and leaves the deck alone if it is empty or no names are loaded yet.
        if (deck.isEmpty() || cardNames.isEmpty()) return null

        val index = Random.nextInt(deck.size)
        // Removing the id makes draws unique until the next reset; after 3 draws deck.size is 75.
        val id = deck.removeAt(index)

        // Map keys are strings, so id 12 looks up "12"; a missing key gives a null name.
        val cardName = cardNames[id.toString()]
        // The flag is 1 or 2, with equal odds.
        val flag = Random.nextInt(2) + 1

        val info = TarotCardDrawInfo(card_id = id, direction = flag, title = cardName, location = slotId, selected_card_id = selectedId)
        drawnCards.add(info)

        return info
    }

    /**
     *创建抽牌记录
     */
    fun createTarot(selectedId: Int, onSuccess: (TarotCardDrawInfo) -> Unit) {
        // The card comes from the server, not the local deck. Its image file name must have the
        // form "<id>-<flag>.png": ".../12-2.png" gives id 12 and flag 2. slotId is fixed at 1 and
        // the name is left empty.
        launchComposeRequest(request = {
            service.createFortuneCard()
        }, onSuccess = {
            val (id,flag) = it.card_img.split("/").last().split("-").first().toInt() to it.card_img.split("/").last().split("-").last().removeSuffix(".png").toInt()
            val info = TarotCardDrawInfo(it.id, id, flag, "", 1, selectedId)
            drawnCards.add(info)
            created = true
            onSuccess(info)
        })
    }

    /**
     *解锁卡牌
     */
    fun unlockCard(onSuccess: () -> Unit) {
        // On success the callback runs first. answerId is then stored before getStream(), because
        // the stream request uses it. With no argument, getStream falls back to saveInfo's
        // tarot_id.
        launchComposeRequest(request = {
            service.unlockTarotCard(tarotId)
        }, onSuccess = {
            onSuccess()
            statusFlow.value = it.status
            answerId = it.id
            getStream()
        }, onError = {
            selectedIndex = 0
        })
    }

    /**
     *保存塔罗
     */
    fun saveTaro(isSelectGuider: Int = 1) {
        // The screen text switches to the review state before the request is sent.
        shuffleTextFlow.value = ""
        tip = "点击已经抽取的卡牌可以查看对应解释"
        loading = true
        // On success tarotId is stored; unlockCard and the detail loaders need it.
        launchComposeRequest(request = {
            service.saveTarot(typeId, question = question, cards = JsonUtils.toJson(drawnCards))
        }, onSuccess = {
            saveInfo = it
            tarotCards.replaceOrAddAll(it.tarot_cards)
            tarotId = it.tarot_id
            btnName = it.btn_name
        })
    }



    /**
     *加载详情
     */
    fun loadDetail(isHistory: Boolean) {
        // Only history views change the tip here.
        if (isHistory) tip = "点击已经抽取的卡牌可以查看对应解释"
        // btnName is set before statusFlow changes, so a positive status then makes the init
        // collector replace it with the AI-reading label. The status comes from the first card.
        launchComposeRequest(
            request = {
                service.getTarotInfo(tarotId)
            },
            onSuccess = {
                saveInfo = it
                tarotCards.replaceOrAddAll(it.tarot_cards)
                typeId = it.type_id
                btnName = it.btn_name
                statusFlow.value = it.tarot_cards[0].status
                question = it.question
                titleFlow.value = it.title
            }
        )
    }

    /**
     *加载商品信息
     */
    fun loadGoodsInfo() {
        launchComposeRequest(
            request = {
                service.getGoodsInfo(31)
            },
            onSuccess = {
                goodsInfo = it
            }
        )
    }

    /**
     * Reads the first answer entry. Status 2 means the answer is complete, so no stream is opened;
     * status 1 resumes streaming. Other statuses only update the text and the status.
     */
    fun loadCardAIDetail() {
        launchComposeRequest(
            request = {
                service.getTarotCardAiAnswer(tarotId)
            },
            onSuccess = {
                answerContent = it.data_list[0].answer_content
                statusFlow.value = it.data_list[0].status
                if (statusFlow.value == 2) {
                    isFinished = true
                    answerId = it.data_list[0].id
                } else if (statusFlow.value == 1) {
                    answerId = it.data_list[0].id
                    // Passes tarotId directly rather than relying on saveInfo's tarot_id.
                    getStream(tarotId)
                }
            }
        )
    }

    /**
     *开始塔罗
     */
    fun startTaro() {
        shuffleTextFlow.value = ""
        tip = "点击已经抽取的卡牌可以查看对应解释"
        loading = true
        // The whole response goes out on the "TaroRefreshChat" bus before local state changes.
        // State is updated only when tarot_data is present.
        launchComposeRequest(request = {
            service.startTarotChatWithCards(question, typeId, sessionId, chatId, JsonUtils.toJson(drawnCards), drawCount.intValue)
        }, onSuccess = {
            MessageBus.get("TaroRefreshChat").post(it)
            num = it.num
            it.tarot_data?.apply {
                // Kept so that later startTaro and unlockTarot calls continue the same chat.
                chatId = this.chat_id
                unlockNum = this.unlock_num
                tarotCards.replaceOrAddAll(this.tarot_cards)
                btnName = this.btn_name
            }
        })
    }

    /**
     *解锁
     */
    fun unlockTarot(onSuccess: () -> Unit) {
        // Uses the chatId returned by startTaro; listeners on the bus get the result before the
        // callback runs.
        launchComposeRequest(request = {
            service.unlockTarotChat(chatId)
        }, onSuccess = {
            MessageBus.get("TaroRefreshChat").post(it)
            onSuccess()
        })
    }

    /**
     *获取流式返回
     */
    fun getStream(typeId: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            isFinished = false
            stopped = false
            // A failed request gives null, so nothing is read and the answer is marked finished.
            val result = runCatching {
                RetrofitClientManager.createNoLogRetrofit().create(DivinationApi2::class.java)
                    .streamTarotAiAnswer(typeId ?: saveInfo?.tarot_id ?: 0, answerId)
            }
            result.getOrNull()?.let { responseBody ->
                try {
                    val inputStream = responseBody.byteStream()
                    val buffer = ByteArray(1024)
                    var totalBytes = byteArrayOf()
                    // A single space, not empty, marks that streaming has begun.
                    answerContent = " "
                    var bytesRead = 0
                    var closed = false
                    while (!closed && inputStream.read(buffer).also { bytesRead = it } != -1) {
                        val amount = bytesRead
                        // Each chunk is applied on Main. The IO loop waits for that before reading
                        // again, so chunks stay in order.
                        withContext(Dispatchers.Main) {
                            if (!stopped) {
                                // Only the first bytesRead bytes are valid; the rest of the buffer
                                // may still hold earlier data.
                                val chunk = buffer.copyOf(amount)
                                LogUtils.e("chunk:" + String(chunk, Charsets.UTF_8))
                                totalBytes += chunk
                                // The full byte array is decoded again each time. A multibyte
                                // UTF-8 character split across two reads shows correctly once both
                                // parts have arrived.
                                answerContent = String(totalBytes, Charsets.UTF_8)
                                // Bumped on every chunk so observers recompose even when the text
                                // is unchanged.
                                chunkCount.intValue++
                            } else {
                                // 停止时关闭流并结束循环
                                stopped = false
                                closed = true
                                chunkCount.intValue++
                                withContext(Dispatchers.IO) { inputStream.close() }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        val finalString = String(totalBytes, Charsets.UTF_8)
                        // If the full text contains the θ character, a sensitivity notice is shown
                        // in place of the answer.
                        if (finalString.contains("θ")) {
                            ToastUtils.showShort("内容敏感，请更换问题。")
                            answerContent = "准准认为你的问题包含敏感信息，换个问题再试试吧。"
                        } else {
                            answerContent = finalString
                        }
                        chunkCount.intValue++
                    }
                    inputStream.close()
                } catch (e: Exception) {
                    // Any error lands here and marks the answer finished.
                    responseBody.close()
                    isFinished = true
                }
            }
            result.onFailure { isFinished = true }
        }
    }

    /**
     * Clears the drawn cards and the saved result for a new round. The deck is not refilled, so
     * ids drawn on earlier pages stay out until resetDeck is called.
     */
    fun nextPage() {
        page++
        loading = true
        isShowCards = true
        saveInfo = null
        drawnCards.clear()
        tip = "跟随自己的内心用第一直觉长按抽牌 中途不要临时改变主意"
    }

}
