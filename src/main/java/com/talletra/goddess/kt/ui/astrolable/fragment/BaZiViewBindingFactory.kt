/*
 * Binds ActivityAstroAndBaziLayoutBinding to the view with id rootId inside the fragment's own
 * view. It throws if the fragment has no view yet or the id is absent, and the result is cast to T
 * without a check.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.talletra.goddess.databinding.ActivityAstroAndBaziLayoutBinding

class BaZiViewBindingFactory<F : Fragment, T : ViewBinding>(private val rootId: Int) : (F) -> T {
    override operator fun invoke(fragment: F): T {
        return ActivityAstroAndBaziLayoutBinding.bind(ViewCompat.requireViewById<View>(fragment.requireView(), rootId)) as T
    }
}
