/*
 * Passes each emitted archive's id to loadCardIndex and ignores null emissions, so clearing the
 * archive keeps the loaded cards.
 */
package com.talletra.goddess.ui.astrolable.vm

import com.talletra.goddess.model_bean.db.ArchivesInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the card index whenever a non-null archive is emitted.
 */
internal class ArchiveCollector(private val model: AstroCardViewModel) :
  FlowCollector<ArchivesInfo?> {
  override suspend fun emit(value: ArchivesInfo?) {
      value?.apply { model.loadCardIndex(id) }
  }
}
