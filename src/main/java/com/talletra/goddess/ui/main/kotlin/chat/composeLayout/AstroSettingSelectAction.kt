/*
 * Turns a click on one of three time options into an update of the view model's backup astro
 * setting, built by copying the current setting with that option switched on.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import com.talletra.goddess.beans.AstroSetting
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.main.kotlin.chat.vm.MainViewModel

/** Switches the time option at [index] from 1 to 2 (for the third option, from 0 to 1). */
internal class AstroSettingSelectAction(
    private val index: Int,
    private val astroSetting: AstroSetting?,
    private val model: MainViewModel
) : Function0<Unit> {
    override fun invoke() {
        LogUtils.d("AstroSetting", "Click triggered")
        // Only indexes 0 to 2 have branches; any other index, or a null astroSetting, leaves the
        // backup unchanged.
        when (index) {
            0 -> if (astroSetting?.time_model1 == 1) {
                model.astroSettingBackup.value = astroSetting?.copy(time_model1 = 2)
            }
            1 -> if (astroSetting?.time_model2 == 1) {
                model.astroSettingBackup.value = astroSetting?.copy(time_model2 = 2)
            }
            2 -> if (astroSetting?.time_model3 == 0) {
                // The third option uses 0 and 1 rather than 1 and 2, so here 0 becomes 1, and a
                // value already at 1 writes nothing.
                model.astroSettingBackup.value = astroSetting?.copy(time_model3 = 1)
            }
        }
    }
}
