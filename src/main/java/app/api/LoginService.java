/*
 * Declares the Retrofit login endpoints: sign-in by phone and code, by login token, and by an
 * outer parameter string with a type, plus push-registration binding. All are form-encoded POSTs,
 * and the three logins parse into the same UserInfo type.
 */
package app.api;

import com.talletra.goddess.beans.BaseNullResponse;
import com.talletra.goddess.beans.BaseSimpleResponse;
import com.talletra.goddess.model_bean.login.UserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {

    @FormUrlEncoded
    @POST("/api/v14/login/mobile")
    Call<BaseSimpleResponse<UserInfo>> loginByMobile(@Field("tel") String tel, @Field("code") String code, @Field("area_code") String area_code);

    @FormUrlEncoded
    @POST("/api/v14/mobile_login")
    Call<BaseSimpleResponse<UserInfo>> loginByToken(@Field("login_token") String loginToken);

    /**
     * The parameter bindField is sent under the form key only_code; the annotation, not the Java
     * name, decides the key.
     */
    @FormUrlEncoded
    @POST("/api/v14/push/bind")
    Call<BaseSimpleResponse<BaseNullResponse>> bindPush(@Field("regid") String regid, @Field("push_type") int push_type, @Field("only_code") String bindField, @Field("notice_status") int notice_status);

    @FormUrlEncoded
    @POST("/api/v21/login/outer")
    Call<BaseSimpleResponse<UserInfo>> loginByOuter(@Field("param") String params, @Field("type") int type);
}
