/*
 * Callback flavour of the permission managers: a headless DSLPermissionManager fragment, tagged with
 * its class's simple name and reused on later requests, runs the request and hands each result to
 * the callback registered under its request code.
 */
package com.mivizo.project.mvvm.core.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class DSLPermissionManager : BasePermissionManager() {

    private val callbacks = mutableMapOf<Int, (PermissionResult) -> Unit>()

    override fun deliverResult(permissionResult: PermissionResult) {
        callbacks[permissionResult.getRequestCode()]?.invoke(permissionResult)
    }

    companion object {
        fun requestPermissions(
            activityOrFragment: Any,
            isAllow: Boolean,
            requestCode: Int,
            callback: (PermissionResult) -> Unit,
            vararg permissions: String
        ) {
            val fragmentManager = if (activityOrFragment is AppCompatActivity) activityOrFragment.supportFragmentManager
            else (activityOrFragment as Fragment).childFragmentManager
            val tag = DSLPermissionManager::class.java.simpleName
            val manager = fragmentManager.findFragmentByTag(tag) as DSLPermissionManager?
                ?: DSLPermissionManager().also { fragmentManager.beginTransaction().add(it, tag).commitNow() }
            manager.callbacks[requestCode] = callback
            manager.requestPermissions(isAllow, requestCode, *permissions)
        }
    }
}
