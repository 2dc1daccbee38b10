/*
 * Keeps the local archive and package tables in sync with the server and serves blocking queries
 * over them. Most methods wrap DAO calls in runBlocking, so callers wait until the database work
 * finishes. The two refreshArchivesList variants fetch the server list, record the user's own
 * archive id in UserInstance.preferences, and replace the whole local archive table. A capped
 * recent-contacts list persisted in preferences feeds computeSortLetter, which picks each
 * archive's grouping letter. Methods that change an archive's self, read or recent state recompute
 * and store that letter. updateMineArchivesInfo applies a partial edit to the user's own archive
 * record: only the fields that were supplied are overwritten.
 */
package com.talletra.goddess.kt.db.manager

import androidx.core.content.edit

import eventbus.MessageBus

import com.talletra.goddess.beans.rectification.RectificationUseResultInfoEntity
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.utils.jpinyin.PinyinException
import com.talletra.goddess.libbase.utils.jpinyin.PinyinFormat
import com.talletra.goddess.libbase.utils.jpinyin.PinyinHelper
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.talletra.goddess.model_bean.db.ListWithCat
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import com.mivizo.project.mvvm.core.util.LogUtil

import app.archives.dao.ArchivesDao
import app.archives.dao.ArchivesInfoDao
import app.archives.dao.ListsWithCatDao

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import service.ArchivesPackageService

/**
 * 人物列表的操作管理类
 */
class ArchivesListManager constructor(
    val archivesPackageInfoDao: ArchivesPackageService,
    val archivesService: ArchivesInfoDao,
    val archivesDao: ArchivesDao,
    val listWithCatDao: ListsWithCatDao
) {

    /**
     * 计算分组的归类名称
     * !是自己，*是未读档案，#是最近联系，~是表情或非字母开头的名称，其余为名称拼音的首字母
     */
    fun computeSortLetter(
        isSelf: Int,
        name: String?,
        isRead: Boolean,
        isRecent: Boolean = false
    ): String {
        // The checks run in priority order. A self archive is always "!" even when unread, and an
        // unread archive is "*" even when it is recent.
        if (isSelf == 1) return "!"
        if (!isRead) return "*"
        if (isRecent) return "#"
        if (name.isNullOrEmpty()) return "~"
        else if (name.length >= 2) {
            // The first two chars are tested because an emoji is often a surrogate pair of two
            // UTF-16 chars.
            val secWord = name.substring(0, 2)
            if (StringUtils.containsEmoji(secWord)) return "~"
        }
        return try {
            // For "张三" the pinyin is "zhang,san". Uppercasing gives "ZHANG,SAN", and the first
            // char "Z" is the letter.
            var nPinyin: String = PinyinHelper.convertToPinyinString(name, ",", PinyinFormat.WITHOUT_TONE)
                .uppercase(Locale.getDefault())
            nPinyin = nPinyin.substring(0, 1)
            // Any first char that StringUtils.isZimu rejects, such as a digit or symbol, falls
            // into the "~" group.
            if (!StringUtils.isZimu(nPinyin)) "~" else nPinyin
        } catch (e: PinyinException) {
            e.printStackTrace()
            "~"
        }
    }

    /**
     * Loaded once from preferences on first use. Index 0 is treated as the oldest entry. After a
     * reload, the order is the stored set's iteration order.
     */
    val recentList: MutableList<String> by lazy {
        val recentListPre = UserInstance.preferences.getStringSet("recent_archives_list", null)
        if (recentListPre.isNullOrEmpty()) {
            mutableListOf()
        } else {
            recentListPre.toMutableList()
        }
    }

    /**
     * 从档案的业务库中查询所有档案
     */
    fun getAllArchivesInfo(): List<ArchivesInfo> = runBlocking { archivesService.getAll() }

    /**
     * 查询所有分组
     */
    fun getAllPackage(): List<ArchivesPackageInfo> = runBlocking {
        // async followed by await inside runBlocking still blocks the calling thread until the DAO
        // returns.
        val job = async { archivesDao.getAllPackages() }
        job.await()
    }

    /**
     * 通过档案id从数据库中查询档案信息
     */
    fun getArchivesInfo(archivesId: String?): ArchivesInfo? = runBlocking { archivesId?.let { archivesService.findById(it) } }

    /**
     * 根据分组ID从数据库中查询所有包含的档案
     */
    fun getArchivesListByPackage(cid: Long): List<ArchivesInfo>? = runBlocking {
        val job = async { archivesDao.getArchivesByCategory(cid) }
        job.await()
    }

    /**
     * 根据档案ID查询其所属的分组
     */
    fun getPackageForArchives(rid: String): List<ArchivesPackageInfo> = runBlocking {
        val job = async { listWithCatDao.getPackageByRid(rid) }
        job.await()
    }

    /**
     * 按筛选文本从档案的业务库中查询档案
     */
    fun getArchivesListFilterByPackage2(filterText: String?): List<ArchivesInfo>? = runBlocking {
        val job = async { filterCancel(filterText) }
        job.await()
    }

    /**
     * All archives, or those that match the filter condition when one is given.
     */
    private suspend fun filterCancel(filterText: String?): List<ArchivesInfo> =
        if (filterText.isNullOrEmpty()) archivesService.getAll() else filterArchivesByFilterOnlyQuery(filterText)

    /**
     * 根据分组ID查询所包含的档案，并按名称筛选
     */
    fun getArchivesListFilterByPackage(
        cid: Long,
        text: String?,
        filterText: String?
    ): List<ArchivesInfo>? = runBlocking {
        // The ALL and SYSTEM ids share one query. TEMP returns the in-memory list from
        // UserInstance. text is applied only in the last branch, and filterText only in the first.
        if (cid == UserInstance.ALL_PACKAGE_CID || cid == UserInstance.SYSTEM_PACKAGE_CID) {
            filterCancel(filterText)
        } else if (cid == UserInstance.TEMP_PACKAGE_CID) {
            UserInstance.tempArchiveList
        } else {
            // Joins in memory: the package's archive ids are fetched first, then all archives are
            // filtered by them. The name match is a case-sensitive substring test.
            val includeArchiveIds = listWithCatDao.getPackagesByCid(cid)
            val includeList = archivesService.getAll().filter {
                it.id in includeArchiveIds
            }.toMutableList()
            if (text.isNullOrEmpty()) includeList
            else includeList.filter { it.name.contains(text) }
        }
    }

    /**
     * Returns the archive ids linked to package cid.
     */
    fun getContainsPackage(cid: Long): List<String> = runBlocking {
        val job = async { listWithCatDao.getPackagesByCid(cid) }
        job.await()
    }

    fun insertPackageInfo(packageInfo: ArchivesPackageInfo) {
        runBlocking {
            val job = async { archivesDao.insert(packageInfo) }
            job.await()
        }
    }

    /**
     * 从分组中移除档案
     */
    fun removePackage(cid: Long, rid: String): Job = runBlocking {
        // The inner runBlocking waits for the IO job to finish and then yields that Job, so the
        // returned Job is already complete.
        runBlocking {
            launch(Dispatchers.IO) {
                archivesDao.deleteLink(cid, rid)
            }
        }
    }

    /**
     * 将档案加入所选的分组
     */
    fun moveToPackage(rid: String, list: List<ListWithCat>?) {
        runBlocking {
            // Packages the archive already belongs to, matched by package id. Example: if rid
            // is in package 5 and the list holds packages 5 and 7, only the link to 7 is inserted.
            val fromPackageInfoList = listWithCatDao.getPackageByRid(rid)
            list?.forEach { listWithCat ->
                if (fromPackageInfoList.find { it.id == listWithCat.cid } == null) {
                    listWithCatDao.insert(ListWithCat(listWithCat.cid, rid))
                }
            }
        }
    }

    /**
     * 从 [listWithCatDao] 加载分组列表
     */
    fun loadListsWithCat() {
        runBlocking {
            // The caller is blocked until the lists are loaded and stored into
            // UserInstance.listWithCatList.
            launch(Dispatchers.IO) {
                val listWithCat = listWithCatDao.getListsWithCat()
                UserInstance.listWithCatList = listWithCat as MutableList<ListWithCat?>
            }
        }
    }

    /**
     * 从档案的业务库中查询所有档案,通过名称进行筛选
     */
    fun getSearchArchivesInfo(text: String): List<ArchivesInfo>? = runBlocking { archivesService.searchByName(text) }

    /**
     * Runs in the caller's scope, so it does not block; the returned job ends once the server
     * list is stored. The self archive is stored as "aid" and
     * "aid_manager" and passed to updateArchivesInfo. Every other archive gets its sortLetter
     * recomputed with its recent-contact status.
     */
    fun refreshArchivesList(externalScope: CoroutineScope): Job {
        return externalScope.launch(Dispatchers.IO) {
            retrofitWithBaseResult<List<ArchivesInfo>> {
                request { archivesPackageInfoDao.getArchivesList() }
                onSuccess { _, list ->
                    var myArchive: ArchivesInfo? = null
                    list?.forEach { archivesInfo ->
                        when (archivesInfo.isself) {
                            1 -> {
                                myArchive = archivesInfo
                                UserInstance.preferences.edit().putString("aid", archivesInfo.id).apply()
                                UserInstance.mineArchivesId = archivesInfo.id
                                UserInstance.preferences.edit().putString("aid_manager", archivesInfo.id).apply()
                                UserInstance.archivesInfo = archivesInfo
                            }
                            else -> {
                                val isRecentContact = archivesInfo.id in recentList
                                archivesInfo.firstLetter = computeSortLetter(
                                    archivesInfo.isself,
                                    archivesInfo.name,
                                    archivesInfo.is_read == 1,
                                    isRecentContact
                                )
                            }
                        }
                    }
                    // updateArchivesInfo mutates this same instance, so the list inserted below
                    // carries the self archive's "!" letter.
                    if (myArchive != null) updateArchivesInfo(myArchive!!)
                    if (list != null) {
                        runBlocking {
                            // Delete then insert replaces the whole table with the server list.
                            // When the server returns null, local data is kept.
                            archivesService.deleteAll()
                            archivesService.insertAll(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Blocking variant. Only the self archive is passed through updateArchivesInfo. Other archives
     * keep the sortLetter they arrived with, and the category lists are reloaded at the end.
     */
    fun refreshArchivesList() {
        runBlocking {
            launch(Dispatchers.IO) {
                retrofitWithBaseResult<List<ArchivesInfo>> {
                    request { archivesPackageInfoDao.getArchivesList() }
                    onSuccess { _, list ->
                        val mineArchive = list?.find { archive -> archive.isself == 1 }
                        if (mineArchive != null) {
                            updateArchivesInfo(mineArchive)
                            UserInstance.preferences.edit().putString("aid", mineArchive.id).apply()
                            UserInstance.mineArchivesId = mineArchive.id
                            UserInstance.preferences.edit().putString("aid_manager", mineArchive.id).apply()
                            UserInstance.archivesInfo = mineArchive
                        }
                        if (list != null) {
                            runBlocking {
                                archivesService.deleteAll()
                                archivesService.insertAll(list)
                            }
                        }
                        // Runs after the table is replaced, so UserInstance.listWithCatList
                        // reflects the new archives.
                        loadListsWithCat()
                    }
                }
            }
        }
    }

    /**
     * 从服务端刷新分组列表并保存到数据库
     */
    fun refreshArchivesPackageList() {
        runBlocking {
            // The caller waits until the package list is fetched and each package is inserted one
            // by one.
            launch(Dispatchers.IO) {
                retrofitWithBaseResult<List<ArchivesPackageInfo>> {
                    request { archivesPackageInfoDao.getArchivesPackageList() }
                    onSuccess { _, list ->
                        list?.forEach { insertPackageInfo(it) }
                    }
                }
                // The archives' links to their packages come with the packages.
                listsWithCatCoroutine(this, this@ArchivesListManager)
            }
        }
    }

    /**
     * Stored as a string set, so duplicate ids collapse to one entry.
     */
    fun saveRecentList() {
        UserInstance.preferences.edit {
            putStringSet("recent_archives_list", recentList.toSet()).apply()
        }
    }

    /**
     * Keeps at most three recent ids. Example: with [a, b, c], adding d recomputes a's letter
     * without the recent flag, removes a, and ends with [b, c, d]. An id already in the list is
     * appended again.
     */
    fun addToRecentList(archivesId: String) {
        if (recentList.size >= 3) {
            runBlocking {
                launch {
                    val recentIndex = recentList[0]
                    val archivesInfo = archivesService.findById(recentIndex)
                    archivesInfo?.let {
                        it.firstLetter = computeSortLetter(
                            it.isself,
                            it.name,
                            it.is_read == 1,
                            recentList.lastIndexOf(recentIndex) > 0
                        )
                        archivesService.updateAll(it)
                    }
                }
            }
            // The removal follows the blocking update, so the evicted archive's letter is
            // rewritten before it leaves the list.
            recentList.removeAt(0)
        }
        runBlocking {
            launch {
                val archivesInfo = archivesService.findById(archivesId)
                archivesInfo?.let {
                    // Marks the new archive as recent, so it gets "#" unless it is the user's own
                    // or unread.
                    it.firstLetter = computeSortLetter(
                        it.isself,
                        it.name,
                        it.is_read == 1,
                        true
                    )
                    archivesService.updateAll(it)
                }
            }
        }
        recentList.add(archivesId)
        // Saved on every add, so the cap and order survive a restart as a set.
        saveRecentList()
        LogUtil.debug(">>>> recent top List is $recentList <<<<<")
    }

    /**
     * Links archive rid to package cid and blocks until the insert finishes.
     */
    fun addPackageArchives(cid: Long, rid: String) {
        runBlocking {
            launch {
                listWithCatDao.insert(ListWithCat(cid, rid))
            }
        }
    }

    /**
     * 通过档案id从数据库中删除档案信息，并将其余相关数据删除
     */
    fun deleteArchivesInfo(archivesId: String) {
        runBlocking {
            launch {
                archivesService.deleteById(archivesId)
                // Writing null for these per-archive keys clears the cached head data of the
                // deleted archive.
                UserInstance.preferences.edit().putString("${archivesId}_head_url", null).apply()
                UserInstance.preferences.edit().putString("${archivesId}_main_head", null).apply()
            }
        }
    }

    /**
     * 通过档案id从所有分组中删除该档案
     */
    fun deleteArchivesInfoForPackage(id: String) {
        runBlocking {
            launch {
                // Drops every package link for the archive. The archive row itself is left in
                // place.
                archivesDao.deleteLinksByRid(id)
            }
        }
    }

    /**
     * 向数据库中添加档案信息
     */
    fun addArchivesInfo(archivesInfo: ArchivesInfo) {
        runBlocking {
            // Blocks until the insert completes.
            insertArchivesInfo(archivesInfo)
        }
    }

    /**
     * 更新档案信息，并通过事件总线通知UI层
     */
    fun updateArchivesInfo(archivesInfo: ArchivesInfo) {
        // The event is posted before isRecentContact and sortLetter are recomputed on the same
        // instance.
        MessageBus.get("updateArchivesInfo").post(archivesInfo)
        runBlocking {
            archivesInfo.let {
                // Recent status comes from the in-memory recentList, so the stored letter matches
                // it after the update.
                val isRecentContact = recentList.contains(it.id)
                it.firstLetter = computeSortLetter(
                    it.isself,
                    it.name,
                    it.is_read == 1,
                    isRecentContact
                )
            }
            archivesService.updateAll(archivesInfo)
        }
    }

    /**
     * Changes the avatar and/or the sex of the user's own archive (UserInstance.mineArchivesId)
     * and stores it through updateArchivesInfo; without the own archive stored, nothing changes.
     */
    fun updateArchivesFields(avatar: String? = null, sex: Int? = null) {
        val archive = getArchivesInfo(UserInstance.mineArchivesId) ?: return
        avatar?.let { archive.avatar = it }
        sex?.let { archive.type = it }
        updateArchivesInfo(archive)
    }

    /**
     * 将多个档案移动到分组
     */
    fun moveMultiToPackage(cid: Long, list: List<ListWithCat>) {
        runBlocking {
            launch {
                // Every archive in list is linked to cid. Unlike moveToPackage, this does not
                // first check for existing links.
                list.forEach { listWithCat ->
                    listWithCatDao.insert(ListWithCat(cid, listWithCat.rid))
                }
            }
        }
    }

    /**
     * 更新当前用户档案的头像、名称、性别、所在位置，其中任意值为空时不会被更新
     */
    @JvmOverloads
    fun updateMineArchivesInfo(
            avatar: String? = null,
            name: String? = null,
            sex: Int = 0,
            nowLoc: BirthLocationParams? = null
    ) {
        // runBlocking holds the calling thread until the launched coroutine finishes, so the
        // update is already written when the method returns.
        runBlocking {
            launch {
                // If there is no own-archive id, or no row for it, nothing is changed or written.
                val mineArchivesId = UserInstance.mineArchivesId ?: return@launch
                val mineArchivesInfo: ArchivesInfo? = archivesService.findById(mineArchivesId)
                if (mineArchivesInfo == null) {
                    return@launch
                }
                // A null argument keeps the stored value; for example, a null avatar with name "A"
                // changes only the name.
                avatar?.let {
                    mineArchivesInfo.avatar = it
                }

                name?.let {
                    mineArchivesInfo.name = it
                }
                // A sex of 0 or less leaves type unchanged.
                if (sex > 0) {
                    mineArchivesInfo.type = sex
                }
                // The location's birth_* fields fill the record's live_* fields.
                nowLoc?.let {
                    mineArchivesInfo.live_country = it.birth_country
                    mineArchivesInfo.live_province = it.birth_province
                    mineArchivesInfo.live_city = it.birth_city
                }

                archivesService.updateAll(mineArchivesInfo)
            }
        }
    }

    /**
     * 更新档案的纠错状态
     */
    fun rectificationUseUpdate(response: RectificationUseResultInfoEntity) {
        runBlocking {
            launch(Dispatchers.IO) {
                RectificationUseUpdate(this@ArchivesListManager, response).update()
            }
        }
    }
}
