/*
 * Binds a two-type home feed, where each HomeBottomContentEntity carries its payload in either
 * dynamicEntity or articleEntity. convert picks the payload by the holder's view type. Type 2 rows
 * show a dynamic entry whose cover height follows the thumbnail's aspect ratio. Type 5 rows show
 * an article with a wide poster, author line, and like and read counters. The pixel sizes are lazy
 * fields derived from screen width, so they are measured on first use and reused for every later
 * row.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.home.HomeBottomContentEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.example.module_ui.UIAvatar
import kotlin.math.roundToInt

class HomeAdapter : BaseMultiItemQuickAdapter<HomeBottomContentEntity, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * 缩略图的宽
     */
    private val thumbWidth by lazy {
        (DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(28f)) / 2
    }

    /**
     * 资讯item的宽
     */
    private val itemWidth by lazy {
        // This is the screen width less 32dp, which sets the article poster width.
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)
    }

    /**
     * 圆角大小
     */
    private val cornerSize by lazy {
        DisplayUtils.dp2px(10f)
    }

    /**
     * 文章标题最大宽度
     */
    private val articleTitleMaxWidth by lazy {
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(70f)
    }


    /**
     * The view type numbers given here must match what each entity reports as its item type, or
     * its rows get no layout.
     */
    init {
        addItemType(2, R.layout.item_gods_goddess_dynamic)
        addItemType(5, R.layout.item_gods_goddess_article_list)
    }

    override fun convert(holder: BaseViewHolder, entity: HomeBottomContentEntity) {
        when (holder.itemViewType) {
            2 -> {
                // If the entity has no dynamicEntity, binding stops here and the holder's views
                // are left as they were.
                val data = entity.dynamicEntity ?: return
                // 封面图片
                holder.getView<GlideImageView>(R.id.templeImg)
                    .apply {
                        // 修改图片宽高
                        val layoutParams = layoutParams
                        layoutParams.width = thumbWidth
                        // A zero thumbnail width or height falls back to a square cover. This
                        // avoids a zero divisor, which would make the ratio infinite or NaN before
                        // roundToInt.
                        if (data.thumb_width == 0 || data.thumb_height == 0) {
                            layoutParams.height = thumbWidth
                        } else {
                            // Multiplying by 1f forces float division. For example, a 400×600
                            // thumbnail gives a ratio of 1.5, so a 498px thumbWidth yields a
                            // height of 747px.
                            val ratio =
                                data.thumb_height.times(1f) / data.thumb_width.times(1f)
                            layoutParams.height = (thumbWidth * ratio).roundToInt()
                        }
                        // The modified params are assigned back so the view requests a new layout
                        // with the new size.
                        this.layoutParams = layoutParams
                        loadImage(StringUtil.getWholeUrl(data.thumb))
                    }

                // <editor-fold desc="文章设置">
                // 设置文章的显示与隐藏
                holder.setGone(R.id.articleCover, data.data_type == 2)
                    .setGone(R.id.title, data.data_type == 2)
                    .setGone(R.id.time, data.data_type == 2)
                    .setGone(R.id.likeIcon, data.data_type == 2)
                    .setGone(R.id.like, data.data_type == 2)
                val title = holder.getView<TextView>(R.id.title)
                val time = holder.getView<TextView>(R.id.time)
                val like = holder.getView<TextView>(R.id.like)
                val icon = holder.getView<ImageView>(R.id.likeIcon)
                // Title, time and like count are written only when data_type is 1. For any other
                // value these views are not rewritten, and for data_type 2 they are hidden just
                // above.
                if (data.data_type == 1) {
                    title.text = data.title ?: ""
                    time.text = data.time ?: ""
                    like.text = data.good_num.toString()
                }
                // 点赞按钮
                icon.setImageResource(
                    if (data.is_good == 1) R.mipmap.ic_home_dynamic_liked
                    else R.mipmap.ic_bottomsheet_like
                )
                // </editor-fold>
            }

            5 -> {
                // An article row without articleEntity returns before any view is touched.
                val data = entity.articleEntity ?: return
                val poster = holder.getView<GlideImageView>(R.id.poster)
                val posterIcon = holder.getView<UIAvatar>(R.id.posterIcon)
                val layoutParams = poster.layoutParams as RelativeLayout.LayoutParams
                layoutParams.width = itemWidth
                // The poster is kept at a 4:1 shape using integer division. For example, an
                // itemWidth of 984px gives a height of 246px.
                layoutParams.height = itemWidth / 4
                poster.layoutParams = layoutParams
                poster.loadCornerImage(
                    StringUtil.getWholeUrl(data.thumb),
                    R.mipmap.ic_home_list_article_default,
                    cornerSize
                )
                // The URL helper's result may be null, so the empty string keeps the call
                // non-null.
                posterIcon.imgHeaderUrl = StringUtil.getWholeUrl(data.avatar) ?: ""
                holder.getView<TextView>(R.id.articleTitle)
                    .apply {
                        maxWidth = articleTitleMaxWidth
                        text = data.title
                    }

                // The hot badge shows only when is_hot equals 1. The subtitle is hidden when the
                // introduction is null or empty.
                holder.setGone(R.id.articleHot, data.is_hot != 1)
                    .setGone(R.id.subTitle, TextUtils.isEmpty(data.introduction))
                    .setText(R.id.subTitle, data.introduction)
                    .setText(
                        R.id.posterName,
                        if (TextUtils.isEmpty(data.author)) "星座女神" else data.author
                    )
                    .setText(R.id.publishTime, data.publish_time)
                val ivLike = holder.getView<ImageView>(R.id.ivLike)
                val tvLike = holder.getView<TextView>(R.id.tvLike)
                // The like icon and count share the selected state, true only when is_good equals
                // 1.
                ivLike.isSelected = data.is_good == 1
                tvLike.isSelected = data.is_good == 1
                // Like and read counts are formatted through StringUtil.getWanStr rather than
                // shown as raw numbers.
                tvLike.text = StringUtil.getWanStr(data.good_num)
                val ivWatch = holder.getView<ImageView>(R.id.ivWatch)
                val tvWatch = holder.getView<TextView>(R.id.tvWatch)
                // The read icon and count are selected only when is_read equals 1, mirroring the
                // like pair above.
                ivWatch.isSelected = data.is_read == 1
                tvWatch.isSelected = data.is_read == 1
                tvWatch.text = StringUtil.getWanStr(data.read_num)
            }
        }
    }
}
