/*
 * Deferred factory: invoking it sets the activity's content view through data binding and makes
 * the activity the binding's lifecycle owner, so bound LiveData updates follow the activity's
 * lifecycle.
 */
package com.mivizo.project.mvvm.core.base

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class ContentDataBindingFactory(activity: BaseVMActivity,@LayoutRes layoutId: Int) :
    () -> ViewDataBinding {
    private val resId = layoutId
    private val activity = activity
    override fun invoke(): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, resId).apply {
            lifecycleOwner = activity
        }
    }
}
