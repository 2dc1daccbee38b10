/*
 * Asks the main view model to load the article for the stored id, using the activity's pageIndex
 * as read at call time.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class LoadArticleDetailAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val itemId: String
) : Function0<Unit> {

    override fun invoke() {
        owner.mainViewModel.loadArticleDetail(
            itemId, owner.pageIndex
        )
    }
}
