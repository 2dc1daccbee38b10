/*
 * Handles a tap on a dayun cycle. It loads that cycle's liu-year entries, marks the first one
 * selected, resets the year-click index, and hands the list to the year adapter.
 */
package com.talletra.goddess.kt.ui.astrolable.fragment

import androidx.lifecycle.MutableLiveData
import com.talletra.goddess.beans.archives.Liuyun
import com.talletra.goddess.libbase.utils.LogUtils
import kotlin.jvm.internal.Ref

class LiuYearSelectListener(
    private val liuyun: Liuyun,
    private val daYunTempIndex: Ref.IntRef,
    private val fragment: BaZiFragment,
    private val liuYearClick: Ref.ObjectRef<MutableLiveData<Int>>
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A null liu_year leaves list null, so nothing is selected and the adapter receives null.
        val list = liuyun.liu_year?.get(position)
        // Stored even when list is null, so month lookups later use this index.
        daYunTempIndex.element = position
        list?.forEachIndexed { index, dayun ->
            if (index == 0) {
                dayun.set_select(1)
                liuYearClick.element.value = 0
                fragment.appendDayunReplace(list[0])
            } else {
                dayun.set_select(0)
            }
        }
        LogUtils.e(list?.size)
        fragment.getLiuYearAdapter().setList(list)
    }
}
