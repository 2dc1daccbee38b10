/*
 * Renders tarot history rows. Every row holds three card layouts, and setGone keeps visible only
 * the one whose number equals the item's flag. A flag outside 1 to 3 hides all three, yet card1 is
 * still the one that gets filled. Type 2 items are drawn by a Compose view. Other types fill up to
 * four classic slots with tips, names and images. When a tag is present, the tag image is shown
 * and the time text is shifted right. Delete and edit taps are registered as child clicks.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotHistoryEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.toFullUrlDefault
import app.ui.gone
import app.ui.visible

class TarotHistoryAdapter :
    BaseQuickAdapter<TarotHistoryEntity, BaseViewHolder>(R.layout.recycle_item_tarot_history), LoadMoreModule {
    /**
     * 20dp converted to pixels, used below as the top and bottom padding of the chosen card
     * layout.
     */
    private val cornerRadius = DisplayUtils.dp2px(20f)
    override fun convert(holder: BaseViewHolder, item: TarotHistoryEntity) {
        holder.setText(R.id.tv_create_time, item.time)
            .setText(R.id.tv_question, item.question)
            .setGone(R.id.card1, item.flag != 1)
            .setGone(R.id.card2, item.flag != 2)
            .setGone(R.id.card3, item.flag != 3)
            .setGone(R.id.img, item.tag.isNullOrEmpty())
        // 设置圆角边框背景
        val cardLayout = when (item.flag) {
            2 -> holder.getView<ConstraintLayout>(R.id.card2)
            3 -> holder.getView<ConstraintLayout>(R.id.card3)
            else -> holder.getView<ConstraintLayout>(R.id.card1)
        }
        // Padding and background are applied on every bind, because the layout chosen can differ
        // between items bound to the same recycled holder.
        cardLayout.setPadding(0, cornerRadius, 0, cornerRadius)
        cardLayout.setBackgroundResource(R.drawable.shape_white_16)

        // For type 2, showTarotNewType2 draws the cards in Compose, and setContent replaces
        // whatever the recycled ComposeView showed before.
        if (item.type == 2) {
            val view = holder.getView<ComposeView>(R.id.compose_view_card)
            view.visible()
            view.setContent { showTarotNewType2(item = item) }
        } else {
            // For other types, the Compose view is hidden and the classic slots inside cardLayout
            // are filled instead.
            holder.getView<ComposeView>(R.id.compose_view_card).gone()
            // Slots 1 to 3 are filled only when at least three cards exist; for example, a
            // two-card list fills none of them.
            if (item.tarot_cards.size >= 3) {
                cardLayout.findViewById<TextView>(R.id.tv_type1).text = item.tarot_cards[0].tips
                cardLayout.findViewById<TextView>(R.id.tv_content1).text = item.tarot_cards[0].name
                cardLayout.findViewById<TextView>(R.id.tv_type2).text = item.tarot_cards[1].tips
                cardLayout.findViewById<TextView>(R.id.tv_content2).text = item.tarot_cards[1].name
                cardLayout.findViewById<TextView>(R.id.tv_type3).text = item.tarot_cards[2].tips
                cardLayout.findViewById<TextView>(R.id.tv_content3).text = item.tarot_cards[2].name
                cardLayout.findViewById<GlideImageView>(R.id.img1)
                    .loadImage(StringUtil.getWholeUrl(item.tarot_cards[0].img))
                cardLayout.findViewById<GlideImageView>(R.id.img2)
                    .loadImage(StringUtil.getWholeUrl(item.tarot_cards[1].img))
                cardLayout.findViewById<GlideImageView>(R.id.img3)
                    .loadImage(StringUtil.getWholeUrl(item.tarot_cards[2].img))
            }

            // 处理第四张牌
            if (item.tarot_cards.size > 3) {
                cardLayout.findViewById<TextView>(R.id.tv_type4).text = item.tarot_cards[3].tips
                cardLayout.findViewById<TextView>(R.id.tv_content4).text = item.tarot_cards[3].name
                cardLayout.findViewById<GlideImageView>(R.id.img4)
                    .loadImage(StringUtil.getWholeUrl(item.tarot_cards[3].img))
            }
        }

        // setGone above already shows the tag view for a non-empty tag; here the image is loaded
        // and the time text is moved 6dp from its start.
        if (item.tag.isNullOrEmpty().not()) {
            val flagImage = holder.getView<GlideImageView>(R.id.img)
            flagImage.visible()
            flagImage.loadImage(item.tag!!.toFullUrlDefault())
            val timeTextView = holder.getView<TextView>(R.id.tv_create_time)
            val layoutParams = (timeTextView.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.marginStart = DisplayUtils.dp2px(6f)
            timeTextView.layoutParams = layoutParams
        }
    }

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.edit_text)
    }
}
