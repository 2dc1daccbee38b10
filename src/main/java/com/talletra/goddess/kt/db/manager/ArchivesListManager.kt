/*
 * Applies a partial edit to the user's own archive record: it finds the record by the id from
 * UserInstance, overwrites only the fields that were supplied, and writes the record back through
 * the DAO.
 */
package com.talletra.goddess.kt.db.manager

import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.mvvm.bean.params.BirthLocationParams
import app.archives.dao.ArchivesInfoDao
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ArchivesListManager(private val archivesService: ArchivesInfoDao) {

    /**
     * 更新默认档案信息
     * @param avatar String?
     * @param name String?
     * @param sex Int
     * @param nowLoc BirthLocationParams?
     */
    fun updateMineArchivesInfo(
        avatar: String?,
        name: String?,
        sex: Int,
        nowLoc: BirthLocationParams?
    ) {
        // runBlocking holds the calling thread until the launched coroutine finishes, so the
        // update is already written when the method returns.
        runBlocking {
            launch {
                // If there is no own-archive id, or no row for it, nothing is changed or written.
                val mineArchivesId = UserInstance.getMineArchivesId() ?: return@launch
                val mineArchivesInfo: ArchivesInfo? = archivesService.getArchivesInfo(mineArchivesId)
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

                archivesService.update(mineArchivesInfo)
            }
        }
    }
}
