/*
 * Offers suspending permission requests for an activity or fragment. It attaches a
 * CoroutinePermissionManager under TAG to the host's fragment manager, or reuses the one already
 * there, and runs the base request flow on it. The call then suspends on a CompletableDeferred
 * that deliverResult completes. A call waits while an earlier one on the same host is pending,
 * then installs a fresh deferred, so each result completes its own call's deferred.
 */
package com.mivizo.project.mvvm.core.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoroutinePermissionManager : BasePermissionManager() {

    /**
     * Null until a request installs one.
     */
    private var completableDeferred: CompletableDeferred<PermissionResult>? = null

    companion object {
        private const val TAG = "CoroutinePermissionManager"

        suspend fun requestPermissions(
            activity: AppCompatActivity,
            isAllow: Boolean,
            requestCode: Int,
            permissions: Array<String>
        ): PermissionResult {
            // Fragment transactions and permission requests are done on the main thread.
            return withContext(Dispatchers.Main) {
                requestOnHost(activity, isAllow, requestCode, permissions)
            }
        }

        suspend fun requestPermissions(
            fragment: Fragment,
            isAllow: Boolean,
            requestCode: Int,
            permissions: Array<String>
        ): PermissionResult {
            return withContext(Dispatchers.Main) {
                requestOnHost(fragment, isAllow, requestCode, permissions)
            }
        }

        private suspend fun requestOnHost(
            activityOrFragment: Any,
            isAllow: Boolean,
            requestCode: Int,
            permissions: Array<String>
        ): PermissionResult {
            // Any host that is not an AppCompatActivity is cast to Fragment, and its child manager
            // scopes the helper to that fragment.
            val fragmentManager = when (activityOrFragment) {
                is AppCompatActivity -> activityOrFragment.supportFragmentManager
                else -> (activityOrFragment as Fragment).childFragmentManager
            }

            val checkFragment = fragmentManager.findFragmentByTag(TAG)

            return if (checkFragment != null) {
                val coroutineFragment = checkFragment as CoroutinePermissionManager
                // An earlier request on this host is still waiting, so let it finish first.
                while (coroutineFragment.completableDeferred?.isActive == true) {
                    coroutineFragment.completableDeferred?.await()
                }
                // A deferred that has already completed ignores further completion, so every call
                // needs a new one.
                coroutineFragment.completableDeferred = CompletableDeferred() // 重新创建

                coroutineFragment.requestPermissions(
                    isAllow, requestCode, *permissions
                )
                // When the result was delivered synchronously, for example Granted or Rationale,
                // the deferred is already complete and await returns at once.
                coroutineFragment.completableDeferred!!.await()
            } else {
                val coroutinePermissionManager = CoroutinePermissionManager()
                coroutinePermissionManager.completableDeferred = CompletableDeferred() // 重新创建

                // commitNow attaches the fragment before requestPermissions, which needs its
                // activity.
                fragmentManager.beginTransaction().add(coroutinePermissionManager, TAG)
                    .commitNow()
                coroutinePermissionManager.requestPermissions(
                    isAllow, requestCode, *permissions
                )
                coroutinePermissionManager.completableDeferred!!.await()
            }

        }
    }

    override fun deliverResult(permissionResult: PermissionResult) {
        completableDeferred?.complete(permissionResult)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling makes a pending await throw CancellationException when the helper is
        // destroyed before an answer arrives.
        completableDeferred?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }
}
