/*
 * Binds BtnList task rows into adapter_lucky_star_task: a title, a description, an icon loaded
 * from a completed URL with image_default_2 as the default image, and a button whose look depends
 * on btn_type. Taps on tv_btnText reach the host through the child click listener registered in
 * init.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.BtnList
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import win.regin.base.ext.setTextColorRes

class LuckyStarTab1ItemAdapter : BaseQuickAdapter<BtnList, BaseViewHolder>(R.layout.adapter_lucky_star_task) {
    init {
        addChildClickViewIds(R.id.tv_btnText)
    }
    override fun convert(helper: BaseViewHolder, item: BtnList) {

        helper.setText(R.id.title, item.title)
            .setText(R.id.desc, item.des)

        // The img id comes from the model_bean module's R class, not this module's.
        val img: GlideImageView = helper.getView(com.talletra.goddess.model_bean.R.id.img)
        img.loadImage(StringUtil.getWholeUrl(item.img), R.mipmap.image_default_2)

        val tv_btnText: TextView = helper.getView(R.id.tv_btnText)
        tv_btnText.text = item.btn_text
        // btn_type 1 gets the flowcolor50bg background with black text and 2 gets yellowbg with
        // white text; any other value, including 0, falls back to bluebgshape with
        // color_xx07_ff67.
        when (item.btn_type) {
            1 -> {
                tv_btnText.background = tv_btnText.resources.getDrawable(R.drawable.flowcolor50bg)
                tv_btnText.setTextColorRes(R.color.black)
            }
            2 -> {
                tv_btnText.background = tv_btnText.resources.getDrawable(R.drawable.yellowbg)
                tv_btnText.setTextColorRes(R.color.white)
            }
            else -> {
                tv_btnText.background = tv_btnText.resources.getDrawable(R.drawable.bluebgshape)
                tv_btnText.setTextColorRes(R.color.color_xx07_ff67)
            }
        }

    }
}
