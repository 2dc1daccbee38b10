/*
 * Runs a search screen. It loads recommendations when created, searches per tab through SearchApi,
 * and keeps one result per tab index in results. It also keeps the query history and the local
 * archives whose names match. On tab 0, a returned ai_data can call sendQuestion, which starts a
 * chat and hands its chat_id to streamAnswer. streamAnswer reads the answer body in 1024-byte
 * chunks and rebuilds chatString on the main thread after each one. The UI observes streaming,
 * streamTick and chatString. streamStopped is checked between chunks to end a stream early.
 * reportAdvNum posts an ad count, stores the new num in aiData and asks the question again.
 */
package com.talletra.goddess.ui.main.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.beans.SearchStreamStringEntity
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.main.kotlin.chat.ChatApi
import com.mivizo.project.mvvm.core.util.AesUtil
import app.di.RetrofitClientManager
import app.search.SearchApi
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils

class SearchViewModel : BaseViewModel() {


    /**
     * Lazy, so the service is created on first use, which is loadRecommend in init.
     */
    private val service by lazy { RetrofitClientManager.getService(SearchApi::class.java) }
    val recommend = MutableStateFlow<SearchRecommendEntity?>(null)
    val history = mutableStateListOf<String>()
    val archives = mutableStateListOf<ArchivesInfo>()

    //总数据
    val loading = MutableStateFlow(false)
    /**
     * The code uses tab values 0 to 6: 0 carries the AI answer, 3 sends no request, and 4, 5 and 6
     * hold the paged video, article and state lists.
     */
    val selectedTab = MutableStateFlow(0)//当前tab
    /**
     * When this is non-zero, search copies it into selectedTab once and then resets it to 0. A
     * target tab of 0 therefore cannot be carried this way.
     */
    val firstSearchSelectedTab = MutableStateFlow(0)  //第一次搜索的tab
    /**
     * Keyed by tab index. Each entry is stamped with searchText so that repeating the same query
     * on the same tab can be skipped.
     */
    val results = mutableStateMapOf<Int, SearchResultEntity>()
    /**
     * Set only for searches that are not load-more. It is cleared in onFinally, or at once for tab
     * 3.
     */
    var showLoading by mutableStateOf(false)

    //ai
    val inputText = MutableStateFlow("")
    var aiData by mutableStateOf<SearchResultEntity.AiData?>(null)

    val pending = MutableStateFlow(false)
    val chatId = MutableStateFlow<String?>(null)
    // The archive the AI answer is about, and whether a user is signed in; the screen sets both.
    val chatId2 = MutableStateFlow<String?>(null)
    val isLogin = MutableStateFlow(false)
    /**
     * A plain var, read on the main thread between chunks. When the loop finds it true, it closes
     * the stream and sets the flag back to false.
     */
    var streamStopped = false
    /**
     * Bumped once when a stream opens, after each chunk and on stop, so observers can react even
     * when the content text stays the same.
     */
    val streamTick = mutableIntStateOf(0)

    /**
     * mutableStateListOf(null) starts with one null element. A search on tab 4 that is not
     * load-more clears the list before filling it.
     */
    val videoItems = mutableStateListOf<CommunityPlazaEntity.DataItem?>(null)
    val articleItems = mutableStateListOf<CommunityPlazaEntity.DataItem?>(null)
    val stateItems = mutableStateListOf<CommunityPlazaEntity.DataItem?>(null)

    init {
        loadRecommend()
        viewModelScope.launch {
            // This collector only logs the tab values on each input change and alters no state.
            inputText.collect {
                LogUtils.e("mark pre selected.value=${selectedTab.value},firstSearchSelectedTab=${firstSearchSelectedTab.value}")
                LogUtils.e("mark after selected.value=${selectedTab.value},firstSearchSelectedTab=${firstSearchSelectedTab.value}")
            }
        }
    }

    /**
     * Clears the shown answer and marks streaming before the request. Only a response with stream
     * == 1 goes on to streamAnswer.
     */
    fun sendQuestion(question: String, rid: String, type: Int) {
        chatString = chatString.copy(content = "")
        streaming = true
        launchComposeRequest(
            {
                service.sendQuestion(
                    question,
                    rid,
                    type
                )
            }, { entity ->
                if (entity.stream == 1) {//添加数据开始
                    // Must come before streamAnswer, which reads chatString.chatId for its
                    // request.
                    chatString = chatString.copy(chatId = entity.chat_id)
                    streamAnswer(rid, false)
                }
            })
    }

    /**
     * Expects aiData to have been set by a tab-0 search, because the success block uses aiData!!.
     * The payload is a JSON map that AesUtil encrypts before it is posted.
     */
    fun reportAdvNum() {
        val map = LinkedHashMap<String, String>()
        // Seconds since the epoch, e.g. 1700000000123 ms becomes "1700000000".
        map["time"] = (System.currentTimeMillis() / 1000).toString()
        map[""] = aiData?.adv_id ?: ""
        LogUtils.e("map:" + JsonUtils.toJson(map))
        launchComposeRequest({
            val jsonParam =
                AesUtil.encrypt(JsonUtils.toJson(map), "", "") ?: ""
            service.addAdvNum(jsonParam)
        }, {
            aiData = aiData!!.copy(num = it.num)
            sendQuestion(
                inputText.value,
                UserInfoUtils.getArchivesIdOrNull() ?: "0", aiData!!.aichat_type
            )
        })
    }

    fun search(isRefresh: Boolean = false, isLoadMore: Boolean = false, page: Int = 1) {
        // An empty query shows a toast and returns before any state changes.
        if (inputText.value.isEmpty()) {
            ToastUtils.showShort("")
            return
        }
        //判断搜索的是否是第一次搜索，第一次搜索要主动切换一下tab
        if (firstSearchSelectedTab.value != 0) {
            LogUtils.e("mark: start search,selected.value=${selectedTab.value},inputText.value=${inputText.value}")
            selectedTab.value = firstSearchSelectedTab.value
            firstSearchSelectedTab.value = 0
        }

        loading.value = true
        // A plain search returns here if the tab already holds a result for this exact text, e.g.
        // searching "cat" twice on tab 2 sends one request.
        if (!isRefresh && !isLoadMore) {
            //如果两次搜索文字一致就不需要继续搜索了
            if (results[selectedTab.value]?.searchText == inputText.value) {
                return
            }
        }
        //先删除原数据
        if (results.containsKey(selectedTab.value) && !isLoadMore) {
            results.remove(selectedTab.value)
        }
        if (!isLoadMore) showLoading = true
        //添加到历史记录
        history.removeAll { it == inputText.value }
        history.add(0, inputText.value)
        // The local archive lookup runs for every tab, tab 3 included, and does not depend on the
        // network result.
        loadArchives(inputText.value)
        UserInfoUtils.setHistoryList(JsonUtils.toJson(history))
        if (selectedTab.value != 3) {  //tab 3 不请求搜索
            // 请求数据
            launchComposeRequest(
                {
                    service.searchIndex(
                        inputText.value,
                        if (selectedTab.value > 3) selectedTab.value - 1 else selectedTab.value,
                        page
                    )
                },
                {
                    // Load-more appends the new page both to the item list and to the stored
                    // result, then copies current_page and last_page from the response. The !! on
                    // results[tab] relies on the entry kept above.
                    if (isLoadMore) {
                        when (selectedTab.value) {
                            4 -> {
                                val data = it.video_list!!.data
                                if (data != null) videoItems.addAll(data)
                                results[4] = results[4]!!.apply {
                                    if (data != null) video_list!!.data!!.addAll(data)
                                    video_list!!.current_page = it.video_list.current_page
                                    video_list!!.last_page = it.video_list.last_page
                                }
                            }

                            5 -> {
                                val data = it.article_list!!.data
                                if (data != null) articleItems.addAll(data)
                                results[5] = results[5]!!.apply {
                                    if (data != null) article_list!!.data!!.addAll(data)
                                    article_list!!.current_page =
                                        it.article_list.current_page
                                    article_list!!.last_page = it.article_list.last_page
                                }
                            }

                            6 -> {
                                val data = it.state_list!!.data
                                if (data != null) stateItems.addAll(data)
                                results[6] = results[6]!!.apply {
                                    if (data != null) state_list!!.data!!.addAll(data)
                                    state_list!!.current_page = it.state_list.current_page
                                    state_list!!.last_page = it.state_list.last_page
                                }
                            }
                        }
                    } else {
                        // The copy is stamped with the query so the repeat check above can match
                        // it next time.
                        results[selectedTab.value] = it.copy(searchText = inputText.value)
                        when (selectedTab.value) {
                            4 -> {
                                videoItems.clear()
                                it.video_list!!.data?.let { data -> videoItems.addAll(data) }
                            }

                            5 -> {
                                articleItems.clear()
                                it.article_list!!.data?.let { data -> articleItems.addAll(data) }
                            }

                            6 -> {
                                stateItems.clear()
                                it.state_list!!.data?.let { data -> stateItems.addAll(data) }
                            }
                        }
                    }
                    // aiData is always stored, but a question is asked automatically only when num
                    // > 0 and an archive id exists. With num 0, nothing is asked.
                    if (selectedTab.value == 0) { //ai
                        it.ai_data?.let { ai ->
                            aiData = ai
                            if (ai.num > 0 && !UserInfoUtils.getArchivesIdOrNull()
                                    .isNullOrEmpty()
                            ) {
                                sendQuestion(
                                    inputText.value,
                                    UserInfoUtils.getArchivesIdOrNull() ?: "0",
                                    ai.aichat_type
                                )
                            }
                        }

                    }
                },
                onFinally = { showLoading = false })
        } else {
            showLoading = false
        }
    }

    var streaming by mutableStateOf(false)
    /**
     * Holds the chatId, the streamed content and the isRetry flag that the UI reads.
     */
    var chatString by mutableStateOf(SearchStreamStringEntity(""))
    /**
     * Called from init, so recommendations are requested as soon as the model exists.
     */
    fun loadRecommend() {
        launchComposeRequest({
            service.getSearchRecommend()
        }, {
            recommend.value = it
        })
    }

    /**
     * 获取回答（流式）
     */
    fun streamAnswer(rid: String = UserInfoUtils.getArchivesIdOrNull() ?: "0", isRetry: Boolean = false) {
        // A retry empties the content and clears isRetry but keeps chatId, so the same chat is
        // requested again.
        if(isRetry) {
            streaming = true
            LogUtils.e("isRetry:" + chatString.chatId)
            chatString = chatString.copy(content = "", isRetry = false)
        }

        // Runs on IO. runCatching covers building the API and opening the call; a failure there
        // goes to onFailure.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                streamStopped = false
                // A new Retrofit instance from createNoLogRetrofit is built on each call.
                val chatApi = RetrofitClientManager.createNoLogRetrofit().create(
                    ChatApi::class.java
                )
                chatApi.getAnswerStream(rid, chatString.chatId)
            }.onSuccess { body ->
                try {
                    val stream = body!!.byteStream()
                    val bufferSize = 1024
                    val buffer = ByteArray(bufferSize)
                    // All raw bytes are kept and the whole array is decoded after every read. A
                    // multi-byte UTF-8 character split across two reads, e.g. one byte now and two
                    // later, therefore decodes correctly once its remaining bytes arrive.
                    var totalChunk = byteArrayOf() // 用于存储所有chunk的数组
                    streamTick.intValue++
                    var closed = false
                    // The loop ends when read returns -1 or after a stop has closed the stream.
                    while (!closed) {
                        val readLength = stream.read(buffer)
                        if (readLength == -1) {
                            break
                        }
                        // Each chunk is handled on the main thread, so Compose state writes and
                        // the streamStopped check happen there.
                        withContext(Dispatchers.Main) {
                            if (streamStopped) {
                                streamStopped = false
                                streamTick.intValue ++
                                streaming = false
                                stream.close()
                                closed = true
                            } else {
                                val bufferActual = buffer.copyOf(readLength)
                                // Decoded with the default charset for the log line only. The
                                // content comes from totalChunk below.
                                val textSoFar = String(bufferActual)
                                LogUtils.e("chunk:$textSoFar")
                                // 将每次读取到的字节数组追加到totalChunk中
                                totalChunk = totalChunk.plus(bufferActual)
                                // 将totalChunk转换为String，用于拼接到chatString中
                                val chunkString = String(totalChunk, Charset.forName("UTF-8"))
                                chatString = chatString.copy(
                                    content = chunkString,
                                )
                                streamTick.intValue++
                            }
                        }
                    }
                    // This is the normal end of the stream. The stream is closed and streaming is
                    // cleared, but isRetry stays false.
                    stream.close()
                    streaming = false
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        ToastUtils.showShort("出现了意外~请稍后重试！")
                        chatString = chatString.copy(isRetry = true)
                        streaming = false
                        LogUtils.e("error: chatString ${chatString.chatId}")
                    }
                }
            }.onFailure {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("出现了意外~请稍后重试！")
                    chatString = chatString.copy(isRetry = true)
                    streaming = false
                    LogUtils.e("error: chatString ${chatString.chatId}")
                }
            }
        }
    }

    /**
     * 加载档案
     */
    private fun loadArchives(keyword: String) {
        // Matches the keyword against archive names in the local database and puts the matches
        // into archives.
        viewModelScope.launch {
            archives.replaceOrAddAll(
                XznsDatabase.getInstance().archivesInfoDao()
                    .searchByName(keyword)
            )
        }
    }

}
