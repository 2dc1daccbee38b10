/*
 * Supplies the common parameters sent with requests and signs them as a query string. The object's
 * init makes sure a device uuid exists before commonParams captures it along with device, version
 * and channel values. Each getSignedParams call adds the time, the analytics id and the install
 * time, then signs the map. It copies sign and token into RetrofitClientManager and returns a copy
 * with language, sign, token and oaid added.
 */
package app.di

import android.util.Base64
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.AesUtil
import com.mivizo.project.mvvm.core.util.AppVersion
import com.mivizo.project.mvvm.core.util.DeviceUtils
import com.mivizo.project.mvvm.core.util.TimeZoneUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import win.regin.user.UserInfoUtils
import java.nio.charset.Charset

object SignatureHelper {
    /**
     * This must stay above commonParams, because object initializers run in source order and
     * moving it below would capture a null did.
     */
    init {
        if (UserInfoUtils.getUuid() == null) {
            UserInfoUtils.setUuid(
                DeviceUtils.getDeviceId(
                    UserInfoUtils.getApplicationContext()
                ))
        }
    }

    fun getSignedParams(): Map<String, String?> {
        // A fixed +08:00 offset gives the timestamp the same zone on every device.
        val now = DateTime().withZone(DateTimeZone.forID("+08:00"))
        // The code gives the pattern empty (hidden), and Joda throws on an empty pattern: no pattern, its ISO form
        val time = now.toString()
        // This replaces the shared map, so the time, distinct-id and install-time from one call
        // stay in it until the next call.
        commonParams = commonParams.toMutableMap().apply {
            put("time", time)
            put("distinct-id", SensorsDataAPI.sharedInstance().anonymousId)
            put("install-time", UserInfoUtils.getInstallTime())
        }
        RetrofitClientManager.sign = encodeParam(buildQueryString(commonParams))
        RetrofitClientManager.accessToken = UserInfoUtils.getAccessToken()

        return commonParams.toMutableMap().apply {
            put("Accept-Language", DeviceUtils.getLanguage(
                UserInfoUtils.getApplicationContext()
            ))
            put("sign", encodeParam(buildQueryString(commonParams)))
            put("access-token", UserInfoUtils.getAccessToken())
            put("oaid", UserInfoUtils.getOaid())
        }



    }

    private var commonParams: Map<String, String?> =
        mutableMapOf(
            "app-type" to "android",
            "did" to UserInfoUtils.getUuid(),
            "model" to android.os.Build.BOARD + "  " + android.os.Build.MODEL,
            "phone-version" to android.os.Build.VERSION.RELEASE,
            "timezone" to TimeZoneUtils.getUtcOffsetHours().toString(),
            "version" to AppVersion.getVersionName(UserInfoUtils.getApplicationContext()),
            "channel" to UserInfoUtils.getTheme()
        ).toMap()


    fun encodeParam(str: String, isShareUrl: Boolean = false): String? {
        var result: String? = null
        // Spaces are stripped before encrypting, so the double space in model disappears: a model
        // value of X  Y is signed as XY.
        result = AesUtil.encrypt(str.replace("\n", "").replace(" ", ""), "", "")
        if (isShareUrl) {
            result = Base64.encodeToString(
                result?.toByteArray(Charset.defaultCharset()),
                Base64.NO_PADDING
            )
        }
        // Android Base64 without NO_WRAP inserts line breaks every 76 characters, and this strips
        // them.
        return result?.replace("\n", "")?.replace(" ", "")
    }


    /**
     * Joins non-null entries in map order as key=value pairs separated by &, without URL encoding,
     * so {a=1, b=null, c=2} gives a=1&c=2.
     */
    private fun buildQueryString(params: Map<String, String?>): String {
        val queryString =
            params.entries.fold(StringBuilder()) { acc, (key, value) ->
                if (value != null) (if (acc.isEmpty()) acc.append(key).append("=")
                    .append(value) else acc.append("&").append(key).append("=")
                    .append(value)) else acc
            }
        return queryString.toString()
    }

}
