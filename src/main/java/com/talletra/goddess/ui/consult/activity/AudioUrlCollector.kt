/*
 * Serves as the collector for a flow of the selected case, so each emission switches what the
 * activity's player is doing. It reads and writes the activity's view model directly.
 */
package com.talletra.goddess.ui.consult.activity

import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.libbase.utils.SecretSRAUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Plays the decrypted audio of the emitted case, or stops playback and resets progress when none is emitted.
 */
internal class AudioUrlCollector(
    private val activity: NewAstrologerActivity
): FlowCollector<HomePageEntity.CaseDataList?> {
    override suspend fun emit(value: HomePageEntity.CaseDataList?) {
        value?.let {
            // The case's audio field holds AES-encrypted text. It is decrypted with PKCS5 padding,
            // and the result is the id handed to playVideoById.
            NewAstrologerActivity.playVideoById(
                activity, id = SecretSRAUtils.decryptAESPKCS5Padding(
                    it.audio,
                    "AES_KEY_PLACEHOLDER",
                    "AES_IV_PLACEHOLDER"
                )
            )
        }
        if (value == null) {
            NewAstrologerActivity.getPlayer(activity).stop()
            // progressFraction is zeroed together with stopping the player, so the view model does
            // not keep the stopped track's position.
            activity.viewModel.progressFraction = 0f
        }
    }
}
