/*
 * Deletes an archive package on the server, mirrors that deletion in the local database and
 * republishes the stored list through the packages LiveData. Local rows change only after the
 * server reports success, and getAllArchives then reloads every row from the DAO.
 */
package com.talletra.goddess.kt.ui.archives

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.archives.dao.ArchivesDao
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.kt.ui.popup.LuckyToastHelper
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import com.mivizo.project.mvvm.core.network.retrofit.retrofitWithBaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import service.ArchivesPackageService

class ArchivesPackageViewModel(
    val service: ArchivesPackageService,
    private val archivesInfoDao: ArchivesDao
) : BaseViewModel() {

    val packages = MutableLiveData<List<ArchivesPackageInfo>>()

    fun deleteArchives(id: Long) = viewModelScope.launch {
        retrofitWithBaseResult<Any> {
            request {
                service.deleteArchives(id)
            }
            onToastShow {
                LuckyToastHelper.showLuckyToast(
                    UserInstance.applicationContext,
                    it
                )
            }
            onSuccess { _, _ ->
                // Remove the local copy and reload the list once the server has deleted it
                launch(Dispatchers.IO) {
                    archivesInfoDao.deletePackageById(id)
                    getAllArchives()
                }
            }
            // On failure only a short toast is shown, and the local row and the list stay as they
            // were.
            onFailed { _, msg, _ ->
                ToastUtils.showShortSafe(msg)
            }
        }
    }

    fun getAllArchives() = viewModelScope.launch {
        // postValue can be called from any thread.
        packages.postValue(archivesInfoDao.getAllPackages())
    }
}
