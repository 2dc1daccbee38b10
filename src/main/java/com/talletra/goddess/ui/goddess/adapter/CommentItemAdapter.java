/*
 * Binds each top-level comment in a paged comment list, including the author, time, pin marker,
 * like and reply counters, avatar with badges, and a preview block of replies. convert fills the
 * fixed fields through the view holder. It then rebuilds the reply block from scratch on every
 * bind, because a recycled row still holds the children added for the item shown before it. The
 * tappable areas are registered once in the constructor so the host's child-click listener can
 * tell them apart by id. Load-more paging is attached through the LoadMoreModule hook.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.comment.CommentListItemEntity;
import com.talletra.goddess.beans.goddess.comment.CommentReplyItemEntity;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

public class CommentItemAdapter extends BaseQuickAdapter<CommentListItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Created from getContext() on the first bind that has replies, then reused for every later
     * row.
     */
    private LayoutInflater inflater;

    public CommentItemAdapter() {
        super(R.layout.item_comnent_list);

        // Only clicks on these ids reach the adapter's child-click listener, together with the row
        // position. A view whose id is left out here produces no callback.
        addChildClickViewIds(R.id.rv_root_layout,
                R.id.rl_reply_lay,
                R.id.ll_good_lay, R.id.rl_good_lay, R.id.iv_expand);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListItemEntity item) {
        helper.setText(R.id.tv_name, item.getNickname());
        // setGone(id, true) hides the view, so the pin marker shows only when is_top is exactly 1.
        // Any other value, 0 included, hides it.
        helper.setGone(R.id.tv_top, item.getIs_top() != 1)
                .setText(R.id.tv_dynamic_date, item.getTime())
                .setText(R.id.tv_reply_total, StringUtil.getWanStr(item.getReply_num()))
                .setText(R.id.tv_good_num, StringUtil.getWanStr(item.getGood_num()))
                .setText(R.id.tv_content, item.getContent());

        UIImgLabelList mLabels = helper.getView(R.id.ui_labels);
        UIAvatar mAvatar = helper.getView(R.id.ui_avatar);
        AvatarLabelHelper.setAvatar(mAvatar, item.getAvatar(), 36.0f, item.getAvatar_adorn());
        AvatarLabelHelper.setBadgeLabels(mLabels, item.getBadge());
        // The like icon's selected state is on only when is_good is 1.
        helper.getView(R.id.iv_good).setSelected(item.getIs_good() == 1);

        LinearLayout llHotReply = helper.getView(R.id.ll_reply_part);
        // A null or empty reply list takes the else branch, which hides both the divider and the
        // preview block. This keeps a recycled row from showing the previous item's replies.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            helper.setGone(R.id.divider, false);
            llHotReply.setVisibility(View.VISIBLE);
            // A recycled holder still carries the reply rows of the item bound before it, so they
            // are cleared first. Without this, rows would pile up on every rebind.
            if (llHotReply.getChildCount() > 0) {
                llHotReply.removeAllViews();
            }
            if (inflater == null) {
                inflater = LayoutInflater.from(getContext());
            }
            // at most three replies are shown inline, more are behind an expand row
            int count = 3;
            // Takes the smaller of the list size and three. A list of 5 yields 3 rows, and a list
            // of 2 yields 2.
            int listSize = item.getReply_list().size() > count ? count : item.getReply_list().size();
            for (int i = 0; i < listSize; i++) {
                CommentReplyItemEntity subReply = item.getReply_list().get(i);
                // A null entry still uses up one of the three slots, so a list of [null, a, b, c]
                // shows only a and b.
                if (subReply == null) {
                    continue;
                }
                TextView textView = (TextView) inflater.inflate(R.layout.layout_sub_reply, null);
                SpanUtils content = new SpanUtils();
                // With no second nickname, the line is the replier's name, a marker and the
                // trimmed content. With a second nickname, the line names both the replier and the
                // person replied to. Each nickname is followed by its own colour call.
                if (TextUtils.isEmpty(subReply.getNickname2())) {
                    content.append(StringUtil.getCommentNickName(subReply.getNickname1()))
                            .setForegroundColor(0xFF3485FF)
                            .append(" 回复：")
                            .append(subReply.getContent().trim());
                } else {
                    content.append(StringUtil.getCommentNickName(subReply.getNickname1()))
                            .setForegroundColor(0xFF3485FF)
                            .append(" 回复 ")
                            .append(StringUtil.getCommentNickName(subReply.getNickname2()))
                            .setForegroundColor(0xFF3585FF)
                            .append("：")
                            .append(subReply.getContent().trim());
                }
                textView.setText(content.create());
                llHotReply.addView(textView);
            }
            // The expand row depends on reply_num, the total count, not on the size of the list.
            // reply_num 12 with a list of 3 gives three rows plus the expand row, while reply_num
            // 3 gives no expand row.
            if (item.getReply_num() > count) {
                View itemView = inflater.inflate(R.layout.item_sub_reply_expand, null);
                // The params are set explicitly because the row was inflated with a null parent,
                // so it carries no layout params from its root element.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
                llHotReply.addView(itemView);
            }

        } else {
            helper.setGone(R.id.divider, true);
            llHotReply.setVisibility(View.GONE);
        }
    }
}
