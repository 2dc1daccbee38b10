package com.talletra.goddess.ui.meditation

import com.talletra.goddess.beans.Comment
import com.talletra.goddess.beans.medutation.GetMeditateList
import com.talletra.goddess.beans.medutation.MeditateDetail
import com.talletra.goddess.beans.medutation.MeditatePlayList
import com.talletra.goddess.beans.medutation.MeditationMyInfo
import com.talletra.goddess.beans.medutation.SetPlayProgress
import com.talletra.goddess.beans.mine.LoadMoreInfo
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 冥想 相关接口
 */
interface MeditateApi {

    /**
     * 评论
     */
    @GET("/api/v41/consult/comment_list")
    suspend fun getCommentList(@Query("astr_id") astrId: Int, @Query("page") page: Int): AppBaseEntity<LoadMoreInfo<Comment>>

    /**
     * 播放记录
     */
    @GET("/api/v41/meditate/record_list")
    suspend fun getRecordList(@Query("page") page: Int): AppBaseEntity<LoadMoreInfo<GetMeditateList>>

    /**
     * 课程列表
     */
    @GET("/api/v41/meditate/list")
    suspend fun getMeditateList(@Query("type") type: Int, @Query("page") page: Int): AppBaseEntity<LoadMoreInfo<GetMeditateList>>

    /**
     * 按日期获取我的冥想信息
     */
    @GET("/api/v41/meditate/my_info")
    suspend fun getMyInfo(@Query("date") date: String): AppBaseEntity<MeditationMyInfo>

    /**
     * 加入或取消收藏
     */
    @FormUrlEncoded
    @POST("/api/v41/meditate/subscribe")
    suspend fun subscribe(@Field("id") id: Int, @Field("type") type: Int): AppBaseEntity<Any>

    /**
     * 冥想课程详情
     */
    @GET("/api/v41/meditate/detail")
    suspend fun getDetail(@Query("id") id: Int): AppBaseEntity<MeditateDetail>


    /**
     * 提交播放进度
     */
    @FormUrlEncoded
    @POST("/api/v41/meditate/set_play_progress")
    suspend fun setPlayProgress(@Field("chapter_id") chapter_id: Int, @Field("status") status: Int, @Field("cid") cid: Int): AppBaseEntity<SetPlayProgress>

    /**
     * 冥想课程播放列表
     */
    @GET("/api/v41/meditate/play_list")
    suspend fun getPlayList(@Query("id") id: Int, @Query("chapter_id") chapter_id: Int): AppBaseEntity<MeditatePlayList>
}
