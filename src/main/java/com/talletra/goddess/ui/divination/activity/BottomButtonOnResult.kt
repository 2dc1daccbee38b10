/*
 * Handles a successful question draw. It clears the view model's loading flag, then opens the
 * result screen with the returned record's id and the question text from the model. Each extra is
 * copied into a Bundle with the setter that matches its runtime type, and then the Intent is
 * started.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import java.io.Serializable

internal class BottomButtonOnResult(
    private val model: DiceAndTaroViewModel,
    private val context: Context,
) : Function1<QuestionDetailData, Unit> {
    override fun invoke(detailData: QuestionDetailData) {
        // This is cleared on the success path before navigating; BottomButtonOnError clears it on
        // the failure path, so both outcomes end the loading state.
        model.loading = false
        val pairs = arrayOf<Pair<String, Any?>>("id" to detailData.id, "question" to model.questionText)
        val bundle = Bundle()
        // Store each extra with the Bundle setter matching its value type
        for (pair in pairs) {
            // The branch is picked by runtime type. A null value, or a type that no branch lists,
            // matches nothing and is left out of the Bundle.
            when (val second = pair.second) {
                is Int -> bundle.putInt(pair.first, second)
                is Float -> bundle.putFloat(pair.first, second)
                is Double -> bundle.putDouble(pair.first, second)
                is Long -> bundle.putLong(pair.first, second)
                is Boolean -> bundle.putBoolean(pair.first, second)
                is String -> bundle.putString(pair.first, second)
                is Array<*> -> bundle.putStringArray(pair.first, second as Array<String>)
                is List<*> -> bundle.putStringArrayList(pair.first, second as ArrayList<String>)
                is Serializable -> bundle.putSerializable(pair.first, second)
                is Parcelable -> bundle.putParcelable(pair.first, second)
            }
        }
        context.startActivity(
            Intent(context, QuestionResultActivity::class.java).apply {
                putExtras(bundle)
                // Assigning the flags replaces any others. NEW_TASK is needed because starting an
                // Activity from a context that is not an Activity throws without it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            },
        )
    }
}
