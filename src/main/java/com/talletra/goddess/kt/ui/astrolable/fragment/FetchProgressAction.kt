/*
 * Fetches progress for the fragment's current rid and then reloads the fragment's data.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

class FetchProgressAction(private val fragment: BaZiFragment) : () -> Unit {
    override fun invoke() {
        // A null rid ends the action quietly, so no fetch happens and no callback runs.
        val rid = fragment.getRid() ?: return
        fragment.getViewModelOf().fetchProgress(rid, InitDataCallback(fragment))
    }
}
