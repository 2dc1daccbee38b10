/*
 * Binds article list rows: a full-width banner, an avatar with an optional frame, a width-limited
 * title, a hot badge, the description, author and time, and like and read counters. Sizes derived
 * from the screen width are computed once, on first use, through lazy properties and reused for
 * every row.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.home.HomeArticleListEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.example.module_ui.UIAvatar

class HomeArticleAdapter :
    BaseQuickAdapter<HomeArticleListEntity, BaseViewHolder>(R.layout.item_article_list) {
    /**
     * Screen width minus 32 dp. For example, if 32 dp is 96 px on a 1080 px screen, this gives 984
     * px.
     */
    private val itemWidth by lazy {
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(32f)
    }

    private val cornerSize by lazy {
        DisplayUtils.dp2px(10f)
    }

    private val articleTitleMaxWidth by lazy {
        DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(70f)
    }

    override fun convert(holder: BaseViewHolder, item: HomeArticleListEntity) {
        // The banner's layout params are cast to RelativeLayout.LayoutParams, so homeArticleIvImg
        // must sit directly inside a RelativeLayout.
        val ivImg = holder.getView<GlideImageView>(R.id.homeArticleIvImg)
        val avatar = holder.getView<UIAvatar>(R.id.uiAvatar)

        (ivImg.layoutParams as RelativeLayout.LayoutParams).let {
            it.width = itemWidth
            // Keeps a 4:1 banner: a width of 984 px gives a height of 984 / 4 = 246 px, and
            // integer division drops any remainder.
            it.height = itemWidth / 4
            ivImg.layoutParams = it
        }

        ivImg.loadCornerImage(StringUtil.getWholeUrl(item.thumb),R.drawable.ic_default_square, cornerSize)

        //加载头像
        avatar.imgHeaderUrl = StringUtil.getWholeUrl(item.avatar) ?: ""
        // A non-empty avatar_adorn loads and shows the frame. Otherwise the frame is set to
        // INVISIBLE, which still reserves its space, and both branches apply size 30.
        if (!item.avatar_adorn.isNullOrEmpty()) {
            //动态创建头像框
            avatar.frameAvatar = StringUtil.getWholeUrl(item.avatar_adorn) ?: ""
            //是否需要展示头像框
            avatar.enableFrame = View.VISIBLE
            avatar.avatarAndFrameSize = 30.0f
        } else {
            //是否需要展示头像框
            avatar.enableFrame = View.INVISIBLE
            avatar.avatarAndFrameSize = 30.0f
        }


        holder.getView<TextView>(R.id.homeArticleNews2).run {
            maxWidth = articleTitleMaxWidth
            text = item.title
        }

        // The hot badge shows only when is_hot is exactly 1, and tv_des is hidden when
        // introduction is null or empty.
        holder.setGone(R.id.article_tv_hot, item.is_hot != 1)
            .setGone(R.id.tv_des, TextUtils.isEmpty(item.introduction))
            .setText(R.id.tv_des, item.introduction)
            .setText(R.id.home_auther_name, if (TextUtils.isEmpty(item.author)) "星座女神" else item.author)
            .setText(R.id.home_artice_tv_time, item.publish_time)

        val ivPlayLike = holder.getView<ImageView>(R.id.ivPlayLike)
        val tvPlayLike = holder.getView<TextView>(R.id.tvPlayLike)

        ivPlayLike.isSelected = item.is_good == 1
        tvPlayLike.isSelected = item.is_good == 1
        tvPlayLike.text = StringUtil.getWanStr(item.good_num)

        val ivPlayComment = holder.getView<ImageView>(R.id.ivPlayComment)
        val tvPlayComment = holder.getView<TextView>(R.id.tvPlayComment)

        // Despite the comment view ids, this pair is driven by is_read and read_num.
        ivPlayComment.isSelected = item.is_read == 1
        tvPlayComment.isSelected = item.is_read == 1
        tvPlayComment.text = StringUtil.getWanStr(item.read_num)
    }
}
