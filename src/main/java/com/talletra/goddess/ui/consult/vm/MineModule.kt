/*
 * Fetches coupon, about and wallet-detail data through the MineApi Retrofit service, pairing each
 * call with the LiveData that holds its Result2.
 */
package com.talletra.goddess.ui.consult.vm

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.MineDiscountCardItemEntity
import com.talletra.goddess.beans.AboutEntity
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity
import app.di.RetrofitClientManager
import u3.MineApi
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.request
import win.regin.base.state.Result2

class MineModule : BaseViewModel()
{
    /**
     * Created once per view model and shared by all three requests.
     */
    val api = RetrofitClientManager.getService(MineApi::class.java)

    private val walletDetailLiveData = MutableLiveData<Result2<MineWalletAccountDetailEntity>>()

    /**
     * 优惠券列表
     */
    val discountCardLiveData = MutableLiveData<Result2<List<MineDiscountCardItemEntity>>>()


    /**
     * 获取优惠券
     */
    fun couponIndex(type: Int, page: Int)
    {
        // Every type and page writes to this one LiveData, so observers can't tell which query a
        // value came from.
        request({ api.getCoupons(type, page) }, discountCardLiveData)
    }

    fun about()
    {
        request({ api.getAbout() }, aboutLiveData)
    }

    fun getMineWalletDetailList(page: Int)
    {
        request({ api.getWalletDetail(page) }, walletDetailLiveData)
    }

    /**
     * Initialized during construction, so it exists before about() can run even though it is
     * declared below it.
     */
    private val aboutLiveData = MutableLiveData<Result2<List<AboutEntity>>>()

}
