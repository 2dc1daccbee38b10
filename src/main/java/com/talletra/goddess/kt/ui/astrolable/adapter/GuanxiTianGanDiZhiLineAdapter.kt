/*
 * Hands each DizhiGuanxi to the GuanXiLineView in its row through settingPoint. All drawing of
 * that row is left to the view.
 */
package com.talletra.goddess.kt.ui.astrolable.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.archives.DizhiGuanxi
import com.talletra.goddess.kt.ui.astrolable.view.GuanXiLineView
import com.talletra.goddess.model_bean.R

class GuanxiTianGanDiZhiLineAdapter() :
    BaseQuickAdapter<DizhiGuanxi, BaseViewHolder>(R.layout.ability_item_ba_zi_tian_gan_guanxi_line, null) {

    override fun convert(holder: BaseViewHolder, item: DizhiGuanxi) {

        // This runs on every bind, so a recycled row's view always receives the current item.
        holder.getView<GuanXiLineView>(R.id.line).settingPoint(item)
    }
}
