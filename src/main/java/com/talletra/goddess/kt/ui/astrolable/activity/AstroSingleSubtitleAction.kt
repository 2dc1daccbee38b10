/*
 * Posts each subtitle to the ViewModel with postValue, so this may be called off the main thread.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

/**
 * 副标题回调：将传入的字符串写入 ViewModel 的 subtitle LiveData。
 */
internal class AstroSingleSubtitleAction(private val activity: AstroSingleActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.viewModel.subtitle.postValue(it)
    }
}
