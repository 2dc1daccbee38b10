/*
 * Retrofit service that streams the certificate file PemDownload stores.
 */
package com.talletra.goddess.util

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming

interface CertApi {

    // path not known from the code
    @Streaming
    @GET("/api/v1/download_certificate")
    suspend fun downloadCertificate(): ResponseBody
}
