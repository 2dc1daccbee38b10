/*
 * Loads poster resources, reports a task as done and uploads a photo for a poster activity. Each
 * runs as a coroutine in viewModelScope that sends its request through the retrofitWithBaseResult
 * builder. Results reach the screen through LiveData or, for the upload, through a callback.
 * Messages passed to onToastShow are shown with LuckyToastHelper. The daily detail is only stored
 * and republished, with no request behind it.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.FortuneApi
import com.talletra.goddess.beans.fortune.DailyFortuneDetailEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import app.network.ImagePartFactory
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.fortune.PosterResource
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.HttpClientManager
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import service.UploadApi

class FortuneShareViewModel(val service: FortuneApi) : BaseViewModel() {

    val dailyDetail: MutableLiveData<DailyFortuneDetailEntity> = MutableLiveData()
    val posterResource: MutableLiveData<PosterResource> = MutableLiveData()

    /**
     * Posts 1 to state before the request, 0 after posterResource is set, and 3 on failure; the
     * returned Job lets the caller cancel the load.
     */
    fun getPosterResource(name: String): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult {
                onStart {
                    state.postValue(1)
                }
                request {
                    service.getPosterResource(name)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { _, data ->
                    posterResource.postValue(data)
                    state.postValue(0)
                }
                onFailed { _, _, _ ->
                    state.postValue(3)
                }
            }
        }
    }

    /**
     * 上报任务 3 完成
     */
    fun postTaskSuccess() {
        // The Job is not returned and both result handlers are empty, so the caller never learns
        // the outcome.
        viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    service.reportTaskSuccess(3)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { _, _ ->

                }
                onFailed { _, _, _ ->

                }
            }
        }
    }

    /**
     * postValue makes this callable from any thread, but when several values are posted quickly,
     * observers may receive only the latest.
     */
    fun setDailyDetail(dayEntity: DailyFortuneDetailEntity) {
        dailyDetail.postValue(dayEntity)
    }

    /**
     * Two requests run in sequence: the image upload, then joinPosterActive with the path the
     * upload returned.
     */
    fun uploadPhoto(path: String, success: (box: Int, url: String) -> Unit): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult {
                request {
                    // Only the upload is moved to Dispatchers.IO; joinPosterActive runs in the
                    // request block's own context.
                    val uploadImageResult = withContext(Dispatchers.IO) {
                        HttpClientManager.create(UploadApi::class.java).uploadImage(
                            1,
                            ImagePartFactory.prepareFilePart("file", path)
                        )
                    }
                    // A failed upload, a missing data body or a null path ends the request block
                    // with null, so joinPosterActive is never called.
                    if (!uploadImageResult.ok) return@request null
                    val uploadImageEntity = uploadImageResult.data ?: return@request null
                    val fileName = uploadImageEntity.path ?: return@request null
                    service.joinPosterActive(fileName, 1)
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                // success receives the response status and the message, and runs only when both
                // data and msg are non-null; the failure branch does the same after toasting the
                // message.
                onSuccess { msg, data ->
                    data?.run { success(status, msg ?: return@run) }
                }
                onFailedAndResult { _, msg, data ->
                    ToastUtils.showShortSafe(msg)
                    data?.run { success(status, msg ?: return@run) }
                }
            }
        }
    }
}
