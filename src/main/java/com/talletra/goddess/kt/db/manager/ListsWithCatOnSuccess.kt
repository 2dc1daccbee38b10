/*
 * Success callback that stores a fetched list through the manager's listWithCatDao and ignores the
 * message argument.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat

internal class ListsWithCatOnSuccess(
    private val manager: ArchivesListManager
) : Function2<String?, List<ListWithCat>?,
        Unit> {
    override fun invoke(message: String?, list: List<ListWithCat>?) {
        // A null list leaves the stored rows untouched.
        list?.let {
            manager.listWithCatDao.replaceAll(it)
        }
    }
}
