/*
 * Renders a mixed list of goddess-area entries with load-more paging, choosing the layout from
 * each entity's item type. Type 5 rows show only a thumbnail. Type 0 rows show a full post: the
 * author avatar and badges, the content with its bracketed part colored, an optional hot reply as
 * text or audio with its like state, and an interaction summary with up to three replier avatars.
 * Because views are recycled, each branch sets the visibility of every optional view itself, so no
 * state from a previous row carries over.
 */
package com.talletra.goddess.ui.main.kotlin.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talletra.goddess.R
import com.talletra.goddess.beans.goddess.GoddessAreaEntity
import com.talletra.goddess.libbase.utils.DisplayUtils
import com.talletra.goddess.libbase.utils.LogUtils
import com.talletra.goddess.libbase.utils.StringUtils
import com.talletra.goddess.libbase.view.image.GlideImageView
import com.talletra.goddess.mvvm.util.StringUtil
import com.talletra.goddess.util.AvatarLabelHelper
import com.example.module_ui.UIAvatar
import com.example.module_ui.UIImgLabelList
import win.regin.view.widget.AudioInListView

class StarTopicAdapter : BaseMultiItemQuickAdapter<GoddessAreaEntity, BaseViewHolder>(null),
    LoadMoreModule {
    /**
     * Registers the two layouts by item type. convert branches on the same values, so a new type
     * needs both a layout here and a branch there.
     */
    init {
        addItemType(0, R.layout.item_star_topic)
        addItemType(5, R.layout.item_star_area_left)
    }

    override fun convert(holder: BaseViewHolder, item: GoddessAreaEntity) {
        //选择的话题用图片
        val itemViewType = holder.itemViewType
        LogUtils.e("=========holder.itemViewType:" + itemViewType)
        // Type 5 rows only load the thumb URL, completed by StringUtil.getWholeUrl, with
        // im_default_elected_topic as the placeholder. None of the post fields are read.
        if (itemViewType == 5) {
            val iv = holder.getView<GlideImageView>(R.id.iv_left)
            iv.loadImage(StringUtil.getWholeUrl(item.thumb), R.drawable.im_default_elected_topic)
        } else {

            val lableView = holder.getView<UIImgLabelList>(R.id.label)
            val uiAvatar = holder.getView<UIAvatar>(R.id.civ_avatar)
            // The avatar is drawn with the size argument 30f together with its avatar_adorn
            // decoration.
            AvatarLabelHelper.setAvatar(uiAvatar, item.avatar, 30f, item.avatar_adorn)
            //设置标签
            AvatarLabelHelper.setBadgeLabels(lableView, item.badge)
            // tv_trends gets the raw content here and is overwritten just below, either with a
            // span or with the same plain text. iv_host is hidden when is_hot is 0.
            holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_trends, item.content)
                .setGone(R.id.iv_host, item.is_hot == 0)

            var tvContent = holder.getView<TextView>(R.id.tv_trends)
            // Colors the range from the first 【 through the first 】 inclusive, hence the +1 on the
            // end index. For "Hi【tag】x" the indexes are 2 and 6, so the range 2..7 covers "【tag】".
            if (item.content.contains("【") && item.content.indexOf("】") > item.content.indexOf("【")) {
                tvContent.setText(
                    StringUtils.getSpanString(
                        item.content,
                        item.content.indexOf("【"),
                        item.content.indexOf("】") + 1,
                        Color.parseColor("#00D8D3")
                    )
                )
            } else {
                tvContent.setText(item.content)
            }

            //处理热门回复
            if (item.reply_hot == null) {
                // With no hot reply the whole rl_reply_hot block is hidden, and none of its inner
                // views are touched.
                holder.setGone(R.id.rl_reply_hot, true)
            } else {
                holder.setGone(R.id.rl_reply_hot, false)
                val hotModel = item.reply_hot
                var tvHotContent = holder.getView<TextView>(R.id.tv_reply_content)
                // With no second nickname the line is just nickname1; otherwise it reads
                // nickname1, then 回复, then nickname2.
                if (TextUtils.isEmpty(hotModel.nickname2)) {
                    tvHotContent.setText(hotModel.nickname1)
                } else {
                    // The span starts right after nickname1 and covers three characters: the
                    // leading space and 回复. The trailing space stays unstyled. With nickname1
                    // "Amy" the range is 3..6.
                    var name1: String = hotModel.nickname1 + " 回复 " + hotModel.nickname2
                    tvHotContent.setText(
                        StringUtils.getSpanString(
                            name1,
                            hotModel.nickname1.length,
                            hotModel.nickname1.length + 3,
                            0xFF999999.toInt()
                        )
                    )
                }
                //更新语音
                val voiceView = holder.getView<AudioInListView>(R.id.av_audio)
                // content_type 1 shows the reply as text in tv_reply_commit and hides the audio
                // view. Type 2 treats content as an audio path, hides the text, and passes the
                // full URL, the duration, a fixed event label and -1 to the audio view.
                if (hotModel.content_type == 1) {
                    voiceView.setVisibility(View.GONE)
                    holder.setGone(R.id.tv_reply_commit, false)
                        .setText(R.id.tv_reply_commit, hotModel.content)
                } else if (hotModel.content_type == 2) {
                    holder.setGone(R.id.tv_reply_commit, true)
                    voiceView.setVisibility(View.VISIBLE)
                    voiceView.setAudioInfo(
                        StringUtil.getWholeUrl(hotModel.content),
                        hotModel.duration,
                        "女神专区-互动专区-首页-音频-点击",
                        -1
                    )
                }

                // Replies whose is_goddess is 1 show no like count and no like icon. Otherwise
                // good_num is formatted by StringUtil.getWanStr, and the icon is the "on" drawable
                // only when is_good is 1.
                if (hotModel.is_goddess == 1) {
                    holder.setGone(R.id.tv_reply_num, true)
                        .setGone(R.id.iv_reply, true)
                } else {
                    holder.setGone(R.id.tv_reply_num, false)
                        .setGone(R.id.iv_reply, false)
                        .setText(R.id.tv_reply_num, StringUtil.getWanStr(hotModel.good_num))
                        .setImageResource(
                            R.id.iv_reply,
                            if (hotModel.is_good == 1) R.drawable.iv_dianzan_item_on_home_kotlin else R.drawable.iv_dz_bai_item_on_home_kotlin
                        )
                }

            }
            // A positive interaction_num shows the ll_interaction_num summary and hides
            // rl_interaction. Zero or less does the reverse.
            if (item.interaction_num > 0) {
                holder.setGone(R.id.ll_interaction_num, false)
                    .setGone(R.id.rl_interaction, true)
                var tv: TextView = holder.getView<TextView>(R.id.tv_click_name_num)
                var lp = tv.getLayoutParams() as LinearLayout.LayoutParams
                var userAvatarModelList = item.reply_avatars
                val iv0: GlideImageView = holder.getView<GlideImageView>(R.id.iv_interaction0)
                val iv1: GlideImageView = holder.getView<GlideImageView>(R.id.iv_interaction1)
                val iv2: GlideImageView = holder.getView<GlideImageView>(R.id.iv_interaction2)
                // Shows one avatar for each reply_avatars entry, in order, up to three. The nested
                // checks hide the slots beyond the list size: two URLs show iv0 and iv1 and hide
                // iv2. Entries past the third are ignored.
                if (userAvatarModelList != null && userAvatarModelList.size > 0) {
                    lp.leftMargin = DisplayUtils.dp2px(13f)
                    iv0.visibility = View.VISIBLE
                    iv0.loadCircleImage(
                        StringUtil.getWholeUrl(userAvatarModelList.get(0)),
                        R.drawable.icon_default_avatar
                    )
                    if (userAvatarModelList.size > 1) {
                        iv1.visibility = View.VISIBLE
                        iv1.loadCircleImage(
                            StringUtil.getWholeUrl(userAvatarModelList.get(1)),
                            R.drawable.icon_default_avatar
                        )
                        if (userAvatarModelList.size > 2) {
                            iv2.visibility = View.VISIBLE
                            iv2.loadCircleImage(
                                StringUtil.getWholeUrl(userAvatarModelList.get(2)),
                                R.drawable.icon_default_avatar
                            )
                        } else {
                            iv2.visibility = View.GONE
                        }
                    } else {
                        iv1.visibility = View.GONE
                        iv2.visibility = View.GONE
                    }
                } else {
                    // A null or empty list hides all three slots and resets the text's left margin
                    // from 13dp to 0.
                    lp.leftMargin = 0
                    iv0.visibility = View.GONE
                    iv1.visibility = View.GONE
                    iv2.visibility = View.GONE

                }
                // The params object was changed in place, and assigning it back makes the view
                // apply the new margin.
                tv.layoutParams = lp

                // The count uses the same getWanStr formatting.
                tv.setText("已有" + StringUtil.getWanStr(item.interaction_num) + "条互动")
            } else {
                holder.setGone(R.id.ll_interaction_num, true)
                    .setGone(R.id.rl_interaction, false)
            }


        }


    }
}
