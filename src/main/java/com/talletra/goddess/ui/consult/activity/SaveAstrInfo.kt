/*
 * Waits one second, then builds an AstrInfoEntity from the intent's "id" extra and the stored
 * consult id. It also stores astr_id in MmKv and hands the entity to b on the bus entry fetched
 * under "30".
 */
package com.talletra.goddess.ui.consult.activity

import android.content.Intent
import com.talletra.goddess.beans.AstrInfoEntity
import eventbus.MessageBus
import kotlinx.coroutines.delay
import win.regin.user.UserInfoUtils
import win.regin.utils.MmKvUtils

internal suspend fun saveAstrInfo(intent: Intent?) {
    delay(1000)
    MessageBus.get<AstrInfoEntity>("30").post(AstrInfoEntity().also {
        // A missing "id" extra yields 0, which is kept as the string "0".
        it.astr_id = intent?.getIntExtra("id", 0).toString()
        MmKvUtils.put("astr_id", it.astr_id)
        // An empty or non-numeric consult id falls back to 0, e.g. "12" gives 12 and "12a" gives
        // 0.
        it.id = if (UserInfoUtils.getConsultId().isEmpty()) 0 else {
            try {
                UserInfoUtils.getConsultId().toInt()
            } catch (e: Exception) {
                0
            }
        }
    })
}
