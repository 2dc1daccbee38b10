/*
 * Builds the activity's data binding by setting the layout resource as the content view and
 * attaching the activity as lifecycle owner.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.mivizo.project.mvvm.core.base.BaseVMActivity

class ActivityBindingInitializer(
    private val activity: BaseVMActivity,
    private val resId: Int
) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData-bound expressions in the layout would not refresh.
        binding.lifecycleOwner = activity
        return binding
    }
}
