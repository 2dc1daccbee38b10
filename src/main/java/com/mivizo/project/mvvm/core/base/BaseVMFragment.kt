/*
 * Base fragment that inflates its layout through data binding in onCreateView, then calls
 * initViews, initListeners and initData in that order once the view exists; subclasses supply the
 * layout id and hooks.
 */
package com.mivizo.project.mvvm.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseVMFragment<T : ViewDataBinding> : Fragment() {
    protected lateinit var binding: T

    /**
     * Lets subclasses test for the binding before touching it, since reading the lateinit field
     * earlier throws.
     */
    protected fun isBindingInitialized(): Boolean {
        return this::binding.isInitialized
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initData()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initViews()

    /** Subclasses without listeners of their own leave this empty. */
    open fun initListeners() {}

    abstract fun initData()
}
