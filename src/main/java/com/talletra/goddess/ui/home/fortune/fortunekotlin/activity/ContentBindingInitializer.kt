/*
 * Inflates the layout resource as the activity's content view through DataBinding and returns the
 * binding, after setting the activity as its lifecycle owner.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mivizo.project.mvvm.core.base.BaseVMActivity
import kotlin.jvm.functions.Function0

class ContentBindingInitializer(private val activity: BaseVMActivity, private val resId: Int) : Function0<ViewDataBinding> {
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).also {
            // With a lifecycle owner set, the binding can observe LiveData values in the layout,
            // and those updates follow the activity's lifecycle.
            it.lifecycleOwner = activity
        }
    }
}
