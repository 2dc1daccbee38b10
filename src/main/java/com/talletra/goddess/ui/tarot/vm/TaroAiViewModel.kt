/*
 * Holds the Compose state for an AI answer screen and makes its network calls. requestAiAnswer
 * checks the answer status and does one of three things: it sets content directly, hands off to
 * streamAiAnswer, or sets failed. streamAiAnswer reads the response body in 1024-byte chunks and
 * republishes the whole text on Main after each read. It bumps streamCounter so observers redraw.
 * Answer metadata lands in aiAnswer through loadDiceInfo or loadTaroInfo, chosen by type, and the
 * payment methods report back through callbacks.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.CheckQuestion
import com.talletra.goddess.model_bean.taro.AiAnswer
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.AstroResourceUtils
import eventbus.MessageBus
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.RetrofitClientManager
import okhttp3.ResponseBody
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import com.mivizo.project.mvvm.core.base.BaseViewModel

class TaroAiViewModel : BaseViewModel() {

    /**
     * Built lazily on first use; streaming does not use this instance and instead creates its own
     * service from the stream client.
     */
    private val service by lazy { RetrofitClientManager.getService(DivinationApi2::class.java) }

    var goodsInfo by mutableStateOf<PlaceOrderGoodInfoEntity?>(null)

    /**
     * stepIndex reads and writes go through this snapshot state, so changing the step recomposes
     * readers.
     */
    private val stepIndexState = mutableIntStateOf(0)
    var stepIndex: Int
        get() = stepIndexState.intValue
        set(value) {
            stepIndexState.intValue = value
        }

    var aiAnswer by mutableStateOf<AiAnswer?>(null)

    var needPay by mutableStateOf(false)

    var content by mutableStateOf("")

    var failed by mutableStateOf(false)

    /**
     * 流式内容每次刷新时自增
     */
    val streamCounter = mutableIntStateOf(0)

    // 为 true 时中止读取流式内容并关闭流
    var streaming = false

    /**
     * Status 1 means the content is ready, 2 means it must be streamed, and 3 means it failed; any
     * other status leaves all state untouched.
     */
    fun requestAiAnswer(did: String, type: Int) {
        launchComposeRequest(request = {
            service.getAiAnswerContent(did, type)
        }, onSuccess = {
            when (it.status) {
                1 -> it.content?.let { c -> content = c }
                2 -> {
                    // 打开流式请求
                    streamAiAnswer(did, type)
                }

                3 -> failed = true
            }
        })
    }

    fun checkQuestion(did: String, type: Int, onSuccess: (CheckQuestion) -> Unit) {
        // goodsInfo is refreshed by a separate request, so onSuccess runs before that refresh
        // completes.
        launchComposeRequest(request = { service.checkAiQuestion(did, type) }, onSuccess = {
            loadGoodsInfo()
            onSuccess(it)
        })
    }

    fun loadDiceInfo(did: String) {
        launchComposeRequest(request = { service.getDivinationDice(did) }, onSuccess = { entity ->
            entity?.let {
                aiAnswer = it.ai_answer
            }
        })
    }

    fun loadGoodsInfo() {
        launchComposeRequest(request = {
            service.getGoodsInfo(30)
        }, onSuccess = {
            goodsInfo = it
        })
    }

    // 流式响应
    fun streamAiAnswer(did: String, type: Int) {
        // Runs on IO because the read loop below blocks; every content update hops to Main.
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns a failed stream request into null, which skips the whole block
            // below.
            val response: Result<ResponseBody> = runCatching {
                failed = false
                streaming = false
                RetrofitClientManager.getAiService(DivinationApi2::class.java)
                    .streamAiAnswerContent(did, type)
            }.onFailure { failed = true }
            response.getOrNull()?.let { respBody ->
                when (type) {
                    1 -> {
                        loadDiceInfo(did)
                    }

                    else -> {
                        loadTaroInfo(did)
                    }
                }
                try {
                    val inputStream = respBody.byteStream()
                    val buffer = ByteArray(1024)
                    var totalChunk = byteArrayOf()
                    // content is non-empty from the moment streaming starts.
                    content = " "
                    var bytesRead: Int = inputStream.read(buffer)
                    var closed = false
                    while (bytesRead != -1) {
                        withContext(Dispatchers.Main) {
                            if (!streaming) {
                                // All bytes so far are decoded each time, never one chunk alone.
                                // For example, a 3-byte character split by a read boundary shows
                                // as a replacement character until the next read adds its
                                // remaining bytes.
                                val chunk = buffer.copyOf(bytesRead)
                                LogUtils.e("chunk:${chunk.toString(Charsets.UTF_8)}")
                                totalChunk += chunk
                                content = totalChunk.toString(Charset.forName("UTF-8"))
                                streamCounter.value++
                            } else {
                                streaming = false
                                streamCounter.intValue++
                                withContext(Dispatchers.IO) {
                                    // 关闭流
                                    inputStream.close()
                                }
                                closed = true
                            }
                        }
                        if (closed) break
                        bytesRead = (inputStream.read(buffer))
                    }
                    // Final decode of the complete text. If it contains θ, it is replaced by a
                    // fixed message and a toast.
                    withContext(Dispatchers.Main) {
                        val result = totalChunk.toString(Charset.forName("UTF-8"))
                        if (result.contains("θ")) {
                            ToastUtils.showShort("内容敏感，请更换问题。")
                            content = "准准认为你的问题包含敏感信息，换个问题再试试吧。"
                        } else {
                            content = result
                        }
                        streamCounter.value++
                    }
                    inputStream.close()
                } catch (e: Exception) {
                    failed = true
                } finally {
                    respBody.close()
                }
            }
        }
    }

    fun loadTaroInfo(did: String) {
        launchComposeRequest(request = { service.getTarotResultDetail(did) }, onSuccess = { entity ->
            entity?.let {
                // Copies only title, status and num. ai_answer must be non-null here.
                aiAnswer = AiAnswer(entity.ai_answer!!.title, entity.ai_answer!!.status, entity.ai_answer!!.num)
            }
        })
    }

    fun payAgain(orderId: String, password: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // The password is joined with the current time in UTC+08:00, formatted yyyyMMddHHmmss, and
        // then encrypted, so the sent value changes every second.
        launchComposeRequest(request = {
            val time = DateTime().withZone(DateTimeZone.forID("+08:00")).toString("yyyyMMddHHmmss")
            val pwd: String = AstroResourceUtils.encrypt("$password:$time")
            service.retryPayment(
                orderId,
                4,
                pwd
            )
        }, onSuccess = {
            onSuccess()
            MessageBus.get("DEPOSIT_PAY_SUCCESS_EVENTCODE").post(null)
            MessageBus.get("19").post("")
            stepIndex = 1
            needPay = false
        }, onError = { onError(it.errorMsg.orEmpty()) })
    }

    fun payUnlock(tradeType: Int, gids: String, orderType: Int, param: String, onCompletion: (Any?) -> Unit) {
        launchComposeRequest(request = {
            when (tradeType) {
                1 -> service.payUnlockWithAlipay(tradeType, gids, orderType, param)
                2 -> service.payUnlockWithWechat(tradeType, gids, orderType, param)
                else -> service.payUnlockWithCoin(tradeType, gids, orderType, param)
            }
        }, onSuccess = {
            onCompletion(it)
        }, onError = {
            onCompletion(null)
        })
    }
}
