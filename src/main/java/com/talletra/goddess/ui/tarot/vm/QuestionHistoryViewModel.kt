/*
 * Loads the tarot question history page by page and deletes single entries, and the screen reads
 * the results through LiveData. getQuestionHistory either restarts at page 1 or asks for the next
 * page, three items per call. It then takes the server's page number and posts the list, the
 * first-page flag and the has-next flag. delete posts the removed id once the server confirms it.
 */
package com.talletra.goddess.ui.tarot.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.MultiPageResult
import com.talletra.goddess.model_bean.taro.QuestionHistoryEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.launch

class QuestionHistoryViewModel(val service: DivinationApi2) : BaseViewModel() {

    /**
     * Read inside request to choose the next page, and replaced with the server's current_page on
     * success.
     */
    private var currentPage = 1
    val questionList = MutableLiveData<List<QuestionHistoryEntity>>()
    private val hasNextPageLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val firstPageLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 已删除的历史记录id
     */
    val deletedIdLiveData = MutableLiveData<String>()

    /**
     * Only a successful delete posts the id, so observers can drop that entry without reloading.
     */
    fun delete(id: String) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {

            request {
                service.deleteQuestionDraw(id)
            }

            onToastShow {
                LuckyToastHelper.showLuckyToast(
                    UserInstance.applicationContext, it
                )
            }

            onSuccess { msg, data ->
                deletedIdLiveData.postValue(id)
            }

            onFailed { code, msg, t ->
                checkFailAndSkip(code, msg) {
                    ToastUtils.showShortSafe(msg)
                }
            }
        }
    }

    fun hasNextPage(): Boolean {
        // Returns false until a page has loaded, so load-more stays off before the first reply.
        return hasNextPageLiveData.value ?: false
    }

    /**
     *  isRefresh  true：是刷新， false 加载更多
     */
    fun getQuestionHistory(isRefresh: Boolean) = viewModelScope.launch {
        retrofitWithBaseResult<MultiPageResult<QuestionHistoryEntity>> {

            request {
                // Example: with currentPage 2, loading more asks for page 3 and a refresh asks for
                // page 1.
                val page = when {
                    !isRefresh -> currentPage + 1
                    else -> 1
                }
                service.getQuestionDrawHistory(page, 3)
            }

            onStart {
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(
                    UserInstance.applicationContext, it
                )
            }

            onSuccess { msg, data ->
                LogUtils.i("====网络请求成功====$msg")
                data?.let {
                    currentPage = it.current_page
                    firstPageLiveData.postValue(it.current_page == 1)
                    hasNextPageLiveData.postValue(it.current_page < it.last_page)
                    questionList.postValue(it.data)
                    // A non-empty page posts 0, and an empty page posts 2 only on refresh. An
                    // empty load-more page changes no state.
                    when {
                        it.data?.size ?: 0 > 0 -> postState(0)
                        isRefresh -> postState(2)
                    }
                } ?: apply {
                    when {
                        isRefresh -> postState(2)
                    }
                }
            }
            onFailed { code, msg, t ->
                LogUtils.i("====网络请求失败====code = $code, msg = $msg")
                checkFailAndSkip(code, msg) {
                    when {
                        // Only a failed refresh posts state 3. A failed load-more just shows the
                        // toast.
                        isRefresh -> postState(3)
                    }
                    ToastUtils.showShortSafe(msg)
                }
            }
        }

    }

    fun isFirstPage(): Boolean {
        // Returns true until a reply arrives.
        return firstPageLiveData.value ?: true
    }

}
