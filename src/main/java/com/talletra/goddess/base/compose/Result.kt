/*
 * The state of a Compose screen's request (BaseComposeViewModel.resultState): loading (with or
 * without the loading view), the payload of a success, or the error of a failure.
 */
package com.talletra.goddess.base.compose

sealed class Result<out T> {
    data class Loading(val showLoading: Boolean) : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
}
