/*
 * Builds the discuss screen's view binding from an activity by finding the view with the given
 * root id and binding it.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.ActivityDiscussBinding

class ActivityBindingLambda(
    private val viewBindingRootId: Int
) : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws if no view has that id, so the id must exist in the discuss
        // layout.
        return ActivityDiscussBinding.bind(ActivityCompat.requireViewById<View>(activity, viewBindingRootId))
    }
}
