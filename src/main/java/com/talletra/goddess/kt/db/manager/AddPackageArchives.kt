/*
 * Links rid to package cid by inserting a ListWithCat row.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.model_bean.db.ListWithCat

internal suspend fun ArchivesListManager.addPackageArchives(cid:Long,rid:String){
    val cat = ListWithCat(cid, rid)
    listWithCatDao.insert(cat)
}
