/*
 * Decides how content gets unlocked from the id it receives. An ad id leads to a reward ad
 * followed by a progress fetch, while an empty id unlocks directly through the view model.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.AdManager

class AdUnlockCallback(private val fragment: BaZiFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        // For example, id "x" loads a reward ad with FetchProgressAction as its follow-up, while
        // "" skips the ad.
        if (id.isNotEmpty()) {
            AdManager.loadRewardAd(
                fragment.requireActivity(),
                id,
                FetchProgressAction(fragment)
            )
        } else {
            // With no rid, neither unlock nor refresh happens.
            val rid = fragment.getRid() ?: return
            fragment.getViewModelOf().unlock(rid, RefreshDataCallback(fragment))
        }
    }
}
