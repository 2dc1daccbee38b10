/*
 * Builds the plaza details layout binding from the view whose id is bindingRootId. requireViewById
 * throws when that view is missing, so the activity's content must already be set.
 */
package com.talletra.goddess.ui.main.kotlin.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.ActivityCommunityPlazaDetailsLayoutBinding

class ActivityBindingFactory(private val bindingRootId: Int) :
    Function1<ComponentActivity, ViewBinding> {
    override fun invoke(activity: ComponentActivity): ViewBinding =
        ActivityCommunityPlazaDetailsLayoutBinding.bind(ActivityCompat.requireViewById<View>(activity, bindingRootId))
}
