/*
 * Builds a FragmentArchivesBinding for a fragment by finding the view with the given id and
 * binding to it. The cast to DialogFragment means any other fragment type throws
 * ClassCastException.
 */
package com.talletra.goddess.kt.ui.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.requireViewByIdCompat
import com.talletra.goddess.databinding.FragmentArchivesBinding

class ArchivesBindingInflater(
    @IdRes private val viewBindingRootId: Int
) : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): FragmentArchivesBinding =
        FragmentArchivesBinding.bind((fragment as DialogFragment).requireViewByIdCompat(viewBindingRootId))
}
