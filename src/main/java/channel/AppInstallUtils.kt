/*
 * The install channel: the application's meta-data "CHANNEL" in the manifest, or null when the
 * build names none (MyApp then takes its default channel).
 */
package channel

import android.content.Context
import android.content.pm.PackageManager

object AppInstallUtils {
    @JvmStatic
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
}
