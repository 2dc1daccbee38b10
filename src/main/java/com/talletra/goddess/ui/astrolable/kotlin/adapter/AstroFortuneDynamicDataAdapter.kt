/*
 * Binds CommunityArticle posts into a paged feed list (LoadMoreModule). Each row shows the author avatar,
 * badges, name and time, then either a text summary or a tag image, then vote and comment counts
 * with colors and icons driven by is_zan, and up to two preview photos. A tap on a photo rebuilds
 * photoUrls from that post's photo_list and passes the tapped index, its ImageView and the full
 * list to photoClickListener. Other taps reach the base adapter's child-click callback through the
 * registered ids.
 */
package com.talletra.goddess.ui.astrolable.kotlin.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.home.CommunityArticle
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import com.mivizo.project.mvvm.core.util.DensityUtils
import win.regin.utils.DisplayUtils2

class AstroFortuneDynamicDataAdapter : BaseQuickAdapter<CommunityArticle, BaseViewHolder>(R.layout.home_item), LoadMoreModule {

    private var itemListener: ((CommunityArticle) -> Unit)? = null
    fun setItemListener(itemListener: ((CommunityArticle) -> Unit)?) {
        this.itemListener = itemListener
    }

    init {

        // Taps on these ids reach the base adapter's child-click callback.
        addChildClickViewIds(R.id.tv_focus, R.id.ll_dynamic_dislike, R.id.ll_dynamic_like, R.id.ll_comment)
    }

    private var photoClickListener: ((Int, ImageView, ArrayList<Any>) -> Unit)? = null
    fun setPhotoClickListener(s:((Int, ImageView, ArrayList<Any>) -> Unit)?) {
        photoClickListener = s
    }

    /**
     * photoUrls is rebuilt for the holder's current position before the callback runs, so the
     * callback gets the tapped post's photos; index 0 marks the first photo, just as
     * onSecondPhotoClick passes 1.
     */
    private fun onFirstPhotoClick(mAdapter: AstroFortuneDynamicDataAdapter, holder: BaseViewHolder, view: View) {
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        mAdapter.loadPhotoUrls(holder.adapterPosition)
        val invoke = mAdapter.photoClickListener?.invoke(
                0,
                holder.getView<ImageView>(R.id.photo1_iv),
                mAdapter.photoUrls

        )
    }

    private fun onSecondPhotoClick(mAdapter: AstroFortuneDynamicDataAdapter, holder: BaseViewHolder, view: View) {
        if (holder.adapterPosition == RecyclerView.NO_POSITION) return
        mAdapter.loadPhotoUrls(holder.adapterPosition)
        val invoke = mAdapter.photoClickListener?.invoke(
                1,
                holder.getView<ImageView>(R.id.photo2_iv),
                mAdapter.photoUrls

        )
    }

    /**
     * Returns the fallback label when count is zero or negative: formatCount(label, 0) gives the
     * label and 5 gives "5". Callers map a null count to 0 first.
     */
    private fun formatCount(defTitle: String, count: Int): String {
        return if (count > 0) count.toString() else defTitle
    }


    override fun convert(holder: BaseViewHolder, item: CommunityArticle) {
        val root = holder.getView<RelativeLayout>(R.id.item_root)
        val userImg = holder.getView<UIAvatar>(R.id.user_img)
        val badgeLayout = holder.getView<UIImgLabelList>(R.id.badge)//图标布局

        //头像设置
        AvatarLabelHelper.setAvatar(userImg, item.avatar, 38f, item.avatar_adorn)

        //图标
        AvatarLabelHelper.setBadgeLabels(badgeLayout, item.badge ?: arrayListOf())
        //昵称
        holder.setText(R.id.user_name, item.nickname?.replace("\n", ""))
        //时间
        holder.setText(R.id.times, " / ${item.create_time}")
        //标题
        holder.setText(R.id.title, item.title)
        //简介
        if (item.tag.isNullOrEmpty()) {
            holder.setText(R.id.etContent, item.user_des)
            holder.setGone(R.id.etContent, false)
            holder.setGone(R.id.list_iv, true)
        } else {
            holder.setGone(R.id.list_iv, false)
            holder.setGone(R.id.etContent, true)
            Glide.with(context).load(StringUtil.getWholeUrl(item.tag) ?: "")
                    .into(holder.getView<ImageView>(R.id.list_iv))
        }
        //消息数量记录
        val num = item.zan_num
        holder.setText(R.id.zan_tv, formatCount("赞同", num ?: 0))
        val mht = item.zan_num2
        holder.setText(R.id.zan2_tv, formatCount("反对", mht ?: 0))
        val zh = item.comment_num
        holder.setText(R.id.zh, formatCount("评论", zh ?: 0))

        val jrhg = holder.getView<ImageView>(R.id.zan_iv)

        val agree = holder.getView<ImageView>(R.id.zan2_iv)
        // 根据点赞状态设置文字颜色和图标
        val num1 = item.is_zan
        // 0 keeps both counts red01 with the normal icons, 1 greys zan_tv and switches zan_iv to
        // its _n icon, 2 does the same for zan2_tv and zan2_iv; any other value changes nothing
        // here.
        when (num1) {
            0 -> {
                holder.setTextColor(R.id.zan_tv, ContextCompat.getColor(context, R.color.red01))
                holder.setTextColor(R.id.zan2_tv, ContextCompat.getColor(context, R.color.red01))
                jrhg.setImageResource(R.drawable.icon_jrhg)
                agree.setImageResource(R.drawable.icon_agree)
            }

            1 -> {
                holder.setTextColor(R.id.zan_tv, ContextCompat.getColor(context, R.color.default_icon))
                holder.setTextColor(R.id.zan2_tv, ContextCompat.getColor(context, R.color.red01))
                jrhg.setImageResource(R.drawable.icon_jrhg_n)
                agree.setImageResource(R.drawable.icon_agree)
            }

            2 -> {
                holder.setTextColor(R.id.zan_tv, ContextCompat.getColor(context, R.color.red01))
                holder.setTextColor(R.id.zan2_tv, ContextCompat.getColor(context, R.color.default_icon))
                jrhg.setImageResource(R.drawable.icon_jrhg)
                agree.setImageResource(R.drawable.icon_agree_n)
            }
        }


// 展示帖子中的图片
        item.photo_list?.let { photoList ->
            //获取屏幕宽度
            val widthW = DensityUtils.getScreenWidth(context) / 3 - 10
            val photo1 = holder.getView<ImageView>(R.id.photo1_iv)
            val photo2 = holder.getView<ImageView>(R.id.photo2_iv)
            photo1.layoutParams.width = widthW
            photo2.layoutParams.width = widthW
            // One photo shows only photo1; two or more show both, and photos past the second get
            // no preview. An empty list hides the whole strip. A load that fails shows the mrtplia
            // placeholder.
            if (photoList.size > 0) {
                holder.setVisible(R.id.list, true)
                holder.setVisible(R.id.photo1_iv, true)
                holder.setVisible(R.id.photo2_iv, false)
                Glide.with(context)
                    .load("https://media.example//" + photoList[0] + "?x-oss-process=style/ask_img")
                    .apply(
                        RequestOptions()
                            .transform(CenterCrop(), RoundedCorners(DisplayUtils2.dpToPx(4, context)))
                    )
                    .error(R.mipmap.mrtplia)
                    .into(holder.getView<ImageView>(R.id.photo1_iv))

                if (photoList.size > 1) {
                    holder.setVisible(R.id.list, true)
                    holder.setVisible(R.id.photo1_iv, true)
                    holder.setVisible(R.id.photo2_iv, true)
                    Glide.with(context)
                        .load("https://media.example//" + photoList[1] + "?x-oss-process=style/ask_img")
                        .apply(
                            RequestOptions()
                                .transform(CenterCrop(), RoundedCorners(DisplayUtils2.dpToPx(4, context)))
                        )
                        .error(R.mipmap.mrtplia)
                        .into(holder.getView<ImageView>(R.id.photo2_iv))
                }
            } else {
                holder.setGone(R.id.list, true)
            }
        } ?: holder.setGone(R.id.list, true)
        // The listeners are set again on every bind and read the holder's position at tap time
        // rather than capturing item, so they stay correct after the list shifts.
        holder.getView<ImageView>(R.id.photo1_iv).setOnClickListener { onFirstPhotoClick(this, holder, it) }
        holder.getView<ImageView>(R.id.photo2_iv).setOnClickListener { onSecondPhotoClick(this, holder, it) }
    }

    /**
     * A single list reused across taps; loadPhotoUrls clears it each time, so a callback that
     * keeps this reference sees its contents replaced on the next photo tap.
     */
    private val photoUrls = ArrayList<Any>()

    // 收集该位置帖子中所有图片的完整地址
    private fun loadPhotoUrls(position: Int) {
        photoUrls.clear()
        data[position].photo_list?.forEach { url ->
            photoUrls.add(StringUtil.getWholeUrl("/${url}"))
        }
    }


}
