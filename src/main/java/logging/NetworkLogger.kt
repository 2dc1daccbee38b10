package logging

import com.talletra.goddess.libbase.utils.LogUtils

/** Writes the HTTP log lines of RetrofitClientManager under the "netWork" tag. */
object NetworkLogger {
    fun log(message: String) {
        LogUtils.d("netWork", message)
    }
}
