/*
 * Application base: keeps the application context so that code without a Context at hand
 * (AppBaseEntity's error routing) can start screens with AppCommon.getContext().
 */
package win.regin.base.common

import android.app.Application
import android.content.Context

open class AppCommon : Application() {

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }

    companion object {
        private lateinit var context: Context

        @JvmStatic
        fun getContext(): Context = context
    }
}
