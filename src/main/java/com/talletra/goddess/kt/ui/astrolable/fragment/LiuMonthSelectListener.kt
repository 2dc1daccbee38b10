/*
 * Handles a tap on a liu-year entry by showing that year's months in the month adapter, using the
 * dayun index stored in the shared reference.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import com.talletra.goddess.beans.archives.Liuyun
import kotlin.jvm.internal.Ref

class LiuMonthSelectListener(
    private val liuYearTempIndex: Ref.IntRef,
    private val liuyun: Liuyun,
    private val daYunTempIndex: Ref.IntRef,
    private val fragment: BaZiFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Recorded before the bounds check, so an out-of-range tap still changes the stored index.
        liuYearTempIndex.element = position
        // Throws when liu_month holds null for the current dayun index.
        val i = liuyun.liu_month[daYunTempIndex.element]!!
        // For a position past the end, the adapter keeps its old list.
        if (position < i.size) {
            val dayuns = i[position]
            fragment.getLiuMonthAdapterOf().setList(dayuns)
        }
    }
}
