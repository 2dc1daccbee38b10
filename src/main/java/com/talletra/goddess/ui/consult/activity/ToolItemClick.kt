/*
 * Click handler for one tool-list entry that picks its action from item.type. Type 1 opens the
 * photo dialog. Type 2 checks the coin balance and the skill flag, then opens the chart's archive
 * choice or shows a dialog. Type 3 opens AstrologerReserveActivity, and type 4 marks a gift in
 * progress. Types 1, 3 and 4 then turn reserve mode off, and any other type does nothing.
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.talletra.goddess.beans.ToolList
import com.talletra.goddess.ui.consult.vm.ChatDetailsViewModel
import java.io.Serializable

/**
 * The handler sets true on the two dialog states, and CloseCoinDialogClick and
 * CloseAstroSkillDialogClick set false on them.
 */
class ToolItemClick(private val item: ToolList,private val activity: AudioChatDetailsActivity, private val model: ChatDetailsViewModel, private val context: Context,private val showCoinInsufficientDialog: MutableState<Boolean>, private val showHaveNotAstroSkillDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        when (item.type) {
            1 -> {
                activity.showPhotoDialog()
                model.reserveEnabled = false
            }
            2 -> {
                // Coins are checked before the skill flag, so a user short of both sees only the
                // coin dialog. Equal amounts pass this check: a cost of 10 with 10 coins moves on
                // to the skill check.
                if (model.sendAstrCoin > model.coinNum) {
                    showCoinInsufficientDialog.value = true
                } else if (model.hasAstroSkill) {
                    activity.startArchivesChoice()
                } else {
                    showHaveNotAstroSkillDialog.value = true
                }
            }
            3 -> {
                // The astro_id extra holds the chat's astrologer id. The when below
                // stores it with the put method that matches its runtime type, and a null value
                // matches no branch, so no extra is stored.
                val pair: Pair<String, Any?> = "astro_id" to model.astrId
                val intent = Intent(context, AstrologerReserveActivity::class.java)
                val bundle = Bundle()
                // Put the extra according to the runtime type of its value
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
                intent.putExtras(bundle)
                // Assigning flags replaces any earlier ones, and NEW_TASK lets startActivity run
                // from a context that is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                model.reserveEnabled = false
            }
            4 -> {
                model.giftInProgress = true
                model.reserveEnabled = false
            }
        }
    }
}
