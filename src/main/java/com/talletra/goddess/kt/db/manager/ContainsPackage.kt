/*
 * Fetches the package strings for category id cid from listWithCatDao.
 */
package com.talletra.goddess.kt.db.manager

suspend fun ArchivesListManager.getContainsPackage(cid: Long): List<String> = listWithCatDao.getPackagesByCid(cid)
