/*
 * Rx Retrofit service of the personal-info and bind-phone screens: user info, name, avatar, sex,
 * present location, third-party accounts and the phone binding.
 */
package com.talletra.goddess.mvvm.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.mine.PersonalInfoEntity;
import com.talletra.goddess.beans.mine.WechatNameEntity;
import com.talletra.goddess.libbase.network.BaseResponse;
import com.talletra.goddess.mvvm.PersonArchivesDatabaseInfo;
import com.talletra.goddess.mvvm.bean.BindPhoneResult;
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Each method returns a cold Observable: Retrofit sends the request only when it is subscribed,
 * and a second subscription sends it again. Methods marked FormUrlEncoded send their Field values
 * url-encoded in the body, while updateArchivesLocation sends its params object as the body
 * through the converter. Every path starts with a slash, so Retrofit resolves it from the base
 * URL's host root and drops any path the base URL carries.
 */
public interface PersonalApiService {

    /**
     * Takes no parameters; nothing in the call itself names the user.
     */
    @GET("/api/v21/user_info")
    Observable<BaseResponse<PersonalInfoEntity>> getPersonalInfo();

    /**
     * Only a string is sent, so this call uploads no image; the address must point to an image
     * that is already stored.
     */
    @FormUrlEncoded
    @PUT("/api/v2/info/alter_avatar")
    Observable<BaseResponse<BaseNullResponse>> updateAvatar(@Field("avatar") String avatarUrl);

    /**
     * A PUT carrying one form field; the name goes as given, with no trimming or length check on
     * this side.
     */
    @FormUrlEncoded
    @PUT("/api/v2/info/alter_name")
    Observable<BaseResponse<BaseNullResponse>> updateName(@Field("name") String name);

    /** The server's save_sex takes the nickname as id beside the sex. */
    @FormUrlEncoded
    @POST("/user/userinfo/save_sex")
    Observable<BaseResponse<BaseNullResponse>> updateUserSex(@Field("id") String nickName, @Field("sex") int sex);

    /** Saves the own archive's birth time; the server answers with the updated archive. */
    @FormUrlEncoded
    @PUT("/api/v25/info/alter_time")
    Observable<BaseResponse<PersonArchivesDatabaseInfo>> updateArchivesTime(@Field("year") int year, @Field("month") int month,
                                                                           @Field("day") int day, @Field("hour") int hour,
                                                                           @Field("minute") int minute, @Field("timezone") int timezone,
                                                                           @Field("is_summer") int isSummer);

    // path not known from the code
    @PUT("/api/v25/info/alter_location")
    Observable<BaseResponse<PersonArchivesDatabaseInfo>> updateArchivesLocation(@Body BirthLocationParams params);

    // path not known from the code
    @FormUrlEncoded
    @PUT("/api/v2/info/update_now_location")
    Observable<BaseResponse<BaseNullResponse>> updateNowLocation(@Field("province") String province,
                                                                 @Field("city") String city,
                                                                 @Field("area") String area);

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v2/info/bind_third_account")
    Observable<BaseResponse<WechatNameEntity>> bindThirdAccount(@Field("code") String code, @Field("type") int type);

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v2/info/unbind_third_account")
    Observable<BaseResponse<BaseNullResponse>> unbindThirdAccount(@Field("type") int type);

    /**
     * tel and area_code travel as two fields, the same split that getSMSVerifyCode uses, and code
     * is the SMS code. is_continue_bind is an int flag sent as given. The answer is
     * BindPhoneResult, and its nested AccessTokenInfo is the type that telTokenLogin returns.
     */
    @FormUrlEncoded
    @POST("/api/v2/info/bind_tel")
    Observable<BaseResponse<BindPhoneResult>> bindPhone(@Field("tel") String tel,
                                                       @Field("code") String code,
                                                       @Field("area_code") String areaCode,
                                                       @Field("is_continue_bind") int isContinueBind);

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v14/tel_token_login")
    Observable<BaseResponse<BindPhoneResult.AccessTokenInfo>> telTokenLogin(@Field("login_token") String loginToken,
                                                                            @Field("tel_username") String telUsername,
                                                                            @Field("is_continue_login") int isContinueLogin);

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v2/info/bind_new_phone")
    Observable<BaseResponse<BaseNullResponse>> bindNewPhone(@Field("old_tel") String oldMobile,
                                                            @Field("new_tel") String newMobile,
                                                            @Field("code") String code,
                                                            @Field("old_area_code") String oldAreaCode,
                                                            @Field("new_area_code") String newAreaCode);
}
