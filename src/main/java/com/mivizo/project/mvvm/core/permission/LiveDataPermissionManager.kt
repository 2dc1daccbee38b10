/*
 * Bridges permission requests to LiveData by adding a headless LiveDataPermissionManager fragment,
 * tagged with its class's simple name, to the caller's fragment manager, and reusing that fragment
 * on later requests. When it attaches, it gives its single-event LiveData to the host that
 * implements PermissionObserver. Results reaching deliverResult are posted to that LiveData, so
 * the host receives them through its own observer.
 */
package com.mivizo.project.mvvm.core.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.talletra.goddess.libbase.base.viewmodel.SingleLiveEvent

/**
 * LiveData适配类
 */
class LiveDataPermissionManager : BasePermissionManager() {

    private val permissionResultLiveEvent by lazy { SingleLiveEvent<PermissionResult>() }

    override fun deliverResult(permissionResult: PermissionResult) {
        permissionResultLiveEvent.postValue(permissionResult)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment nested in another fragment reports to that parent. Otherwise the attaching
        // context must implement PermissionObserver, or the cast throws.
        if (this.parentFragment != null) {
            (parentFragment as PermissionObserver).observe(permissionResultLiveEvent)
        } else {
            (context as PermissionObserver).observe(permissionResultLiveEvent)
        }
    }

    companion object {
        private fun dispatchRequest(activityOrFragment: Any, isAllow: Boolean, requestCode: Int, vararg permissions: String) {
            val supportFragmentManager = if (activityOrFragment is AppCompatActivity) activityOrFragment.supportFragmentManager else (activityOrFragment as Fragment).childFragmentManager
            if (supportFragmentManager.findFragmentByTag(LiveDataPermissionManager::class.java.simpleName) != null) {
                val permissionManager = supportFragmentManager.findFragmentByTag(LiveDataPermissionManager::class.java.simpleName) as LiveDataPermissionManager
                permissionManager.requestPermissions(isAllow, requestCode, *permissions)
            } else {
                // Checking before any transaction lets a host without PermissionObserver fail fast
                // instead of gaining a fragment it cannot observe.
                if (activityOrFragment is PermissionObserver) {
                    LiveDataPermissionManager().let {
                        // commitNow runs synchronously, so onAttach has already registered the
                        // observer before the request below is issued.
                        supportFragmentManager.beginTransaction().add(it, LiveDataPermissionManager::class.java.simpleName).commitNow()
                        it.requestPermissions(isAllow, requestCode, *permissions)
                    }
                } else {
                    throw IllegalArgumentException("Activity/Fragment must implement PermissionObserver")
                }
            }
        }

        fun requestPermissions(activity: AppCompatActivity, isAllow: Boolean, requestCode: Int, vararg permissions: String) {
            dispatchRequest(activity, isAllow, requestCode, *permissions)
        }

        fun requestPermissions(fragment: Fragment, isAllow: Boolean, requestCode: Int, vararg permissions: String) {
            dispatchRequest(fragment, isAllow, requestCode, *permissions)
        }
    }

    interface PermissionObserver {
        fun observe(permissionResultLiveData: LiveData<PermissionResult>)
    }
}
