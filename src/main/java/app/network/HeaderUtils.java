/*
 * Assembles the header map ApiClient adds to each request when sendHeaders is set. Device, app and
 * time values are put in the map and also appended in a fixed order to an &-joined string, which
 * AstroResourceUtils.encrypt turns into the sign header. The remaining headers are not part of
 * that string.
 */
package app.network;

import android.text.TextUtils;

import com.talletra.goddess.kt.base.UserInstance;
import com.talletra.goddess.libbase.utils.BaseUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.mivizo.project.mvvm.core.util.DeviceUtils;
import com.talletra.goddess.util.AppUtils;
import com.talletra.goddess.util.AstroResourceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import win.regin.user.UserInfoUtils;

public class HeaderUtils {
    public static Map<String, String> getHeaders() {
        Map<String, String> headerMap = new HashMap<>();
        // Only app-type, did, model, phone-version, time, version and channel enter this string,
        // in that order, e.g. app-type=android&did=...&channel=...; changing the order changes
        // sign.
        StringBuilder decodeStr = new StringBuilder();

        headerMap.put("app-type", "android");
        decodeStr.append("app-type=android&");

        // Fills a missing device id once from DeviceUtils.getDeviceId, so later calls reuse the
        // stored value.
        if (TextUtils.isEmpty(UserInfoUtils.INSTANCE.getUuid())) {
            UserInfoUtils.INSTANCE.setUuid(DeviceUtils.getDeviceId(UserInstance.applicationContext));
        }
        String uuid = UserInfoUtils.INSTANCE.getUuid();
        headerMap.put("did", uuid);
        decodeStr.append("did=" + uuid + "&");

        String model = android.os.Build.BRAND + " " + android.os.Build.MODEL;
        headerMap.put("model", model);
        decodeStr.append("model=" + model + "&");

        String phoneVersion = android.os.Build.VERSION.RELEASE;
        headerMap.put("phone-version", phoneVersion);
        decodeStr.append("phone-version=" + phoneVersion + "&");

        // API 24 and above reads the locale list; older versions read the single locale.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            headerMap.put("Accept-Language",
                    BaseUtils.getContext().getResources().
                            getConfiguration().getLocales().toString());
        } else {
            headerMap.put("Accept-Language",
                    BaseUtils.getContext().getResources().
                            getConfiguration().locale.toString());
        }

        //时区
        String time = null;
        // Time is rendered at a fixed +08:00 offset as 14 digits, yyyyMMddHHmmss, whatever the
        // device zone is; the device offset goes separately in timezone.
        DateTime dateTime = new DateTime();
        dateTime = dateTime.withZone(DateTimeZone.forID("+08:00"));
        time = dateTime.toString("yyyyMMddHHmmss");

        LogUtils.e("====old header== time = " + time);
        headerMap.put("time", time);
        decodeStr.append("time=" + time + "&");

        int timeOffSet = (int) AstroResourceUtils.getTimeZoneOffsetHours();
        headerMap.put("timezone", String.valueOf(timeOffSet));

        String version = AppUtils.getVersionName(UserInstance.applicationContext);
        headerMap.put("version", version);
        decodeStr.append("version=" + version + "&");

        String channel = UserInstance.INSTANCE.getChannel();
        headerMap.put("channel", channel);
        // The last field has no trailing &.
        decodeStr.append("channel=" + channel);

        if (SensorsDataAPI.sharedInstance().getAnonymousId() != null
                && !TextUtils.isEmpty(SensorsDataAPI.sharedInstance().getAnonymousId())) {
            headerMap.put("distinct-id", SensorsDataAPI.sharedInstance().getAnonymousId());
        }

        String sign = AstroResourceUtils.encrypt(decodeStr.toString());
        // Newlines are stripped from the encrypted value, and an empty result means no sign
        // header.
        sign = sign.replace("\n", "");

        if (!TextUtils.isEmpty(sign)) {
            headerMap.put("sign", sign);
        }

        // Optional values are added only when non-null; the oaid value goes under oaid-time.
        if (UserInstance.INSTANCE.getAccessToken() != null) {
            headerMap.put("access-token", UserInstance.INSTANCE.getAccessToken());
        }

        if (UserInfoUtils.INSTANCE.getInstallTime() != null) {
            headerMap.put("install-time", UserInfoUtils.INSTANCE.getInstallTime());
        }

        if (UserInfoUtils.INSTANCE.getOaid() != null) {
            headerMap.put("oaid-time", UserInfoUtils.INSTANCE.getOaid());
        }

        headerMap.put("Content-Type", "application/x-www-form-urlencoded");
        return headerMap;
    }

    /**
     * Returns the same map with Content-Type removed when formBody is true. getHeaders builds a
     * new map on each call, so the removal affects only this result.
     */
    public static Map<String, String> getHeadersSkipContentType(boolean formBody) {
        Map<String, String> headerMap = getHeaders();
        if (formBody) {
            headerMap.remove("Content-Type");
        }
        return headerMap;
    }
}
