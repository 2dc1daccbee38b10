/*
 * Confirm action for blocking a post's author, which passes the post's data_type and id to the
 * fragment's mindModel.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.beans.CommunityPlazaEntity

internal class CommunityPlazaBlockConfirm(
    private val commentData: CommunityPlazaEntity.DataItem,
    private val fragment: CommunityPlazaFragment,
) : Function0<Unit> {
    override fun invoke() {
        // A post without an id does nothing.
        val id = commentData.id ?: return
        fragment.mindModel.addToBlacklist(commentData.data_type, id)
    }
}
