/*
 * Producer that returns the activity's default ViewModelProvider.Factory, which is read each time
 * it is invoked rather than when the producer is constructed.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class NewTarotSwitch2DialogViewModelFactory constructor(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override operator fun invoke() = activity.defaultViewModelProviderFactory
}
