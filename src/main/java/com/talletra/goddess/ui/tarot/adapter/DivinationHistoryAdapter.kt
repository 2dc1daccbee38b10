/*
 * Renders divination history rows: the creation time, the question, and a planet, sign and house,
 * each with an icon and a label, plus an optional tag image loaded from a path expanded to a full
 * URL. Planet and sign labels come from base setting data that is loaded once per adapter on the
 * first bind. Icons are resolved by name, with a fallback drawable. The delete and copy buttons
 * are registered as child click ids, so the hosting screen gets their taps through the adapter's
 * child click listener. LoadMoreModule adds paging support.
 */
package com.talletra.goddess.ui.tarot.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.taro.DivinationHistoryEntity
import com.talletra.goddess.util.AstroResourceUtils
import com.talletra.goddess.util.toFullUrl
import app.ui.visible

class DivinationHistoryAdapter : BaseQuickAdapter<DivinationHistoryEntity, BaseViewHolder>(R.layout.divination_recycle_item_history), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.ivDeleteRecord, R.id.llHistoryRecord)
    }

    override fun convert(holder: BaseViewHolder, item: DivinationHistoryEntity) {
        holder.setText(R.id.tv_divination_create_time, item.create_time)
            .setText(R.id.tv_divination_question, item.question)
            .setImageResource(R.id.iv_divination_planet, AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_planet", item.planet.toString(), R.drawable.icon_ask_questions))
            .setText(R.id.tv_divination_planet, baseSettingEntity.value.planet[item.planet.toString()]!!.whole)
            .setImageResource(R.id.iv_divination_sign, AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_sign", item.sign.toString(), R.drawable.icon_sign_13))
            .setText(R.id.tv_divination_sign, baseSettingEntity.value.sign[item.sign.toString()]!!.whole.substring(0, 2))
            .setImageResource(R.id.iv_divination_house, AstroResourceUtils.getDrawableResWithFallback(context, "icon_divination_house", item.house.toString(), R.drawable.house_0))
            .setText(R.id.tv_divination_house, "${item.house}宫")
            .setGone(R.id.img, item.tag.isNullOrEmpty())
        // setGone above has already shown or hidden the view; this branch only loads the tag image
        // into it.
        if (item.tag.isNullOrEmpty().not()){
            val flagImage = holder.getView<GlideImageView>(R.id.img)
            flagImage.visible()
            flagImage.loadImage(item.tag!!.toFullUrl())
        }
    }
    /**
     * Lazy, so the settings are read through context only on the first bind and then reused for
     * every row.
     */
    private var baseSettingEntity = lazy { AstroResourceUtils.loadBaseSettingInfo(context) }
}
