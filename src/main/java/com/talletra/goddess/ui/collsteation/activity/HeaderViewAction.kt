/*
 * Calls the activity's mindModel.send(2, mDetailId) only when mDetailId is non-null; otherwise
 * invoke does nothing.
 */
package com.talletra.goddess.ui.collsteation.activity

internal class HeaderViewAction(
private val activity: ConstellationDiscussDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.mDetailId?.let {
            this@HeaderViewAction.activity.mindModel.send(2, it)
        }
    }
}
