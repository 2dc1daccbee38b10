/*
 * Shows the confirmation dialogs used by live rooms for microphone and overlay-window permissions,
 * and starts the floating playback service. openFloatingWindow writes the shared dialogMessage and
 * leftButtonText fields, then calls openPermission, which reads them when it builds its dialog.
 * The caller's callback fires only after the grant arrives or is already in place, through
 * tryForwardToLive. The two openAudioPermission overloads do the same job: RxPermissions for a
 * FragmentActivity, XXPermissions for a plain Activity.
 */
package com.talletra.goddess.ui.live.video.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.ui.live.FloatingService
import com.talletra.goddess.ui.live.activity.LiveRoomActivity
import com.talletra.goddess.util.PermissionUtils2
import com.talletra.goddess.util.RouteUtils
import com.talletra.goddess.util.ServiceUtils
import com.mivizo.project.mvvm.core.widget.dialog.newMessageChoiceDialog
import com.mivizo.project.mvvm.core.widget.dialog.newTitleMessageDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import win.regin.base.ActivityStack

/**
 * Singleton, so the two text fields are shared by every caller and hold whatever the last
 * openFloatingWindow call wrote.
 */
object DialogUtils {

    /**
     * Read only by openPermission and set on each openFloatingWindow call, which must therefore
     * run first.
     */
    private var dialogMessage = ""
    private var leftButtonText = ""

    /**
     * The Disposable returned by subscribe is not kept, hence the suppressed CheckResult lint.
     */
    @SuppressLint("CheckResult")
    fun openAudioPermission(activity: FragmentActivity, success: (() -> Unit)?, cancelClick: (() -> Unit)?) {
        // With the permission already held, success runs at once and no dialog is shown.
        if (!PermissionUtils2.hasRecordAudioPermission(activity)) {
            (activity.newMessageChoiceDialog("小准准提示您：开启麦克风权限，才能使用连麦功能", "不允许", {
                ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                cancelClick?.invoke()
            }, "允许") {
                // RxPermissions emits one Boolean for the single requested permission: true calls
                // success, false only shows the toast, and cancelClick is not called.
                RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO)
                    .subscribe {
                        if (it) success?.invoke()
                        else ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                    }
            }.show() as AlertDialog).setCancelable(false)
        } else
            success?.invoke()
    }


    /**
     * Same flow for an Activity that is not a FragmentActivity, which RxPermissions cannot take,
     * so XXPermissions handles the request.
     */
    @SuppressLint("CheckResult")
    fun openAudioPermission(activity: Activity, success: (() -> Unit)?, cancelClick: (() -> Unit)?) {
        if (!PermissionUtils2.hasRecordAudioPermission(activity)) {
            (activity.newMessageChoiceDialog("小准准提示您：开启麦克风权限，才能使用连麦功能", "不允许", {
                ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                cancelClick?.invoke()
            }, "允许") {
                XXPermissions.with(activity).permission(Manifest.permission.RECORD_AUDIO)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            // With one permission requested, allGranted is true exactly when
                            // microphone access was given.
                            if (allGranted) success?.invoke()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            super.onDenied(permissions, doNotAskAgain)
                            ToastUtils.showShortSafe("拒绝打开麦克风，连麦失败！")
                        }
                    })
            }.show() as AlertDialog).setCancelable(false)
        } else
            success?.invoke()
    }

    /**
     * The callback argument reports whether forwarding was skipped: target "room" with link ""
     * gives true and no navigation, while both non-empty forward first and then give false.
     */
    private fun tryForwardToLive(
        target: String,
        link: String,
        mContext: Context,
        onCustomCallback: (Boolean) -> Unit,
    ) {
        if (target.isNotEmpty() && link.isNotEmpty()) {
            val bundle = Bundle().apply {
                // The extra bundle passed to RouteUtils carries a display name under this key.
                putString("forward_address_name", "直播间")
            }
            RouteUtils.forwardTo(mContext, target, link, bundle)
            onCustomCallback.invoke(false)
        } else {
            onCustomCallback.invoke(true)
        }
    }

    private fun openPermission(
        mContext: Context,
        onDismiss: (() -> Unit)?,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onCustomCallback: () -> Unit,
        isCancelable: Boolean?
    ) {
        // Settings.canDrawOverlays exists from API 23; below that only a toast appears and none of
        // the callbacks run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 判断是否开启了悬浮窗权限
            if (!Settings.canDrawOverlays(mContext)) {
                // 没权限
                mContext.newTitleMessageDialog("开启悬浮窗功能", dialogMessage) {
                    // openFloatingWindow passes false by default, so the dialog then closes only
                    // through its buttons.
                    this.setCancelable(isCancelable!!)
                    // onDismiss is nullable and runs before the dialog closes.
                    leftButton(leftButtonText) {
                        onDismiss?.invoke()
                        dismiss()
                    }
                    rightButton("开启") {
                        // The dialog closes before the system request starts; its outcome goes to
                        // onGranted or onDenied, never to onCustomCallback.
                        dismiss()
                        XXPermissions.with(mContext).permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                                    onGranted.invoke()
                                }

                                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                                    super.onDenied(permissions, never)
                                    onDenied.invoke()
                                }
                            })
                    }
                }.show()
            } else {
                // 已经有权限了
                onCustomCallback.invoke()
            }
        } else {
            // No callback fires here, so onCustomCallback is never reached on these versions.
            ToastUtils.showShortSafe("当前系统暂不支持！")
        }
    }

    /**
     * Three outcomes: a new grant or an existing one both lead to tryForwardToLive, a denial only
     * shows a toast, and the left button calls onLeftButton.
     */
    fun openFloatingWindow(
        mContext: Context,
        target: String,
        link: String,
        message: String? = null,
        leftButtonTxt: String? = null,
        onLeftButton: (() -> Unit)? = null,
        isCancelable: Boolean? = false,
        onCustomCallback: (Boolean) -> Unit,
    ) {
        // Null arguments fall back to default texts, so a previous call's custom text never
        // carries over.
        dialogMessage = message ?: "需要您在系统设置中手动开启系统权限后才能使用悬浮窗播放功能"
        leftButtonText = leftButtonTxt ?: "关闭直播"
        // Positional order matters: the lambdas fill onGranted, onDenied, then onCustomCallback.
        openPermission(mContext, onLeftButton, {
            // 授权成功
            ToastUtils.showShortSafe("授权成功！")
            LogUtils.e("====当前：target:$target   -> link：$link  ")

            tryForwardToLive(target, link, mContext, onCustomCallback)
        }, {
            // 授权失败
            ToastUtils.showShortSafe("授权失败！")
        }, {
            // 已有悬浮窗权限，直接跳转
            tryForwardToLive(target, link, mContext, onCustomCallback)
        }, isCancelable)
    }

    //拒绝连麦
    fun rejectRtcJoin(mContext: Context, onConfirm: () -> Unit) {
        // Empty title, so only the question is shown; the cancel button just dismisses.
        mContext.newTitleMessageDialog("", "您确认要拒绝当前主播的连麦邀请吗？") {
            leftButton("取消") {
                dismiss()
            }
            rightButton("确定") {
                // onConfirm runs before dismiss, while the dialog is still attached.
                onConfirm.invoke()
                dismiss()
            }
        }.show()
    }

    // 悬浮窗服务未运行时启动它
    fun startFloatingService(
        mContext: Context,
        isFinish: Boolean,
        mLiveVideoUrl: String,
        mLiveId: String,
        mLiveRecordId: String,
        live_native: Int?
    ) {
        // The service is matched by its fully qualified class name; if it is already running,
        // nothing happens, and LiveRoomActivity is not finished either.
        if (!ServiceUtils.isServiceRunning(mContext, "com.talletra.goddess.ui.live.FloatingService")) {
            val intent = Intent(mContext, FloatingService::class.java).apply {
                putExtra("url", mLiveVideoUrl)
                putExtra("live_id", mLiveId)
                putExtra("live_record_id", mLiveRecordId)
                putExtra("live_native", live_native)
            }
            mContext.startService(intent)
            if (isFinish)
                // Every LiveRoomActivity instance in ActivityStack is finished only after the
                // service start has been requested.
                ActivityStack.getInstance().finishActivities(LiveRoomActivity::class.java)
        }
    }
}
