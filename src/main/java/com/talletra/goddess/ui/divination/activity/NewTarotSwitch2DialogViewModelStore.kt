/*
 * Producer that returns the activity's ViewModelStore when invoked, so view models obtained
 * through it are scoped to that activity.
 */
package com.talletra.goddess.ui.divination.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class NewTarotSwitch2DialogViewModelStore constructor(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override operator fun invoke() = activity.viewModelStore
}
