/*
 * Sealed request state: Success with data, Error with an AppException, or the shared Loading
 * object.
 */
package win.regin.base.state

import win.regin.base.ext.AppException

/**
 * 结果(封装状态)
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>()
    data class Error(val error: AppException) : Result2<Nothing>()
    object Loading : Result2<Nothing>()
}
