/*
 * Shows each BannerList entry of an in-depth report as a rounded image. onCreateHolder inflates
 * in_depth_banner_item_view with the constructor's context. onBindView loads the entry's img
 * through StringUtil.getWholeUrl into the GlideImageView, using banner_placeholder and a corner
 * radius.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talletra.goddess.beans.InDepthReportEntity
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.lzf.easyfloat.utils.DisplayUtils
import com.youth.banner.adapter.BannerAdapter

class InDepthReportBannerAdapter(datas: List<InDepthReportEntity.BannerList>?,val context: Context) : BannerAdapter<InDepthReportEntity.BannerList, InDepthReportBannerAdapter.BannerViewHolder>(datas) {
    /**
     * This value is computed once per adapter from the context and 10f, then reused as the corner
     * radius for every bound image.
     */
    private val cornerRadius = DisplayUtils.dp2px(context, 10f)
    override fun onBindView(holder: BannerViewHolder, data: InDepthReportEntity.BannerList, position: Int, size: Int) {
        holder.imageView.loadCornerImage(
            StringUtil.getWholeUrl(StringUtil.getWholeUrl(data.img)),
            R.drawable.banner_placeholder,
            cornerRadius
        )
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        return BannerViewHolder(LayoutInflater.from(context).inflate(R.layout.in_depth_banner_item_view,parent,false))
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once when the holder is created, so each bind only loads the image
         * into it.
         */
        val imageView:GlideImageView = view.findViewById(R.id.imageView)!!
    }
}
