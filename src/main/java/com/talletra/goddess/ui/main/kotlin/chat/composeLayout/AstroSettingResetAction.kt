/*
 * Turns a click on one of three time options into an update of the view model's backup astro
 * setting, built by copying the current setting with that option switched back.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/** Switches the time option at [index] from 2 to 1 (for the third option, from 1 to 0). */
internal class AstroSettingResetAction(
    private val index: Int,
    private val astroSetting: AstroSetting?,
    private val model: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        LogUtils.d("AstroSetting", "Click triggered")
        // Only indexes 0 to 2 have branches; any other index, or a null astroSetting, leaves the
        // backup unchanged.
        when (index) {
            0 -> if (astroSetting?.time_model1 == 2) {
                // copy keeps every other field, so time_model1 going from 2 to 1 replaces the
                // backup, while a value already at 1 writes nothing.
                model.astroSettingBackup.value = astroSetting?.copy(time_model1 = 1)
            }
            1 -> if (astroSetting?.time_model2 == 2) {
                model.astroSettingBackup.value = astroSetting?.copy(time_model2 = 1)
            }
            2 -> if (astroSetting?.time_model3 == 1) {
                model.astroSettingBackup.value = astroSetting?.copy(time_model3 = 0)
            }
        }
    }
}
