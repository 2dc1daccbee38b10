/*
 * Binds course comment entities into list rows, with load-more support. convert loads the avatar
 * and sets the name, time, text and star score. It picks the like and dislike icons from each
 * item's status and shows those two controls only in manage mode. Replies are built as text views
 * during each bind, with the replier's name tinted blue. Three child view ids are registered so
 * the host can handle clicks on them.
 */
package com.talletra.goddess.ui.mine.course.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.course.CourseCommentItemEntity;
import com.talletra.goddess.beans.course.CourseCommentReplyItemEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.view.CustomRatingBar;

public class CourseCommentItemAdapter extends BaseQuickAdapter<CourseCommentItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Read by convert on every bind; setManageMode does not refresh, so visible rows change only
     * after the caller notifies the adapter.
     */
    private boolean manageMode;
    private int replyPadding;

    public CourseCommentItemAdapter(Context context) {
        super(2131559323, null);
        // 6dp converted to pixels once; used as vertical padding and, halved, as reply line
        // spacing.
        replyPadding = DisplayUtils.dp2px(6.0F);

        addChildClickViewIds(2131367532, 2131362863, 2131362869);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseCommentItemEntity item) {
        GlideImageView iv_avatar = holder.getView(2131364074);
        iv_avatar.loadCircleImage(StringUtil.getWholeUrl(item.getAvatar()), 2131231940);

        holder.setText(2131367525, item.getName())
                .setText(2131367534, item.getCreate_time())
                .setGone(2131367532, item.isIs_self())
                .setText(2131367514, item.getContent())
                .setGone(2131362863, !manageMode)
                .setImageResource(2131362862, item.getGood().isStatus() ? 2131232735 : 2131232739)
                .setText(2131362865, StringUtil.getWanStr(item.getGood().getNum()))

                .setGone(2131362869, !manageMode)
                .setImageResource(2131362868, item.getBad().isStatus() ? 2131232799 : 2131232800)
                .setText(2131362870, StringUtil.getWanStr(item.getBad().getNum()));

        CustomRatingBar ratingBar = holder.getView(2131366547);
        ratingBar.setStarRating(item.getScore());

        LinearLayout ll_reply = holder.getView(2131362859);
        // A null or empty reply list hides the container.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            ll_reply.setVisibility(View.VISIBLE);
            // Rows are recycled, so views added for an earlier item must be removed, or old
            // replies would pile up.
            if (ll_reply.getChildCount() > 0) {
                ll_reply.removeAllViews();
            }
            for (CourseCommentReplyItemEntity replyEntity : item.getReply_list()) {
                TextView textView = new TextView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(lp);
                // Integer halving: 18px of padding gives 9px of extra line spacing.
                textView.setLineSpacing(replyPadding / 2, 1f);
                textView.setPadding(0, replyPadding, 0, replyPadding);
                SpannableString spannableString = new SpannableString("@" + replyEntity.getName() + " 回复：" + replyEntity.getContent());
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0183CE"));
                // The end index covers "@" plus the name: for the name "Amy" the span runs from 0
                // to 4 and colours "@Amy"; an empty name colours only the "@".
                spannableString.setSpan(colorSpan, 0, TextUtils.isEmpty(replyEntity.getName()) ? 1 : replyEntity.getName().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                ll_reply.addView(textView);
            }
        } else {
            ll_reply.setVisibility(View.GONE);
        }

    }
}
