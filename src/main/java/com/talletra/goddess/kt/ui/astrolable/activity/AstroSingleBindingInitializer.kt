/*
 * Sets resId as the activity's content view through DataBinding and returns the binding it
 * creates.
 */
package com.talletra.goddess.kt.ui.astrolable.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.mivizo.project.mvvm.core.base.BaseVMActivity

/**
 * DataBinding 的初始化：生成并设置布局视图，同时将 LifecycleOwner 绑定为当前 Activity，确保 LiveData 可驱动 UI 更新
 */
class AstroSingleBindingInitializer(private val activity: BaseVMActivity, private val resId: Int) :
    () -> ViewDataBinding {
    override fun invoke(): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.setContentView(activity, resId)
        // Without a lifecycle owner, LiveData used in layout expressions is not observed, so the
        // views would not update.
        binding.lifecycleOwner = activity
        return binding
    }
}
