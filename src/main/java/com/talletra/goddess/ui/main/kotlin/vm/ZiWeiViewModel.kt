/*
 * Loads the ZiWei explanation for a record id and sends a like status for an entry. Each method
 * passes a ReportApi call, obtained from RetrofitClientManager, to the base request helper,
 * together with the LiveData that holds its Result2.
 */
package com.talletra.goddess.ui.main.kotlin.vm

import androidx.lifecycle.MutableLiveData
import app.di.RetrofitClientManager
import app.network.api.ReportApi
import com.talletra.goddess.beans.archives.ZiWeiBean
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

/**
 * 紫微斗数
 */
class ZiWeiViewModel : BaseViewModel() {
    // 紫微斗数
    val ziWeiData = MutableLiveData<Result2<ZiWeiBean>>()

    /** 点赞结果 */
    private val zanResult = MutableLiveData<Result2<Any>>()

    /**
     * 获取紫微斗数
     */
    fun loadZiWeiData(rid: String) {
        // ziWeiData is public, so the screen can observe the Result2 that this request produces.
        request(
            { RetrofitClientManager.getService(ReportApi::class.java).getZiweiExplain(rid) },
            ziWeiData
        )

    }

    /**
     * 点赞
     */
    fun praiseZiWei(id: String, status: String) {
        // The arguments are positional here but in the same order as above: the API lambda first,
        // then zanResult as the target.
        request(
            { RetrofitClientManager.getService(ReportApi::class.java).likeZiweiExplain(id, status) },
            zanResult
        )
    }
}
