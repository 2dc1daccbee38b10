/*
 * Renders tarot history rows. Every row holds three card layouts, and setGone keeps visible only
 * the one whose number equals the item's flag. A flag outside 1 to 3 hides all three, yet card1 is
 * still the one that gets filled. Type 2 items are drawn by a Compose view. Other types fill up to
 * four classic slots with tips, names and images. When a tag is present, the tag image is shown
 * and the time text is shifted right. Delete and edit taps are registered as child clicks.
 */
package com.talletra.goddess.ui.tarot.adapter

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.gone
import app.ui.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.base.compose.ImageForUrl
import com.talletra.goddess.base.compose.VerticalGrid
import com.talletra.goddess.base.compose.noEffectClick
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.TarotHistoryCardInfo
import com.talletra.goddess.model_bean.taro.TarotHistoryEntity
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.toFullUrl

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
            view.setContent { TarotNewType2View(item = item) }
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
        val timeTextView = holder.getView<TextView>(R.id.tv_create_time)
        val layoutParams = (timeTextView.layoutParams as ConstraintLayout.LayoutParams)
        val defaultMarginStart = timeTextView.getTag(R.id.tv_create_time) as? Int
            ?: layoutParams.marginStart.also { timeTextView.setTag(R.id.tv_create_time, it) }
        if (item.tag.isNullOrEmpty().not()) {
            val flagImage = holder.getView<GlideImageView>(R.id.img)
            flagImage.visible()
            flagImage.loadImage(item.tag!!.toFullUrl())
            layoutParams.marginStart = DisplayUtils.dp2px(6f)
        } else {
            layoutParams.marginStart = defaultMarginStart
        }
        timeTextView.layoutParams = layoutParams
    }

    init {
        addChildClickViewIds(R.id.iv_delete, R.id.edit_text)
    }
}

/*
 * Renders one tarot history entry as a rounded panel: a header row with the entry name and, when
 * the entry holds more than three cards, an expand toggle, above a three-column grid of card
 * thumbnails. TarotNewType2View owns the only state, a remembered expand flag. The toggle flips
 * that flag, which recomposes the label, the arrow and the slice of tarot_cards handed to
 * VerticalGrid together. CardsItemView draws each grid cell.
 */
/**
 * Draws one grid cell: the card image from its img URL at a fixed 70 by 110 dp, then tips and name
 * stacked below it, all centred in a 75 dp wide column.
 */
@Composable
private fun CardsItemView(modifier: Modifier = Modifier, tarotCard: TarotHistoryCardInfo) {
    Column(
        modifier = Modifier.width(75.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageForUrl(
            url = tarotCard.img,
            modifier = Modifier.size(70.dp, 110.dp)
        )
        // The centred alignment only shows when tips wraps inside the 75 dp column. Otherwise the
        // Column's horizontal centring already places the text.
        Text(
            text = tarotCard.tips,
            color = colorResource(id = R.color.color_wihte),
            fontSize = 14.sp,
            modifier = modifier.padding(top = 6.dp),
            textAlign = TextAlign.Center
        )
        Text(
            text = tarotCard.name,
            color = colorResource(id = R.color.color_wihte2),
            fontSize = 12.sp,
            modifier = modifier.padding(top = 3.dp)
        )
    }
}

@Composable
private fun TarotNewType2View(modifier: Modifier = Modifier, item: TarotHistoryEntity) {
    // expand starts collapsed and lives only as long as this call stays in the composition. It is
    // keyed on item, so it starts collapsed again whenever a different entry is bound.
    var expand by remember(item) {
        mutableStateOf(value = false)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.color_f7f7f7), RoundedCornerShape(10.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.name,
                color = colorResource(id = R.color.color_wihte),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The weighted spacer takes the leftover width and pushes the toggle to the right end
            // of the header row.
            Spacer(modifier = modifier.weight(1F))
            // The toggle exists only for more than three cards, because take(3) already returns
            // the whole list when there are three or fewer. For example, 5 cards show three when
            // collapsed and all five when expanded, while 2 cards show both and get no toggle.
            if (item.tarot_cards.size > 3) Row(
                modifier = Modifier
                    .noEffectClick {
                        // Flipping expand here is the only way the grid list and the toggle's
                        // label and arrow change.
                        expand = !expand
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label and the arrow below both read the same expand value, so they always
                // switch together.
                Text(
                    text = if (expand) "收起" else "展开",
                    color = colorResource(id = R.color.color_89),
                    fontSize = 14.sp
                )
                Image(
                    imageVector = if (expand) Icons.Default.KeyboardArrowUp
                    else Icons.Default.KeyboardArrowDown,
                    contentDescription = "",
                    modifier = modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(color = colorResource(id = R.color.color_89))
                )
            }
        }
        // Only the first three cards are shown until the list is expanded
        VerticalGrid(
            modifier = modifier
                .padding(top = 16.dp)
                .padding(horizontal = 10.dp),
            list = item.tarot_cards.take(if (expand) item.tarot_cards.size else 3),
            columns = 3,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = { CardsItemView(tarotCard = it) }
        )
    }
}
