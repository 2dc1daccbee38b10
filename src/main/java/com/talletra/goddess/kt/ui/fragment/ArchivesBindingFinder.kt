/*
 * Builds a FragmentArchivesBinding by looking up the given id inside the fragment's root view.
 * Both requireView and requireViewById throw if the view or the id is absent.
 */
package com.talletra.goddess.kt.ui.fragment

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.FragmentArchivesBinding

class ArchivesBindingFinder(
    @IdRes private val viewBindingRootId: Int
) : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): FragmentArchivesBinding =
        ViewCompat.requireViewById<View>(fragment.requireView(), viewBindingRootId).let(FragmentArchivesBinding::bind)
}
