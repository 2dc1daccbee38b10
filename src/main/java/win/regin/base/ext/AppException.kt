/*
 * Error carried by Result2.Error: the server's code and message when a response fails, or the
 * thrown cause of a request that did not get a response.
 */
package win.regin.base.ext

class AppException(
    val errorCode: Int,
    val errorMsg: String?,
    cause: Throwable? = null
) : Exception(errorMsg, cause) {

    /** Wraps a throwable from a failed call; its message becomes errorMsg. */
    constructor(e: Throwable) : this(ERROR_CODE_THROWABLE, e.message ?: e.toString(), e)

    companion object {
        /** Code of an error that came from a thrown exception rather than the server. */
        const val ERROR_CODE_THROWABLE = -1
    }
}
