/*
 * Calls zan (the vote) on the fortune view model with the current detail id as a string and
 * status 0.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class ExpandCommentRepliesAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity
) : Function0<Unit> {

    override fun invoke() {
        owner.astroFortuneViewModel.zan(owner.detailId.toString(), 0)
    }
}
