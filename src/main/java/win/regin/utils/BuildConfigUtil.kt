/*
 * Reads String constants by name, through reflection, from a class registered in init, and falls
 * back to a default.
 */
package win.regin.utils

import android.annotation.SuppressLint
import android.app.Application
import com.talletra.goddess.libbase.utils.LogUtils

@SuppressLint("StaticFieldLeak")
object BuildConfigUtil {

    lateinit var application: Application
    private lateinit var buildConfigClass: Class<*>

    private const val TAG = "BuildConfigUtil"

    fun init(application: Application, buildConfigClass: Class<*>) {
        this.application = application
        this.buildConfigClass = buildConfigClass
    }

    fun getBuildConfigValue(key: String, defaultValue: String): String {
        var result = defaultValue
        // Any failure is caught and logged and the default is returned. This covers a missing
        // field, a non-static field, a non-String value, and a call before init, since the
        // lateinit access throws inside the try.
        try {
            val field = buildConfigClass.getField(key)
            result = field[null] as String
        } catch (e: Exception) {
            LogUtils.e(TAG, String.format("BuildConfig.%s is not exist,use default value:%s", key, defaultValue))
        }
        return result
    }

}
