/*
 * Retrofit service of the file uploads: images, avatars and audio go up as one multipart part,
 * with type telling the server what the file is for (1 images, 6 audio). The reply carries the
 * stored path (and filename and play path where the server gives them).
 */
package service

import com.talletra.goddess.beans.UploadImageEntity
import com.talletra.goddess.model_bean.HttpResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UploadApi {

    // path not known from the code
    @Multipart
    @POST("/api/v1/upload_file")
    suspend fun uploadFile(
        @Query("type") type: Int,
        @Part file: MultipartBody.Part
    ): HttpResult<UploadImageEntity>

    // path not known from the code
    @Multipart
    @POST("/api/v1/upload_file")
    suspend fun uploadImage(
        @Query("type") type: Int,
        @Part file: MultipartBody.Part
    ): HttpResult<UploadImageEntity>

    // path not known from the code
    @Multipart
    @POST("/api/v1/upload_file")
    suspend fun upload(
        @Query("type") type: Int,
        @Part file: MultipartBody.Part
    ): HttpResult<UploadImageEntity>

    // the avatar: one part, no type (path not known from the code)
    @Multipart
    @POST("/api/v1/upload_file")
    suspend fun uploadImage(@Part file: MultipartBody.Part): HttpResult<UploadImageEntity>

    // path not known from the code
    @Multipart
    @POST("/api/v1/upload_file")
    suspend fun upload(@Part file: MultipartBody.Part): HttpResult<UploadImageEntity>
}
