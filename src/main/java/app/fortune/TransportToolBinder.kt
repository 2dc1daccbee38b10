/*
 * Binds the transport-tool block, a card section and a lucky section filled with server text.
 * Built-in literals fill in for null fields. The whole layout is hidden when UserInfoUtils.isHg()
 * is true or the item has no transport_tool. Each convert also stores the icon and title views of
 * the bound holder in iconView and titleView so outside code can reach them.
 */
package app.fortune

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeDayItem4Entity
import com.talletra.goddess.databinding.FragmentHomeFortuneDayLayoutItem4Binding
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.chooseByLogin
import win.regin.user.UserInfoUtils

class TransportToolBinder : QuickViewBindingItemBinder<HomeDayItem4Entity,
        FragmentHomeFortuneDayLayoutItem4Binding>() {

    /**
     * Points at the icon of the most recently bound holder; null until the first convert and
     * replaced on every bind.
     */
    var iconView: ImageView? = null
        private set

    var titleView: TextView? = null
        private set

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BinderVBHolder<FragmentHomeFortuneDayLayoutItem4Binding>,
        item: HomeDayItem4Entity,
    ) {
        iconView = holder.getView(R.id.iv_icon)
        titleView = holder.getView(R.id.tv_tool)
        val viewBinding = holder.viewBinding
        // When isHg() is true the block is hidden whatever the data holds.
        if (!UserInfoUtils.isHg()) {
            val transportTool = item.transport_tool
            if (transportTool != null) {
                viewBinding.tvToolTitle.text = "提点小工具".chooseByLogin("转运小工具")
                viewBinding.transportToolLayout.visibility = View.VISIBLE
                val card = transportTool.card
                // When card is null its views are left untouched and keep what a recycled holder
                // last showed.
                if (card != null) {
                    viewBinding.tvCardTitle.text = card.title ?: "转运卡盘"
                    viewBinding.tvCardDes.text = card.des ?: "让卡牌给你运势建议"
                    // Both a null and an empty img fall back to the bundled default image; only a
                    // non-empty path is passed through getWholeUrl and loaded with Glide.
                    card.img?.let {
                        if (it != "") {
                            Glide.with(context).load(StringUtil.getWholeUrl(card.img)).into(viewBinding.ivCard)
                        } else {
                            viewBinding.ivCard.setImageResource(R.drawable.img_transport_card_default)
                        }
                    } ?: viewBinding.ivCard.setImageResource(R.drawable.img_transport_card_default)
                }
                val lucky = transportTool.lucky_tie
                // The lucky section gets only a title and a description, each with its own
                // fallback literal.
                if (lucky != null) {
                    viewBinding.tvLuckyTitle.text = lucky.title ?: "幸运结缘"
                    viewBinding.tvLuckyDes.text = lucky.des ?: "和ta互动来改善运势"
                }
            } else {
                viewBinding.transportToolLayout.visibility = View.GONE
            }
        } else {
            viewBinding.transportToolLayout.visibility = View.GONE
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): FragmentHomeFortuneDayLayoutItem4Binding {
        return FragmentHomeFortuneDayLayoutItem4Binding.inflate(layoutInflater, parent, false)
    }
}
