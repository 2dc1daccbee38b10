/*
 * Inflates the given layout as the activity's content view through data binding and returns the
 * binding.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mivizo.project.mvvm.core.base.BaseVMActivity

internal class FortuneShareBindingInitializer(private val activity: BaseVMActivity, private val resId: Int) : () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(activity, resId)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = activity
        return binding
    }
}
