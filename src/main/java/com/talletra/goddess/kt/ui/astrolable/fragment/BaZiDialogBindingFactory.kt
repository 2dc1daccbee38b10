/*
 * Creates an ActivityAstroAndBaziLayoutBinding by casting the fragment to DialogFragment, passing
 * rootId to getRootView and binding the view it returns. The fragment must be a DialogFragment, and the
 * result is cast to T without a check.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.internal.getRootView

import com.talletra.goddess.databinding.ActivityAstroAndBaziLayoutBinding

class BaZiDialogBindingFactory<F : Fragment, T : ViewBinding>(private val rootId: Int) : (F) -> T {
    override operator fun invoke(fragment: F): T {
        return ActivityAstroAndBaziLayoutBinding.bind((fragment as DialogFragment).getRootView(rootId)) as T
    }
}
