/*
 * Declares the Retrofit endpoints for buying. It covers fetching goods and usable discount info
 * before an order is placed, paying or unlocking goods, recharging coins, paying an open order
 * again, closing an order, and reading order detail, archives and recommendations. Several
 * endpoints are declared more than once with the same parameters and differ only in response type,
 * so one request can be read as a WeChat, Alipay or coin payment order. The method chosen
 * therefore decides how the server's reply is parsed, and it has to match the trade_type the
 * caller sends. Every method returns an unsent Call wrapped in BaseSimpleResponse.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;
import com.talletra.goddess.beans.mine.OrderDetailEntity;
import com.talletra.goddess.beans.mine.OrderDetailRecommendEntity;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.beans.mine.PlaceOrderUsableDiscountInfoEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.CoinPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;
import com.talletra.goddess.model_bean.report.RecommendEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * payAgainWithWechat, payAgainWithAlipay and payAgainWithPassword share pay_again; the last adds a
 * password field and reads the reply as AliPayOrderEntity. The coin, WeChat and Alipay unlock
 * methods share pay_unlock with the same four fields, and payUnlockFree posts those fields to
 * free_pay_unlock. The two recharge methods share coin/recharge. getPlaceOrderGoodInfo and
 * getUsableDiscountInfo take many string ids, and Retrofit leaves out any of them whose value is
 * null. An empty string, by contrast, still sends the key with no value, and the int parameters
 * are always sent.
 */
public interface OrderApi {
    /*
     * 再次支付
     *
     * @param orderId
     * @param payType
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    Call<BaseSimpleResponse<WechatPayOrderEntity>> payAgainWithWechat(@Field("order_id") String orderId,
                                                                     @Field("trade_type") int payType);

    /*
     * 关闭订单
     *
     * @param orderId
     */
    @FormUrlEncoded
    @PUT("/api/v12/order/close")
    Call<BaseSimpleResponse<BaseNullResponse>> closeOrder(@Field("order_id") String orderId);

    /*
     * 再次支付（支付宝）
     *
     * @param orderId
     * @param payType
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    Call<BaseSimpleResponse<AliPayOrderEntity>> payAgainWithAlipay(@Field("order_id") String orderId,
                                                                   @Field("trade_type") int payType);

    /*
     * 获取订单归档信息
     *
     * @param recordId
     */
    @GET("/api/v12/multi_recode")
    Call<BaseSimpleResponse<List<OrderDetailArchivesEntity>>> getOrderArchives(@Query("rids") String recordId);

    /*
     * 获取下单商品信息
     *
     * @param goodType
     * @param gid
     * @param rid
     * @param startTime
     * @param rid2
     * @param liveId
     * @param liveRecordId
     * @param param
     */
    @GET("/api/v27/goods/info")
    Call<BaseSimpleResponse<PlaceOrderGoodInfoEntity>> getPlaceOrderGoodInfo(@Query("type") int goodType, @Query("gid") String gid,
                                                                              @Query("rid") String rid,
                                                                              @Query("start_time") String startTime,
                                                                              @Query("rid2") String rid2,
                                                                              @Query("live_id") String liveId,
                                                                              @Query("live_record_id") String liveRecordId,
                                                                              @Query("param") String param);

    /*
     * 金币解锁（余额支付）
     *
     * @param param
     * @param tradeType
     * @param gids
     * @param orderType
     */
    @FormUrlEncoded
    @POST("/api/v27/pay_unlock")
    Call<BaseSimpleResponse<CoinPayOrderEntity>> payUnlockWithCoin(@Field("param") String param, @Field("trade_type") int tradeType, @Field("gids") String gids, @Field("order_type") int orderType);

    /*
     * 获取订单详情推荐信息
     *
     * @param goodType
     */
    @GET("/api/v12/goods/recommend_info")
    Call<BaseSimpleResponse<List<OrderDetailRecommendEntity>>> getGoodsRecommendInfo(@Query("goods_type") int goodType);

    /*
     * 充值金币（微信充值）
     *
     * @param type
     * @param gid
     * @param tradeType
     */
    @FormUrlEncoded
    @POST("/api/v14/coin/recharge")
    Call<BaseSimpleResponse<WechatPayOrderEntity>> rechargeCoinWithWechat(@Field("type") int type,
                                                                         @Field("gid") String gid,
                                                                         @Field("trade_type") int tradeType);

    /*
     * 充值金币（支付宝充值）
     *
     * @param type
     * @param gid
     * @param tradeType
     */
    @FormUrlEncoded
    @POST("/api/v14/coin/recharge")
    Call<BaseSimpleResponse<AliPayOrderEntity>> rechargeCoinWithAlipay(@Field("type") int type,
                                                                       @Field("gid") String gid,
                                                                       @Field("trade_type") int tradeType);

    /*
     * 再次支付（密码支付）
     *
     * @param orderId
     * @param payType
     * @param password
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    Call<BaseSimpleResponse<AliPayOrderEntity>> payAgainWithPassword(@Field("order_id") String orderId,
                                                                    @Field("trade_type") int payType,
                                                                    @Field("password") String password);

    /*
     * 支付（微信支付）
     *
     * @param param
     * @param tradeType
     * @param gids
     * @param orderType
     */
    @FormUrlEncoded
    @POST("/api/v27/pay_unlock")
    Call<BaseSimpleResponse<WechatPayOrderEntity>> payUnlockWithWechat(@Field("param") String param, @Field("trade_type") int tradeType,
                                                                      @Field("gids") String gids, @Field("order_type") int orderType);

    /*
     * 获取商品推荐信息
     *
     * @param gid
     */
    @GET("/api/v36/orders_recommend/get_recommend")
    Call<BaseSimpleResponse<RecommendEntity>> getOrderRecommend(@Query("gid") String gid);

    /*
     * 获取下单界面可用优惠券信息
     *
     * @param gids
     * @param startTime
     * @param goodsType
     * @param rid
     * @param rid2
     * @param liveId
     * @param liveRecordId
     */
    @GET("/api/v27/coupon_usable_num")
    Call<BaseSimpleResponse<PlaceOrderUsableDiscountInfoEntity>> getUsableDiscountInfo(@Query("gids") String gids,
                                                                                       @Query("start_time") String startTime,
                                                                                       @Query("goods_type") int goodsType,
                                                                                       @Query("rid") String rid,
                                                                                       @Query("rid2") String rid2,
                                                                                       @Query("live_id") String liveId,
                                                                                       @Query("live_record_id") String liveRecordId);

    /*
     * 获取订单详情
     *
     * @param orderId
     * @param orderType
     */
    @GET("/api/v27/order")
    Call<BaseSimpleResponse<OrderDetailEntity>> getOrderDetail(@Query("order_id") String orderId,
                                                                @Query("order_type") int orderType);

    /*
     * 免费支付
     *
     * @param param
     * @param tradeType
     * @param gids
     * @param orderType
     */
    @FormUrlEncoded
    @POST("/api/v27/free_pay_unlock")
    Call<BaseSimpleResponse<AliPayOrderEntity>> payUnlockFree(@Field("param") String param,
                                                             @Field("trade_type") int tradeType,
                                                             @Field("gids") String gids,
                                                             @Field("order_type") int orderType);

    /*
     * 支付（支付宝支付）
     *
     * @param param
     * @param tradeType
     * @param gids
     * @param orderType
     */
    @FormUrlEncoded
    @POST("/api/v27/pay_unlock")
    Call<BaseSimpleResponse<AliPayOrderEntity>> payUnlockWithAlipay(@Field("param") String param,
                                                                   @Field("trade_type") int tradeType,
                                                                   @Field("gids") String gids,
                                                                   @Field("order_type") int orderType);
}
