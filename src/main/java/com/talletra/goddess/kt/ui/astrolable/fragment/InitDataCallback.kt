/*
 * Zero-argument callback that asks the fragment to reload its data through initData.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

class InitDataCallback(private val fragment: BaZiFragment) : () -> Unit {
    override fun invoke() {
        fragment.initData()
    }
}
