/*
 * Push registration and the notification switch. getNotificationStatus answers 1 while the app may
 * post notifications and 2 when the user turned them off. A push token from the vendor SDK is kept
 * (push_regId, push_type) and bound to the signed-in user with the current status
 * (POST /api/v14/push/bind); once the server accepts it, the app version and status it was bound
 * with are kept (push_regId_version, push_regId_status), which MainActivity compares to rebind.
 */
package notification

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.api.LoginService
import app.network.ApiService
import com.mivizo.project.mvvm.core.util.DeviceUtils
import com.talletra.goddess.beans.BaseNullResponse
import com.talletra.goddess.beans.BaseSimpleResponse
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.PreferenceUtils
import com.talletra.goddess.util.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationPermissionUtils {
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
    }

    @JvmStatic
    fun getNotificationStatus(context: Context): Int =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 1 else 2

    /** The push service of this device: the maker's own where it has one, else MiPush ("xiaomi_other"). */
    @JvmStatic
    fun getPushChannel(context: Context): String = when (Build.MANUFACTURER.lowercase()) {
        "xiaomi", "redmi" -> "xiaomi"
        "huawei", "honor" -> "huawei"
        "oppo", "realme", "oneplus" -> "oppo"
        "vivo" -> "vivo"
        else -> "xiaomi_other"
    }

    /** After sign-in: binds the push token kept on this device to the new user. */
    @JvmStatic
    fun check(context: Context) = updatePushStatus(context)

    /** Binds the kept push token again with the current notification status. */
    @JvmStatic
    fun updatePushStatus(context: Context) {
        val regId = PreferenceUtils.getStringValue(context, "push_regId", null)
        if (!regId.isNullOrEmpty()) {
            bind(context.applicationContext, regId, PreferenceUtils.getIntValue(context, "push_type", 0))
        }
    }

    @JvmStatic
    fun uploadPushToken(token: String, type: Int) {
        val context = appContext ?: UserInstance.applicationContext
        PreferenceUtils.putStringValue(context, "push_regId", token)
        PreferenceUtils.putIntValue(context, "push_type", type)
        bind(context, token, type)
    }

    private fun bind(context: Context, regId: String, type: Int) {
        val status = getNotificationStatus(context)
        ApiService.getInstance().create(LoginService::class.java)
            .bindPush(regId, type, DeviceUtils.getDeviceId(context), status)
            .enqueue(object : Callback<BaseSimpleResponse<BaseNullResponse>> {
                override fun onResponse(
                    call: Call<BaseSimpleResponse<BaseNullResponse>>,
                    response: Response<BaseSimpleResponse<BaseNullResponse>>
                ) {
                    if (response.body()?.code == 200) {
                        PreferenceUtils.putIntValue(context, "push_regId_version", AppUtils.getVersionCode(context))
                        PreferenceUtils.putIntValue(context, "push_regId_status", status)
                    }
                }

                override fun onFailure(call: Call<BaseSimpleResponse<BaseNullResponse>>, t: Throwable) {
                    LogUtils.e("push bind failed: " + t.message)
                }
            })
    }
}
