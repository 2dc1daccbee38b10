/*
 * Binds selectable label rows, switching the text colour and a check or uncheck icon from each
 * LabelBean's isSelectCheck flag. The selection state lives in the items themselves, so callers
 * change the flag and refresh the adapter.
 */
package com.talletra.goddess.ui.consult.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.ui.live.video.bean.LabelBean
import win.regin.base.ext.setTextColorRes

class MalfunctionPopupAdapter : BaseQuickAdapter<LabelBean,BaseViewHolder>(R.layout.item_malfunctionpopup) {
    override fun convert(holder: BaseViewHolder, item: LabelBean) {
        holder.setText(R.id.tv_text,item.name)
        // Both branches set both the colour and the icon, so a recycled row never keeps the
        // previous item's look.
        if (item.isSelectCheck){
            holder.getView<TextView>(R.id.tv_text).setTextColorRes(R.color.color_8F32ED)
            holder.getView<ImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_malf_check)
        }else{
            holder.getView<TextView>(R.id.tv_text).setTextColorRes(R.color.color_7C7489)
            holder.getView<ImageView>(R.id.iv_image).setImageResource(R.mipmap.ic_malf_uncheck)
        }

    }


}
