/*
 * Stores the archive list in the fragment, then posts a number on MessageBus taken from the first
 * entry.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment

import com.talletra.goddess.model_bean.db.ArchivesInfo
import eventbus.MessageBus

/**
 * 档案列表回调
 */
class ArchivesListCallback(
    private val my:FragmentConstellationMy
) : (List<ArchivesInfo>) -> Unit {
    override fun invoke(arr: List<ArchivesInfo>) {
        my.setArchivesList(arr)
        val selectKey = if (arr.isNotEmpty()) {
            // The number is the text before the first '-' in sun, so "12-05" gives 12; an empty
            // list gives 1.
            arr[0].sun.substring(0, arr[0].sun.indexOf("-")).toInt()
        } else {
            1
        }
        MessageBus.get("")
            .post(if (arr.isNotEmpty()) selectKey else 1)
    }
}
