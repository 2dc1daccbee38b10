/*
 * Closes the dialog, then starts NewTarotSwitch2Activity. It passes the model's default selected
 * type as "typeId" and the question as "question". Each pair is copied into a Bundle according to
 * its runtime type. A value that matches no branch, null included, is silently left out.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import java.io.Serializable

// 关闭弹窗，并带上牌阵类型与问题打开 NewTarotSwitch2Activity
internal class TarotTipsDialogStart(
    private val onDismissRequest: () -> Unit,
    private val context: Context,
    private val model: DiceAndTaroViewModel,
    private val question: String
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        // Dismissal runs first, so the dialog is already closed even if building the intent or
        // starting the activity fails.
        onDismissRequest()
        val pairs = arrayOf<Pair<String, Any?>>(
            "typeId" to model.defaultSelectType,
            "question" to question
        )
        val intent = Intent(context, NewTarotSwitch2Activity::class.java)
        val bundle = Bundle()
        // 按值的类型写入 Bundle
        for ((key, value) in pairs) {
            // Branch order matters here. String is checked before Serializable, so the question is
            // stored with putString. If typeId is an Int, it goes through putInt, and the reader
            // must use getInt.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is String -> bundle.putString(key, value)
                is Array<*> -> bundle.putStringArray(key, value as Array<String>)
                is List<*> -> bundle.putStringArrayList(key, value as ArrayList<String>)
                is Serializable -> bundle.putSerializable(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
            }
        }
        intent.putExtras(bundle)
        // This assignment replaces any existing flags. NEW_TASK lets the launch work when the
        // context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
