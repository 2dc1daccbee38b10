/*
 * Replaces the lists in package cid with the given list. Clearing runs first, so entries not in
 * the list drop out.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat

internal suspend fun moveMultiToPackageJob(manager: ArchivesListManager, cid: Long, list: List<ListWithCat>) {
    manager.listWithCatDao.clearListsInPackage(cid)
    manager.listWithCatDao.insertLists(list)
}
