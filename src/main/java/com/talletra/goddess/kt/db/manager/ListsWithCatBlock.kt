/*
 * Configures one list-with-category request on the DSL: the service's getListsWithCat sends it,
 * listsWithCatLuckyToastHandler handles toasts, and ListsWithCatOnSuccess writes the result. The request and
 * the success callback share the same manager.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat
import com.mivizo.project.mvvm.core.network.retrofit.RetrofitCoroutineScope.DslWithBaseResult

internal class ListsWithCatBlock(private val manager: ArchivesListManager) : Function1<DslWithBaseResult<List<ListWithCat>>, Unit> {
    override fun invoke(dsl: DslWithBaseResult<List<ListWithCat>>) {
        dsl.request { manager.archivesPackageInfoDao.getListsWithCat() }
        dsl.onToastShow(listsWithCatLuckyToastHandler)
        dsl.onSuccess(ListsWithCatOnSuccess(manager))
    }
}
