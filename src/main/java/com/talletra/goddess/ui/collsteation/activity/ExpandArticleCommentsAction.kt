/*
 * Calls articleZan with the current detail id as a string, status 0, and the activity's data type.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class ExpandArticleCommentsAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity
) : Function0<Unit> {

    override fun invoke() {
        owner.mainViewModel.articleZan(
            owner.detailId.toString(), 0,
            owner.dataType
        )
    }
}
