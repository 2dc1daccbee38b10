/*
 * Launches NewTarotSwitch2Dialog with the question and chat context as intent extras, then turns
 * streaming off and clears the stored question text. Extras start as name/value pairs and are
 * copied into a Bundle, where each value's runtime type picks the put method.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.ui.divination.activity.NewTarotSwitch2Dialog
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel
import java.io.Serializable

class OpenTarotDialog(
    private val context: Context,
    private val model: DiceAndTaroViewModel,
    private val chatViewModel: MainViewModel,
    private val chatId: Double
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // chat_id goes in as a Double and isDialog as a Boolean; typeId, question and rid use
        // whatever type their values hold at runtime.
        val pairs = arrayOf<Pair<String, Any?>>(
            "typeId" to model.defaultSelectType,
            "question" to model.questionText,
            "isDialog" to true,
            "rid" to chatViewModel.questionText.value,
            "chat_id" to chatId
        )
        val intent = Intent(context, NewTarotSwitch2Dialog::class.java)
        val bundle = Bundle()
        // Copy each extra into the bundle according to its runtime type
        for (pair in pairs) {
            // Branch order matters: Int, Double and String are also Serializable, so they must
            // match first to get typed puts. A null value, or a value matching no branch, is left
            // out of the bundle.
            when (val value = pair.second) {
                is Int -> bundle.putInt(pair.first, value)
                is Float -> bundle.putFloat(pair.first, value)
                is Double -> bundle.putDouble(pair.first, value)
                is Long -> bundle.putLong(pair.first, value)
                is Boolean -> bundle.putBoolean(pair.first, value)
                is String -> bundle.putString(pair.first, value)
                is Array<*> -> bundle.putStringArray(pair.first, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(pair.first, value)
                is Parcelable -> bundle.putParcelable(pair.first, value)
            }
        }
        intent.putExtras(bundle)
        // Assigning flags replaces any earlier flags. NEW_TASK lets startActivity run from a
        // non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        chatViewModel.setStreaming2(false)
        model.questionText = ""
    }
}
