/*
 * Supplies the send-question layout binding for an activity, looking up the root view by the
 * stored id and binding it.
 */
package com.talletra.goddess.ui.answer.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import com.talletra.goddess.databinding.ActivitySendQuestionLayoutBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewBindingRootLambda(private val viewBindingRootId: Int) :
    Lambda<ViewBinding>(1), Function1<ComponentActivity, ViewBinding> {

    override fun invoke(activity: ComponentActivity): ViewBinding {
        // Throws if no view has that id, so the activity's content view must be set before this is
        // invoked.
        return ActivitySendQuestionLayoutBinding.bind(ActivityCompat.requireViewById<View>(activity, viewBindingRootId))
    }
}
