/*
 * Binds each ImportantAstroList item's content and keywords into the two text views of its row
 * layout. It holds no state and leaves list handling to the base adapter.
 */
package com.talletra.goddess.ui.home.fortune.fortunekotlin.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.model_bean.report.ImportantAstroList

class ImportAstroThisYearViewPagerAdapter : BaseQuickAdapter<ImportantAstroList, BaseViewHolder>(R.layout.layout_list_item_import_astro) {

    override fun convert(holder: BaseViewHolder, item: ImportantAstroList) {
        holder.setText(R.id.content, item.content).setText(R.id.tv_keywords, item.keywords)
    }
}
