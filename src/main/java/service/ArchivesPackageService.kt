/*
 * Retrofit service of the archives (birth-data records, "recode" on the server), their packages
 * ("recode_cat") and the archive-side lists: the archive list and its sync into Room, add/edit/
 * delete, free-text parsing, package moves, relations, badges and the orders of one archive.
 * Koin binds it in AppModule through HttpClientManager.create. The paths of the calls that
 * app.api.RecodeApi also declares are the same as there.
 */
package service

import com.talletra.goddess.beans.HomePageArticleListResponse
import com.talletra.goddess.beans.ParseTextEntity
import com.talletra.goddess.beans.archives.RelationDetailBean
import com.talletra.goddess.beans.fortune.MineOrderItemEntity
import com.talletra.goddess.model_bean.archives.ArchivesInfoParam
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import com.talletra.goddess.model_bean.db.RelationBean
import com.talletra.goddess.model_bean.home.ArchivesUpdateStatus
import com.talletra.goddess.model_bean.home.HomeInteractMessageInfo
import com.talletra.goddess.model_bean.home.RecodeOrdersNum
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import win.regin.base.common.BaseEntity

interface ArchivesPackageService {

    @GET("/api/v25/recode")
    suspend fun getArchivesList(): BaseEntity<List<ArchivesInfo>>

    @POST("/api/v25/recode")
    suspend fun addArchives(@Body param: ArchivesInfoParam): BaseEntity<ArchivesInfo>

    @PUT("/api/v25/recode")
    suspend fun updateArchives(@Body param: ArchivesInfoParam): BaseEntity<ArchivesInfo>

    @DELETE("/api/v25/recode")
    suspend fun deleteArchives(@Query("id") id: String): BaseEntity<Any>

    /** Deletes an archive package ("recode_cat"). */
    @FormUrlEncoded
    @POST("/recode/cat/del")
    suspend fun deleteArchives(@Field("id") id: Long): BaseEntity<Any>

    @FormUrlEncoded
    @POST("/api/v25/recode/parse_text")
    suspend fun parseTextRecode(@Field("text") text: String): BaseEntity<ParseTextEntity>

    @GET("/api/v18/recode_cat")
    suspend fun getArchivesPackageList(): BaseEntity<List<ArchivesPackageInfo>>

    @GET("/api/v18/recode_cat/links")
    suspend fun getListsWithCat(): BaseEntity<List<ListWithCat>>

    @FormUrlEncoded
    @POST("/recode/index/move_in_cat")
    suspend fun moveToPackage(@Field("cid") cid: Long, @Field("id") rid: String): BaseEntity<Any>

    @GET("/api/v25/recode_orders_num")
    suspend fun getRecodeOrdersNum(@Query("rid") rid: String, @Query("order_type") orderType: Int): BaseEntity<RecodeOrdersNum>

    @GET("/api/v25/recode/update_status")
    suspend fun getRecodeUpdateStatus(): BaseEntity<ArchivesUpdateStatus>

    @GET("/api/v25/recode/message_info")
    suspend fun getMessageInfo(): BaseEntity<List<HomeInteractMessageInfo>>

    @GET("/api/v25/recode/relation_detail")
    suspend fun getRelationDetail(@Query("rid") rid: String): BaseEntity<RelationDetailBean>

    @GET("/api/v25/recode/relation_list")
    suspend fun getRelationList(@Query("rids") rids: String): BaseEntity<List<RelationBean>>

    @GET("/api/v21/orders")
    suspend fun fetchMineOrderList(
        @Query("rid") rid: String,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): BaseEntity<HomePageArticleListResponse<MineOrderItemEntity>>
}
