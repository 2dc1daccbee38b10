/*
 * Request helpers of the view models: each launches the call in viewModelScope and hands the
 * outcome on. A response with code 200 runs its onCustomSuccess and gives Result2.Success(data);
 * any other code runs onCustomFail and gives Result2.Error(AppException(code, msg)); a thrown
 * call gives Result2.Error(AppException(cause)). The LiveData forms post Loading first.
 * vmObserver feeds a LiveData<Result2<T>> to the callbacks of a VmResult.
 */
package win.regin.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import com.mivizo.project.mvvm.core.base.BaseViewModel
import win.regin.base.common.BaseEntity
import win.regin.base.state.Result2
import win.regin.base.state.VmResult

/** Runs the call and turns its outcome into a Result2, running the entity's own success/fail hook. */
suspend fun <T> executeRequest(block: suspend () -> BaseEntity<T>): Result2<T> {
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return Result2.Error(AppException(e))
    }
    return if (response.ok) {
        response.onCustomSuccess()
        Result2.Success(response.data)
    } else {
        response.onCustomFail()
        Result2.Error(AppException(response.code, response.msg))
    }
}

/** Posts Loading, then the outcome of the call, into resultState. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = viewModelScope.launch {
    resultState.value = Result2.Loading
    resultState.value = executeRequest(block)
}

/** The same as [request], called with the view model as first argument. */
@JvmName("requestOn")
fun <T> request(
    viewModel: BaseViewModel,
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = viewModel.request(block, resultState)

fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = request(block, resultState)

@JvmName("launchRequestOn")
fun <T> launchRequest(
    viewModel: BaseViewModel,
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = viewModel.request(block, resultState)

fun <T> BaseViewModel.launch(
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = request(block, resultState)

fun <T> BaseViewModel.launchWithState(
    block: suspend () -> BaseEntity<T>,
    resultState: MutableLiveData<Result2<T>>
): Job = request(block, resultState)

fun <T> BaseViewModel.launchVmState(
    api: suspend () -> BaseEntity<T>,
    result: MutableLiveData<Result2<T>>
): Job = request(api, result)

/** Runs the call and hands the outcome to the callbacks that [result] sets on a VmResult. */
fun <T> BaseViewModel.launchVmRequest(
    api: suspend () -> BaseEntity<T>,
    result: VmResult<T>.() -> Unit
): Job {
    val callbacks = VmResult<T>().apply(result)
    return viewModelScope.launch {
        callbacks.onLoading.invoke()
        callbacks.dispatch(executeRequest(api))
    }
}

/** Runs the call and passes the data of a successful response to [success]. */
fun <T> requestCallback(
    viewModel: BaseViewModel,
    block: suspend () -> BaseEntity<T>,
    success: (T) -> Unit
): Job = viewModel.viewModelScope.launch {
    val result = executeRequest(block)
    if (result is Result2.Success) success(result.data)
}

/** Posts an Error made from [e] into [resultState]. */
fun <T> postError(resultState: MutableLiveData<Result2<T>>, e: Throwable) {
    resultState.postValue(Result2.Error(AppException(e)))
}

/** Observes the state with the callbacks that [block] sets on a VmResult. */
fun <T> LiveData<Result2<T>>.vmObserver(owner: LifecycleOwner, block: VmResult<T>.() -> Unit) {
    observe(owner, vmObserver(VmResult<T>().apply(block)))
}

/** An Observer that hands each state to the callbacks of [result]. */
fun <T> vmObserver(result: VmResult<T>): Observer<Result2<T>> = Observer { result.dispatch(it) }

/** An Observer that hands each state to the callbacks that [block] sets on a VmResult. */
fun <T> vmObserver(block: VmResult<T>.() -> Unit): Observer<Result2<T>> = vmObserver(VmResult<T>().apply(block))

private fun <T> VmResult<T>.dispatch(state: Result2<T>) {
    when (state) {
        is Result2.Loading -> onLoading.invoke()
        is Result2.Success -> {
            onSuccess.invoke(state.data)
            onComplete.invoke()
        }
        is Result2.Error -> {
            onError.invoke(state.error)
            onComplete.invoke()
        }
    }
}

/** The same as [postError], called on the LiveData. */
@JvmName("postErrorTo")
fun <T> MutableLiveData<Result2<T>>.postError(e: Throwable) = postError(this, e)
