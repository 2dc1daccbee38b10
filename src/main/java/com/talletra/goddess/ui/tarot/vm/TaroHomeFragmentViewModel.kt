/*
 * Backs a tarot home screen by calling DivinationApi2 to load recommended questions, start a
 * divination and register a tarot entry, and exposes each outcome through LiveData fields for the
 * view to observe. Each public method launches its own coroutine in viewModelScope and returns the
 * Job, so callers can cancel or join it. Every request is built with retrofitWithBaseResult using
 * request, onToastShow, onSuccess and onFailed blocks. Values are written with postValue, which
 * hands them to observers on the main thread.
 */
package com.talletra.goddess.ui.tarot.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.DivinationApi2
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.taro.DiceQuestion
import com.talletra.goddess.model_bean.taro.DiceQuestionItem
import com.talletra.goddess.model_bean.taro.DivinationQuestionEntity
import com.talletra.goddess.model_bean.taro.TarotIdEntity
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaroHomeFragmentViewModel(val service: DivinationApi2) : BaseViewModel() {

    val image = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val isFirst = MutableLiveData<Int>()
    val recommendList = MutableLiveData<List<DiceQuestionItem>>()
    // Recommendations loaded when getData is called with a type other than 1
    val fallbackRecommendList = MutableLiveData<List<DiceQuestionItem>>()
    val divinationResult = MutableLiveData<DivinationQuestionEntity>()
    val loading = MutableLiveData<Boolean>()
    val tarotId = MutableLiveData<String>()

    /**
     * A type of 1 calls getRecommendedDiceItems2 with 1 and fills recommendList and isFirst. Any
     * other value, for example 0 or 2, calls getRecommendedDice2 with 2 and fills
     * fallbackRecommendList instead. Both paths write image and title, so whichever response
     * arrives last sets those two fields.
     */
    fun getData(type: Int): Job {
        return viewModelScope.launch {
            if (type == 1) {
                retrofitWithBaseResult<DiceQuestion<DiceQuestionItem>> {

                    request {
                        service.getRecommendedDiceItems(
                            1
                        )
                    }

                    onToastShow {
                        LuckyToastHelper.showLuckyToast(
                            UserInstance.applicationContext,
                            it
                        )
                    }


                    // A null result leaves all four fields unchanged, so observers keep their
                    // previous values.
                    onSuccess { code, result ->
                        result?.let {
                            image.postValue(it.img)
                            title.postValue(it.title)
                            isFirst.postValue(it.`is_first`)
                            recommendList.postValue(it.recommend_list)
                        }

                    }

                    // The toast appears only from inside the block handed to checkFailAndSkip, so
                    // whether the user sees a failure depends on that helper's handling of the
                    // code and message.
                    onFailed { code, msg, entity ->
                        checkFailAndSkip(code, msg) {
                            ToastUtils.showShortSafe(msg)
                        }
                    }
                }
            } else {
                retrofitWithBaseResult<DiceQuestion<DiceQuestionItem>> {

                    request {
                        service.getRecommendedQuestions(
                            2
                        )
                    }
                    onToastShow {
                        LuckyToastHelper.showLuckyToast(
                            UserInstance.applicationContext,
                            it
                        )
                    }

                    onSuccess { code, result ->

                        result?.let {
                            image?.postValue(result.img)
                            title?.postValue(result.title)
                            fallbackRecommendList?.postValue(result.recommend_list)
                        }
                    }

                    // Unlike the type 1 branch, this path logs the message with LogUtils before
                    // the same conditional toast.
                    onFailed { code, msg, entity ->
                        LogUtils.e(msg)
                        checkFailAndSkip(code, msg) {
                            ToastUtils.showShortSafe(msg)
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends the question together with the caller's time zone offset and coordinates as floats.
     */
    fun getDivinationStart(
        question: String, timezone: Float, longitude: Float, latitude: Float
    ): Job {
        return viewModelScope.launch {
            retrofitWithBaseResult<DivinationQuestionEntity> {

                request {
                    service.getDivinationQuestion(
                        question,
                        timezone,
                        longitude,
                        latitude
                    )
                }
                onToastShow {
                    LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                }
                onSuccess { code, result ->

                    result?.let {
                        divinationResult?.postValue(it)
                        // loading turns true only alongside a posted result and turns false only
                        // on a failure that reaches the checkFailAndSkip block, so a null success
                        // leaves loading unchanged.
                        loading?.postValue(true)
                    }


                }
                onFailed { code, msg, entity ->
                    checkFailAndSkip(code, msg) {
                        ToastUtils.showShortSafe(msg)
                        loading?.postValue(false)
                    }
                }
            }
        }
    }

    fun getTarotId(type: Int, question: String?, id: String?): Job {
        return viewModelScope.launch {
            // No request is made when both question and id are null or empty. TextUtils.isEmpty
            // treats null and "" alike, so a single non-empty value is enough; for example,
            // question "love" with id null still calls addTarot.
            if (!TextUtils.isEmpty(question) || !TextUtils.isEmpty(id)) {
                retrofitWithBaseResult<TarotIdEntity> {

                    request {
                        service.addTarot(
                            type,
                            question,
                            id
                        )
                    }
                    onToastShow {
                        LuckyToastHelper.showLuckyToast(UserInstance.applicationContext, it)
                    }

                    // The tarot_id is posted even when result is null, in which case observers
                    // receive null.
                    onSuccess { code, result ->
                        tarotId?.postValue(result?.tarot_id)
                    }
                    // Every failure shows the same fixed message regardless of code or msg, and
                    // tarotId is left unchanged.
                    onFailed { code, msg, entity ->
                        ToastUtils.showShortSafe("占卜失败，请稍后重试！")
                    }
                }
            }
        }
    }
}
