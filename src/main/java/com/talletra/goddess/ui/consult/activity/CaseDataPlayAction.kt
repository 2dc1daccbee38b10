/*
 * Builds the click handler for a case's audio row. Tapping the case already playing toggles the
 * view model's play state and the activity's player together. Tapping another case publishes it
 * through the model's case flow.
 */
package com.talletra.goddess.ui.consult.activity

import androidx.compose.runtime.State
import com.talletra.goddess.beans.HomePageEntity
import com.talletra.goddess.ui.consult.vm.NewAstrologerViewmodel
import com.talletra.goddess.ui.meditation.MeditatePlay

/**
 * currentPlayInfo is read only when the returned function runs, so each click sees the latest
 * playing case.
 */
internal fun PlayAction(
    item: HomePageEntity.CaseDataList,
    model: NewAstrologerViewmodel,
    activity: NewAstrologerActivity,
    currentPlayInfo: State<HomePageEntity.CaseDataList?>
) = fun() {
    val curData = currentPlayInfo.value
    // Same audio as the current one toggles play/pause; otherwise switch to the new case
    if (curData?.audio == item.audio) {
        if (model.playState == MeditatePlay.PAUSE) {
            model.playState = MeditatePlay.PLAY
            activity.aliPlayer.start()
        } else {
            model.playState = MeditatePlay.PAUSE
            activity.aliPlayer.pause()
        }
    } else {
        // Progress is reset only when the flow holds a different item, so reselecting the same
        // case keeps its position.
        if (model.caseDataFlow.value != item){
            model.progressFraction = 0f
        }
        model.caseDataFlow.value = item
    }
}
