/*
 * Deferred factory: invoking it inflates the binding with the activity's LayoutInflater and
 * installs its root as the content view; every invoke inflates and replaces it again.
 */
package com.mivizo.project.mvvm.core.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ContentViewBindingFactory(bindingInflater: (LayoutInflater) -> ViewBinding, activity: AppCompatActivity) : () -> ViewBinding {
    private val bindingInflater = bindingInflater
    private val activity = activity
    override fun invoke(): ViewBinding {
        return bindingInflater(activity.layoutInflater).also {
            activity.setContentView(it.root)
        }
    }
}
