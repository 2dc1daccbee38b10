/*
 * Binds one reply in a comment's reply list, where a reply holds either text or a voice clip, and
 * supports partial rebinds when a like changes. The constructor converts the fixed margins to
 * pixels once. convert then places the like block according to the is_goddess flag, chooses the
 * text or the audio view by content_type, and fills the like counter. The three-argument
 * onBindViewHolder sends full binds to the base adapter. For an Integer payload of 1101 it updates
 * only the like counter and icon, leaving the rest of the row, including any audio view, as it
 * was.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.comment.CommentDetailReplyEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

import java.util.List;

import win.regin.view.widget.AudioInListView;

public class CommentReplyItemAdapter extends BaseQuickAdapter<CommentDetailReplyEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * These pixel values are computed from dp in the constructor and reused on every bind. The
     * right margin is 20dp when is_goddess is 1 and 2dp otherwise, and both cases get a 2.5dp
     * upward shift.
     */
    private int goddessRightMargin;
    private int normalRightMargin;
    private int topOffset;

    public CommentReplyItemAdapter() {
        super(R.layout.item_comment_reply_list);

        goddessRightMargin = DisplayUtils.dp2px(20.0f);
        normalRightMargin = DisplayUtils.dp2px(2.0f);
        topOffset = DisplayUtils.dp2px(2.5f);

        // Each of these ids reports its clicks to the child-click listener along with the row
        // position.
        addChildClickViewIds(R.id.tv_goddess, R.id.rl_reply_comment, R.id.ll_reply_lay, R.id.iv_reply_expand);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDetailReplyEntity item) {
        UIAvatar mAvatar = helper.getView(R.id.ui_reply_avatar);
        AvatarLabelHelper.setAvatar(mAvatar, item.getAvatar(), 30.0f, item.getAvatar_adorn());
        UIImgLabelList mLabels = helper.getView(R.id.ui_labels);
        AvatarLabelHelper.setBadgeLabels(mLabels, item.getBadge());

        // The like count is dark grey (0xFF333333) when is_good is 1 and light grey otherwise. The
        // payload path below repeats this rule so that partial and full binds look the same.
        helper.setText(R.id.tv_reply_nickname, item.getNickname1())
                .setText(R.id.tv_dynamic_date, item.getTime())
                .setText(R.id.tv_reply_good_num, StringUtil.getWanStr(item.getGood_num()))
                .setTextColor(R.id.tv_reply_good_num, item.getIs_good() == 1 ? 0xFF333333 : 0xFF999999);
        helper.getView(R.id.iv_reply_good).setSelected(item.getIs_good() == 1);

        RelativeLayout rlLayout = helper.getView(R.id.rl_reply_comment);
        // A new params object is built on every bind instead of editing the old one. Otherwise
        // rules from a previous item, ALIGN_PARENT_RIGHT or LEFT_OF, could stay on a recycled row.
        RelativeLayout.LayoutParams commentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // With is_goddess 1, tv_goddess is hidden and the block aligns to the parent's right edge.
        // Otherwise tv_goddess stays visible and the block sits to its left. In both cases the
        // block sits below the nickname, with a negative top margin that pulls it up by topOffset.
        if (item.getIs_goddess() == 1) {
            helper.setGone(R.id.tv_goddess, true);
            commentLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            commentLp.addRule(RelativeLayout.BELOW, R.id.tv_reply_nickname);
            commentLp.rightMargin = goddessRightMargin;
            commentLp.topMargin = -topOffset;
        } else {
            helper.setGone(R.id.tv_goddess, false);
            commentLp.addRule(RelativeLayout.LEFT_OF, R.id.tv_goddess);
            commentLp.addRule(RelativeLayout.BELOW, R.id.tv_reply_nickname);
            commentLp.rightMargin = normalRightMargin;
            commentLp.topMargin = -topOffset;
        }
        rlLayout.setLayoutParams(commentLp);

        // content_type 1 shows text and 2 shows audio. For any other value neither view's
        // visibility changes, so the recycled row keeps whatever it showed before.
        if (item.getContent_type() == 1) {
            helper.setGone(R.id.tv_reply_content, false)
                    .setGone(R.id.audio_view, true);
            if (TextUtils.isEmpty(item.getNickname2())) {
                helper.setText(R.id.tv_reply_content, item.getContent());
            } else {
                // When the reply targets someone, the target's nickname is added with an @ before
                // it, followed by the trimmed content.
                SpanUtils content = new SpanUtils()
                        .append("回复")
                        .append("@" + item.getNickname2())
                        .setForegroundColor(0xFF3485FF)
                        .append("：" + item.getContent().trim());
                helper.setText(R.id.tv_reply_content, content.create());
            }
        } else if (item.getContent_type() == 2) {
            helper.setGone(R.id.tv_reply_content, true)
                    .setGone(R.id.audio_view, false);
            AudioInListView audioView = helper.getView(R.id.audio_view);
            // The holder's adapter position is passed here, whereas the interact list's audio view
            // passes -1.
            audioView.setAudioInfo(StringUtil.getWholeUrl(item.getContent()),
                    item.getDuration(),
                    null,
                    helper.getAdapterPosition());
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. It goes straight to the base class's
        // two-argument bind, which runs convert. The two-argument override in this class is empty,
        // so this super call is the only path to a full bind.
        if (payloads.isEmpty()) {
            LogUtils.i("=====onBindViewHolder====payloads  empty=");
            super.onBindViewHolder(holder, position);
        } else {
            if (payloads.size() > 0) {
                // Only the first payload is checked, and only when it is an Integer. Any other
                // payload leaves the row as it is.
                if (payloads.get(0) instanceof Integer) {
                    int type = (int) payloads.get(0);
                    // The item is read at position - 1. If that lookup returns null, the like
                    // update is skipped.
                    CommentDetailReplyEntity item = getItem(position - 1);
                    LogUtils.i("=====onBindViewHolder====payloads  size=" + payloads.size() + ", position = " + position + ", type =" + type);
                    // payload 1101 refreshes only the like count and state
                    if (type == 1101
                            && item != null) {
                        holder.setText(R.id.tv_reply_good_num, StringUtil.getWanStr(item.getGood_num()))
                                .setTextColor(R.id.tv_reply_good_num, item.getIs_good() == 1 ? 0xFF333333 : 0xFF999999);
                        holder.getView(R.id.iv_reply_good).setSelected(item.getIs_good() == 1);
                    }
                }
            }
        }
    }

    /**
     * Left empty on purpose. Full binds reach the base implementation through the super call in
     * the payload overload above.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }
}
