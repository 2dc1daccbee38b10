package com.talletra.goddess.kt.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.ImagePartFactory
import com.talletra.goddess.beans.UploadImageEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch
import service.UploadApi

/**
 * Each upload call starts a coroutine in viewModelScope, so unfinished uploads are cancelled when
 * this view model is cleared.
 */
class UploadAvatarViewModel(val service: UploadApi) : BaseViewModel() {

    /**
     * Holds path and filename joined with nothing in between, so any separator must already end
     * the path value.
     */
    val avatarPath = MutableLiveData<String>()

    // 上传头像图片，成功后发布服务器返回的路径 + 文件名
    fun uploadAvatar(filePath: String) = viewModelScope.launch {
        retrofitWithBaseResult<UploadImageEntity> {
            request {
                // Sends the local file as a multipart part named "avatar".
                service.upload(ImagePartFactory.prepareFilePart("avatar", filePath))
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
            }
            onSuccess { _, data ->
                data?.let {
                    // A success with null data posts nothing, so observers keep their previous
                    // value.
                    avatarPath.postValue(it.path + it.filename)
                }
            }
            // Failure only shows msg as a short toast and leaves avatarPath unchanged.
            onFailed { code, msg, error ->
                ToastUtils.showShortSafe(msg)
            }
        }
    }
}
