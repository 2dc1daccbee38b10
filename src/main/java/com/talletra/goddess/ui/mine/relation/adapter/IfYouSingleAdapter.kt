/*
 * Binds a reading-related card: title and description text, then two images loaded through Coil.
 * Each image's relative path is first turned into a full URL by StringUtil.getWholeUrl. The
 * requests are enqueued asynchronously and target the ImageViews directly, so the images can
 * appear after the text.
 */
package com.talletra.goddess.ui.mine.relation.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.mine.Data2List
import com.talletra.goddess.mvvm.util.StringUtil

class IfYouSingleAdapter :
    BaseQuickAdapter<Data2List, BaseViewHolder>(R.layout.layout_reading_related_sub_item) {

    override fun convert(holder: BaseViewHolder, item: Data2List) {
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.desc, item.des)

        val imageView = holder.getView<ImageView>(R.id.img)
        val wholeUrl = StringUtil.getWholeUrl(item.img)
        // The image loader is looked up from the view's context on every bind, and the request
        // writes into the view once loading finishes.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context).data(wholeUrl).target(imageView).build()
        )

        val iconImageView = holder.getView<ImageView>(R.id.icon)
        val iconUrl = StringUtil.getWholeUrl(item.icon)
        Coil.imageLoader(iconImageView.context).enqueue(
            ImageRequest.Builder(iconImageView.context).data(iconUrl).target(iconImageView).build()
        )

    }

}
