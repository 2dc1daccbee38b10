/*
 * Holds the Compose state for placing a mall order and sends it to the order service.
 * getOrderCheck posts the session, merge id, archive id and optional start time to the check
 * endpoint. From the reply it fills orderInfo, the delivery address, the fortune time range, the
 * start time and the price totals. wechatPayOrder and aliPayOrder send the same fields plus
 * address, year and quantity to create an order, pass the reply to the matching payment helper and
 * keep its order id.
 */
package com.talletra.goddess.ui.mine.mall.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.talletra.goddess.base.compose.BaseComposeViewModel
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity
import com.talletra.goddess.kt.db.manager.ArchivesListManager
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.mine.mall.activity.MallOrderDetailActivity
import app.di.RetrofitClientManager
import app.network.order.OrderApi
import pay.AliPayHelper
import pay.WechatPayHelper
import win.regin.base.common.JsonUtils
import win.regin.user.UserInfoUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import kotlin.math.abs

class MallPlaceOrderViewModel : BaseComposeViewModel() {
    /**
     * Sent as merge_id inside the JSON map of every request.
     */
    var mergeId: Int = 0

    /**
     * Archive id sent as rid; when it is null, requests fall back to the user's archive id and
     * then to "0".
     */
    val ridFlow = MutableStateFlow<String?>(null)
    val archivesFlow = MutableStateFlow<ArchivesInfo?>(null)
    var nowAddressInfo by mutableStateOf<UserGoodTakeAddressEntity?>(null)
    var orderInfo by mutableStateOf<MallPlaceOrderInfo?>(null)
    val startTimeFlow = MutableStateFlow("")
    var quantity by mutableStateOf(1)

    private val service by lazy {
        RetrofitClientManager.getService(OrderApi::class.java)
    }

    var year by mutableStateOf("")
    /**
     * Passed as the session argument of all three requests and also as sid in the check map.
     */
    var sessionId = "0"
    var fortuneTimeRange: MallPlaceOrderInfo.FortuneTimeRange? by mutableStateOf(null)
    var goodsPrice by mutableDoubleStateOf(0.0)
    var kdFee by mutableDoubleStateOf(0.0)
    var farKdFee by mutableDoubleStateOf(0.0)
    var discountPrice by mutableDoubleStateOf(0.0)
    var payType by mutableIntStateOf(0)
    var orderId = ""

    /**
     * Only this class can set remarkText and remarkExtra, and both start as "0"; they are sent
     * unchanged with every request.
     */
    var remarkText = "0"
        private set
    var remarkExtra = "0"
        private set

    init {
        viewModelScope.launch {
            // The collector lives as long as viewModelScope; null ids are skipped, so archivesFlow
            // keeps its previous archive until a new id arrives.
            ridFlow.collect { id ->
                if (id != null) {
                    archivesFlow.value = KoinJavaComponent.getKoin().get<ArchivesListManager>().getArchivesInfo(id)
                }
            }
        }
    }

    /**
     * Without an address a toast is shown and no request is sent.
     */
    fun wechatPayOrder() {
        if (nowAddressInfo == null) {
            ToastUtils.showShort("请选择收货地址！")
            return
        }
        val map = mutableMapOf<String, Any>()
        map["merge_id"] = mergeId
        // Same rid fallback chain as the other requests, so all three describe the same archive.
        map["rid"] = ridFlow.value ?: UserInfoUtils.getArchivesIdOrNull() ?: "0"
        map["start_time"] = startTimeFlow.value

        // The leading 2 here and the 1 in aliPayOrder are the only argument that differs between
        // the two create calls.
        launchComposeRequest(request = {
            service.createWechatPayOrder(
                2,
                nowAddressInfo!!.id,
                sessionId,
                year,
                quantity,
                JsonUtils.toJsonString(map),
                remarkText,
                remarkExtra
            )
        }, onSuccess = { bean ->
            if (bean != null) {
                WechatPayHelper.pay(bean)
                // orderId is stored only when the reply is non-null, after the payment has been
                // handed off.
                orderId = bean.order_id
            }
        }, onError = {
            // On a failed request, close the order detail page
            ActivityUtils.finishToActivity(MallOrderDetailActivity::class.java, true)
        })
    }

    fun aliPayOrder() {
        // Without an address a toast is shown and no request is sent.
        if (nowAddressInfo == null) {
            ToastUtils.showShort("请选择收货地址！")
            return
        }
        val map = mutableMapOf<String, Any>()
        map["merge_id"] = mergeId
        map["rid"] = ridFlow.value ?: UserInfoUtils.getArchivesIdOrNull() ?: "0"
        map["start_time"] = startTimeFlow.value
        launchComposeRequest(request = {
            service.createAliPayOrder(
                1,
                nowAddressInfo!!.id,
                sessionId,
                year,
                quantity,
                JsonUtils.toJsonString(map),
                remarkText,
                remarkExtra
            )
        }, onSuccess = { bean ->
            if (bean != null) {
                // The payment is started by constructing the helper with the top activity and the
                // pay_url from the reply.
                AliPayHelper(ActivityUtils.getTopActivity(), bean.pay_url)
                orderId = bean.order_id
            }
        }, onError = {
            // On a failed request, close the order detail page
            ActivityUtils.finishToActivity(MallOrderDetailActivity::class.java, true)
        })
    }

    /** Pays with the chosen way: payType 0 is WeChat Pay, 1 is Alipay. */
    fun pay() {
        if (payType == 0) wechatPayOrder() else aliPayOrder()
    }

    fun getOrderCheck() {
        val map = mutableMapOf<String, Any>()
        map["sid"] = sessionId
        map["merge_id"] = mergeId
        map["rid"] = ridFlow.value ?: UserInfoUtils.getArchivesIdOrNull() ?: "0"

        // start_time is added only when non-empty, while both pay requests always send it.
        if (startTimeFlow.value.isNotEmpty()) {
            map["start_time"] = startTimeFlow.value
        }
        LogUtils.e("map.toJsonString():" + JsonUtils.toJsonString(map))
        // Resetting goodsPrice and the fees before the request keeps the loop below from adding
        // onto totals from an earlier check.
        goodsPrice = 0.0
        kdFee = 0.0
        farKdFee = 0.0
        launchComposeRequest(request = {
            service.checkOrder(
                sessionId,
                JsonUtils.toJsonString(map),
                remarkText,
                remarkExtra
            )
        }, onSuccess = { orderCheck ->
            if (orderCheck != null) {
                orderInfo = orderCheck
                // The address is replaced only when the reply carries one, so an address already
                // chosen survives a reply without one.
                orderCheck.address_info?.let { nowAddressInfo = it }
                fortuneTimeRange = orderCheck.fortune_time_range

                // The first good that carries a year sets the start time
                orderInfo?.good_info?.let { goods ->
                    goods.firstOrNull { good ->
                        !good.year.isNullOrEmpty()
                    }?.let { good ->
                        good.year?.let { startTimeFlow.value = it }
                    }
                }

                // abs turns a signed discount into a positive amount, e.g. a discount_price of
                // -5.5 gives 5.5.
                orderCheck.active_data?.let { data ->
                    discountPrice = abs(data.discount_price.toDouble())
                }

                // Each good adds its price and fees, e.g. prices 10 and 2.5 leave goodsPrice at
                // 12.5.
                orderCheck.good_info.forEach { good ->
                    goodsPrice += good.price.toDouble()
                    LogUtils.e("goodPrice:$goodsPrice it.price:${good.price}")
                    kdFee += good.kd_fee.toDouble()
                    farKdFee += good.far_kd_fee.toDouble()
                }
            }
        })
    }
}
