/*
 * Backs a lucky-star screen. Each public method starts a request through the GoddessApi service in
 * a coroutine and puts the outcome into its matching LiveData for the UI to observe. Most calls
 * hand this view model, the request lambda and the target LiveData to launchRequest. The history
 * and recycle calls use runCatching and show a toast on failure instead. History paging shares
 * currentPage and the first-page and has-more flags, so the first getRecordInfo call should use
 * isRefresh true.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.goddess.api.GoddessApi
import com.talletra.goddess.beans.home.LuckyExchangeEntity
import com.talletra.goddess.beans.home.LuckyStarEntity
import com.talletra.goddess.beans.home.LuckyStarRecordEntity
import com.talletra.goddess.beans.home.SignInEntity
import com.talletra.goddess.libbase.utils.ToastUtils
import app.di.RetrofitClientManager
import kotlinx.coroutines.launch
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.ext.launchRequest
import win.regin.base.state.Result2

@StabilityInferred(parameters = 0)
class LuckyStarViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by every request method.
     */
    private val service: GoddessApi by lazy {
        RetrofitClientManager.getService(GoddessApi::class.java)
    }

    /**
     * 首页信息
     */
    val luckyStarHomeLiveData: MutableLiveData<Result2<LuckyStarEntity>> = MutableLiveData()

    /**
     * 兑换信息
     */
    val exchangeLiveData: MutableLiveData<Result2<LuckyExchangeEntity>> = MutableLiveData()

    /**
     * 记录
     */
    val recordLiveData: MutableLiveData<LuckyStarRecordEntity?> = MutableLiveData()

    /**
     * 签到
     */
    val signInLiveData: MutableLiveData<Result2<SignInEntity>> = MutableLiveData()

    /**
     * 获取幸运星
     */
    val luckyStarTaskLiveData: MutableLiveData<Result2<SignInEntity>> = MutableLiveData()

    /**
     * 确认兑换
     */
    val confirmChangeLiveData: MutableLiveData<Result2<SignInEntity>> = MutableLiveData()

    /**
     * 设置地址
     */
    val addressLiveData: MutableLiveData<Result2<Any>> = MutableLiveData()

    /**
     * Null until a history page arrives with a list, so isHasMore reports false before then.
     */
    private val hasMoreLiveData = MutableLiveData<Boolean?>()

    fun isHasMore(): Boolean = (hasMoreLiveData.value ?: false)

    private val firstPageLiveData = MutableLiveData<Boolean?>()

    /**
     * Starts at 1 and is later replaced by the page number the server reports.
     */
    private var currentPage = 1

    fun isFirstPage(): Boolean = (firstPageLiveData.value ?: true)

    /**
     * 确认兑换
     */
    fun getConfirmTheChange(id: String) {
        launchRequest(this, {
            service.exchangeLuckyStar(id)
        }, confirmChangeLiveData)
    }

    fun getExchangeInfo() {
        launchRequest(this, {
            service.getExchangeList()
        }, exchangeLiveData)
    }

    /**
     * 获取幸运星
     */
    fun getLuckyStar(taskId: String) {
        launchRequest(this, {
            service.getLuckyStar(taskId)
        }, luckyStarTaskLiveData)
    }

    /**
     * 加载首页数据
     */
    fun getLuckyStarHomeInfo() {
        launchRequest(this, {
            service.getLuckyStarIndex()
        }, luckyStarHomeLiveData)
    }

    fun getRecordInfo(type: Int, isRefresh: Boolean) {
        viewModelScope.launch {
            // A refresh always asks for page 1; otherwise the next page is asked for, for
            // example 3 after page 2 loaded.
            val page = if (isRefresh) 1 else currentPage + 1
            runCatching {
                service.getLuckyStarHistory(type, page)
            }.onSuccess {
                currentPage = page
                // When the response has no list, nothing is posted and the paging flags keep their
                // old values.
                if (it.data?.list != null) {
                    // Uses the page the server returned, so the next load-more counts on from it.
                    currentPage = it.data!!.list!!.current_page
                    firstPageLiveData.postValue(it.data!!.list!!.current_page == 1)
                    // For example, current_page 2 with last_page 5 posts true, and 5 with 5 posts
                    // false.
                    hasMoreLiveData.postValue(it.data!!.list!!.current_page < it.data!!.list!!.last_page)
                    it.data?.let { data ->
                        recordLiveData.postValue(data)
                    }
                }
            }.onFailure {
                // A failed page only shows its message, and recordLiveData keeps its last value.
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun recycleKnow() {
        viewModelScope.launch {
            runCatching {
                // The response is discarded on success, and no LiveData is updated.
                service.recycleKnowledge()
            }.onSuccess {
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }

    fun setAddress(address_id: String, history_id: String) {
        launchRequest(this, {
            service.setAddress(address_id, history_id)
        }, addressLiveData)
    }

    /**
     * 签到
     */
    fun postLuckyStarSignIn() {
        launchRequest(this, {
            service.signIn()
        }, signInLiveData)
    }
}
