/*
 * Binds each community plaza row from a CommunityPlazaEntity.DataItem, choosing one of three
 * layouts by data_type and, for data_type 1, by article_data.type. convert runs for every bound
 * row: it first fills the shared header (avatar, badges, nickname, time, tag), then shows layout A
 * for any data_type other than 1, or layout B or C for data_type 1. Topic spans, photos and
 * dynamic child rows route taps back through the public listener fields. Photo taps refill the
 * shared imageUrls buffer through collectPhotoUrls before imageClickListener is invoked. Because
 * views are recycled, dynamic containers are emptied before new children are added.
 */
package com.talletra.goddess.ui.main.kotlin.fragment.childfragment.adapter

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.beans.CommunityPlazaEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.model_bean.R
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.ui.live.video.utils.SpanTextBuilder
import com.talletra.goddess.util.AvatarLabelHelper
import com.talletra.goddess.util.loadCircleImage
import com.talletra.goddess.util.loadGifOrImage
import com.talletra.goddess.util.toFullUrl
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import com.mivizo.project.mvvm.core.util.DensityUtils
import app.ui.visible
import app.ui.gone
import win.regin.utils.DisplayUtils2
import win.regin.view.widget.CircleImageView

/**
 * List adapter with load-more support; the row layout holds all three presentations, and each bind
 * shows one of them and hides the others.
 */
class CommunityPlazaFragmentDataAdapter :
    BaseQuickAdapter<CommunityPlazaEntity.DataItem, BaseViewHolder>(R.layout.item_frg_community_plaza),
    LoadMoreModule {

    /**
     * In the code here it is invoked only by TagClickSpan, and only for items whose data_type is
     * 2.
     */
    var itemClickListener: ((CommunityPlazaEntity.DataItem) -> Unit)? = null

    /**
     * Receives the tapped photo index (0 or 1), the tapped ImageView and imageUrls, which is the
     * same list object on every call and is refilled on each tap.
     */
    var imageClickListener: ((position: Int, view: ImageView, urls: ArrayList<Any>) -> Unit)? = null

    /**
     * Shared scratch list reused by every photo tap; its contents are valid only for the most
     * recent tap.
     */
    private val imageUrls = ArrayList<Any>()

    // Top margin of cl_topic_root as inflated, read before it is first changed.
    private var topicTopMargin: Int? = null

    init {
        // Taps on these views go to the base adapter's child-click mechanism, not to
        // itemClickListener or imageClickListener.
        addChildClickViewIds(
            R.id.ll_action_share_dialog,
            R.id.tv_dig,
            R.id.tv_tread,
            R.id.layout_recode,
            R.id.lay_action_dig,
            R.id.iv_digg_forum_plaza_item_novel,
            R.id.lay_action_tread,
            R.id.iv_tread,
            R.id.tv_community_list_comment,
        )
    }

    /**
     * Every view the row uses is set on each bind, so a recycled holder does not keep values from
     * an earlier item wherever the branches below reset them.
     */
    override fun convert(helper: BaseViewHolder, item: CommunityPlazaEntity.DataItem) {

        val uiAvatar = helper.getView<UIAvatar>(R.id.iv_avast)
        val uiImgLabelList = helper.getView<UIImgLabelList>(R.id.view_img_label)
        // 38f is passed as the avatar size; a null badge list becomes an empty list so the label
        // view is still reset.
        AvatarLabelHelper.setAvatar(uiAvatar, item.avatar, 38f, item.avatar_adorn)
        AvatarLabelHelper.setBadgeLabels(uiImgLabelList, item.badge ?: ArrayList())

        // Newlines are stripped so the nickname stays on one line, and the time is prefixed with "
        // / " to read as a suffix to the name.
        helper.setText(
            R.id.tv_community_list_nick_name, item.nickname?.replace("\n", "")
        )
            .setText(
                R.id.tv_comment_time,
                " / ${item.create_time}"
            )

        // With no tag, the text view shows user_des and the tag image is hidden; otherwise the
        // image is shown and the text hidden.
        if (item.tag.isNullOrEmpty()) {
            helper.setText(R.id.tv_community_list_assistant_category, item.user_des)
                .setGone(R.id.tv_community_list_assistant_category, false)
                .setGone(R.id.iv_community_list_assistant_category, true)
        } else {
            //设置标签
            helper.setGone(R.id.iv_community_list_assistant_category, false)
                .setGone(R.id.tv_community_list_assistant_category, true)
            Glide.with(context)
                .load(StringUtil.getWholeUrl(item.tag) ?: "")
                .into(helper.getView<ImageView>(R.id.iv_community_list_assistant_category))
        }

        val lay_article_show_a = helper.getView<RelativeLayout>(R.id.lay_article_show_a)
        val lay_novel_show_b = helper.getView<ConstraintLayout>(R.id.lay_novel_show_b)
        val lay_module_show_c = helper.getView<ConstraintLayout>(R.id.lay_module_show_c)

        // The share action is hidden only for data_type 1 rows, which use layout B or C.
        helper.setGone(
            R.id.ll_action_share_dialog, (item.data_type == 1)
        )

        // Every data_type other than 1, including 4 and 5, takes the layout A path.
        if (item.data_type != 1) {

            lay_article_show_a.visible()
            lay_novel_show_b.gone()
            lay_module_show_c.gone()
            //设置话题
            helper.setGone(R.id.cl_topic_root, item.tag_list?.tag_info == null)
            val tvTopicContent = helper.getView<TextView>(R.id.tv_topic_content)
            // LinkMovementMethod is required for the ClickableSpan set below to receive taps;
            // without it the topic text would not respond.
            tvTopicContent.movementMethod = LinkMovementMethod.getInstance()
            // All topics are joined into one spannable, e.g. topics "A" and "B" give "#A# #B# ",
            // each piece with its own color and click span.
            val ssb = SpanTextBuilder.create("")
            for (topic in item.tag_list?.tag_info ?: emptyList()) {
                ssb.setText("#" + (topic.title ?: "") + "# ")
                    .setForegroundColor(Color.parseColor(topic.color))
                    .setClickSpan(
                        TagClickSpan(
                            this@CommunityPlazaFragmentDataAdapter,
                            item
                        )
                    )
            }
            // Applied even when tag_info is null, which leaves the view with the empty starting
            // text.
            ssb.applyTo(tvTopicContent)
            val llTopicIcon = helper.getView<LinearLayout>(R.id.ll_topic_icon)

            if (!item.tag_list?.tag_img.isNullOrEmpty()) {
                llTopicIcon.visible()
                // Holders are recycled, so old icons must be removed first or each bind would
                // append to the previous ones.
                if (llTopicIcon.childCount > 0) {
                    llTopicIcon.removeAllViews()
                }
                val cl = helper.getView<LinearLayout>(R.id.cl_topic_root)
                val ll = cl.layoutParams as LinearLayout.LayoutParams
                ll.topMargin = topicTopMargin ?: ll.topMargin
                cl.layoutParams = ll
                for (icon in item.tag_list?.tag_img ?: emptyList()) {
                    val image = ImageView(context)
                    val ll = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    ll.marginEnd = DisplayUtils.dp2px(5f)
                    image.layoutParams = ll
                    // Each icon gets a WRAP_CONTENT ImageView with a 5 dp end margin, so icons
                    // line up left to right.
                    image.loadGifOrImage(icon.toFullUrl(), context)
                    llTopicIcon.addView(image)
                }
            } else {
                // With no topic icons, the topic row gets a 10 dp top margin; the cast works only
                // because cl_topic_root's parent is a LinearLayout.
                llTopicIcon.gone()
                val cl = helper.getView<LinearLayout>(R.id.cl_topic_root)
                val ll = cl.layoutParams as LinearLayout.LayoutParams
                if (topicTopMargin == null) topicTopMargin = ll.topMargin
                ll.topMargin = DisplayUtils.dp2px(10f)
                cl.layoutParams = ll
            }

            // The title is limited to two lines and ends with an ellipsis when longer.
            with(helper.getView<TextView>(R.id.tv_content_title)) {
                text = item.title
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            // A count of -99 hides that counter view entirely; any other value, including 0, keeps
            // it shown.
            helper.setGone(R.id.tv_community_list_comment, item.comment_num == -99)
                .setGone(R.id.tv_dig, item.zan_num == -99)
                .setGone(R.id.tv_tread, item.zan_num2 == -99)
                .setGone(R.id.tv_read_num, item.read_num == -99)

            // data_type 4 and 5 each get their own label and all other types the default one; the
            // label shows only when zan_num is 0 (see numberOrDefault).
            val zanText =
                if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同"
            helper.setText(
                R.id.tv3, numberOrDefault(zanText, item.zan_num)
            )
            helper.setText(
                R.id.tv4, numberOrDefault("反对", item.zan_num2)
            )
            helper.setText(
                R.id.tv_community_list_comment,
                numberOrDefault("评论", item.comment_num)
            )
            //阅读量
            helper.setText(
                R.id.tv_read_num, item.read_num.toString()
            )

            val iv3 = helper.getView<ImageView>(R.id.iv3)
            val iv4 = helper.getView<ImageView>(R.id.iv4)
            // is_zan selects the vote state: 0 shows both counters in c_FF4949 with unfilled
            // icons, 1 highlights the agree side (tv3) in c_007AFF with the filled icon, 2
            // highlights the oppose side (tv4) the same way.
            when (item.is_zan) {
                0 -> {
                    helper.setTextColor(R.id.tv3, ContextCompat.getColor(context, R.color.c_FF4949))
                        .setTextColor(R.id.tv4, ContextCompat.getColor(context, R.color.c_FF4949))
                    iv3.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                    iv4.setImageResource(R.drawable.ic_tontribute_tread)
                }
                1 -> {
                    helper.setTextColor(R.id.tv3, ContextCompat.getColor(context, R.color.c_007AFF))
                        .setTextColor(R.id.tv4, ContextCompat.getColor(context, R.color.c_FF4949))
                    iv3.setImageResource(R.drawable.ic_tontribute_digged)
                    iv4.setImageResource(R.drawable.ic_tontribute_tread)
                }
                2 -> {
                    helper.setTextColor(R.id.tv3, ContextCompat.getColor(context, R.color.c_FF4949))
                        .setTextColor(R.id.tv4, ContextCompat.getColor(context, R.color.c_007AFF))
                    iv3.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                    iv4.setImageResource(R.drawable.ic_tontribute_treaded)
                }
            }
            //显示图片
            if (!item.photo_list.isNullOrEmpty()) {
                helper.setGone(R.id.iv_content_img_container, false)
                item.photo_list?.let {
                    if (it.size > 0) {
                        val width = DensityUtils.getScreenWidth(context) / 3
                        helper.setVisible(R.id.iv_content_img_container, true)
                        helper.setVisible(R.id.iv_article_img1, true)
                        helper.setVisible(R.id.iv_article_img2, false)
                        // Photo names from photo_list are joined to a fixed host with a style
                        // query; the image is rounded by 4 dp converted to pixels, and the error
                        // placeholder covers load failures.
                        Glide.with(context)
                            .load("https://oss.media-cdn.example//" + item.photo_list!![0] + "?x-oss-process=style/ask_img")
                            .apply(
                                RequestOptions()
                                    .transform(
                                        CenterCrop(),
                                        RoundedCorners(
                                            DisplayUtils2.dpToPx(
                                                4,
                                                context
                                            )
                                        )
                                    )
                            )
                            .error(R.mipmap.ic_default_error_photo)
                            .into(helper.getView<ImageView>(R.id.iv_article_img1))
                        if (it.size > 1) {
                            helper.setVisible(R.id.iv_content_img_container, true)
                            helper.setVisible(R.id.iv_article_img1, true)
                            helper.setVisible(R.id.iv_article_img2, true)
                            Glide.with(context)
                                .load("https://oss.media-cdn.example//" + item.photo_list!![1] + "?x-oss-process=style/ask_img")
                                .apply(
                                    RequestOptions()
                                        .transform(
                                            CenterCrop(),
                                            RoundedCorners(
                                                DisplayUtils2.dpToPx(
                                                    4,
                                                    context
                                                )
                                            )
                                        )
                                )
                                .error(R.mipmap.ic_default_error_photo)
                                .into(helper.getView<ImageView>(R.id.iv_article_img2))
                        }
                    } else {
                        helper.setGone(R.id.iv_content_img_container, true)
                    }
                }
            } else {
                helper.setGone(R.id.iv_content_img_container, true)
            }
            // The adapter position is read when the tap happens, not at bind time, so the URLs
            // come from the item currently at that row.
            helper.getView<ImageView>(R.id.iv_article_img1).setOnClickListener {
                collectPhotoUrls(helper.adapterPosition)
                // Index 0 tells the listener the first photo was tapped; imageUrls holds every
                // photo in photo_list, not only the two shown.
                imageClickListener?.invoke(0, helper.getView(R.id.iv_article_img1), imageUrls)
            }

            helper.getView<ImageView>(R.id.iv_article_img2).setOnClickListener {
                collectPhotoUrls(helper.adapterPosition)
                imageClickListener?.invoke(1, helper.getView(R.id.iv_article_img2), imageUrls)
            }

            // The dig action block is hidden when text_placeholder is null or empty.
            helper.setText(
                R.id.tv_thumbnail_choice_num,
                item.text_placeholder
            )
                .setGone(
                    R.id.lay_action_dig,
                    item.text_placeholder.isNullOrEmpty()
                )

            // The record block appears only when recode_data is present; its icon path is expanded
            // with toFullUrl before loading.
            helper.setGone(
                R.id.layout_recode, item.recode_data == null
            )
            if (item.recode_data != null) {
                helper.setText(R.id.dream_name, item.recode_data!!.name)
                val dreamImage = helper.getView<GlideImageView>(R.id.ImageViewRecode)
                val dreamCoverUrl = item.recode_data!!.icon.toFullUrl()
                dreamImage.loadImage(dreamCoverUrl)
            }

            helper.setGone(
                R.id.cl_root_astronomy, item.astronomy_info == null
            )
            // Title and content are set through the holder's chained setters, and the returned
            // holder is used to find the tag container.
            if (item.astronomy_info != null) {
                val ref = helper
                    .setText(R.id.tv_astronomy_title, item.astronomy_info?.title)
                    .setText(R.id.tv_astronomy_info, item.astronomy_info?.content)

                val lineAstronomyTag = ref.getView<LinearLayout>(R.id.line_astronomy_tag)

                // The tag container is cleared first so tags from a recycled row do not stay
                // behind.
                if (lineAstronomyTag.childCount > 0) {
                    lineAstronomyTag.removeAllViews()
                }
                item.astronomy_info?.tag_list?.let { tag_list ->
                    for (tag in tag_list) {
                        // Each tag inflates its own view with a null parent, so the container's
                        // own layout params are used when it is added.
                        val tagView = View.inflate(context, R.layout.item_tv_tag_torres, null)

                        val tvTagName = tagView.findViewById<TextView>(R.id.tv_tag_name)
                        tvTagName.text = tag.name

                        val ivFgTagColor = tagView.findViewById<ImageView>(R.id.iv_fg_tag_color)
                        // The tag color string is parsed with Color.parseColor, so it must be a
                        // valid color string such as "#RRGGBB".
                        ivFgTagColor.setBackgroundColor(Color.parseColor(tag.color))

                        lineAstronomyTag.addView(tagView)
                    }
                }

            }

            //评论数据
            helper.setGone(
                R.id.line_tribute_comment,
                item.comment_list == null || item.comment_list?.isEmpty() == true
            )
            // Comment rows are rebuilt from scratch on each bind after clearing old children.
            if (!item.comment_list.isNullOrEmpty()) {
                val llComment = helper.getView<LinearLayout>(R.id.line_tribute_comment)
                if (llComment.childCount > 0) {
                    llComment.removeAllViews()
                }
                item.comment_list?.forEachIndexed { index, data ->
                    val commentView = View.inflate(context, R.layout.item_tv_comment, null)
                    val tvComment = commentView.findViewById<TextView>(R.id.tv_tag_name)
                    tvComment.text = data.content
                    //头像
                    val ivFgTagColor = commentView.findViewById<GlideImageView>(R.id.img)
                    ivFgTagColor.loadCircleImage(data.avatar?.toFullUrl())
                    val ll = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Every comment gets a 10 dp bottom gap except the last one; with three
                    // comments, indices 0 and 1 get 10 dp and index 2 gets 0.
                    ll.bottomMargin =
                        DisplayUtils.dp2px(if (index == item.comment_list!!.size - 1) 0f else 10f)
                    commentView.layoutParams = ll
                    llComment.addView(commentView)
                }
            }

        } else {
            // data_type 1 rows show an article preview; which layout is used depends on
            // article_data.type.
            val articleData = item.article_data

            if (articleData != null) {
                // Article types other than 1, 3 and 6 use layout B, which has a thumbnail, title,
                // introduction, vote count and read count.
                if (articleData.type != 1 && articleData.type != 6 && articleData.type != 3) {
                    lay_novel_show_b.visible()
                    lay_module_show_c.gone()
                    lay_article_show_a.gone()
                    //图片
                    val root = helper.getView<CircleImageView>(R.id.iv_novel)

                    // Thumbnail load failures fall back to the color_main_red drawable.
                    Glide.with(context).load(
                        StringUtil.getWholeUrl(
                            articleData.thumb
                        )
                    ).error(
                        R.drawable.color_main_red
                    ).into(
                        root
                    )
                    //标题
                    helper.setText(
                        R.id.tv_title_forum_plaza_item_novel, articleData.title
                    )
                    //内容
                    helper.setText(R.id.tv_page_all_forum_plaza_item_novel, articleData.introduction)

                    // The label rule matches layout A, although this branch runs only when
                    // data_type is 1, so it always picks the default label.
                    val zanTextB =
                        if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同"

                    //赞数量
                    helper.setText(R.id.tv_right_forum_plaza_item_novel, numberOrDefault(zanTextB, item.zan_num))
                    //阅读量
                    helper.setText(R.id.tv_left_forum_plaza_item_novel, item.read_num.toString())

                    val iv3B = helper.getView<ImageView>(R.id.iv_digg_forum_plaza_item_novel)

                    // Layout B has only the agree counter, so is_zan 2 looks the same as 0 here.
                    when (item.is_zan) {
                        0 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_novel, ContextCompat.getColor(context, R.color.c_FF4949))
                            iv3B.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                        }

                        1 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_novel, ContextCompat.getColor(context, R.color.c_007AFF))
                            iv3B.setImageResource(R.drawable.ic_tontribute_digged)
                        }

                        2 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_novel, ContextCompat.getColor(context, R.color.c_FF4949))
                            iv3B.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                        }
                    }

                } else {
                    // Types 1, 3 and 6 use layout C; the tv_novel marker is shown only for type 3.
                    lay_novel_show_b.gone()
                    lay_module_show_c.visible()
                    lay_article_show_a.gone()
                    helper.setGone(R.id.tv_novel, articleData.type != 3)
                    //图片
                    val root = helper.getView<CircleImageView>(R.id.iv_model)
                    Glide.with(context).load(
                        StringUtil.getWholeUrl(
                            articleData.thumb
                        )
                    ).error(
                        R.drawable.color_main_red
                    ).into(
                        root
                    )
                    //标题
                    helper.setText(R.id.tv_title_forum_plaza_item_model, articleData.title)

                    val zanTextC =
                        if (item.data_type == 4) "鼓励" else if (item.data_type == 5) "祝福" else "赞同"

                    //赞数量
                    helper.setText(R.id.tv_right_forum_plaza_item_model, numberOrDefault(zanTextC, item.zan_num))
                    //阅读量
                    helper.setText(R.id.tv_left_forum_plaza_item_model, item.read_num.toString())

                    val iv3C = helper.getView<ImageView>(R.id.iv_digg_forum_plaza_item_model)

                    // As in layout B, only is_zan 1 highlights the counter; 0 and 2 show the
                    // unhighlighted state.
                    when (item.is_zan) {
                        0 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_model, ContextCompat.getColor(context, R.color.c_FF4949))
                            iv3C.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                        }

                        1 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_model, ContextCompat.getColor(context, R.color.c_007AFF))
                            iv3C.setImageResource(R.drawable.ic_tontribute_digged)
                        }

                        2 -> {
                            helper.setTextColor(R.id.tv_right_forum_plaza_item_model, ContextCompat.getColor(context, R.color.c_FF4949))
                            iv3C.setImageResource(R.drawable.icon_frg_forum_plaza_unlike)
                        }
                    }
                }
            } else {
                lay_article_show_a.gone()
                lay_novel_show_b.gone()
                lay_module_show_c.gone()
            }

        }
    }

    /**
     * Returns the label when the count is 0 and the number otherwise, e.g. ("评论", 0) gives "评论"
     * and ("评论", 12) gives "12".
     */
    private fun numberOrDefault(s: String, num: Int): String {
        return if (num == 0) s else num.toString()
    }

    // Fills imageUrls with the full URLs of the photos of the item at pos
    private fun collectPhotoUrls(pos: Int) {
        // Cleared first so URLs do not pile up across taps; the listener receives the refilled
        // list.
        imageUrls.clear()
        data[pos].photo_list?.forEach {
            // Each photo name is given a leading "/" before being passed to
            // StringUtil.getWholeUrl.
            imageUrls.add(StringUtil.getWholeUrl("/$it"))
        }
    }

    /**
     * Click span for topic text that keeps the adapter and the row's item so a tap can reach
     * itemClickListener.
     */
    class TagClickSpan(
        private val adapter: CommunityPlazaFragmentDataAdapter,
        private val item: CommunityPlazaEntity.DataItem
    ) : ClickableSpan() {

        /**
         * Taps do nothing unless the item's data_type is 2.
         */
        override fun onClick(widget: android.view.View) {
            if (item.data_type == 2) {
                adapter.itemClickListener?.invoke(item)
            }
        }

        /**
         * Only the underline is turned off; super is not called, so the color from
         * setForegroundColor is not replaced by the link color.
         */
        override fun updateDrawState(ds: android.text.TextPaint) {
            ds.isUnderlineText = false
        }
    }

}
