/*
 * Handles a gift pack purchase result given as a PayGiftEntity. In order, it calls onSuccess and
 * opens GiftPackDetailActivity with gift_id under the key gift_pack_id. It then passes the shared
 * MutableState and false to setCoinDialogVisible and finally calls onDismissRequest.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.PayGiftEntity
import java.io.Serializable

class GiftPackDialogPurchase(
    private val onSuccess: () -> Unit,
    private val context: Context,
    private val onDismissRequest: () -> Unit,
    private val showCoinDialogState: MutableState<Boolean>
) : (PayGiftEntity) -> Unit {
    override fun invoke(it: PayGiftEntity) {
        onSuccess()
        val pair = "gift_pack_id" to it.gift_id
        val intent = Intent(context, GiftPackDetailActivity::class.java)
        val bundle = Bundle()
        // Put the extra into the bundle according to its runtime type
        val second: Any? = pair.second
        // Only the first matching branch writes, so a String goes to putString before the
        // Serializable check is reached, and a value that matches no branch leaves the bundle
        // empty.
        when (second) {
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
        intent.putExtras(bundle)
        // Android needs this flag to start an activity from a Context that is not an Activity, and
        // the constructor accepts any Context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        showCoinDialogState.value = false
        onDismissRequest()
    }
}
