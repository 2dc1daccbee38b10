/*
 * Binds a mixed list of HideData items, where each item type picks one of four layouts. Type 1
 * shows a title with content. Type 2 shows an icon loaded through Coil plus a title. Type 3 shows
 * a percent score with a progress bar. Type 4 shows two selectable image views driven by is_zan.
 * Clicks on praise, disLike, pay and collect go to the child click listener.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.libbase.view.VerticalHorizontalLinearProgressBar
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.astrolable.kotlin.entity.HideData

class HideDataAdapter : BaseMultiItemQuickAdapter<HideData, BaseViewHolder>(null) {
    init {
        addItemType(1, R.layout.page_cell_astro_separate_title)
        addItemType(2, R.layout.page_cell_astro_concept)
        addItemType(3, R.layout.page_cell_astro_score)
        addItemType(4, R.layout.page_cell_astro_function)

        addChildClickViewIds(R.id.praise,R.id.disLike,R.id.pay,R.id.collect);
    }

    override fun convert(holder: BaseViewHolder, item: HideData) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.title, item.data.title)
                    .setText(R.id.content, item.data.content)
            }
            2 -> {
                val img_view = holder.getView<ImageView>(R.id.icon)
                val url = StringUtil.getWholeUrl(item.data.icon)
                Coil.imageLoader(img_view.context).enqueue(
                    ImageRequest.Builder(img_view.context).data(url).target(img_view).build()
                )
                holder.setText(R.id.title, item.data.title)
            }
            3 -> {
                holder.setText(R.id.title, item.data.title)
                    .setText(R.id.des, item.data.des)
                    .setText(R.id.score_name, item.data.score.toString() + "%")

                holder.getView<VerticalHorizontalLinearProgressBar>(R.id.score_progress_bar)
                    .progress = item.data.score
            }
            4 -> {
                // is_zan selects at most one of the two views: 1 selects this one and 2 selects
                // the next. Any other value clears both, which also resets recycled rows.
                holder.getView<ImageView>(2131365343).isSelected = item.data.is_zan == 1
                holder.getView<ImageView>(2131363242).isSelected = item.data.is_zan == 2
            }
        }
    }
}
