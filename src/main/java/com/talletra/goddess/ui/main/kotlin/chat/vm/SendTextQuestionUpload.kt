/*
 * Uploads the recorded file at the given path as a multipart part named file with type audio/wav
 * and returns the raw HTTP result.
 */
package com.talletra.goddess.ui.main.kotlin.chat.vm

import com.talletra.goddess.beans.UploadImageEntity
import app.network.ImagePartFactory
import com.talletra.goddess.model_bean.HttpResult
import com.mivizo.project.mvvm.core.network.HttpClientManager
import kotlinx.coroutines.CoroutineScope
import service.UploadApi

internal class SendTextQuestionUpload(
    private val path: String,
) : suspend (CoroutineScope) -> HttpResult<UploadImageEntity> {

    override suspend fun invoke(scope: CoroutineScope): HttpResult<UploadImageEntity> {
        // A new service proxy is requested on every call; nothing is cached here.
        val createService = HttpClientManager.create(UploadApi::class.java)
        return createService.uploadFile(
            6,
            ImagePartFactory.prepareFilePart("file", path, "audio/wav"),
        )
    }

}
