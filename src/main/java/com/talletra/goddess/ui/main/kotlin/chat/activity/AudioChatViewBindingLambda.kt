/*
 * Builds the audio chat binding from any activity on demand, using the root view id fixed at
 * construction, so the binding is made only when invoked.
 */
package com.talletra.goddess.ui.main.kotlin.chat.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.ActivityAudioChatBinding

/**
 * Finds the root view with the given id in the activity and binds it to [ActivityAudioChatBinding].
 */
class AudioChatViewBindingLambda(private val viewBindingRootId: Int): (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding {
        // requireViewById throws IllegalArgumentException when no view has this id, so invoking
        // this before the content view is set fails.
        val root = ActivityCompat.requireViewById<View>(activity, viewBindingRootId)
        return ActivityAudioChatBinding.bind(root)
    }
}
