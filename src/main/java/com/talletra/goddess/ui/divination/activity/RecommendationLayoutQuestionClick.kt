/*
 * Handles a finished question draw by clearing the model's loading flag, then opening
 * QuestionResultActivity with the drawn item's id and the model's current question text as extras.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.beans.divination.QuestionDetailData
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import java.io.Serializable

class RecommendationLayoutQuestionClick(
    private val model: DiceAndTaroViewModel, private val context: Context,
) : Function1<QuestionDetailData, Unit> {
    override fun invoke(it: QuestionDetailData) {
        model.loading = false
        // Each value's runtime type picks the Bundle setter below, and a null value matches no
        // branch, so its key is left out.
        val param = arrayOf<Pair<String, Any?>>(
            "id" to it.id,
            "question" to model.questionText
        )
        val intent = Intent(context, QuestionResultActivity::class.java)
        // Bundle 转换
        val extras = Bundle()
        for ((key, value) in param) {
            when (value) {
                is Int -> extras.putInt(key, value)
                is Float -> extras.putFloat(key, value)
                is Double -> extras.putDouble(key, value)
                is Long -> extras.putLong(key, value)
                is Boolean -> extras.putBoolean(key, value)
                is String -> extras.putString(key, value)
                is Array<*> -> @Suppress("UNCHECKED_CAST") extras.putStringArray(key, value as Array<String>)
                is List<*> -> @Suppress("UNCHECKED_CAST") extras.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> extras.putSerializable(key, value)
                is Parcelable -> extras.putParcelable(key, value)
            }
        }
        // Extras are copied into the intent after every pair has been put, so the intent carries
        // the whole set.
        intent.putExtras(extras)
        // NEW_TASK is required because the context may not be an Activity, and starting an
        // activity from any other context throws without it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
