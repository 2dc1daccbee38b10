package app.api

import com.talletra.goddess.beans.mine.DiaryEntity
import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.mine.LoginDeviceInfo
import com.talletra.goddess.model_bean.mine.MessageManage
import com.talletra.goddess.model_bean.mine.MineWalletInfo
import com.talletra.goddess.model_bean.mine.PersonalInfo
import com.talletra.goddess.model_bean.mine.PwdSetting
import com.talletra.goddess.ui.answer.bean.UserInfo
import com.talletra.goddess.ui.net.AppBaseEntity

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * 个人中心接口服务
 */
interface ProfileApi {

    // region 用户基础信息
    /**
     * 获取用户信息
     */
    @GET("/api/v21/user_info")
    suspend fun getUserInfo(): HttpResult<PersonalInfo>

    /**
     * 获取验证码
     */
    @GET("/api/v14/get_code")
    suspend fun getVerificationCode(
        @Query("type") type: Int,
        @Query("tel") tel: String,
        @Query("area_code") areaCode: String
    ): HttpResult<Any>

    /**
     * 更新用户头像
     */
    @FormUrlEncoded
    @PUT("/api/v2/info/alter_avatar")
    suspend fun updateAvatar(
        @Field("avatar") avatarUrl: String
    ): HttpResult<Any>

    /**
     * 更新用户昵称
     */
    @FormUrlEncoded
    @PUT("/api/v2/info/alter_name")
    suspend fun updateName(
        @Field("name") name: String
    ): HttpResult<Any>

    /**
     * 保存用户性别信息
     */
    @FormUrlEncoded
    @POST("/user/userinfo/save_sex")
    suspend fun saveSex(
        @Field("id") userId: String,
        @Field("sex") sex: Int
    ): HttpResult<Any>

    /**
     * 修改个人资料时间
     */
    @FormUrlEncoded
    @PUT("/api/v25/info/alter_time")
    suspend fun alterTime(
        @Field("year") year: Int,
        @Field("month") month: Int,
        @Field("day") day: Int,
        @Field("hour") hour: Int,
        @Field("minute") minute: Int,
        @Field("timezone") timezone: Int,
        @Field("is_summer") isSummer: Int
    ): HttpResult<ArchivesInfo>
    // endregion

    // region 消息通知设置
    /**
     * 设置消息通知状态
     */
    @FormUrlEncoded
    @POST("/api/v27/push/set_notice")
    suspend fun setNoticeStatus(
        @Field("type") type: Int,
        @Field("status") status: Int
    ): HttpResult<Any>

    /**
     * 获取用户个人消息设置状态
     */
    @GET("/api/v27/push/get_notice")
    suspend fun getNoticeSettings(): HttpResult<MessageManage>
    // endregion

    // region 登录设备管理
    /**
     * 获取登录设备信息
     */
    @GET("/api/v21/user/get_login_record")
    suspend fun getLoginRecords(): HttpResult<LoginDeviceInfo>

    /**
     * 设置登录记录状态
     */
    @FormUrlEncoded
    @POST("/api/v21/user/set_login_record_status")
    suspend fun setLoginRecordStatus(
        @Field("status") status: Int
    ): HttpResult<Any>

    /**
     * 删除登录设备
     */
    @DELETE("/api/v21/user/login_record_del")
    suspend fun deleteLoginRecord(
        @Query("id") recordId: Int
    ): HttpResult<Any>
    // endregion

    // region 钱包管理
    /**
     * 获取钱包余额信息
     */
    @GET("/api/v21/coin/info")
    suspend fun getWalletInfo(): HttpResult<MineWalletInfo>

    /**
     * 设置钱包密码
     */
    @FormUrlEncoded
    @POST("/api/v21/coin/set_password")
    suspend fun setWalletPassword(
        @Field("type") type: Int,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String
    ): HttpResult<PwdSetting>

    /**
     * 重置钱包密码
     */
    @FormUrlEncoded
    @POST("/api/v21/coin/reset_password")
    suspend fun resetWalletPassword(
        @Field("id_card") idCard: String,
        @Field("name") name: String,
        @Field("tel") tel: String,
        @Field("code") code: String
    ): HttpResult<Any>
    // endregion

    // region 心情记录
    /**
     * 获取心情列表
     */
    @GET("/api/v38/mood/list")
    suspend fun getMoodList(
        @Query("page") page: Int
    ): AppBaseEntity<DiaryEntity>

    /**
     * 删除心情
     */
    @DELETE("/api/v38/mood/del")
    suspend fun deleteMood(
        @Query("id") moodId: String
    ): AppBaseEntity<Any>

    /**
     * 更新心情
     */
    @PUT("/api/v38/mood/update")
    suspend fun update(
        @Query("mood_id") moodId: String,
        @Query("tag_ids") tagIds: String,
        @Query("content") content: String,
        @Query("id") id: String,
        @Query("desire") desire: String,
        @Query("state") state: String
    ): AppBaseEntity<Any>
    // endregion

    // region 黑名单管理
    /**
     * 获取黑名单列表
     */
    @GET("/api/v39/blacklist/list")
    suspend fun getBlacklist(): AppBaseEntity<List<UserInfo>>

    /**
     * 添加黑名单
     */
    @FormUrlEncoded
    @POST("/api/v52/square_community/blacklist_add")
    suspend fun addBlacklist(
        @Field("data_type") type: Int,
        @Field("id") id: String
    ): AppBaseEntity<Any>

    /**
     * 删除黑名单
     */
    @DELETE("/api/v39/blacklist/del")
    suspend fun deleteBlacklist(
        @Query("id") id: String
    ): AppBaseEntity<Any>
    // endregion
}
