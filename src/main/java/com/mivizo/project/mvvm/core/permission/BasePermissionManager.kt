/*
 * Runs runtime permission checks and requests from a headless fragment and reports each outcome
 * through deliverResult as Granted, Rationale, Denied or PermanentlyDenied. A first call with
 * isAllow false stops at Rationale so the caller can explain itself, then calls again with isAllow
 * true to open the system dialog. requestedCodes records which request codes have already reached
 * the system dialog. The system answer comes back through onRequestPermissionsResult.
 */
package com.mivizo.project.mvvm.core.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mivizo.project.mvvm.core.util.LogUtil

abstract class BasePermissionManager : Fragment() {

    /**
     * Only true is ever stored, so the presence of a key is what matters: the code has already
     * been sent to the system.
     */
    private val requestedCodes = mutableMapOf<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment and its map across configuration changes.
        retainInstance = true
    }

    override fun onDestroy() {
        super.onDestroy()
        requestedCodes.clear()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults, as when the dialog is interrupted, is not Granted and falls to
        // the denial branch.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            deliverResult(PermissionResult.Granted(requestCode))
        } else {
            // Example: the user ticks "don't ask again", so every rationale check returns false
            // and the result is PermanentlyDenied.
            val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            // Pairs each permission with grantResults by index.
            val deniedPermissions = permissions.filterIndexed { index, _ ->
                grantResults[index] == PackageManager.PERMISSION_DENIED
            }
            if (shouldShowRationale) {
                deliverResult(PermissionResult.Denied(requestCode, deniedPermissions))
            } else {
                deliverResult(PermissionResult.PermanentlyDenied(requestCode, deniedPermissions))
            }
        }
    }

    protected fun requestPermissions(isAllow: Boolean, requestCode: Int, vararg permissions: String) {
        LogUtil.e("=========提示允许=========$isAllow")
        // Repeat calls for a marked code skip the granted check and the Rationale step, and
        // request the full list again.
        if (requestedCodes[requestCode] != null) { // 多次请求之时，直接上
            requestPermissions(permissions, requestCode)
            return
        }

        // 判断当前的权限是否已经被允许了
        val deniedPermissions = permissions.filter {
            ContextCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED
        }

        permissions.forEach { permission ->
            LogUtil.e("=========shouldShowRequestPermissionRationale=========${ActivityCompat.shouldShowRequestPermissionRationale(activity!!, permission)}")
        }

        // Already granted: reports at once without showing a dialog.
        if (deniedPermissions.isEmpty()) { // 是的，权限已经允许了
            LogUtil.e("=========是的，权限已经允许了=========")
            deliverResult(PermissionResult.Granted(requestCode))
        } else { // 说明是有权限没有获取到
            if (!isAllow) { // 第一次，应该进行提示
                LogUtil.e("=========第一次，需要提示弹窗=========")
                deliverResult(PermissionResult.Rationale(requestCode, deniedPermissions))
            } else {
                LogUtil.e("=========第一次为什么会走到这儿来？=========")
                // Marked before requesting so later calls with this code take the shortcut above.
                requestedCodes[requestCode] = true
                requestPermissions(deniedPermissions.toTypedArray(), requestCode)
            }
        }
    }

    /**
     * 返回权限的具体结果
     */
    protected abstract fun deliverResult(permissionResult: PermissionResult)
}
