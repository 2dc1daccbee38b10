/*
 * Opens the tarot history screen for a logged-in user and the login screen for anyone else. For
 * the history screen it reads the selected tab and the question titles from the view model. It
 * packs them with a history flag into a Bundle, then starts the target activity with a new-task
 * flag.
 */
package com.talletra.goddess.ui.divination.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.divination.viewmodel.DiceAndTaroViewModel
import com.talletra.goddess.ui.login.activity.LoginActivity
import com.talletra.goddess.ui.tarot.activity.TaroHomeActivity
import win.regin.user.UserInfoUtils
import java.io.Serializable

class RightLayoutAction(
    private val model: DiceAndTaroViewModel,
    private val activity: DiceAndTaroActivity
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        LogUtils.e("mark:type=" + model.tabSelected.value)
        // Each name is the title at the index where type 1, 2 or 3 first appears in questionTypes.
        // If a type is absent, indexOf gives -1, getOrNull returns null and the name is empty. For
        // example, types [3, 1] give name1 from index 1, name3 from index 0 and an empty name2.
        val params = arrayOf<Pair<String, Any?>>(
            "isHistory" to true,
            "type" to model.tabSelected.value,
            "name1" to model.questionTitles.getOrNull(model.questionTypes.indexOf(1)).orEmpty(),
            "name2" to model.questionTitles.getOrNull(model.questionTypes.indexOf(2)).orEmpty(),
            "name3" to model.questionTitles.getOrNull(model.questionTypes.indexOf(3)).orEmpty()
        )
        if (UserInfoUtils.isLoggedIn()) {
            val intent = Intent(activity, TaroHomeActivity::class.java)
            if (params.isNotEmpty()) {
                // Put each extra into the bundle according to its value type
                val bundle = Bundle()
                for (pair in params) {
                    // Branch order matters because String, Boolean and the number types are also
                    // Serializable, so they are matched earlier to use typed puts. A null tab
                    // value matches no branch and is left out of the bundle.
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
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
    }
}
