/*
 * Request helper of the Compose view models (and of LifecycleService owners): launches the call in
 * the owner's scope, hands the payload of a 200 response to onSuccess, hands any other response or
 * a thrown call to onError as an AppException (after a toast of its message unless
 * showToastOnError is false), and runs onFinally in every case. The defaults are the
 * LaunchComposeRequestSuccessNoOp, LaunchComposeRequestErrorNoOp and LaunchComposeRequestFinallyNoOp
 * no-op objects.
 */
package com.talletra.goddess.base.compose

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.libbase.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import win.regin.base.common.BaseEntity
import win.regin.base.ext.AppException
import win.regin.base.ext.executeRequest
import win.regin.base.state.Result2

fun <T> ViewModel.launchComposeRequest(
    request: suspend () -> BaseEntity<T>,
    onSuccess: (T) -> Unit = LaunchComposeRequestSuccessNoOp,
    onError: (AppException) -> Unit = LaunchComposeRequestErrorNoOp,
    onFinally: () -> Unit = LaunchComposeRequestFinallyNoOp,
    showToastOnError: Boolean = true
): Job = viewModelScope.launchRequest(request, onSuccess, onError, onFinally, showToastOnError)

fun <T> LifecycleOwner.launchComposeRequest(
    request: suspend () -> BaseEntity<T>,
    onSuccess: (T) -> Unit = LaunchComposeRequestSuccessNoOp,
    onError: (AppException) -> Unit = LaunchComposeRequestErrorNoOp,
    onFinally: () -> Unit = LaunchComposeRequestFinallyNoOp,
    showToastOnError: Boolean = true
): Job = lifecycleScope.launchRequest(request, onSuccess, onError, onFinally, showToastOnError)

private fun <T> CoroutineScope.launchRequest(
    request: suspend () -> BaseEntity<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit,
    onFinally: () -> Unit,
    showToastOnError: Boolean
): Job = launch {
    try {
        when (val result = executeRequest(request)) {
            is Result2.Success -> onSuccess(result.data)
            is Result2.Error -> {
                if (showToastOnError && !result.error.errorMsg.isNullOrEmpty()) {
                    ToastUtils.showShort(result.error.errorMsg)
                }
                onError(result.error)
            }
            Result2.Loading -> Unit
        }
    } finally {
        onFinally()
    }
}
