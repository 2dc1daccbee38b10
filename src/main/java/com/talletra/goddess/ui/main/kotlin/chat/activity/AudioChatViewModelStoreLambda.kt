/*
 * Hands back the activity's own ViewModel store on each call, so ViewModels stay in that
 * activity's scope.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class AudioChatViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
