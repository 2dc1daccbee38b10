/*
 * Runs the live-room dialog's network calls and hands the results to the UI through LiveData
 * fields. These calls cover answer details, tarot and dice answers, payments, rewards,
 * cancellations and comments. Every method launches a coroutine in viewModelScope, so its request
 * is cancelled when the ViewModel is cleared, and returns that Job. Inside, retrofitWithBaseResult
 * runs the method's block (AnswerOrderDetailBlock, AliPayAgainBlock ...), which makes the LiveApi
 * call, shows its lucky toast and publishes the result or toasts the failure. Several fields are written by more than one method, so an observer
 * sees whichever request finished last and cannot tell which call produced it.
 */
package com.talletra.goddess.ui.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.LiveApi
import com.talletra.goddess.beans.AnswerOrderInfo
import com.talletra.goddess.beans.mine.OrderDetailEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.model_bean.live.CancelList
import com.talletra.goddess.model_bean.live.GetRewardListInfo
import com.talletra.goddess.model_bean.live.LiveDialogInfo
import com.talletra.goddess.model_bean.live.PostAstrolabeAnswerInfo
import com.talletra.goddess.model_bean.taro.TarotResultEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class LiveDialogViewModel(val service: LiveApi) : BaseViewModel() {

    val dialogInfo = MutableLiveData<LiveDialogInfo>()

    val astrolabeAnswerInfo = MutableLiveData<PostAstrolabeAnswerInfo>()

    /**
     * Written by both zbPayAgain and submitAnswerOnZb.
     */
    val aliPayOrder = MutableLiveData<AliPayOrderEntity>()

    /**
     * Written by both wechatPayAgain and submitAnswerOnWechat, so a retried payment and a first
     * submission reach the same observer.
     */
    val wechatPayOrder = MutableLiveData<WechatPayOrderEntity>()

    /**
     * Written by aliPayAgain and also by putAstrolabeAnswer.
     */
    val aliPayOrderInfo = MutableLiveData<AliPayOrderEntity>()

    val aliPayOrderResult = MutableLiveData<AliPayOrderEntity>()

    val orderDetail = MutableLiveData<OrderDetailEntity>()

    val rewardList = MutableLiveData<GetRewardListInfo>()

    val cancelList = MutableLiveData<List<CancelList>>()

    /**
     * Set only by postDiceAnswer and kept apart from liveDialogInfoData, which fetchAnswerDetail
     * fills, so observers of one never receive the other's results.
     */
    val liveDialogInfo = MutableLiveData<LiveDialogInfo>()

    /**
     * Shared by getTarotResult and postTaroAnswer, so fetching an existing result and submitting a
     * new answer both land here.
     */
    val tarotResult = MutableLiveData<TarotResultEntity>()

    val liveDialogInfoData = MutableLiveData<LiveDialogInfo>()

    val answerOrderInfo = MutableLiveData<AnswerOrderInfo>()

    fun loadAnswerOrderDetail(id: String, type: String) =
        viewModelScope.launch {

            retrofitWithBaseResult(AnswerOrderDetailBlock(this@LiveDialogViewModel, id, type))
        }

    /**
     * id defaults to 0 and isRefresh to false, but both stay nullable and are passed to
     * answerDetail unchanged, so an explicit null from a caller reaches the API.
     */
    fun fetchAnswerDetail(
        id: Int? = 0,
        type: Int,
        live_record_id: String,
        isRefresh: Boolean? = false
    ) =
        viewModelScope.launch {

            retrofitWithBaseResult(AnswerDetailCallback(this@LiveDialogViewModel, id, type, live_record_id, isRefresh))
        }

    fun getTarotResult(tarot_id: String) =
        viewModelScope.launch {

            retrofitWithBaseResult(TarotResultRequestBlock(this@LiveDialogViewModel, tarot_id))
        }

    fun postTaroAnswer(
        live_record_id: String,
        history_id: String,
        isFree: Boolean? = true
    ) =
        viewModelScope.launch {

            retrofitWithBaseResult(TaroSubmitAnswerCallback(this@LiveDialogViewModel, live_record_id, history_id, isFree))
        }

    fun submitAnswerOnAliPay(
        order_type: Int,
        live_record_id: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(AliPaySubmitDsl(this@LiveDialogViewModel, order_type, live_record_id))
    }

    /**
     * Each payAgain variant has its own default trade_type: 2 here, 4 for zbPayAgain and 1 for
     * aliPayAgain. Callers that omit it get that method's value.
     */
    fun wechatPayAgain(
        order_id: String,
        trade_type: Int = 2
    ) = viewModelScope.launch {
        retrofitWithBaseResult(wechatPayAgainBlock(this@LiveDialogViewModel, order_id, trade_type))
    }

    fun zbPayAgain(
        order_id: String,
        trade_type: Int = 4,
        password: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(zBPayAgainBlock(this@LiveDialogViewModel, order_id, trade_type, password))
    }

    fun aliPayAgain(
        order_id: String,
        trade_type: Int = 1
    ) = viewModelScope.launch {
        retrofitWithBaseResult(AliPayAgainBlock(this@LiveDialogViewModel, order_id, trade_type))
    }

    fun submitAnswerOnWechat(
        order_type: Int,
        live_record_id: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(WechatSubmitDsl(this@LiveDialogViewModel, order_type, live_record_id))
    }

    fun submitAnswerOnZb(
        order_type: Int,
        live_record_id: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(ZbSubmitAnswerCallback(this@LiveDialogViewModel, order_type, live_record_id))
    }

    /**
     * Takes no arguments; each call issues a fresh request and replaces rewardList on success.
     */
    fun loadRewardList() = viewModelScope.launch {
        retrofitWithBaseResult(RewardListRequestBlock(this@LiveDialogViewModel))
    }

    fun fetchOrderDetail(
        order_id: String,
        order_type: Int
    ) = viewModelScope.launch {
        retrofitWithBaseResult(OrderDetailInfoCallback(this@LiveDialogViewModel, order_id, order_type))
    }

    fun loadCancelList() =
        viewModelScope.launch {
            retrofitWithBaseResult(CancelListCallback(this@LiveDialogViewModel))
        }

    fun putAstrolabeAnswer(
        question: String,
        question_des: String,
        id: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(putAstrolabeAnswerBlock(this@LiveDialogViewModel, question, question_des, id))
    }

    /**
     * Has no onSuccess block, so the response is discarded and no field changes. reason_id may be
     * null and is passed through as is.
     */
    fun alterAnswerStatus(

        id: String,
        status: Int,
        reason_id: String?,
        type: Int,
        live_record_id: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(AlterAnswerStatusRequestBlock(this@LiveDialogViewModel, id, status, reason_id, type, live_record_id))
    }

    /**
     * rid and rid2 go to astrolabeAnswer in the same order. The answer is published to
     * astrolabeAnswerInfo, not to aliPayOrderInfo, which putAstrolabeAnswer writes.
     */
    fun postAstrolabeAnswer(
        live_record_id: String,
        rid: String,
        rid2: String,
        question: String,
        question_des: String
    ) = viewModelScope.launch {
        retrofitWithBaseResult(PostAstrolabeAnswerBlock(this@LiveDialogViewModel, live_record_id, rid, rid2, question, question_des))
    }

    /**
     * Same shape as postTaroAnswer, including isFree defaulting to true, but the result goes to
     * liveDialogInfo.
     */
    fun postDiceAnswer(
        live_record_id: String,
        history_id: String,
        isFree: Boolean? = true
    ) =
        viewModelScope.launch {

            retrofitWithBaseResult(PostDiceAnswerBlock(this@LiveDialogViewModel, live_record_id, history_id, isFree))
        }

    /**
     * Reports through the result callback instead of LiveData. The callback runs only on success,
     * so after a failed request it is never invoked; reason may be null.
     */
    fun postCommentAnswer(
        star: Int,
        reason: String?,
        type: Int,
        id: String,
        live_record_id: String,
        result: () -> Unit
    ) = viewModelScope.launch {
        retrofitWithBaseResult(PostCommentAnswerBlock(this@LiveDialogViewModel, star, reason, type, id, live_record_id, result))
    }

    /**
     * Like postCommentAnswer, this signals only through result on success. The API receives
     * live_record_id before password and type, which differs from the order of these parameters,
     * so keep the call in step with any signature change.
     */
    fun postRewardAnswer(
        coin_id: String,
        id: String,
        type: Int,
        password: String,
        live_record_id: String,
        result: () -> Unit
    ) =
        viewModelScope.launch {
            retrofitWithBaseResult(RewardAnswerDsl(this@LiveDialogViewModel, coin_id, id, type, password, live_record_id, result))
        }

}
