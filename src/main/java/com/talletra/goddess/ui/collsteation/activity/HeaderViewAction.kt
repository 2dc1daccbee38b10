/*
 * Calls the activity's mindModel.addToBlacklist(2, detailId) only when detailId is non-null; otherwise
 * invoke does nothing.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class HeaderViewAction(
private val activity: ConstellationDiscussDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.detailId?.let {
            this@HeaderViewAction.activity.mindModel.addToBlacklist(2, it)
        }
    }
}
