/*
 * Sends consultation requests through two Retrofit services and publishes the results for the
 * screens to observe. Calls made with requestState put their outcome into a LiveData holder that a
 * screen reads through a getter. Calls made with launchComposeRequest write straight into Compose
 * snapshot state. Some results share one holder, so an observer sees only whichever of those calls
 * finished last. The consult list keeps a page counter and several flags between calls, so the
 * order of loads matters.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.beans.AstrInfoBtnEntity
import com.talletra.goddess.beans.AstrInfoEntity
import com.talletra.goddess.beans.AstrUsableGift
import com.talletra.goddess.beans.ChatDetailList
import com.talletra.goddess.beans.ConsultEntity
import com.talletra.goddess.beans.ConsultInfoDataEntity
import com.talletra.goddess.beans.ConsultInfoEntity
import com.talletra.goddess.beans.ConsultListAstro
import com.talletra.goddess.beans.ConsultListData
import com.talletra.goddess.beans.ConsultListInfoData
import com.talletra.goddess.beans.ConsultMainEntity
import com.talletra.goddess.beans.ConsultOnlineInfoData
import com.talletra.goddess.beans.GoodsPayBean
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.bean.QuestionsComment
import com.talletra.goddess.ui.answer.bean.RatingInfo
import com.talletra.goddess.ui.live.video.bean.LabelBean
import com.mivizo.project.mvvm.core.network.retrofit.GiftData
import com.talletra.goddess.libbase.network.RetrofitClient
import com.mivizo.project.mvvm.core.network.retrofit.ToolList

import api.CurrentDayProvider
import app.network.api.ConsultApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.requestCallback
import win.regin.base.ext.request as requestState
import win.regin.base.state.Result2

import eventbus.MessageBus
import kotlinx.coroutines.Job

class ConsultMode : BaseViewModel() {
    /**
     * Built on first access and then reused; every request except getConsultNewMessage goes
     * through getApi().
     */
    private val apiService by lazy { RetrofitClient.create(CurrentDayProvider::class.java) }
    private fun getApi() = apiService
    /**
     * A plain field, not Compose state, so setting it alone causes no recomposition;
     * getAstrConsultList pairs it with popShown, which is snapshot state.
     */
    var popWindows: ConsultMainEntity.PopWindows? = null
    private val consultList = MutableLiveData<Result2<ConsultListData>>()


    /**
     * Shared by reportAstr, rtcChatFeedback, comment and updateRtcConsultShareData, so a value
     * here does not say which of them produced it.
     */
    val feedbackResult = MutableLiveData<Result2<Any>>()
    val recommendResult = MutableLiveData<Result2<Any>>()
    /**
     * Filled by rtcInteraction.
     */
    val chatDetailResult = MutableLiveData<Result2<ChatDetailList.ChatDetailsEntity>>()
    val cancelResult = MutableLiveData<Result2<ChatDetailList.ChatDetailsEntity>>()
    /**
     * Filled by getRtcConsultStatusInfo; getRtcConsultStatusInfoAlt does not touch it.
     */
    val astrInfoResult = MutableLiveData<Result2<AstrInfoEntity>>()
    val cancelReasons = MutableLiveData<Result2<List<LabelBean>>>()
    val divinationResult = MutableLiveData<Result2<AstrInfoBtnEntity>>()
    /**
     * Filled by sendConsultQuestion and exposed through getConsultInfo.
     */
    private val questionResult = MutableLiveData<Result2<ConsultInfoEntity>>()

    val commentTags = MutableLiveData<Result2<List<RatingInfo>>>()
    /**
     * Filled by rtcChatDetail.
     */
    val chatListInfo = MutableLiveData<Result2<ConsultListInfoData>>()
    /**
     * Filled by rtcChatList, one page per call.
     */
    val onlineChatList = MutableLiveData<Result2<ConsultOnlineInfoData>>()
    fun getRtcConsultStatusInfo(id: String, astr_id: String) {
        LogUtils.e("getRtcConsultStatusInfo====")
        requestState(this, {
            getApi().getRtcConsultStatusInfo(id, astr_id)
        }, astrInfoResult)
    }

    /**
     * Sends the same request as getRtcConsultStatusInfo, but through requestCallback: the callback
     * only logs astr_id, and nothing is published to a holder.
     */
    fun getRtcConsultStatusInfoAlt(id: String, astr_id: String) {
        LogUtils.e("getRtcConsultStatusInfo2====")
        requestCallback(this, {
            getApi().getRtcConsultStatusInfo(id, astr_id)
        }, {
            LogUtils.e("getRtcConsultStatusInfo2====$astr_id")
        })
    }

    fun getConsultInfo() = questionResult

    /**
     * These three keep the values passed to the most recent requestRecommend call.
     */
    private var lineDuration = ""
    private var serviceNum = ""
    private var coinUsed = 0
    fun requestGoods() {
        requestState(this, {
            getApi().goods()
        }, goodsPay)
    }

    fun requestRecommend(
        id: String,
        type: Int,
        line_duration: String,
        service_num: String,
        coin_used: Int
    ) {
        // The values are stored before the request is sent, so getType already returns the new
        // type while the response is pending.
        lineDuration = line_duration
        serviceNum = service_num
        coinUsed = coin_used
        mtype = type
        requestState(this, {
            getApi().recommend(id, type)
        }, recommendResult)
    }

    fun reportAstr(astr_id: String, feedback: String, phone: String) {
        requestState(this, {
            getApi().reportAstr(astr_id, feedback, phone)
        }, feedbackResult)
    }

    fun rtcInteraction(astr_id: String, gift_id: Int) {
        requestState(this, {
            getApi().reqRtcInteraction(astr_id, gift_id)
        }, chatDetailResult)
    }

    private val consultInfo = MutableLiveData<Result2<ConsultInfoEntity>>()
    private val consultInfoData = MutableLiveData<Result2<ConsultInfoDataEntity>>()
    private val consultEntities = MutableLiveData<Result2<List<ConsultEntity>>>()


    val questionsComment = MutableLiveData<Result2<QuestionsComment>>()
    /**
     * Public holder filled by requestGoods.
     */
    val goodsPay = MutableLiveData<Result2<GoodsPayBean>>()
    val aliPayOrder = MutableLiveData<Result2<AliPayOrderEntity>>()
    val wechatPayOrder = MutableLiveData<Result2<WechatPayOrderEntity>>()
    /**
     * Filled by askAstr; askAstrOnce does not write here.
     */
    val astrAskResult = MutableLiveData<Result2<AstrInfoEntity>>()
    fun rtcCancel(id: String, reason: String, type: Int) {
        requestState(this, {
            getApi().rtcCancel(id, reason, type)
        }, cancelResult)
    }

    /**
     * Stays 1 until requestRecommend sets it.
     */
    private var mtype: Int = 1
    fun getType() = mtype

    fun rtcChatDetail(id: String, type: Int) {
        requestState(this, {
            getApi().rtcChatDetail(id, type)
        }, chatListInfo)
    }

    fun rtcChatFeedback(id: String, feedback: String, phone: String) {
        requestState(this, {
            getApi().rtcChatFeedback(id, feedback, phone)
        }, feedbackResult)
    }

    fun rtcChatList(page: Int) {
        requestState(this, {
            getApi().rtcChatList(page)
        }, onlineChatList)

    }

    fun sendConsultQuestion(question: String) {
        requestState(this, {
            getApi().sendConsultQuestion(question)
        }, questionResult)
    }

    /**
     * gid may be null and is passed on as it is; the Ali and Wechat deposits differ only in their
     * last argument (1 versus 2) and in the holder they fill.
     */
    fun depositByAli(gid: Int?) {
        requestState(this, {
            getApi().walletDepositByAli(1, gid, 1)
        }, aliPayOrder)
    }

    fun depositByWechat(gid: Int?) {
        requestState(this, {
            getApi().walletDepositByWechat(1, gid, 2)
        }, wechatPayOrder)
    }

    fun comment(id: String, remark: String, tid: String) {
        requestState(this, {
            getApi().comment(id, remark, tid)
        }, feedbackResult)
    }

    fun loadCommentTags() {
        requestState(this, {
            getApi().commentTags()
        }, commentTags)
    }

    fun loadCancelReasons() {
        requestState(this, {
            getApi().getCancelReason()
        }, cancelReasons)
    }

    fun loadDivinationResult() {
        requestState(this, {
            getApi().getDivinationResult(2)
        }, divinationResult)
    }

    fun updateRtcConsultShareData(
        id: String,
        recode_datas: String,
        dice_datas: String,
        tarot_datas: String,
        type: Int
    ) {
        requestState(this, {
            getApi().updateRtcConsultShareData(id, recode_datas, dice_datas, tarot_datas, type)
        }, feedbackResult)
    }

    /**
     * Snapshot list, so the UI recomposes when its contents change; the private setter means only
     * this class can swap the list itself.
     */
    var astrList = mutableStateListOf<ConsultListAstro>()
        private set
    private val consultService by lazy { RetrofitClient.create(ConsultApi::class.java) }

    private fun getService() = consultService
    /**
     * Kept as snapshot state so the UI can decide whether to offer another page.
     */
    var hasMore by mutableStateOf(false)
    /**
     * Starts at 1 and is changed only by getAstrConsultList.
     */
    var page = 1
    val toolList = mutableStateListOf<ToolList>()
    var giftData by mutableStateOf<GiftData?>(null)
    var popShown by mutableStateOf(false)
    var hasNewMessage by mutableStateOf(false)
    var newMessageNum by mutableStateOf(0)
    /**
     * The page counter changes only once the request succeeds. For example, with
     * page 3 a load-more asks for page 4, and a plain load asks for page 1.
     */
    fun getAstrConsultList(type: Int = 0, isLoadMore: Boolean = false) {
        // Loading more advances to the next page, otherwise start over from the first one
        val requestPage = if (isLoadMore) page + 1 else 1
        launchComposeRequest({
            getApi().getAstrConsultList(type, requestPage)
        }, {
            page = requestPage
            // The comparison uses 0 for a missing page number. For example, current_page 2 and
            // last_page 5 give true; both null give 0 < 0, which is false.
            hasMore = (it.current_page ?: 0) < (it.last_page ?: 0)
            // When a field in the response is null, the list or value held from an earlier load is
            // left as it was.
            it.data?.let { data ->
                astrList.replaceOrAddAll(data)
            }
            it.tool_list?.let { tools ->
                toolList.replaceOrAddAll(tools)
            }
            it.gift_data?.let { gift ->
                giftData = gift
            }
            // This only ever sets popShown to true; clearing it is left to callers of setPopShown.
            if (it.pop_windows != null) {
                popWindows = it.pop_windows
                popShown = true
            }
        })
    }

    fun getConsultNewMessage() {
        launchComposeRequest({
            getService().getNewMsgNum()
        }, {
            // Only the value 1 counts as new; any other value clears the flag. A count of 150 is
            // stored as 99.
            hasNewMessage = it.is_new_msg == 1
            // The badge shows at most 99
            newMessageNum = if (it.consult_new_msg_num <= 99) it.consult_new_msg_num else 99
        })
    }

    fun getGiftPack(astr_id: String) {
        launchComposeRequest({
            getApi().getGiftPack(astr_id)
        }, {
            MessageBus.get<AstrUsableGift>("updateGiftPack").post(it) // GiftPop lists them
        })
    }

    /**
     * Sends a new request on every call; the guard against overlapping requests is in askAstrOnce.
     */
    fun askAstr(astrId: String) {
        requestState(this, {
            getApi().astrAsk(astrId)
        }, astrAskResult)
    }

    /**
     * Holds the Job returned by the last askAstrOnce call. Once that job completes or is
     * cancelled, isActive is false, so the next call starts a fresh request.
     */
    private var askJob: Job? = null

    // Skips the request while a previous one is still running
    fun askAstrOnce(astrId: String) {
        askJob?.let {
            if (it.isActive) return
        }
        askJob = requestCallback(this, {
            getApi().astrAsk(astrId)
        }, {
            MessageBus.get<AstrInfoEntity>("refreshAstrAskResult").post(it) // ConsultFragment opens the apply popup
        })
    }

}
