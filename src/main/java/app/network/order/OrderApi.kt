/*
 * Retrofit service for the mall order flow. It creates Alipay or WeChat payment orders, pays
 * again, closes and checks orders, fetches order detail and goods pages, and confirms receipt.
 * Every method is a suspend call that returns the parsed AppBaseEntity body, and the form methods
 * send their fields URL-encoded. Paths start with a slash, so Retrofit resolves them from the host
 * root and ignores any path on the base URL.
 */
package app.network.order

import com.talletra.goddess.beans.MallActivityInfo
import com.talletra.goddess.beans.MallPlaceOrderInfo
import com.talletra.goddess.beans.mall.MallOrderDetailEntity
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The two pay_order methods send identical fields and differ only in their response type, so the
 * trade_type passed must match the entity expected. The two pay_again methods likewise differ only
 * in type, and default trade_type to 1 and 2 respectively.
 */
interface OrderApi {

    /**
     * 支付宝支付接口
     */
    @FormUrlEncoded
    @POST("/api/v51/mall_store/pay_order")
    suspend fun createAliPayOrder(
        @Field("trade_type") trade_type: Int
        , @Field(value = "a_id") a_id: String
        , @Field(value = "sid") sid: String
        , @Field(value = "remark") remark: String
        , @Field(value = "num") num: Int
        , @Field(value = "param") param: String
        , @Field(value = "live_id") live_id: String //直播间id
        , @Field(value = "live_record_id") live_record_id: String, //点播id
    ): AppBaseEntity<AliPayOrderEntity>

    /**
     * 支付宝支付接口
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    suspend fun aliPayOrderAgain(
        @Field(value = "order_id") order_id: String?,
        @Field(value = "trade_type") type: Int = 1
    ): AppBaseEntity<AliPayOrderEntity>

    /**
     * Sends the order id as a form body on a PUT, and the response data is untyped.
     */
    @FormUrlEncoded
    @PUT("/api/v12/order/close")
    suspend fun closeOrder(
        @Field("order_id") order_id: String
    ): AppBaseEntity<Any?>


    /**
     * 微信支付接口
     */
    @FormUrlEncoded
    @POST("/api/v51/mall_store/pay_order")
    suspend fun createWechatPayOrder(
        @Field("trade_type") trade_type: Int
        , @Field(value = "a_id") a_id: String
        , @Field(value = "sid") sid: String
        , @Field(value = "remark") remark: String
        , @Field(value = "num") num: Int
        , @Field(value = "param") param: String
        , @Field(value = "live_id") live_id: String //直播间id
        , @Field(value = "live_record_id") live_record_id: String, //点播id
    ): AppBaseEntity<WechatPayOrderEntity>


    /**
     * order_id goes in the query string, not in a form body.
     */
    @GET("/api/v51/mall_store/order")
    suspend fun getOrderDetail(
        @Query("order_id") orderId: String
    ): AppBaseEntity<MallOrderDetailEntity>

    @FormUrlEncoded
    @POST(" /api/v51/mall_store/receipt_goods")
    suspend fun receiptGoods(
        @Field("order_id") order_id: String
    ): AppBaseEntity<Any?>


    /**
     * Fetches one goods page by its page number.
     */
    @GET("/api/v51/mall_store/goods_list")
    suspend fun getGoodsList(
        @Query("page") page: Int,
    ): AppBaseEntity<MallActivityInfo.MallActivityPage>


    /**
     * 微信支付接口
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    suspend fun wechatOrderAgain(
        @Field(value = "order_id") order_id: String?,
        @Field(value = "trade_type") type: Int = 2
    ): AppBaseEntity<WechatPayOrderEntity>

    /**
     * Because this is a GET, these pay_order inputs travel as query parameters, and it returns
     * MallPlaceOrderInfo.
     */
    @GET("/api/v51/mall_store/order_check")
    suspend fun checkOrder(
        @Query("sid") sid: String,
        @Query("param") param: String,
        @Query("live_id") live_id: String, //直播间id
        @Query("live_record_id") live_record_id: String, //点播id
    ): AppBaseEntity<MallPlaceOrderInfo>
}
