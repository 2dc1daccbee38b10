/*
 * Gates the small-window playback behind the overlay permission. checkFloatPermission passes its
 * callbacks to a private helper. On API 23 and above, the helper either runs the granted path at
 * once when overlays are already allowed, or asks the user in a dialog whose confirm button starts
 * an XXPermissions request. Every path that reaches a result runs onGranted or onDenied first
 * and onDismiss after it.
 */
package com.talletra.goddess.ui.consult.live

import android.content.Context
import android.os.Build
import android.provider.Settings

import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.util.showPopupDefault
import com.talletra.goddess.view.CommonPopDialog

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object FloatCheckUtils {
    /**
     * 检测悬浮窗权限
     */
    fun checkFloatPermission(context: Context, openFloat: () -> Unit, onDenied: () -> Unit) {
        // 版本不小于23，且没有悬浮窗权限，那就申请权限
        showFloatPermissionDialog(context,
            onGranted = { openFloat() },
            onDenied = { onDenied() },
            onDismiss = {},
            title = "小窗播放需要获取你的悬浮窗权限，确认要授权吗？")
    }

    /**
     * 显示悬浮权限对话框
     */
    private fun showFloatPermissionDialog(
        context: Context,
        onGranted: () -> Unit = {},
        onDenied: () -> Unit = {},
        onDismiss: () -> Unit = {},
        title: String
    ) {
        // Settings.canDrawOverlays only exists from API 23, so the check has to sit inside this
        // version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {  // 在其他应用上层显示的权限，对应的是 SYSTEM_ALERT_WINDOW。
                // A new dialog is built on every call, so callbacks from an earlier call are never
                // reused.
                val payPopDialog =
                    CommonPopDialog(context, title, "暂不开启", leftTextClick = {
                        onDenied() // 调用拒绝授权
                        onDismiss()// 调用结束回调
                    }, rightText = "前往开启", rightTextClick = {
                        // 申请悬浮窗权限
                        XXPermissions.with(context).permission("android.permission.SYSTEM_ALERT_WINDOW")
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                    onGranted() // 调用已授权
                                    onDismiss()// 调用结束回调
                                }

                                override fun onDenied(
                                    permissions: List<String>,
                                    doNotAskAgain: Boolean
                                ) {
                                    // The library's default denial handling runs before the
                                    // caller's callbacks.
                                    super.onDenied(permissions, doNotAskAgain)
                                    onDenied() // 调用拒绝授权
                                    onDismiss()// 调用结束回调
                                }
                            })
                    })
                payPopDialog.showPopupDefault(isDestroyOnDismiss = true)
            } else {
                // Overlays are already allowed, so no dialog is shown and both callbacks run at
                // once, in this order.
                onGranted() // 调用已授权
                onDismiss()// 调用结束回调
            }
        } else {
            // Below API 23 none of the callbacks run, so neither openFloat nor onDenied from
            // checkFloatPermission is ever called.
            ToastUtils.showShortSafe("当前系统暂不支持！")
        }
    }
}
