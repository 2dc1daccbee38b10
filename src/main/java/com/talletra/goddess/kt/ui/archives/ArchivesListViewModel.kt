/*
 * Loads archive entries from the DAO, either all of them or those matching a keyword, and
 * publishes each emitted list through searchResults. Unless isNotIn is set, each list first goes
 * through buildLetterIndex, which flags group heads on the entries and refills letterPositions.
 */
package com.talletra.goddess.kt.ui.archives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.beans.view.LetterAndPositionEntity
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import app.archives.dao.ArchivesInfoDao
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import service.ArchivesPackageService

class ArchivesListViewModel(
    private val service: ArchivesPackageService,
    private val archivesInfoDao: ArchivesInfoDao
) : BaseViewModel() {
    val searchResults = MutableLiveData<List<ArchivesInfo>>()
    val searchKeyword = MutableLiveData<String>()
    /**
     * Cleared and refilled on every buildLetterIndex call, so it only ever reflects the last list
     * indexed.
     */
    val letterPositions: MutableList<LetterAndPositionEntity> = ArrayList()

    private var searchJob: Job? = null

    /**
     * Marks the first entry of each letter group and records the index position
     * of every group; "#", "*" and "~" groups get their own labels.
     */
    fun buildLetterIndex(archivesList: List<ArchivesInfo>) {
        letterPositions.clear()
        var lastLetter = ""
        val size = archivesList.size
        for (i in 0 until size) {
            val archivesInfo = archivesList[i]
            // Only the first entry of a run of equal letters is handled, so groups are detected
            // correctly only when the list arrives sorted by letter. Example: letters #,#,A,A,B
            // give positions (最近,0), (A,2), (B,4).
            if (lastLetter == archivesInfo.firstLetter) continue
            // Entries with isself == 1 are skipped without updating lastLetter, so the next entry
            // can still open the group.
            if (archivesInfo.isself == 1) continue
            archivesInfo.isFirst = true
            // A group that directly follows a "!" group is flagged isFirst but gets no index
            // entry.
            if ("!" != lastLetter) {
                when (archivesInfo.firstLetter) {
                    "#" -> letterPositions.add(LetterAndPositionEntity("最近", i))
                    "~" -> letterPositions.add(LetterAndPositionEntity("*", i))
                    "*" -> letterPositions.add(LetterAndPositionEntity("邀请", i))
                    else -> letterPositions.add(
                        LetterAndPositionEntity(
                            archivesInfo.firstLetter,
                            i
                        )
                    )
                }
            }
            lastLetter = archivesInfo.firstLetter
        }
    }

    fun updateSearch(search: String?, isNotIn: Boolean = false) = viewModelScope.launch {
        if (!search.isNullOrEmpty()) {
            LogUtils.e(">>> choice archives search content is $search <<<")
            // The keyword is wrapped in % so the query matches it anywhere in the text. collect
            // runs once per emission, so every emitted list is re-indexed and republished.
            archivesInfoDao.observeByName("%$search%").collect {
                LogUtils.e(">>> choice archives search result is $it <<<")
                // With isNotIn set, letterPositions and isFirst keep their previous state.
                if (!isNotIn) {
                    buildLetterIndex(it)
                }
                LogUtils.e(">>> choice archives search order result is $it <<<")
                searchResults.value = it
            }
        } else {
            LogUtils.e(">>> choice archives search all archives <<<")
            archivesInfoDao.observeAll().collect {
                LogUtils.e(">>> choice archives search  all result size is ${it.size} <<<")
                if (!isNotIn) {
                    buildLetterIndex(it)
                }
                searchResults.value = it
            }
        }
    }.also {
        searchJob?.cancel()
        searchJob = it
    }

}
