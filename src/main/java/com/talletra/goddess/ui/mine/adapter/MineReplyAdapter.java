/*
 * Binds reply notifications. Each row shows the sender's avatar, nickname, time and topic. The
 * quoted content is built as "回复@nickname2：content1" and shown in an ExpandTextView with a
 * separate expand/collapse label. When content2 is present, a reply line "@nickname1:content2"
 * follows. The expand state is stored on each entity, so a reused row shows the same state it had
 * before. Taps on img_reply and img_like go to the child-click listener.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineReplyEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.view.ExpandTextView;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MineReplyAdapter extends BaseQuickAdapter<MineReplyEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * These fields are overwritten on every bind, so they only hold the spans of the row bound
     * most recently.
     */
    private SpanUtils contentSpans;
    private SpanUtils replySpans;

    public MineReplyAdapter() {
        super(R.layout.mine_item_reply);
        addChildClickViewIds(R.id.img_reply, R.id.img_like);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, MineReplyEntity item) {
        GlideImageView imgHead = vh.getView(R.id.img_head);
        imgHead.loadCircleImage(StringUtil.getWholeUrl(item.getAvatar()),
                R.drawable.icon_default_head3, DisplayUtils.dp2px(40));
        vh.setText(R.id.tv_nickname, StringUtil.getCommentNickName(item.getNickname1()))
                .setText(R.id.tv_reply_time, item.getTime())
                .setText(R.id.tv_topic, item.getTitle());
        // The "回复" prefix is set black, the @nickname blue and the content text black.
        contentSpans = new SpanUtils()
                .append("回复")
                .setForegroundColor(0xff000000)
                .append("@" + StringUtil.getCommentNickName(item.getNickname2()))
                .setForegroundColor(0xff0183ce)
                .append("：")
                .append(item.getContent1())
                .setForegroundColor(0xff000000);

        ExpandTextView tvContent = vh.getView(R.id.tv_expand_content);
        TextView cTextView = vh.getView(R.id.tv_expand_toggle);
        // item.isExpand() supplies the starting state. The callbacks keep the toggle label in step
        // with it: "收起详情" when expanded, "展开详情" when collapsed, and the label is hidden on onLoss.
        tvContent.setText(
                contentSpans.create(),
                item.isExpand(),
                new ExpandTextView.Callback() {
                    @Override
                    public void onExpand() {
                        cTextView.setVisibility(View.VISIBLE);
                        cTextView.setText("收起详情");
                    }

                    @Override
                    public void onCollapse() {
                        cTextView.setVisibility(View.VISIBLE);
                        cTextView.setText("展开详情");
                    }

                    @Override
                    public void onLoss() {
                        cTextView.setVisibility(View.GONE);
                    }
                }
        );
        // A new listener is set on every bind so that it refers to the entity currently in this
        // holder, not an older one.
        cTextView.setOnClickListener(v -> toggleExpand(item, tvContent, v));

        // tv_reply is only filled when content2 is non-empty. Otherwise this bind clears that
        // view.
        if (!TextUtils.isEmpty(item.getContent2())) {
            replySpans = new SpanUtils()
                    .append("@" + StringUtil.getCommentNickName(item.getNickname1()) + ":")
                    .setForegroundColor(0xff0183ce).append(item.getContent2());
            vh.setText(R.id.tv_reply, replySpans.create());
        } else {
            vh.setText(R.id.tv_reply, "");
        }
    }

    /**
     * The flag is flipped on the entity before the view changes, so the next bind of this row
     * restores the same state.
     */
    private static void toggleExpand(MineReplyEntity entity, ExpandTextView tvExpand, View cTextView) {
        entity.setExpand(!entity.isExpand());
        tvExpand.setChanged(entity.isExpand());
    }
}
