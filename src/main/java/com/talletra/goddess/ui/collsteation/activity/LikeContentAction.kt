/*
 * Loads the stored article's page through the fortune view model, passing the activity's pageIndex
 * as read when invoked.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class LikeContentAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val itemId: String
) : Function0<Unit> {

    override fun invoke() {
        owner.astroFortuneViewModel
            .loadArticleDetails(page = owner.pageIndex, id = itemId)
    }
}
