/*
 * Loads and saves the profile's dress-up settings through GoddessApi, passing each request to
 * launch along with the LiveData the screen observes for its Result2. Each of the two calls writes
 * only its own LiveData.
 */
package com.talletra.goddess.ui.mine.mode

import androidx.lifecycle.MutableLiveData
import app.goddess.api.GoddessApi
import com.talletra.goddess.ui.mine.bean.DressedBean
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launch
import win.regin.base.state.Result2

class DressedModel : BaseViewModel() {
    /**
     * Holds the outcome of getDressedInfo as a DressedBean.
     */
    val dressedInfoResult = MutableLiveData<Result2<DressedBean>>()
    val saveResult = MutableLiveData<Result2<String>>()

    //获取装扮信息
    fun getDressedInfo() {
        launch({
            RetrofitClientManager.getService(GoddessApi::class.java).getLuckyStarProfile()
        }, dressedInfoResult)
    }

    // 保存装扮信息
    fun saveDdorns(adorn: Int, tag: Int, badge: List<Int>) {
        launch({
            RetrofitClientManager.getService(GoddessApi::class.java).saveAdorns(adorn, tag, badge)
        }, saveResult)
    }
}
