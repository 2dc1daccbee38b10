/*
 * Tracks tarot card selection and controls whether the view model allows dice. Each update is
 * copied into CardInfoEntity2 lists, one per map entry. Dice are allowed once the first group
 * holds three cards. Reset revokes that permission and calls loadTaroOrDice with 3.
 */
package com.talletra.goddess.ui.answer.activity

import com.talletra.goddess.beans.CardInfoEntity
import com.talletra.goddess.beans.CardInfoEntity2
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.ui.answer.TarotSelectionViewForQa.ActionListener
import com.talletra.goddess.ui.answer.vm.SendQuestionViewModel
import win.regin.base.common.JsonUtils

/**
 * @Description    : 塔罗牌选择回调
 */
internal class TarotSelectionCallback(private val model: SendQuestionViewModel) : ActionListener {
    override fun onCardsUpdated(map: Map<Int, ArrayList<CardInfoEntity>>) {
        LogUtils.e("map:" + JsonUtils.toJsonString(map))
        val list = arrayListOf<ArrayList<CardInfoEntity2>>()
        map.entries.forEach { entry ->
            val arrayList = arrayListOf<CardInfoEntity2>()
            entry.value.forEach { info ->
                val info2 = CardInfoEntity2(info.card_id, info.direction, info.index)
                arrayList.add(info2)
            }
            list.add(arrayList)
        }
        // Only the first group in map iteration order is checked, and the map must be non-empty
        // here.
        val selectedSize = list[0].size
        // Sizes other than three leave the permission unchanged instead of setting it to false.
        if (selectedSize == 3) {
            LogUtils.e("allList.toJsonString():" + JsonUtils.toJsonString(list))
            model.setDiceAllowed(true)
        }
    }

    override fun reset() {
        model.setDiceAllowed(false)
        model.loadTaroOrDice(3)
    }
}
