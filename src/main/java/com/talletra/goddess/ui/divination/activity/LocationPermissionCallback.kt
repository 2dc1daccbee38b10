/*
 * Reacts to the answer to a location permission request on the dice and tarot screen. Either way,
 * the divination still runs with the captured question, so a denial never blocks it.
 */
package com.talletra.goddess.ui.divination.activity

import com.talletra.goddess.R
import com.talletra.goddess.kt.base.UserInstance
import com.talletra.goddess.libbase.utils.ToastUtils

class LocationPermissionCallback(
    private val activity: DiceAndTaroActivity,
    private val inputQuestion: String
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            activity.initLocation(activity)
            activity.divineWithQuestion(inputQuestion)
        } else {
            // Records when the refusal happened, in epoch milliseconds.
            UserInstance.setLocationRefuseTime(System.currentTimeMillis())
            ToastUtils.showShort(activity.getString(R.string.str_location_alter))
            activity.divineWithQuestion(inputQuestion)
        }
    }
}
