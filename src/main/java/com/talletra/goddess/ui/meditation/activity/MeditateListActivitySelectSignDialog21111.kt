/*
 * Click callback for one entry: it writes that entry's chapterData.sign into the shared selectId
 * state through MeditateListActivity.writeIntState.
 */
package com.talletra.goddess.ui.meditation.activity

import androidx.compose.runtime.MutableIntState
import com.talletra.goddess.beans.medutation.MeditateDetail

class MeditateListActivitySelectSignDialog21111(
    private val chapterData: MeditateDetail.ChapterData,
    private val selectId: MutableIntState
) : () -> Unit {
    override fun invoke() {
        MeditateListActivity.writeIntState(selectId, chapterData.sign)
    }
}
