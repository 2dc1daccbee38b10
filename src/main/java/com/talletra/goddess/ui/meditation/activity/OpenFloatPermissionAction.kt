/*
 * Requests the SYSTEM_ALERT_WINDOW permission through XXPermissions. The two result callbacks
 * become calls of onGranted or onDenied, and each is always followed by onDismiss.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

// 申请悬浮窗权限，授予或拒绝后都会回调 onDismiss。
internal class OpenFloatPermissionAction(
    private val context: Context,
    private val onGranted: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onDenied: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        XXPermissions.with(context).permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>?, all: Boolean) {
                    // The all flag is ignored, so any call here counts as granted.
                    this@OpenFloatPermissionAction.onGranted()
                    onDismiss()
                }

                override fun onDenied(
                    permissions: List<String>?,
                    never: Boolean
                ) {
                    // Keeps the default onDenied handling before running the caller's onDenied.
                    super.onDenied(permissions, never)
                    this@OpenFloatPermissionAction.onDenied()
                    onDismiss()
                }

            })
    }
}
