/*
 * Closed set of permission outcomes, each carrying the request code it answers so an observer can
 * match it to its request. Rationale exposes its denied permissions, while Denied and
 * PermanentlyDenied keep their lists private.
 */
package com.mivizo.project.mvvm.core.permission

sealed class PermissionResult(private val requestCode: Int) {
    fun getRequestCode(): Int {
        return this.requestCode
    }

    class Granted(requestCode: Int) : PermissionResult(requestCode)
    class Rationale(requestCode: Int, private val deniedPermissions: List<String>) : PermissionResult(requestCode) {
        fun getDeniedPermissions() = this.deniedPermissions
    }

    class Denied(requestCode: Int, private val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class PermanentlyDenied(requestCode: Int, private val permanentlyDeniedPermissions: List<String>) : PermissionResult(requestCode)
}
