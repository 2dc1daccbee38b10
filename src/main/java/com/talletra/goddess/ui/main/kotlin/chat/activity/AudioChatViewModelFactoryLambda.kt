/*
 * Returns the activity's default ViewModel factory on each call, so it is read when invoked rather
 * than when constructed.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class AudioChatViewModelFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
