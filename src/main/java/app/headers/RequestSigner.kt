/*
 * Builds the shared parameter map for requests and signs it. The init block gathers device and app
 * fields once, saving a generated device id when none is stored. Each buildSignedParams call adds
 * time, the analytics anonymous id and install time, encrypts the query-string form as the sign,
 * and stores sign and access token on RetrofitClientManager. It returns those fields plus
 * language, sign, token and oaid.
 */
package app.headers

import android.os.Build
import android.util.Base64
import app.di.RetrofitClientManager
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.util.AppUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mivizo.project.mvvm.core.util.AesUtil
import com.mivizo.project.mvvm.core.util.DeviceUtils
import com.mivizo.project.mvvm.core.util.LogUtil
import com.mivizo.project.mvvm.core.util.TimeZoneUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import win.regin.user.UserInfoUtils
import java.nio.charset.Charset

object RequestSigner {

    /**
     * A var so each call can replace it with an extended copy; added keys persist into later
     * calls, where their values are overwritten in place.
     */
    private var baseParams: Map<String, String?>

    init {

        var did = UserInfoUtils.getUuid()
        // The stored id is kept; only a null or empty one is replaced by a device id, which is
        // written back through UserInfoUtils.
        if (did.isNullOrEmpty()) {
            did = DeviceUtils.getDeviceId(UserInstance.applicationContext)
            UserInfoUtils.setUuid(did)
        }

        // BOARD and MODEL are joined by two spaces, but encodeParam strips spaces before
        // encrypting, so the signed text has them run together.
        baseParams = mapOf(
            "app-type" to "android",
            "did" to did,
            "model" to Build.BOARD + "  " + Build.MODEL,
            "phone-version" to Build.VERSION.RELEASE,
            "timezone" to TimeZoneUtils.getUtcOffsetHours().toString(),
            "version" to AppUtils.getVersionName(UserInstance.applicationContext),
            "channel" to UserInstance.channel,
        )
    }

    fun buildSignedParams() : Map<String, String?> {

        // The code gives the pattern empty (hidden), and Joda throws on an empty pattern: no pattern, its ISO form
        val bjTime = DateTime().withZone(DateTimeZone.forID("+08:00")).toString()

        // Overwriting an existing key keeps its position, so the query string follows the order of
        // the first call.
        baseParams += "time" to bjTime

        baseParams += "distinct-id" to SensorsDataAPI.sharedInstance().anonymousId

        baseParams += "install-time" to UserInfoUtils.getInstallTime()

        // Null values, such as a missing install time, are skipped by buildQueryString and so are
        // not signed.
        RetrofitClientManager.sign = encodeParam(buildQueryString(baseParams))

        LogUtil.debug("====sign2：${RetrofitClientManager.sign}")
        LogUtil.warn("UserInfoUtils.INSTANCE.getInstallTime():${UserInfoUtils.getInstallTime()}")

        RetrofitClientManager.accessToken = UserInstance.getAccessToken()

        // Entries on the right override clashing keys and are not part of the signed string.
        return baseParams + mutableMapOf(
            "Accept-Language" to DeviceUtils.getAcceptLanguage(UserInstance.applicationContext),
            //签名，由不含sign的baseParams生成
            "sign" to encodeParam(buildQueryString(baseParams)),
            "access-token" to UserInstance.getAccessToken(),
            "oaid" to UserInfoUtils.getOaid()
        )
    }

    /**
     * Without isShareUrl, a null from AesUtil is returned as null. Base64 without NO_WRAP inserts
     * line breaks, which the second strip removes.
     */
    fun encodeParam(str: String, isShareUrl : Boolean = false):String? {
        var base64Str = AesUtil.encrypt(str.replace("\n", "").replace(" ", ""), "", "")
        if (isShareUrl) {
            base64Str = Base64.encodeToString(base64Str?.toByteArray(Charset.defaultCharset()), Base64.NO_PADDING)
        }
        base64Str = base64Str?.replace("\n", "")?.replace(" ", "")
        return base64Str
    }
    private  fun  buildQueryString(map : Map<String, String?>): String {
        val builder = StringBuilder()
        for ((key, value) in map) {
            // Example: {a=1, b=null, c=x} gives "a=1&c=x"; values are not URL-encoded, and an
            // empty map gives "".
            if (value == null) continue
            if (builder.isNotEmpty()) {
                builder.append("&")
            }
            builder.append("$key=$value")
        }
       return  builder.toString()
    }
}
