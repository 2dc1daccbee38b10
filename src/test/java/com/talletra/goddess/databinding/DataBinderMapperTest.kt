/*
 * Inflates one data-binding layout through DataBindingUtil and checks that the app's generated
 * Impl class comes back and that its bindings run.
 */
package com.talletra.goddess.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.talletra.goddess.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Data binding: DataBindingUtil finds the app's mapper by name and gets a layout's generated binding from it. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    @Test
    fun aDataBindingLayoutGetsItsGeneratedBinding() {
        // Wraps the application in AppTheme so that theme attributes in the layout resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.activity_password_setting_layout, null, false
        )
        assertTrue(binding is ActivityPasswordSettingLayoutBindingImpl)
        // Runs the binding expressions once. Any expression that fails throws here.
        binding.executePendingBindings()
    }
}
