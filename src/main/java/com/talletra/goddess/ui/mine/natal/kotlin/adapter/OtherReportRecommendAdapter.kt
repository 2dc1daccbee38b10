/*
 * Renders recommended natal report cards with a rounded cover image, an unlock-count badge and an
 * action button whose label follows the report status. The badge and button colours both come from
 * item.gcolor, and the badge takes an alpha-adjusted version of it as its background. A font
 * loaded from assets is applied to the badge so that its leading glyph draws.
 */
package com.talletra.goddess.ui.mine.natal.kotlin.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.natal.NatalReport
import com.talletra.goddess.mvvm.util.StringUtil

class OtherReportRecommendAdapter(
    context: Context
) :
    BaseQuickAdapter<NatalReport, BaseViewHolder>(R.layout.zmxy_adapter_natal_recommend) {
    /**
     * Created once when the adapter is built and reused for every row, so the asset font is not
     * reopened on each bind.
     */
    private val typeface: Typeface =
        Typeface.createFromAsset(context.assets, "goddessxzns.ttf")

    override fun convert(holder: BaseViewHolder, item: NatalReport) {
        if (!TextUtils.isEmpty(item.bg_img)) {
            holder.getView<GlideImageView>(R.id.cover)
                .loadImage(
                    StringUtil.getWholeUrl(item.bg_img),
                    R.drawable.shape_drawable_473291_319
                )
        }
        // Runs for every item, empty bg_img included, with the default banner as placeholder and
        // 10dp corners.
        holder.getView<GlideImageView>(R.id.cover)
            .loadCornerImage(
                StringUtil.getWholeUrl(item.bg_img),
                R.drawable.default_banner, DisplayUtils.dp2px(10f)
            )

        val buyCount: TextView = holder.getView(R.id.buyCount)
        val buyC: TextView = holder.getView(R.id.buyC)


        // Status 3 hides the badge. The other branch sets it back to VISIBLE, so a recycled row
        // never keeps a hidden badge.
        if (item.status == 3) {
            buyCount.visibility = View.GONE
        } else {
            buyCount.visibility = View.VISIBLE
            buyCount.setTextColor(StringUtils.getColor(item.gcolor))
            buyCount.background = DisplayUtils.changeGradientDrawable(
                buyCount,
                StringUtils.getAlphaColor(item.gcolor, 51),
                6, DisplayUtils.dp2px(10f)
            )

            buyCount.typeface = typeface
            // The count text from getWanStr follows a glyph that only the asset font set above can
            // draw.
            buyCount.text = " \ue639 " + StringUtil.getWanStr(item.unlock_num)
        }

        buyC.background = DisplayUtils.changeGradientDrawable(
            buyC,
            StringUtils.getColor(item.gcolor),
            1,
            DisplayUtils.dp2px(30f)
        )

        // Status values 1, 2 and 3 each get their own label; any other value, 0 included, falls to
        // the else label.
        when (item.status) {
            1 -> buyC.text = "计算中"
            2 -> buyC.text = "查看"
            3 -> buyC.text = "敬请期待"

            else -> buyC.text = "购买"
        }

    }
}
