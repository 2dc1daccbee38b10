/*
 * Loads rectification info for a reid by running GetRectificationInfoCallback
 * through retrofitWithBaseResult.
 */
package com.talletra.goddess.ui.home.kotlin.vm

import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getRectificationInfo(reid: String, viewModel: StartRectificationViewModel) {
    retrofitWithBaseResult(GetRectificationInfoCallback(reid, viewModel))
}
