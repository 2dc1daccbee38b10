/*
 * Binds HomeArticleListEntity search results into cards, with paged loading through
 * LoadMoreModule. Pixel sizes derived from the screen width are computed once in the constructor
 * and reused on every bind, so the thumbnail height and title width are the same for all rows.
 * Each bind fills the thumbnail, avatar, title, hot tag, introduction, author, publish time and
 * the like and read counters.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar

/**
 * 文章搜索结果适配器
 */
class SearchArticleAdapter : BaseQuickAdapter<HomeArticleListEntity, BaseViewHolder>, LoadMoreModule {
    
    private val cardWidth: Int
    private val imageWidth: Int
    private val thumbHeight: Int
    private val avatarSize: Int
    private val spacing: Int
    
    /**
     * Example: if dp2px(40f) returns 120 on a 1080px-wide screen, imageWidth is 960 and
     * thumbHeight is 240, a 4:1 strip. cardWidth is the screen width minus 70dp and caps the title
     * width.
     */
    constructor(context: Context?) : super(R.layout.item_search_article, null) {
        cardWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(70f)
        imageWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(40f)
        thumbHeight = imageWidth / 4
        avatarSize = DisplayUtils.dp2px(34f)
        spacing = DisplayUtils.dp2px(10f)
    }

    override fun convert(holder: BaseViewHolder, entity: HomeArticleListEntity) {
        val ivThumb = holder.getView<GlideImageView>(R.id.ivThumb)
        val userImg = holder.getView<UIAvatar>(R.id.userImg)
        // The height is forced to thumbHeight and the params are written back so the view lays out
        // again. The cast requires the thumbnail's parent to be a RelativeLayout.
        val thumbLp = ivThumb.layoutParams as RelativeLayout.LayoutParams
        thumbLp.height = thumbHeight
        ivThumb.layoutParams = thumbLp

        // The same precomputed width and height, plus spacing, are passed to every thumbnail load,
        // with bg_img_load as the placeholder.
        ivThumb.loadCornerSizeImage(StringUtil.getWholeUrl(entity.getThumb()), R.drawable.bg_img_load, spacing, imageWidth, thumbHeight)
        // 使用AvatarLabelHelper设置头像
        AvatarLabelHelper.setAvatar(userImg, entity.getAvatar(), 30f, entity.getAvatar_adorn())
        val tvTitle = holder.getView<TextView>(R.id.tvArticleTitle)
        tvTitle.setMaxWidth(cardWidth)
        tvTitle.setText(entity.getTitle())

        // The hot tag shows only when is_hot is 1. An empty introduction is hidden, and an empty
        // author falls back to the 官方编辑 label.
        holder.setGone(R.id.tvTagStar, entity.is_hot != 1)
                .setGone(R.id.tvTitleDesc, TextUtils.isEmpty(entity.getIntroduction()))
                .setText(R.id.tvTitleDesc, entity.getIntroduction())
                .setText(R.id.tvUserName, if (TextUtils.isEmpty(entity.getAuthor())) "官方编辑" else entity.getAuthor())
                .setText(R.id.tvPublishTime, entity.getPublish_time())

        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        val tvLike = holder.getView<TextView>(R.id.tvLike)
        // The selected state of both icon and text is true only when is_good or is_read equals 1.
        // The counts are formatted by getWanStr.
        ivLike.isSelected = entity.is_good == 1
        tvLike.isSelected = entity.is_good == 1
        tvLike.text = StringUtil.getWanStr(entity.getGood_num())

        val ivEyes = holder.getView<ImageView>(R.id.ivEyes)
        val tvEyes = holder.getView<TextView>(R.id.tvEyes)
        ivEyes.isSelected = entity.is_read == 1
        tvEyes.isSelected = entity.is_read == 1
        tvEyes.text = StringUtil.getWanStr(entity.getRead_num())
    }
}
