/*
 * Lists AstroPrice entries in two kinds of row. Type 0 rows show only a full-width image. Other
 * types show a selectable card whose selection depends on matching selectedGid. Both kinds get
 * price text, with the original price struck through when an activity price applies.
 * setSelectedGid changes the key and redraws all rows.
 */
package com.talletra.goddess.ui.answer.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.answer.bean.AstroPrice

class RewardAmountAdapter : BaseQuickAdapter<AstroPrice, BaseViewHolder>(R.layout.adapter_reward_amount) {
    /**
     * Compared with each item's gid in convert to mark the selected card.
     */
    private var selectedGid =  ""
    init {
        addChildClickViewIds(R.id.cl)
    }

    override fun convert(holder: BaseViewHolder, item: AstroPrice) {
        val ivImg = holder.getView<GlideImageView>(R.id.ivReward)
        val layoutParams = ivImg.layoutParams
        val type = item.type
        // Type 0 rows hide the clickable card cl.
        holder.setGone(R.id.cl, type == 0)
        val rewardOriginal = holder.getView<TextView>(R.id.rewardOriginal)
        // 判断是否活动和原价
        if(item.active_price != "0"){
            holder.setText(R.id.reward, item.active_price)
            rewardOriginal.text = item.price+"元"
            //中间划线效果
            rewardOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }else{
            holder.setText(R.id.reward, item.price)
            rewardOriginal.text = ""
        }
        // 判断哪个分类
        if(item.type == 0){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ivImg.layoutParams = layoutParams
            ivImg.loadImage(StringUtil.getWholeUrl(item.img))
        }else{
            // 初始化点击状态
            holder.getView<ConstraintLayout>(R.id.cl).isSelected = selectedGid == item.gid
            holder.getView<Group>(R.id.group).visibility =
                if (selectedGid == item.gid) View.VISIBLE else View.GONE
            layoutParams.width = DisplayUtils.dp2px(109f)
            layoutParams.height = DisplayUtils.dp2px(24f)
            ivImg.layoutParams = layoutParams
            holder.setText(R.id.buyTitle, item.des)
                .setText(R.id.tvSelectedDes, item.selected_des)
            ivImg.loadImage(StringUtil.getWholeUrl(item.level_img))
        }
    }

    fun getSelectedGid(): String {
        return selectedGid
    }

    fun setSelectedGid(gid: String?) {
        // A null gid is stored as an empty string so the field stays non-null.
        selectedGid = gid ?: ""
        notifyDataSetChanged()
    }
}
