/*
 * Binds each entry of the interaction list, showing the poster's avatar with a user-type logo,
 * name, time and text, an optional hot reply, and an interaction summary with up to three
 * participant avatars. The hot reply holds either text or audio, and it hides its like counter
 * when is_goddess is 1. The summary row and goddess_content swap visibility depending on whether
 * interaction_num is above zero. Most branches set visibility in both directions, so a recycled
 * row does not keep views shown for an earlier item.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessHotReplyEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.LogoIconUtils;
import com.example.module_ui.UIAvatar;

import java.util.List;

import win.regin.view.widget.AudioInListView;

public class GoddessInteractAdapter extends BaseQuickAdapter<GoddessAreaEntity, BaseViewHolder> implements LoadMoreModule {

    public GoddessInteractAdapter() {
        super(R.layout.item_goddess_interact);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoddessAreaEntity item) {
        UIAvatar ivAvatar = helper.getView(R.id.ui_interact_avatar);
        ivAvatar.setImgHeaderUrl(StringUtil.getWholeUrl(item.getAvatar()));
        ImageView ivLogo = helper.getView(R.id.iv_logo_icon);
        LogoIconUtils.setLogoImage(ivLogo, item.getUser_type());
        helper.setText(R.id.tv_interact_name, item.getNickname())
                .setText(R.id.tv_interact_date, item.getTime())
                .setText(R.id.tv_dynamic_title, item.getContent());

        // A null hot reply hides the whole block, so none of the views inside it need resetting.
        if (item.getReply_hot() == null) {
            helper.setGone(R.id.layout_hot_reply, true);
        } else {
            helper.setGone(R.id.layout_hot_reply, false);
            GoddessHotReplyEntity hotReplyEntity = item.getReply_hot();
            TextView tvReplay = helper.getView(R.id.tv_reply_name);
            if (TextUtils.isEmpty(hotReplyEntity.getNickname2())) {
                tvReplay.setText(hotReplyEntity.getNickname1());
            } else {
                // The indices are nickname1's length and that length plus 3. For nickname1 "abc"
                // that is 3 and 6, which bound the three characters right after the name: the
                // space and the two marker characters. Those characters are tinted grey.
                tvReplay.setText(StringUtils.getSpanString(hotReplyEntity.getNickname1() + " 回复 " + hotReplyEntity.getNickname2(),
                        hotReplyEntity.getNickname1().length(),
                        hotReplyEntity.getNickname1().length() + 3, 0xFF999999));
            }
            AudioInListView audioView = helper.getView(R.id.audio_view);
            // content_type 1 shows the text view and 2 shows the audio view. Any other value
            // leaves both views as the recycled row had them.
            if (hotReplyEntity.getContent_type() == 1) {
                audioView.setVisibility(View.GONE);
                helper.setGone(R.id.tv_hot_reply_content, false)
                        .setText(R.id.tv_hot_reply_content, hotReplyEntity.getContent())
                        .setTextColor(R.id.tv_hot_reply_content, hotReplyEntity.getIs_goddess() == 1 ? 0xFFFF6C89 : 0xFF999999);
            } else if (hotReplyEntity.getContent_type() == 2) {
                helper.setGone(R.id.tv_hot_reply_content, true);
                audioView.setVisibility(View.VISIBLE);
                audioView.setAudioInfo(StringUtil.getWholeUrl(hotReplyEntity.getContent()),
                        hotReplyEntity.getDuration(),
                        "女神专区-互动专区-首页-音频-点击",
                        -1);
            }
            // With is_goddess 1, both the like count and its icon are hidden. Otherwise the count
            // is shown, and the icon switches between two drawables based on is_good.
            if (hotReplyEntity.getIs_goddess() == 1) {
                helper.setGone(R.id.tv_total_good, true)
                        .setGone(R.id.icon_total_good, true);
            } else {
                helper.setGone(R.id.tv_total_good, false)
                        .setGone(R.id.icon_total_good, false)
                        .setText(R.id.tv_total_good, StringUtil.getWanStr(hotReplyEntity.getGood_num()))
                        .setImageResource(R.id.icon_total_good,
                                hotReplyEntity.getIs_good() == 1 ? R.drawable.ic_good_red : R.drawable.ic_good_small);
            }
        }

        // An interaction_num above 0 shows the summary row and hides goddess_content. A value of 0
        // or less does the reverse.
        if (item.getInteraction_num() > 0) {
            helper.setGone(R.id.layout_no_reply, false)
                    .setGone(R.id.goddess_content, true);

            TextView tvInteractNum = helper.getView(R.id.tv_interact_num);
            // The existing params are changed in place and applied again further down. This way
            // the margin chosen below always replaces the one left by a previous item.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvInteractNum.getLayoutParams();

            List<String> replyAvatars = item.getReply_avatars();
            GlideImageView ivAvatar1 = helper.getView(R.id.iv_left_avatar);
            GlideImageView ivAvatar2 = helper.getView(R.id.iv_center_avatar);
            GlideImageView ivAvatar3 = helper.getView(R.id.iv_right_avatar);

            // The nested checks show one avatar per available URL, up to three, and hide the rest.
            // A list of 2 shows the left and center avatars and hides the right one, and a list of
            // 5 still shows only three. The counter gets a 13dp left margin when any avatar is
            // shown, and no margin when the list is null or empty.
            if (replyAvatars != null && replyAvatars.size() > 0) {
                layoutParams.leftMargin = DisplayUtils.dp2px(13.0f);
                ivAvatar1.setVisibility(View.VISIBLE);
                ivAvatar1.loadCircleImage(StringUtil.getWholeUrl(replyAvatars.get(0)),
                        R.drawable.user_header_normal);
                if (replyAvatars.size() > 1) {
                    ivAvatar2.setVisibility(View.VISIBLE);
                    ivAvatar2.loadCircleImage(StringUtil.getWholeUrl(replyAvatars.get(1)),
                            R.drawable.user_header_normal);
                    if (replyAvatars.size() > 2) {
                        ivAvatar3.setVisibility(View.VISIBLE);
                        ivAvatar3.loadCircleImage(StringUtil.getWholeUrl(replyAvatars.get(2)),
                                R.drawable.user_header_normal);
                    } else {
                        ivAvatar3.setVisibility(View.GONE);
                    }
                } else {
                    ivAvatar2.setVisibility(View.GONE);
                    ivAvatar3.setVisibility(View.GONE);
                }
            } else {
                layoutParams.leftMargin = 0;
                ivAvatar1.setVisibility(View.GONE);
                ivAvatar2.setVisibility(View.GONE);
                ivAvatar3.setVisibility(View.GONE);
            }
            tvInteractNum.setLayoutParams(layoutParams);
            // The count goes through getWanStr and is wrapped in fixed prefix and suffix text.
            tvInteractNum.setText("已有" + StringUtil.getWanStr(item.getInteraction_num()) + "条互动");
        } else {
            helper.setGone(R.id.layout_no_reply, true)
                    .setGone(R.id.goddess_content, false);
        }
    }
}
