/*
 * Uploads each local image path in turn and collects the server paths it gets back, reporting
 * failures through vm.qidInfo.
 */
package com.talletra.goddess.ui.answer.vm

import com.talletra.goddess.libbase.network.body.prepareFilePart
import com.mivizo.project.mvvm.core.network.HttpClientManager
import win.regin.base.ext.postError
import service.UploadApi

internal class UploadImagesCoroutine(
    private val pathList: List<String>,
    private val vm: SendQuestionVm
) {
    // Returns null as soon as the server answers with a non-200 code or an upload throws
    suspend fun upload(): ArrayList<String>? {
        val list = arrayListOf<String>()
        // Uploads run one after another. A thrown exception posts an error and stops the loop.
        pathList.forEach { path ->
            runCatching {
                HttpClientManager
                    .create<UploadApi>(UploadApi::class.java)
                    .upload(1, prepareFilePart("file", path))
            }.onSuccess {
                if (it.code != 200) {
                    postError(vm.qidInfo, Throwable())
                    return null
                }
                // A reply without a path skips that file silently, so the list can be shorter than
                // pathList.
                val url = it.data?.path ?: return@forEach
                list.add(url)
            }.onFailure {
                postError(vm.qidInfo, Throwable())
                return null
            }
        }
        return list
    }
}
