/*
 * Opens the page of a tapped push. While the app runs, the target/link pair goes straight to the
 * router; otherwise the app starts from its launcher with target, link and the push fields as
 * extras, which SplashActivity hands on to MainActivity, and MainActivity routes them.
 */
package g3

import android.content.Context
import android.content.Intent
import com.talletra.goddess.util.RouteUtils

object PushRouter {

    /** appAlive: the app already shows an activity (PushJumpActivity's visibility check). */
    @JvmStatic
    fun dispatchPush(
        context: Context, target: String?, link: String?, pushContent: String?,
        pushId: String?, pushType: String?, appAlive: Boolean
    ) {
        if (appAlive && !target.isNullOrEmpty() && RouteUtils.jump(context, target, link)) return
        launchApp(context, target, link, pushContent, pushId, pushType)
    }

    /** taskPosition as AppUtils.findAppTaskPosition gives it: 1 front, 2 behind, 3 no task. */
    @JvmStatic
    fun dispatchPushWithTask(
        context: Context, target: String?, link: String?, pushContent: String?,
        pushId: String?, pushType: String?, taskPosition: Int
    ) = dispatchPush(context, target, link, pushContent, pushId, pushType, taskPosition != 3)

    private fun launchApp(
        context: Context, target: String?, link: String?, pushContent: String?,
        pushId: String?, pushType: String?
    ) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!target.isNullOrEmpty()) {
            intent.putExtra("target", target)
            intent.putExtra("link", link)
            intent.putExtra("push_id", pushId)
            intent.putExtra("push_content", pushContent)
            intent.putExtra("push_type", pushType)
        }
        context.startActivity(intent)
    }
}
