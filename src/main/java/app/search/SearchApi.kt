/*
 * Declares the Retrofit endpoints for search: a paged keyword query, sending a search-chat
 * question, incrementing an adv counter and fetching recommendations. GET calls pass their
 * arguments as URL query parameters. POST calls send them as form-encoded fields, which is why
 * those two methods carry @FormUrlEncoded.
 */
package app.search

import com.talletra.goddess.beans.AdvNumAddEntity
import com.talletra.goddess.beans.SearchRecommendEntity
import com.talletra.goddess.beans.SearchResultEntity
import com.talletra.goddess.beans.SearchSendEntity
import com.talletra.goddess.ui.net.AppBaseEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All methods are suspend functions, so they must be called from a coroutine. addAdvNum and
 * getSearchRecommend declare a nullable result.
 */
interface SearchApi {

    /**
     * 搜索
     */
    @GET("/api/v54/search_index")
    suspend fun searchIndex(
        @Query("search") input: String, // 搜索的输入框内容
        @Query("type") type: Int,       // 类型
        @Query("page") page: Int
    ): AppBaseEntity<SearchResultEntity>


    /**
     * 发送搜索问题
     */
    @FormUrlEncoded
    @POST("/api/v54/search_chat/send_question")
    suspend fun sendQuestion(
        @Field("question") question: String,
        @Field("rid") rid: String,
        @Field("aichat_type") aichat_type: Int
    ): AppBaseEntity<SearchSendEntity>


    /**
     * 累加 adv 次数
     */
    @FormUrlEncoded
    @POST("/api/v54/search_chat/adv_num_add")
    suspend fun addAdvNum(
        @Field("s") s: String
    ): AppBaseEntity<AdvNumAddEntity>

    /**
     * 搜索推荐
     */
    @GET("api/v54/search/search_recommend")
    suspend fun getSearchRecommend(
    ): AppBaseEntity<SearchRecommendEntity>
}
