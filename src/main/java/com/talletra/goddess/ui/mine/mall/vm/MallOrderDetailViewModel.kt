/*
 * Holds the state behind a mall order detail screen and drives it through OrderApi calls keyed by
 * orderId, which must be set before any call. Fetching the detail stores it. For an unpaid order
 * (status 0) with time left, it seeds remainingSeconds and starts a per-second countdown; any
 * other result zeroes the counter and stops the timer. When the countdown reaches zero, the detail
 * is fetched again so the screen picks up the server's new status. Repaying with Alipay or WeChat
 * hands the returned order to a payment helper and replaces orderId with the returned id, while
 * confirming receipt and cancelling both refetch the detail on success.
 */
package com.talletra.goddess.ui.mine.mall.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity

import com.blankj.utilcode.util.ActivityUtils

import app.di.RetrofitClientManager
import app.network.order.OrderApi

import pay.AliPayHelper
import pay.WechatPayHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商城订单详情 ViewModel：承载订单详情、未支付倒计时与再次支付逻辑。
 */
class MallOrderDetailViewModel : BaseComposeViewModel() {

    var detail by mutableStateOf<MallOrderDetailEntity?>(null)

    var remainingSeconds by mutableStateOf(0)

    var orderId : String = ""

    var timerTick by mutableStateOf(0)

    private var timerJob: Job? = null

    private val service by lazy { RetrofitClientManager.getService(OrderApi::class.java) }

    /**
     * 启动倒计时（每秒更新 UI，并在结束时刷新详情）。
     */
    private fun startTimerCountDown() {
        // Cancelling any running job first keeps a single loop decrementing remainingSeconds,
        // since each refetch of an unpaid order would otherwise add another loop.
        timerJob?.takeIf { it.isActive }?.cancel()
        timerJob = viewModelScope.launch {
            while (true) {
                remainingSeconds--
                if (remainingSeconds == 0) {
                    // The loop decrements before waiting, so a start value of 3 shows 2, 1 and
                    // then 0 over about two seconds before this refetch runs.
                    getMallOrderDetail()
                    break
                }
                delay(1000)
            }
        }
    }

    /**
     * 刷新订单详情。
     */
    fun getMallOrderDetail() {
        launchComposeRequest(
            request = { service.getOrderDetail(orderId) },
            onSuccess = { it ->
                detail = it
                if (it.status == 0 && it.time_remaining > 0) {
                    remainingSeconds = it.time_remaining
                    startTimerCountDown()
                } else {
                    remainingSeconds = 0
                    timerJob?.takeIf { it.isActive }?.cancel()
                }
            },
        )
    }

    /**
     * 调用再次支付（支付宝）。
     */
    fun aliPayOrderAgain() {
        launchComposeRequest(
            request = { service.aliPayOrderAgain(orderId) },
            onSuccess = { data: AliPayOrderEntity? ->
                data?.let {
                    AliPayHelper(ActivityUtils.getTopActivity(), it.pay_url)
                    // Later calls, such as the next refetch or cancel, use this returned order id
                    // rather than the one the screen opened with.
                    orderId = it.order_id
                }
            },
        )
    }

    /**
     * 调用再次支付（微信）。
     */
    fun wechatOrderAgain() {
        launchComposeRequest(
            request = { service.wechatOrderAgain(orderId) },
            onSuccess = { data: WechatPayOrderEntity? ->
                data?.let {
                    WechatPayHelper.pay(it)
                    orderId = it.order_id
                }
            },
        )
    }

    /**
     * Pays again the way the screen's picker holds in timerTick: 0 is the first row (WeChat), 1 the
     * second (Alipay); with neither selected nothing is sent.
     */
    fun pay() {
        when (timerTick) {
            0 -> wechatOrderAgain()
            1 -> aliPayOrderAgain()
        }
    }

    /**
     * 调用确认收货。
     */
    fun confirmTheReceiptOfGoods() {
        launchComposeRequest(
            request = { service.receiptGoods(orderId) },
            onSuccess = { getMallOrderDetail() },
        )
    }

    /**
     * 调用取消订单。
     */
    fun cancelOrder() {
        launchComposeRequest(
            request = { service.closeOrder(orderId) },
            onSuccess = { getMallOrderDetail() },
        )
    }
}
