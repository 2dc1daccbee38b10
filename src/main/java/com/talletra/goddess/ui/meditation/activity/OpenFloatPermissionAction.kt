/*
 * Requests the SYSTEM_ALERT_WINDOW permission through n_2. The two result callbacks become calls
 * of onGranted or onDenied, and each is always followed by onDismiss.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import m8.d_2
import m8.n_2

// 申请悬浮窗权限，授予或拒绝后都会回调 onDismiss。
internal class OpenFloatPermissionAction(
    private val context: Context,
    private val onGranted: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onDenied: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        n_2.e(context).c("android.permission.SYSTEM_ALERT_WINDOW")
            .d(object : d_2 {
                override fun a(permissions: List<String>?, all: Boolean) {
                    // The all flag is ignored, so any call here counts as granted.
                    onGranted()
                    onDismiss()
                }

                override fun b(
                    permissions: List<String>?,
                    never: Boolean
                ) {
                    // Keeps the default d_2.b handling before running onDenied.
                    super.b(permissions, never)
                    onDenied()
                    onDismiss()
                }

            })
    }
}
