/*
 * Binds each index entry's letter into the one text view of an index row, while BaseQuickAdapter
 * supplies the list and recycling.
 */
package com.talletra.goddess.kt.ui.adapter

import com.talletra.goddess.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.view.LetterAndPositionEntity

class ArchivesIndexAdapter constructor() :
    BaseQuickAdapter<LetterAndPositionEntity, BaseViewHolder>(R.layout.item_archives_index) {


    override fun convert(holder: BaseViewHolder, item: LetterAndPositionEntity) {
        holder.getView<TextView>(R.id.tv_letter).text = item.letter
    }

}
