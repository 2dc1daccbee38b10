/*
 * Callback that reruns the fragment's initData once an unlock finishes.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

class RefreshDataCallback(private val fragment: BaZiFragment) : () -> Unit {
    override fun invoke() {
        fragment.initData()
    }
}
