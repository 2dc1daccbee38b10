/*
 * Shows the prompt that a membership or purchase is needed before booking. Confirming opens
 * MinePlaceOrderActivity with a g_type extra of 8, and dismissing is handed to the caller's
 * onDismissRequest.
 */
package com.talletra.goddess.ui.meditation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.talletra.goddess.base.compose.CommonPopDialog
import com.talletra.goddess.ui.mine.activity.MinePlaceOrderActivity
import java.io.Serializable

@Composable
fun SubDialog(context: Context, onDismissRequest: () -> Unit) {
    // The confirm action builds the Intent and starts it from the given context.
    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when that context is not an activity.
    CommonPopDialog(
        title = "需要开通会员或购买，才可预约",
        cancelText = "暂不开通",
        confirmText = "开通会员",
        onConfirm = {
            val pairs = arrayOf<Pair<String, Any?>>("g_type" to 8)
            val intent = Intent(context, MinePlaceOrderActivity::class.java)
            val bundle = Bundle()
            // 按值的类型放入 Bundle
            for ((key, value) in pairs) {
                // Each value is put by its runtime type, so g_type, an Int, goes through putInt. A
                // value matching no branch, including null, is skipped. An object that is both
                // Serializable and Parcelable takes the Serializable branch.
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
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        },
        onDismissRequest = onDismissRequest
    )
}
