/*
 * Declares the Retrofit endpoints for the mall: recommended and paged goods, goods detail, order
 * check, payment order creation, logistics, receipt confirmation, cancellation, repayment, and
 * order detail. Each method returns an unexecuted Call that sends nothing until it runs. Payment
 * requests go to one endpoint through two method declarations that differ only in the response
 * type, so the caller picks the method whose result type matches the tradeType it sends.
 * Live-stream ids travel with goods, order-check, and payment requests so the server can link a
 * purchase to a live session.
 */
package app.api;

import com.talletra.goddess.beans.BaseMultiPageEntity;
import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.mall.GoodDetailEntity;
import com.talletra.goddess.beans.mall.GoodLogisticsInformationEntity;
import com.talletra.goddess.beans.mall.GoodOrderDetailEntity;
import com.talletra.goddess.beans.mall.GoodOrderEnsureResponse;
import com.talletra.goddess.beans.mall.GoodRecommendEntity;
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity;
import com.talletra.goddess.beans.thirdservice.AliPayOrderEntity;
import com.talletra.goddess.beans.thirdservice.WechatPayOrderEntity;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MallService {

    @GET("/api/v20/mall_store/recommend_goods")
    Call<BaseSimpleResponse<GoodRecommendLayoutEntity>> getRecommendGoods(@Query("type") int type);

    @GET("/api/v20/mall_store/goods_list")
    Call<BaseSimpleResponse<BaseMultiPageEntity<GoodRecommendEntity>>> getGoodsList(@Query("page") int page);

    @GET("/api/v51/mall_store/goods_detail")
    Call<BaseSimpleResponse<GoodDetailEntity>> getGoodsDetail(@Query("gid") String gid, @Query("live_id") String live_id, @Query("live_record_id") String live_record_id, @Query("is_active_entry") int is_active_entry);

    @GET("/api/v27/mall_store/order_check")
    Call<BaseSimpleResponse<GoodOrderEnsureResponse>> checkOrder(@Query("sid") String sid, @Query("live_id") String liveId, @Query("live_record_id") String liveRecordId);

    /**
     * Same endpoint and fields as createAliPayOrder; only the type the body is parsed into
     * differs, so tradeType and the chosen method must agree or the response will not fit the
     * expected entity.
     */
    @FormUrlEncoded
    @POST("/api/v27/mall_store/pay_order")
    Call<BaseSimpleResponse<WechatPayOrderEntity>> createWechatPayOrder(@Field("trade_type") int tradeType, @Field("a_id") String addressID, @Field("sid") String skuID, @Field("num") int orderNum, @Field("remark") String remark, @Field("live_id") String liveId, @Field("live_record_id") String liveRecordId);

    @FormUrlEncoded
    @POST("/api/v27/mall_store/pay_order")
    Call<BaseSimpleResponse<AliPayOrderEntity>> createAliPayOrder(@Field("trade_type") int tradeType, @Field("a_id") String addressID, @Field("sid") String skuID, @Field("num") int orderNum, @Field("remark") String remark, @Field("live_id") String liveId, @Field("live_record_id") String liveRecordId);

    @GET("/api/v20/order_kd_info")
    Call<BaseSimpleResponse<GoodLogisticsInformationEntity>> getLogisticsInfo(@Query("order_id") String orderId, @Query("lpid") String lpid);

    /**
     * The result is parsed as AliPayOrderEntity even though the call only confirms receipt of an
     * order.
     */
    @FormUrlEncoded
    @POST("/api/v20/mall_store/receipt_goods")
    Call<BaseSimpleResponse<AliPayOrderEntity>> confirmReceipt(@Field("order_id") String orderId);

    /**
     * The order id goes in the query string, because this DELETE sends no body.
     */
    @DELETE("/api/v2/order")
    Call<BaseSimpleResponse<BaseNullResponse>> cancelOrder(@Query("order_id") String orderId);

    /**
     * Pairs with repayOrder on the same path; as with payment creation, the caller picks the
     * method by the response type that tradeType is expected to yield.
     */
    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    Call<BaseSimpleResponse<AliPayOrderEntity>> repayAliOrder(@Field("order_id") String orderId, @Field("trade_type") int tradeType);

    @FormUrlEncoded
    @POST("/api/v14/pay_again")
    Call<BaseSimpleResponse<WechatPayOrderEntity>> repayOrder(@Field("order_id") String orderId, @Field("trade_type") int tradeType);

    @GET("/api/v27/mall_store/order")
    Call<BaseSimpleResponse<GoodOrderDetailEntity>> getOrderDetail(@Query("order_id") String orderId);
}
