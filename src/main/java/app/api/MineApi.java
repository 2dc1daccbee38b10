/*
 * Declares the Retrofit endpoints behind the user's personal area. It covers messages, diaries,
 * collected addresses, supported articles, VIP discount cards and their transfers, the coin
 * wallet, growth records and ranking, lucky stars, orders, shipping addresses, phone binding,
 * verification codes, the teenager-mode password and account cancellation. Every method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it; a Call can run
 * once. Results come back wrapped in BaseSimpleResponse, and paged lists are also wrapped in
 * HomePageArticleListResponse, selected by an int page query. The interface holds no state of its
 * own, so its calls share nothing except what the server keeps.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.beans.HomePageArticleListResponse;
import com.talletra.goddess.beans.acgmap.MineCollectAddressResponse;
import com.talletra.goddess.beans.fortune.MineOrderItemEntity;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;
import com.talletra.goddess.beans.mine.DiaryInfo;
import com.talletra.goddess.beans.mine.DiascountCardPresentItemEntity;
import com.talletra.goddess.beans.mine.DiscountCardDetailEntity;
import com.talletra.goddess.beans.mine.FriendUserInfoEntity;
import com.talletra.goddess.beans.mine.LogoutPhoneEntity;
import com.talletra.goddess.beans.mine.LogoutUserInfoEntity;
import com.talletra.goddess.beans.mine.MessageCenterCountEntity;
import com.talletra.goddess.beans.mine.MessageItemEntity;
import com.talletra.goddess.MineDiscountCardItemEntity;
import com.talletra.goddess.beans.mine.MineGrowupEntity;
import com.talletra.goddess.beans.mine.MineLuckyStarEntity;
import com.talletra.goddess.beans.mine.MineReplyEntity;
import com.talletra.goddess.beans.mine.MineSupportArticleEntity;
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.beans.mine.TeenagerModelStatusEntity;
import com.talletra.goddess.beans.mine.UserVipRankingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve against the host root of the base URL. deleteCollects,
 * deleteSupportedArticles and getVipRanking have no leading slash, so they resolve relative to the
 * base URL's own path. Methods marked FormUrlEncoded send their Field values in the body; the
 * other methods carry all their values in the URL query, including the PUT calls
 * markAllMessagesRead and markMessagesRead. Retrofit drops a query or field whose value is null,
 * but int and float parameters are always sent. For example, a price of 9.9f is written as "9.9".
 * requestVerifyCode and getSMSVerifyCode build identical requests, and saveAddress serializes the
 * whole address entity as the body through the configured converter.
 */
public interface MineApi {
    /*
     * 查询可选择vip优惠券
     *
     * @param gids
     * @param price
     */
    @GET("/api/v12/coupon_order_usable")
    Call<BaseSimpleResponse<List<MineDiscountCardItemEntity>>> listUsableDiscountCards(@Query("gids") String gids,
                                                                                       @Query("price") float price);

    /*
     * 获取钱包明细数据
     *
     * @param page
     */
    @GET("/api/v14/coin/detail")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineWalletAccountDetailEntity>>> getWalletCoinDetails(@Query("page") int page);

    /*
     * 获取优惠券转赠详情
     *
     * @param cid
     */
    @GET("/api/v12/coupon_give_record_detail")
    Call<BaseSimpleResponse<DiscountCardDetailEntity>> getDiscountCardGiveRecordDetail(@Query("cid") String cid);

    /*
     * 投诉消息
     *
     * @param mid
     * @param complainId
     */
    @FormUrlEncoded
    @POST("/api/v15/message/complain")
    Call<BaseSimpleResponse<BaseNullResponse>> complainMessage(@Field("mid") String mid, @Field("complain_id") String complainId);

    /*
     * 保存地址
     *
     * @param addressEntity
     */
    @POST("/api/v20/address_add_or_edir")
    Call<BaseSimpleResponse<UserGoodTakeAddressEntity>> saveAddress(@Body UserGoodTakeAddressEntity addressEntity);

    /*
     * 消息一键已读
     *
     * @param type
     */
    @PUT("/api/v9/all_read_message")
    Call<BaseSimpleResponse<BaseNullResponse>> markAllMessagesRead(@Query("type") int type);

    /*
     * 账号注销
     *
     * @param type
     * @param param
     */
    @FormUrlEncoded
    @POST("/api/v13/logout_account/out")
    Call<BaseSimpleResponse<BaseNullResponse>> logoutAccount(@Field("param") String param, @Field("type") int type);

    /*
     * 删除日记
     *
     * @param id
     */
    @DELETE("/api/v2/note/fortune")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteDiary(@Query("id") String id);

    /*
     * 标记消息为已读
     *
     * @param id
     */
    @FormUrlEncoded
    @PUT("/api/v2/message_read")
    Call<BaseSimpleResponse<BaseNullResponse>> markMessageRead(@Field("id") String id);

    /*
     * 修改日记
     *
     * @param id
     * @param state
     * @param mood
     * @param content
     */
    @FormUrlEncoded
    @PUT("/api/v8/note/fortune")
    Call<BaseSimpleResponse<DiaryInfo>> updateDiary(@Field("id") String id, @Field("state") int state,
                                                                         @Field("mood") int mood,@Field("content") String content);

    /*
     * 获取收藏地址
     *
     * @param page
     * @param appCode
     */
    @GET("/api/v4/collect")
    Call<BaseSimpleResponse<MineCollectAddressResponse>> getCollectedAddresses(@Query("page") int page,@Query("rid") String appCode);

    /*
     * 查询用户基本信息
     *
     * @param uen
     */
    @GET("/api/v12/user/uen_search")
    Call<BaseSimpleResponse<FriendUserInfoEntity>> searchUserByUen(@Query("uen") String uen);

    /*
     * 删除收藏
     *
     * @param ids
     * @param type
     */
    @DELETE("api/v4/collect")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteCollects(@Query("ids") String ids,@Query("type") int type);

    /*
     * 获取我的支持文章列表
     *
     * @param page
     */
    @GET("/api/v16/collect")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineSupportArticleEntity>>> getSupportedArticles(@Query("page") int page);

    /*
     * 删除我的支持文章
     *
     * @param ids
     */
    @DELETE("api/v16/collect")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteSupportedArticles(@Query("ids") String ids);

    /*
     * 根据优惠码搜索Vip优惠券
     *
     * @param code
     */
    @GET("/api/v12/coupon_code_search")
    Call<BaseSimpleResponse<MineDiscountCardItemEntity>> searchDiscountCardByCode(@Query("code") String code);

    /*
     * 删除vip优惠券
     *
     * @param cid
     */
    @DELETE("/api/v21/coupon_del")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteDiscountCard(@Query("cid") String cid);

    /*
     * 删除订单
     *
     * @param orderId
     */
    @DELETE("/api/v2/order")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteOrder(@Query("order_id") String orderId);

    /*
     * 获取 vip 成长记录
     *
     * @param type
     * @param page
     */
    @GET("/api/v12/vip_grow_record")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineGrowupEntity>>> getGrowthRecords(@Query("type") int type,
                                                                                            @Query("page") int page);

    /*
    * 获取vip排行接口
    *
    * @param page
    */
    @GET("api/v32/vip_ranking")
    Call<BaseSimpleResponse<UserVipRankingResponse>> getVipRanking(@Query("page") int page);

    /*
     * 获取钱包商品
     */
    @GET("/api/v14/coin/goods")
    Call<BaseSimpleResponse<MineWalletCoinEntity>> getWalletCoinGoods();

    /*
     * 获取验证码
     *
     * @param type
     * @param tel
     * @param areaCode
     */
    @GET("/api/v14/get_code")
    Call<BaseSimpleResponse<BaseNullResponse>> requestVerifyCode(@Query("type") int type,
                                                                  @Query("tel") String tel,
                                                                  @Query("area_code") String areaCode);

    /*
     * 获取日记列表
     *
     * @param page
     * @param aid
     */
    @GET("/api/v25/note/fortune")
    Call<BaseSimpleResponse<HomePageArticleListResponse<DiaryInfo>>> getDiaries(@Query("page") int page,
                                                                                        @Query("rid") String aid);

    /*
     * 删除地址
     *
     * @param id
     */
    @DELETE("/api/v20/address_del")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteAddress(@Query("id") String id);

    /*
     * 获取验证码
     *
     * @param type
     * @param tel
     * @param areaCode
     */
    @GET("/api/v14/get_code")
    Call<BaseSimpleResponse<BaseNullResponse>> getSMSVerifyCode(@Query("type") int type,
                                                                 @Query("tel") String tel,
                                                                 @Query("area_code") String areaCode);

    /*
     * 获取我的幸运星
     *
     * @param page
     */
    @GET("/lucky/planet/get_my_lucky")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineLuckyStarEntity>>> getLuckyStars(@Query("page") int page);

    /*
     * 获取我的文章回复列表
     *
     * @param page
     */
    @GET("/api/v16/reply/me")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineReplyEntity>>> getMyReplies(@Query("page") int page);

    /*
     * 删除消息
     *
     * @param ids
     * @param type
     */
    @DELETE("/api/v9/del_message")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteMessages(@Query("ids") String ids,@Query("type") int type);

    /*
     * 日记上传或发布
     *
     * @param time
     * @param state
     * @param mood
     * @param content
     * @param from
     */
    @FormUrlEncoded
    @POST("/api/v8/note/fortune")
    Call<BaseSimpleResponse<DiaryInfo>> createDiary(@Field("time") String time,
                                                                         @Field("state") int state,
                                                                         @Field("mood") int mood,
                                                                         @Field("content") String content,
                                                                            @Field("from") int from);

    /*
     * 获取地址列表
     */
    @GET("/api/v20/address_list")
    Call<BaseSimpleResponse<List<UserGoodTakeAddressEntity>>> getAddressList();

    /*
     * 获取验证码
     *
     * @param type
     * @param tel
     */
    @GET("/api/v13/get_code")
    Call<BaseSimpleResponse<BaseNullResponse>> requestTelVerifyCode(@Query("type") int type,
                                                                     @Query("tel") String tel);

    /*
     * 获取vip优惠券列表
     *
     * @param type
     * @param page
     */
    @GET("/api/v12/coupon_index")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineDiscountCardItemEntity>>> getDiscountCards(@Query("type") int type,
                                                                                                        @Query("page") int page);

    /*
     * 获取账号注销用户信息
     *
     * @param type
     * @param param
     */
    @GET("/api/v13/logout_account/user_info")
    Call<BaseSimpleResponse<LogoutUserInfoEntity>> getLogoutUserInfo(@Query("param") String param,
                                                                         @Query("type") int type);

    /*
     * 获取钱包金币信息
     */
    @GET("/api/v14/coin/info")
    Call<BaseSimpleResponse<MineWalletCoinEntity>> getWalletCoinInfo();

    /*
     * 绑定手机号
     *
     * @param tel
     * @param verCode
     */
    @FormUrlEncoded
    @POST("/api/v2/info/bind_tel")
    Call<BaseSimpleResponse<BaseNullResponse>> bindTel(@Field("tel") String tel, @Field("code") String verCode);

    /*
     * 重命名收藏地址
     *
     * @param id
     * @param newName
     */
    @FormUrlEncoded
    @PUT("/api/v4/collect")
    Call<BaseSimpleResponse<BaseNullResponse>> updateCollectName(@Field("id") String id,@Field("name") String newName);

    /*
     * 获取消息中心数据
     */
    @GET("/api/v2/message_center")
    Call<BaseSimpleResponse<MessageCenterCountEntity>> getMessageCenterCount();

    /*
     * 删除幸运星
     *
     * @param id
     */
    @DELETE("/api/v21/lucky/del")
    Call<BaseSimpleResponse<BaseNullResponse>> deleteLuckyStar(@Query("id") String id);

    /*
     * 任务成功
     *
     * @param taskId
     */
    @FormUrlEncoded
    @POST("/api/v32/lp/task_success")
    Call<BaseSimpleResponse<BaseNullResponse>> reportTaskSuccess(@Field("task_id") int taskId);

    /*
     * 标记消息为已读
     *
     * @param ids
     * @param type
     */
    @PUT("/api/v9/read_message")
    Call<BaseSimpleResponse<BaseNullResponse>> markMessagesRead(@Query("ids") String ids,@Query("type") int type);

    /*
     * 获取注销账号相关数据
     *
     */
    @GET("/api/v13/logout_account/index")
    Call<BaseSimpleResponse<LogoutPhoneEntity>> getLogoutPhoneInfo();

    /*
     * 接口修改青少年密码
     *
     * @param password
     */
    @FormUrlEncoded
    @POST("/api/v15/young/change")
    Call<BaseSimpleResponse<TeenagerModelStatusEntity>> changeTeenagerPassword(@Field("password") String password);

    /*
     * 兑换优惠券
     *
     * @param code
     */
    @FormUrlEncoded
    @POST("/api/v12/coupon_code_get")
    Call<BaseSimpleResponse<BaseNullResponse>> redeemDiscountCode(@Field("code") String code);

    /*
     * 获取已赠送优惠券列表
     *
     * @param page
     */
    @GET("/api/v12/coupon_give_record_list")
    Call<BaseSimpleResponse<HomePageArticleListResponse<DiascountCardPresentItemEntity>>> getDiscountCardGiveRecords(@Query("page") int page);

    /*
     * 获取订单列表
     *
     * @param type
     * @param page
     * @param orderType
     * @param versionCode
     * @param isLive
     */
    @GET("/api/v21/orders")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MineOrderItemEntity>>> getOrders(@Query("type") int type,
                                                                                          @Query("page") int page,
                                                                                          @Query("order_type") String orderType,
                                                                                          @Query("version_code") int versionCode,
                                                                                          @Query("is_live") int isLive);

    /*
     * 获取消息列表
     *
     * @param type
     * @param page
     */
    @GET("/api/v15/message_list")
    Call<BaseSimpleResponse<HomePageArticleListResponse<MessageItemEntity>>> getMessages(@Query("type") int type,
                                                                                            @Query("page") int page);

    /*
     * 转赠vip优惠券
     *
     * @param cid
     * @param uen 对方的uen
     */
    @FormUrlEncoded
    @POST("/api/v12/coupon_give")
    Call<BaseSimpleResponse<BaseNullResponse>> giveDiscountCard(@Field("cid") String cid, @Field("uen") String uen);
}
