/*
 * Base activity that locks portrait, pins font scaling at 1.0 whatever the system setting,
 * optionally applies status bar setup, then runs four init hooks in a fixed order: views,
 * listeners, data, saved state.
 */
package com.mivizo.project.mvvm.core.base

import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.mivizo.project.mvvm.core.util.StatusBarUtils

abstract class BaseVMActivity : AppCompatActivity() {

    private var statusBarEnabled = true

    fun setStatusBarEnabled(enabled: Boolean){
        statusBarEnabled = enabled
    }

    /**
     * fontScale用于设置字体大小比例的，
     * 1.0f表示正常
     */
    override fun getResources(): Resources {
        // Each call builds a new Resources from a configuration context before overriding its font
        // scale.
        val resources = createConfigurationContext(super.getResources().configuration).resources
        resources.configuration.fontScale = 1.0f
        // With fontScale 1.0, scaledDensity equals density, so sp sizes render as dp; density 3.0
        // gives scaledDensity 3.0.
        resources.displayMetrics.scaledDensity =
            resources.displayMetrics.density * resources.configuration.fontScale
        return resources
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT//强制竖屏
        super.onCreate(savedInstanceState)
        // setStatusBarEnabled(false) takes effect only if it is called before this check runs.
        if(statusBarEnabled){
            StatusBarUtils.setup(this)
        }
        initView()
        initListener()
        initData()
        initSavedState(savedInstanceState)
    }

    /**
     * The content view through data binding, set on first use, with this activity as its
     * lifecycle owner (ContentDataBindingFactory).
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : ViewDataBinding> binding(@LayoutRes layoutId: Int): Lazy<T> =
        lazy { ContentDataBindingFactory(this, layoutId).invoke() as T }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化[android.view.View]监听器
     */
    abstract fun initListener()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化页面状态
     */
    abstract fun initSavedState(state: Bundle?)
}
