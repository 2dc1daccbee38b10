/*
 * Fetches the list-with-category rows from archivesPackageInfoDao, wrapped in an IBaseResult.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat
import com.mivizo.project.mvvm.core.network.retrofit.IBaseResult

suspend fun ArchivesListManager.getListsWithCat(): IBaseResult<List<ListWithCat>> = archivesPackageInfoDao.getListsWithCat()
