/*
 * Removes any click listener from textView3, undoing the guard that ClickLinkLambda may have
 * attached.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

internal class ClickUnlinkLambda(
    private val fragment: AstroViewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.textView3?.run {
            setOnClickListener(null)
        }
    }
}
