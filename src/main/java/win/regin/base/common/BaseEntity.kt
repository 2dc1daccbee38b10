/*
 * Envelope of every server response: a code (200 is success), a message, the payload and an
 * optional lucky toast. The request helpers call onCustomSuccess or onCustomFail after each
 * response; subclasses react there (AppBaseEntity routes failure codes app-wide).
 */
package win.regin.base.common

import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult
import com.mivizo.project.mvvm.core.network.retrofit.LuckyToast

open class BaseEntity<T>(
    override val code: Int,
    override val msg: String?,
    override val data: T,
    override val lucky_toast: LuckyToast? = null
) : IBaseResult<T> {

    override val ok: Boolean
        get() = code == SUCCESS_CODE

    /** The server's message for a failed response. */
    val errorMsg: String?
        get() = msg

    open fun onCustomSuccess() {}

    open fun onCustomFail() {}

    companion object {
        const val SUCCESS_CODE = 200
    }
}
