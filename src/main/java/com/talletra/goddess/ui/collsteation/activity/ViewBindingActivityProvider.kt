/*
 * Builds the detail screen's binding for an activity. requireViewById finds the root view by the
 * given id and throws if it is absent. bind then wraps that existing view instead of inflating a
 * new layout.
 */
package com.talletra.goddess.ui.collsteation.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.ActivityConstellationDiscussDetailsLayoutBinding

class ViewBindingActivityProvider(private val viewBindingRootId: Int) : Function1<ComponentActivity, ViewBinding> {
	override fun invoke(activity: ComponentActivity): ViewBinding {
		return ActivityConstellationDiscussDetailsLayoutBinding.bind(
			ActivityCompat.requireViewById<View>(
				activity,
				viewBindingRootId
			)
		)
	}

}
