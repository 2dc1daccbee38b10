/*
 * Builds the mood check-in layout binding from a view that is already in the activity's content.
 * The view is looked up by the given root id rather than inflated.
 */
package com.talletra.goddess.ui.home.kotlin.activity

import android.view.View

import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

import com.talletra.goddess.databinding.ActivityMoodCheckInLayoutBinding

class ViewBindingInflater(@IdRes private val viewBindingRootId: Int) : (ComponentActivity) -> ViewBinding {
    override operator fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws if the activity has no view with this id, so invoke this only
        // after the content view is set.
        val view = ActivityCompat.requireViewById<View>(activity, viewBindingRootId)
        // The view must be the root of that layout, since bind reads the layout's child views from
        // it.
        return ActivityMoodCheckInLayoutBinding.bind(view)
    }
}
