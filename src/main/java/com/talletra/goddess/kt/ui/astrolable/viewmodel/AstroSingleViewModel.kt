/*
 * Loads one or two archive records from the database in the view model's coroutine scope and turns
 * them into a title and subtitle that the UI observes. init handles a single archive and
 * initComposite handles a pair. Both store the records in firstArchives and secondArchives, which
 * later calls read again. The subtitle is filled only while empty, so the first call decides it.
 */
package com.talletra.goddess.kt.ui.astrolable.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talletra.goddess.kt.db.XznsDatabase
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.ToastUtils
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.mivizo.project.mvvm.core.base.BaseViewModel
import kotlinx.coroutines.launch
import win.regin.base.common.JsonUtils

class AstroSingleViewModel : BaseViewModel() {
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()

    val archivesDao = XznsDatabase.getInstance().archivesInfoDao()

    var firstArchives: ArchivesInfo? = null
    var secondArchives: ArchivesInfo? = null

    /**
     * Both launchers assign title.value directly, which relies on viewModelScope dispatching on
     * the main thread.
     */
    fun init(archivesId: String?) = viewModelScope.launch {
        LogUtils.e("archivesId:$archivesId")
        // A null id keeps the previously loaded archive
        archivesId?.let {
            firstArchives = archivesDao.findById(it)
        }
        // An archive with isself 1 shows "自己" instead of its name.
        title.value = if (firstArchives?.isself == 1) "自己" else firstArchives?.name
        if (subtitle.value == null) subtitle.postValue("本命")
    }

    fun initComposite(archivesList: List<String>) = viewModelScope.launch {
        LogUtils.e("archivesList:${JsonUtils.toJson(archivesList)}")
        // Any count but two shows a toast and leaves all state untouched.
        if (archivesList.size != 2) {
            ToastUtils.showShortSafe("档案选择有问题，请重试~")
            return@launch
        }
        firstArchives = archivesDao.findById(archivesList[0])
        secondArchives = archivesDao.findById(archivesList[1])
        val firstTitle = if (firstArchives?.isself == 1) "自己" else firstArchives?.name
        val secondTitle = if (secondArchives?.isself == 1) "自己" else secondArchives?.name
        title.value = "${firstTitle} + ${secondTitle}"
        if (subtitle.value == null) subtitle.postValue("比较1")
    }
}
