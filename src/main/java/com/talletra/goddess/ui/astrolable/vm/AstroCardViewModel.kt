/*
 * Holds a Compose-observable card list and reloads it from the card-index API whenever a non-null
 * archive is set on archivesFlow. The collector started in init links the two, so callers only
 * assign the flow's value.
 */
package com.talletra.goddess.ui.astrolable.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import app.goddess.api.GoddessApi
import com.talletra.goddess.base.compose.launchComposeRequest
import com.talletra.goddess.base.compose.replaceOrAddAll
import com.talletra.goddess.model_bean.db.ArchivesInfo
import com.talletra.goddess.ui.live.video.bean.CardList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.di.RetrofitClientManager
import com.mivizo.project.mvvm.core.base.BaseViewModel

/**
 *desc   : 星座卡牌的vm
 */
class AstroCardViewModel : BaseViewModel() {
  private val service by lazy { RetrofitClientManager.getService(GoddessApi::class.java) }

  val cardList = mutableStateListOf<CardList>()
  val archivesFlow = MutableStateFlow<ArchivesInfo?>(null)

  /**
   * Collection lasts as long as the view model's scope. A StateFlow skips values equal to its
   * current one, so assigning an equal archive does not reload.
   */
  init {
    viewModelScope.launch {
      archivesFlow.collect(ArchiveCollector(this@AstroCardViewModel))
    }
  }

  fun loadCardIndex(id: String) {
    launchComposeRequest(
      request = { service.getAstroCardIndex(id) },
      onSuccess = { bean ->
        bean.card_list?.let {
          // A null card_list leaves the current list untouched.
          cardList.replaceOrAddAll(it)
        }
      })
  }

}
