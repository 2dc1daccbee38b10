/*
 * Builds a toggle for an observable id list: an id already present is removed and an absent one is
 * appended, so two taps cancel out.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.snapshots.SnapshotStateList

internal fun feedbackToggle(feedBackId: SnapshotStateList<Int>): (Int) -> Unit = { id ->
    if (feedBackId.contains(id))
        feedBackId.remove(id)
    else
        feedBackId.add(id)
}
