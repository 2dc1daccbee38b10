/*
 * Binds Item task rows into the same adapter_lucky_star_task layout as the tab-1 adapter, adding
 * an adorn image, an optional gold image and a tip beside the button. The item's status drives
 * both the gold image with the description's left margin and the button's background. Taps on
 * tv_btnText and tv_btnTip reach the host through the ids registered in init.
 */
package com.talletra.goddess.ui.home.kotlin.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.Item
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import app.ui.ViewVisibility
import win.regin.base.ext.setTextColorRes

class LuckyStarTab2ItemAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.adapter_lucky_star_task) {
    init {
        addChildClickViewIds(R.id.tv_btnText, R.id.tv_btnTip)
    }

    override fun convert(helper: BaseViewHolder, item: Item) {

        val iv_adorn: GlideImageView = helper.getView(R.id.iv_adorn)
        iv_adorn.loadImage(StringUtil.getWholeUrl(item.adorn))
        ViewVisibility.show(iv_adorn)
        val tv_desc: TextView = helper.getView(R.id.desc)
        // The gold-image and margin block runs only when img is non-null.
        if (item.img != null) {
            val goldImg: GlideImageView = helper.getView(com.talletra.goddess.model_bean.R.id.img)
            if (item.img.isNullOrEmpty()) {
                ViewVisibility.hide(goldImg)
            } else {
                goldImg.loadImage(StringUtil.getWholeUrl(item.img))
                ViewVisibility.show(goldImg)
            }
            val mLayoutParams =
                tv_desc.layoutParams as ConstraintLayout.LayoutParams
            // This check runs after the img check and overrides it. Status 0 shows goldImg and
            // indents the description by 21dp even when img is empty, while any other status hides
            // goldImg and sets the margin to 0.
            if (item.status != 0) {
                ViewVisibility.hide(goldImg)
                mLayoutParams.marginStart =
                    (DisplayUtils.dp2px(0f))
            } else {
                ViewVisibility.show(goldImg)
                mLayoutParams.marginStart =
                    (DisplayUtils.dp2px(21f))
            }
            // Reassigning layoutParams is what makes the new margin take effect.
            tv_desc.layoutParams = mLayoutParams
        } else {
            val goldImg: GlideImageView = helper.getView(com.talletra.goddess.model_bean.R.id.img)
            ViewVisibility.hide(goldImg)
            val mLayoutParams =
                tv_desc.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.marginStart =
                (DisplayUtils.dp2px(0f))
            tv_desc.layoutParams = mLayoutParams
        }

        helper.setText(R.id.title, item.title)
            .setText(R.id.desc, item.des)
        if (item.btn_tip != null) {
            val tv_btnTip: TextView = helper.getView(R.id.tv_btnTip)
            tv_btnTip.text = item.btn_tip
            ViewVisibility.show(tv_btnTip)
        } else {
            val tv_btnTip: TextView = helper.getView(R.id.tv_btnTip)
            tv_btnTip.text = ""
            ViewVisibility.hide(tv_btnTip)
        }

        val tv_btnText: TextView = helper.getView(R.id.tv_btnText)
        tv_btnText.text = item.btn_text
        // Statuses 0 and 1 share the yellow background with white text; status 2 switches to
        // wan_chengbg with black text.
        when (item.status) {
            0, 1 -> {
                tv_btnText.background = tv_btnText.resources.getDrawable(R.drawable.yellowbg)
                tv_btnText.setTextColorRes(R.color.white)
            }
            2 -> {
                tv_btnText.background = tv_btnText.resources.getDrawable(R.drawable.wan_chengbg)
                tv_btnText.setTextColorRes(R.color.black)
            }
        }
    }
}
