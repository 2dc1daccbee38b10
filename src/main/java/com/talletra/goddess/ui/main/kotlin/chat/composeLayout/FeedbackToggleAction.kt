/*
 * Toggles an id in the snapshot list: an id already present is removed, an absent one is appended.
 */
package com.talletra.goddess.ui.main.kotlin.chat.composeLayout

import androidx.compose.runtime.snapshots.SnapshotStateList

fun FeedbackToggleAction(feedBackId: SnapshotStateList<Int>): (Int) -> Unit = {
    if (feedBackId.contains(it)) feedBackId.remove(it) else feedBackId.add(it)
}
