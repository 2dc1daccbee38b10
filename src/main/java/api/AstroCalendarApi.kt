/*
 * Retrofit service of the astro calendar and the mood check-in: the calendar month, one day's
 * detail, the note times of a record, the goods recommendation, and the mood calendar, index,
 * tags, add and update. Every call returns the server envelope that the request helpers read.
 */
package api

import com.talletra.goddess.beans.GetMoodCalendar
import com.talletra.goddess.beans.MoodIndex
import com.talletra.goddess.beans.MoodTags
import com.talletra.goddess.beans.home.AstroCalendarDetailEntity
import com.talletra.goddess.beans.home.AstroCalendarMonthResponse
import com.talletra.goddess.beans.mall.GoodRecommendLayoutEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import win.regin.base.common.BaseEntity

interface AstroCalendarApi {

    @GET("/api/v19/astro_calendar_month")
    suspend fun getAstroCalendarMonth(@Query("date") date: String): BaseEntity<AstroCalendarMonthResponse>

    @GET("/api/v20/astro_calendar_info")
    suspend fun getCalendarDetail(@Query("date") date: String): BaseEntity<AstroCalendarDetailEntity>

    @GET("/api/v8/note_time")
    suspend fun getNoteTime(
        @Query("rid") rid: String,
        @Query("time") time: String
    ): BaseEntity<AstroCalendarMonthResponse>

    @GET("/api/v20/mall_store/recommend_goods")
    suspend fun getGoodRecommend(@Query("type") type: Int): BaseEntity<GoodRecommendLayoutEntity>

    // path not known from the code
    @GET("/api/v38/mood/get_mood_calendar")
    suspend fun getMoodCalendar(
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): BaseEntity<GetMoodCalendar>

    // path not known from the code
    @GET("/api/v38/mood/get_mood_index")
    suspend fun getMoodIndex(@Query("date") date: String?): BaseEntity<MoodIndex>

    // path not known from the code
    @GET("/api/v38/mood/get_mood_tags")
    suspend fun getMoodTags(): BaseEntity<MoodTags>

    // path not known from the code
    @FormUrlEncoded
    @POST("/api/v38/mood/add_mood")
    suspend fun addMood(
        @Field("mood_id") moodId: String?,
        @Field("tag_ids") tagIds: String,
        @Field("content") content: String,
        @Field("date") date: String,
        @Field("desire") desire: String
    ): BaseEntity<Any>

    @PUT("/api/v38/mood/update")
    suspend fun update(
        @Query("mood_id") moodId: String?,
        @Query("tag_ids") tagIds: String,
        @Query("content") content: String,
        @Query("id") id: String,
        @Query("desire") desire: String
    ): BaseEntity<Any>
}
