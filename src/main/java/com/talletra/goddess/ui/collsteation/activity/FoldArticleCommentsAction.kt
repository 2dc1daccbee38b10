/*
 * Calls articleZan with the current detail id, the status fixed at construction, and the
 * activity's data type, all read when invoked.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class FoldArticleCommentsAction(
    private val owner: com.talletra.goddess.ui.collsteation.activity.ConstellationDiscussDetailsActivity,
    private val status: Int
) : Function0<Unit> {

    override fun invoke() {
        owner.mainViewModel.articleZan(
            owner.detailId.toString(), status,
            owner.dataType
        )
    }
}
