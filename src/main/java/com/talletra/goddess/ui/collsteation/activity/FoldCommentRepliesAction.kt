/*
 * Passes the current detail id and the status fixed at construction to the fortune view model's
 * zan (the vote).
 */
package com.talletra.goddess.ui.collsteation.activity

internal class FoldCommentRepliesAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val status: Int
) : Function0<Unit> {

    override fun invoke() {
        owner.astroFortuneViewModel.zan(owner.detailId.toString(), status)
    }
}
