/*
 * Producer of CreationExtras that returns the result of extrasProducer when one is given. If
 * extrasProducer is null, it falls back to the activity's default view-model creation extras.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NewTarotSwitch2DialogViewModelExtras constructor(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
  override operator fun invoke() = extrasProducer?.invoke() ?:
      activity.defaultViewModelCreationExtras
}
