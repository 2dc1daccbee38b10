/*
 * Horoscope image click handler used as a String-to-Unit function: a non-empty id goes through a
 * reward ad whose callback fetches progress, an empty id unlocks directly, and both paths then
 * reload the current archive's report.
 */
package com.talletra.goddess.ui.main.kotlin.fragment

import android.app.Activity
import android.content.Context
import com.talletra.goddess.AdManager
import com.talletra.goddess.ui.main.kotlin.vm.InDepthReportViewModel

class HoroscopeImageClick(
    private val context: Context,
    private val model: InDepthReportViewModel
) : (String) -> Unit {

    override fun invoke(id: String) {
        // 1. id 不为空：先交给 AdManager，回调中再按当前档案刷新
        if (id.isNotEmpty()) {
            // Precondition: context must be an Activity, or this cast throws.
            AdManager.loadRewardAd(context as Activity, id) {
                // The id is read when the ad callback runs, so the archive current at that moment
                // is refreshed; with no archive nothing happens.
                val currentId = model.archivesFlow.value?.id ?: return@loadRewardAd

                model.ysxjProgressIns(currentId) {
                    model.getReportLists(currentId)
                }
            }
            return
        }

        // 2. id 为空：直接按当前档案处理并刷新
        val currentId = model.archivesFlow.value?.id ?: return
        model.ysxjUnlock(currentId) { model.getReportLists(currentId) }
    }
}
