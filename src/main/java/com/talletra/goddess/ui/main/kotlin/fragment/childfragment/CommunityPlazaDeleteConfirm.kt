/*
 * Runs when the user confirms deleting their own post. It removes the row from the adapter's data
 * at once, then asks the view model to delete the post.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaDeleteConfirm(
    private val fragment: CommunityPlazaFragment,
    private val position: Int,
    private val commentData: CommunityPlazaEntity.DataItem,
) : Function0<Unit> {
    override fun invoke() {
        fragment.dataAdapter.data.removeAt(position)
        fragment.dataAdapter.notifyItemRemoved(position)
        // A post with a null id is only removed from the list, and no delete request is made.
        commentData.id?.let {
            fragment.mainViewModel.deleteArticle(it, commentData.data_type)
        }
    }
}
