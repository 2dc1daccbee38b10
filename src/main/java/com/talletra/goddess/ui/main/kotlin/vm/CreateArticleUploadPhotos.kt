/*
 * Uploads each local photo path in turn and collects the server paths it gets back, for creating
 * an article. A non-200 reply aborts the batch with null, while a thrown call posts an error
 * through the view model and moves on to the next photo.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import com.talletra.goddess.beans.UploadImageEntity
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.HttpResult
import com.mivizo.project.mvvm.core.network.HttpClientManager
import kotlinx.coroutines.CoroutineScope
import service.UploadApi
import win.regin.base.ext.postError as c

class CreateArticleUploadPhotos(
    private val photoList: List<String>,
    private val model: MainConstellationFragmentViewModel
) : suspend (CoroutineScope) -> ArrayList<String>? {
    /**
     * Runs the uploads one after another inside the calling coroutine, and an empty photoList
     * gives an empty list rather than null.
     */
    override suspend fun invoke(scope: CoroutineScope): ArrayList<String>? {
        val list = ArrayList<String>()
        photoList.map { item ->
            LogUtils.e("====上传图片：$item")
            runCatching {
                HttpClientManager.create(UploadApi::class.java)
                    .uploadFile(1, ImagePartFactory.prepareFilePart("file", item))
            }.onSuccess {
                // A 200 reply whose data or path is null adds nothing, so the list can end up
                // shorter than photoList.
                if (it.code == 200) {
                    it.data?.path?.let { it1 ->
                        list.add(it1)
                    }
                } else {
                    this@CreateArticleUploadPhotos.model.mdata2LiveData.c(Throwable())
                    // A failed upload aborts the whole batch
                    return null
                }
            }.onFailure {
                // A thrown call does not stop the loop: for photos [a, b, c] where b throws, the
                // result holds the paths of a and c.
                this@CreateArticleUploadPhotos.model.mdata2LiveData.c(Throwable())
            }
        }
        return list
    }
}
