/*
 * Binds one reply per row. Each row has an avatar, the reply text (plain for top-level replies,
 * otherwise prefixed with a coloured "@nickname") and a relative creation time. The nickname width
 * is limited so it fits beside the date, and a level icon appears only for positive vip values.
 * Taps on the level icon and the reply area go through the child click callback.
 */
package com.talletra.goddess.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.home.HomeCommentReplyEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AstroResourceUtils;
import com.talletra.goddess.util.DateTimeUtils;

public class HomeCommentReplyAdapter extends BaseQuickAdapter<HomeCommentReplyEntity, BaseViewHolder> {
    private int vipNickMaxWidth;
    private int nickMaxWidth;

    public HomeCommentReplyAdapter(Context context) {
        super(R.layout.item_home_comment_reply, null);
        // Base widths reserve 142dp of the screen with the level icon and 101dp without it;
        // convert then subtracts the measured date text width.
        vipNickMaxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(142);
        nickMaxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(101) ;
        addChildClickViewIds(R.id.iv_level, R.id.layout_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeCommentReplyEntity item) {
        GlideImageView ivThumb = holder.getView(R.id.iv_avatar);
        // A null or empty avatar shows the placeholder. Otherwise the path is appended to a fixed
        // host prefix and loaded as a 33dp circle.
        if (item == null || TextUtils.isEmpty(item.getAvatar())) {
            ivThumb.setImageResource(R.drawable.ic_default_placeholder);
        } else {
            ivThumb.loadCircleImage("https://oss.app.example/" + item.getAvatar(), R.drawable.ic_default_placeholder, DisplayUtils.dp2px(33) );
        }
        // pid "0" marks a direct comment. Calling equals on the literal means a null pid takes the
        // reply branch without throwing.
        if ("0".equals(item.getPid())) {
            holder.setText(R.id.tv_reply_content, item.getContent());
        } else {
            // setForegroundColor follows the "@nickname" append, and the nickname passes through
            // StringUtil.getCommentNickName first.
            holder.setText(R.id.tv_reply_content, new SpanUtils()
                    .append("回复")
                    .append("@"+ StringUtil.getCommentNickName(item.getNickname2()))
                    .setForegroundColor(0xFF0183CE)
                    .append(":"+item.getContent())
                    .create());
        }
        String createTime = DateTimeUtils.formatTimeAgo(item.getCreate_time(), "yyyy.MM.dd HH:mm");
        TextView tvDate = holder.getView(R.id.tv_date);
        tvDate.setText(createTime);
        // Example: a 1080px screen at 3x density gives a VIP base of 1080 - 426 = 654, and a
        // 200px-wide date leaves the nickname 454px.
        float dataTextWidth = tvDate.getPaint().measureText(createTime);
        if (item.getVip() > 0) {
            holder.<TextView>getView(R.id.tv_nickname).setMaxWidth( (int) (vipNickMaxWidth - dataTextWidth));
        }else {
            holder.<TextView>getView(R.id.tv_nickname).setMaxWidth((int) (nickMaxWidth - dataTextWidth));
        }
        // The level icon is gone for vip 0 or below; its image comes from
        // AstroResourceUtils.getIndexIconRes.
        holder.setGone(R.id.iv_level, item.getVip() <= 0)
                .setImageResource(R.id.iv_level, AstroResourceUtils.getIndexIconRes(item.getVip()))
                .setText(R.id.tv_nickname, StringUtil.getCommentNickName(item.getNickname1()));
    }
}
