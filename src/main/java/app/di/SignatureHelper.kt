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
    init {
        if (UserInfoUtils.uuid == null) {
            UserInfoUtils.uuid =
                DeviceUtils.getDeviceId(
                    UserInfoUtils.applicationContext
                )
        }
    }

    fun getSignedParams(): Map<String, String?> {
        val now = DateTime().withZone(DateTimeZone.forID("+08:00"))
        val time = now.toString("")
        commonParams = commonParams.toMutableMap().apply {
            put("time", time)
            put("distinct-id", SensorsDataAPI.sharedInstance().anonymousId)
            put("install-time", UserInfoUtils.installTime)
        }
        RetrofitClientManager.sign = encodeParam(buildQueryString(commonParams))
        RetrofitClientManager.accessToken = UserInfoUtils.accessToken

        return commonParams.toMutableMap().apply {
            put("Accept-Language", DeviceUtils.getLanguage(
                UserInfoUtils.applicationContext
            ))
            put("sign", encodeParam(buildQueryString(commonParams)))
            put("access-token", UserInfoUtils.accessToken)
            put("oaid", UserInfoUtils.oaid)
        }



    }

    private var commonParams: Map<String, String?> =
        mutableMapOf(
            "app-type" to "android",
            "did" to UserInfoUtils.uuid,
            "model" to android.os.Build.BOARD + "  " + android.os.Build.MODEL,
            "phone-version" to android.os.Build.VERSION.RELEASE,
            "timezone" to TimeZoneUtils.getUtcOffsetHours().toString(),
            "version" to AppVersion.getVersionName(UserInfoUtils.applicationContext),
            "channel" to UserInfoUtils.theme
        ).toMap()


    fun encodeParam(str: String, isShareUrl: Boolean = false): String? {
        var result: String? = null
        result = AesUtil.encrypt(str.replace("\n", "").replace(" ", ""), "", "")
        if (isShareUrl) {
            result = Base64.encodeToString(
                result?.toByteArray(Charset.defaultCharset()),
                Base64.NO_PADDING
            )
        }
        return result?.replace("\n", "")?.replace(" ", "")
    }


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
