/*
 * A base ViewModel that runs one request at a time and exposes its outcome as Compose State.
 * performRequest cancels the job held in score, then starts a new one through
 * launchComposeRequest, whose callbacks write Result.Success or Result.Error into resultState.
 */
package com.talletra.goddess.base.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import win.regin.base.common.BaseEntity

abstract class BaseComposeViewModel : ViewModel() {
    var score: Job? = null

    private val _resultState =
        mutableStateOf<Result<Any?>>(Result.Loading(false))
    val resultState: State<Result<Any?>>  = _resultState

    var isShowLoading = true

    protected fun <T> performRequest(
        request: suspend () -> BaseEntity<T>,
        showLoading: Boolean = true,
        showToastOnError: Boolean = true
    ) {
        score?.cancel()

        score = launchComposeRequest({
            // isShowLoading is cleared after the first pass, so later requests skip Loading and
            // the one-second delay, and showLoading matters only then.
            if (isShowLoading) {
                _resultState.value = Result.Loading(showLoading)
                delay(1000L)
                isShowLoading = false
            }
            request()
        }, { data -> _resultState.value = Result.Success(data) }, {
            _resultState.value = Result.Error(it)
        }, {

        }, showToastOnError)
    }
}
