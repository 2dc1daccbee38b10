/*
 * Binds topic comment rows: each row shows the commenter's name, avatar, badges, time, pinned
 * marker, counts and text, plus an optional goddess reply (text or audio) and a preview of up to
 * three nested replies followed by a more view. A full bind runs through convert, while the
 * payload overload of onBindViewHolder takes an Integer code sent with notifyItemChanged and
 * refreshes only the comment thumb, the goddess-reply thumb or the reply preview. Both paths
 * rebuild from the entity, so it must already hold the new counts and lists before the notify
 * call. Load-more paging comes from LoadMoreModule.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.GoddessInteractCommentItemEntity;
import com.talletra.goddess.beans.goddess.GoddessInteractGoddessReplyEntity;
import com.talletra.goddess.beans.goddess.comment.CommentReplyItemEntity;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.SpanUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.LogoIconUtils;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

import java.util.List;

import win.regin.view.widget.AudioInListView;

public class GoddessTopicCommentItemAdapter extends BaseQuickAdapter<GoddessInteractCommentItemEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Created on the first bind that needs reply previews and reused by every later row, in both
     * the full and the payload paths.
     */
    private LayoutInflater layoutInflater;

    public GoddessTopicCommentItemAdapter() {
        super(R.layout.goddess_item_topic_comment);
        // Registers these child views with the adapter's child click listener; a view left out
        // here reports no clicks through it, even though it is in the layout.
        addChildClickViewIds(R.id.tvDisplay, R.id.layoutThumb, R.id.layoutHintReplyNum, R.id.tvReply, R.id.layoutReplyThumb, R.id.layoutAddressReplyContent);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoddessInteractCommentItemEntity item) {
        // setGone hides a view when its flag is true, so the pinned marker appears only when
        // is_top is exactly 1; both counts pass through StringUtil.getWanStr before display.
        holder.setText(R.id.tvName, item.getNickname())
                .setGone(R.id.tvIsTop, item.getIs_top() != 1)
                .setText(R.id.tvTime, item.getTime())
                .setText(R.id.tvReplyNum, StringUtil.getWanStr(item.getReply_num()))
                .setText(R.id.tvThumb, StringUtil.getWanStr(item.getGood_num()))
                .setText(R.id.tvContent, item.getContent());
        UIAvatar voiceCommentAvatar = holder.getView(R.id.voiceCommentAvatar);
        UIImgLabelList imgLabels = holder.getView(R.id.ilAvatarBadges);
        AvatarLabelHelper.setAvatar(voiceCommentAvatar, item.getAvatar(), 30.0F, item.getAvatar_adorn());
        AvatarLabelHelper.setBadgeLabels(imgLabels, item.getBadge());
        // Any is_good other than 1 shows the thumb icon unselected.
        holder.getView(R.id.ivThumb).setSelected(item.getIs_good() == 1);

        // Rows are recycled, so the goddess-reply block is hidden explicitly when this comment has
        // none, or the previous item's reply would stay visible.
        if (item.getGoddess_reply() == null) {
            holder.setGone(R.id.layoutAddressReply, true);
        } else {
            GoddessInteractGoddessReplyEntity reply = item.getGoddess_reply();
            GlideImageView goddessAddRimg = holder.getView(R.id.rimg);
            goddessAddRimg.loadCircleImage(StringUtil.getWholeUrl(reply.getAvatar()), R.drawable.d_default_cir);
            holder.getView(R.id.tvReplyThumb).setSelected(reply.getIs_good() == 1);
            // content_type picks the reply body: 1 shows the text view, 2 shows the audio view,
            // and any other value hides both.
            holder.setGone(R.id.layoutAddressReply, false)
                    .setText(R.id.tvAddressNickname, reply.getNickname())
                    .setText(R.id.tvReplyHintNum, StringUtil.getWanStr(reply.getGood_num()))
                    .setGone(R.id.tvAddressComment, reply.getContent_type() != 1)
                    .setText(R.id.tvAddressComment, reply.getContent())
                    .setGone(R.id.audioInListView, reply.getContent_type() != 2);
            ImageView imageLogo = holder.getView(R.id.imageLogo);
            LogoIconUtils.setLogoImage(imageLogo, reply.getUser_type());
            AudioInListView audioInListView = holder.getView(R.id.audioInListView);
            // The same content is handed to the audio view as a URL through getWholeUrl, along
            // with a fixed label string and this row's adapter position; only one of the text and
            // audio views is visible.
            audioInListView.setAudioInfo(StringUtil.getWholeUrl(reply.getContent()), reply.getDuration(),
                    "女神专区-互动专区-详情-音频-点击"
                    , holder.getAdapterPosition());
        }

        LinearLayout commentHeadLayout = holder.getView(R.id.layoutAddressMore);

        // A null or empty reply list hides both the preview container and its outer model layout.
        if (item.getReply_list() != null && item.getReply_list().size() > 0) {
            holder.setGone(R.id.layoutAddressMoreModel,false);
            commentHeadLayout.setVisibility(View.VISIBLE);
            // The recycled container still holds rows from whatever comment it showed last;
            // without clearing, previews would pile up on every rebind.
            if (commentHeadLayout.getChildCount() > 0) {
                commentHeadLayout.removeAllViews();
            }

            if (layoutInflater == null)
                layoutInflater = LayoutInflater.from(getContext());

            // Caps the preview at three rows: a list of 5 yields 3 rows, a list of 2 yields 2.
            int count = item.getReply_list().size() > 3 ? 3 : item.getReply_list().size();
            for (int i = 0; i < count; i++) {
                CommentReplyItemEntity commentHeadItemEntity = item.getReply_list().get(i);
                // Null entries are skipped, so a list like [a, null, c] shows only two rows.
                if (commentHeadItemEntity != null) {
                    TextView tv = (TextView) layoutInflater.inflate(R.layout.little_address_comment_head_item, null);
                    SpanUtils span = new SpanUtils();
                    // With no second nickname the row reads nickname1 replying; otherwise
                    // nickname1 replying to nickname2. Each nickname gets its own color through
                    // setForegroundColor right after it is appended, and the content is trimmed.
                    if (TextUtils.isEmpty(commentHeadItemEntity.getNickname2())) {
                        span.append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname1())).setForegroundColor(0xFF3485FF)
                                .append(" 回复：").append(commentHeadItemEntity.getContent().trim());
                    } else {
                        span.append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname1())).setForegroundColor(0xFF3485FF)
                                .append(" 回复 ").append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname2()))
                                .setForegroundColor(0xFF3585FF).append("：").append(commentHeadItemEntity.getContent().trim());
                    }
                    tv.setText(span.create());
                    commentHeadLayout.addView(tv);
                }
            }
            // The more view depends on reply_num, not the list size: a list of 2 with reply_num 7
            // shows two rows and then the more view, while reply_num 3 never adds it.
            if (item.getReply_num() > 3) {
                View inflateView = layoutInflater.inflate(R.layout.little_text_address_comment_head_more, null);
                // Inflating with a null root drops the layout's own params, so wrap-content params
                // are set here before adding.
                inflateView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                        .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                commentHeadLayout.addView(inflateView);
            }
        } else {
            holder.setGone(R.id.layoutAddressMoreModel,true);
            commentHeadLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the interface's default implementation to attach the load-more module to
        // this adapter.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Left empty; the payload overload below calls the superclass two-argument method directly for
     * full binds, so a call that lands on this override binds nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which reaches convert through the superclass.
        if (payloads.isEmpty()) {
            LogUtils.i("=====onBindViewHolder====payloads  empty=");
            super.onBindViewHolder(baseViewHolder, position);
        } else {
            //payloads不为空时，里面的数据就是notifyItemChanged传过来的数据
            if (payloads.size() > 0) {
                // Only the first payload is read, and only when it is an Integer; any other
                // payload leaves the row as it was.
                if (payloads.get(0) instanceof Integer) {
                    int type = (int) payloads.get(0);
                    // Adapter positions count header views, so the header count is subtracted to
                    // index the data; with one header, position 4 maps to item 3.
                    int p = position - getHeaderLayoutCount();
                    GoddessInteractCommentItemEntity item = getItem(p);
                    LogUtils.i("=====onBindViewHolder====payloads  size=" + payloads.size() + ", position = " + position + ", type =" + type);
                    switch (type) {
                        // 1101 refreshes the comment's own thumb count and selected state.
                        case 1101:
                            baseViewHolder.setText(R.id.tvThumb, StringUtil.getWanStr(item.getGood_num()));
                            baseViewHolder.getView(R.id.ivThumb).setSelected(item.getIs_good() == 1 ? true : false);
                            break;
                        // 1102 refreshes the goddess reply's thumb count and state, and does
                        // nothing when the comment has no goddess reply.
                        case 1102:
                            if (item.getGoddess_reply() != null) {
                                baseViewHolder.setText(R.id.tvReplyHintNum, StringUtil.getWanStr(item.getGoddess_reply().getGood_num()));
                                baseViewHolder.getView(R.id.tvReplyThumb).setSelected(item.getGoddess_reply().getIs_good() == 1 ? true : false);
                            }
                            break;
                        // 1103 refreshes the reply count and rebuilds the preview with the same
                        // rules as convert: at most three rows, a more view when reply_num exceeds
                        // 3, both layouts hidden when the list is empty.
                        case 1103:
                            baseViewHolder.setText(R.id.tvReplyNum, StringUtil.getWanStr(item.getReply_num()));
                            LinearLayout commentHeadLayout = baseViewHolder.getView(R.id.layoutAddressMore);
                            if (item.getReply_list() != null && item.getReply_list().size() > 0) {
                                baseViewHolder.setGone(R.id.layoutAddressMoreModel,false);
                                commentHeadLayout.setVisibility(View.VISIBLE);
                                if (commentHeadLayout.getChildCount() > 0) {
                                    commentHeadLayout.removeAllViews();
                                }

                                if (layoutInflater == null)
                                    layoutInflater = LayoutInflater.from(getContext());

                                int count = item.getReply_list().size() > 3 ? 3 : item.getReply_list().size();
                                for (int i = 0; i < count; i++) {
                                    CommentReplyItemEntity commentHeadItemEntity = item.getReply_list().get(i);
                                    if (commentHeadItemEntity != null) {
                                        TextView tv = (TextView) layoutInflater.inflate(R.layout.little_address_comment_head_item, null);
                                        SpanUtils span = new SpanUtils();
                                        if (TextUtils.isEmpty(commentHeadItemEntity.getNickname2())) {
                                            span.append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname1())).setForegroundColor(0xFF3485FF)
                                                    .append(" 回复：").append(commentHeadItemEntity.getContent().trim());
                                        } else {
                                            span.append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname1())).setForegroundColor(0xFF3485FF)
                                                    .append(" 回复 ").append(StringUtil.getCommentNickName(commentHeadItemEntity.getNickname2()))
                                                    .setForegroundColor(0xFF3585FF).append("：").append(commentHeadItemEntity.getContent().trim());
                                        }
                                        tv.setText(span.create());
                                        commentHeadLayout.addView(tv);
                                    }
                                }
                                if (item.getReply_num() > 3) {
                                    View inflateView = layoutInflater.inflate(R.layout.little_text_address_comment_head_more, null);
                                    inflateView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                                            .WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                                    commentHeadLayout.addView(inflateView);
                                }
                            } else {
                                baseViewHolder.setGone(R.id.layoutAddressMoreModel,true);
                                commentHeadLayout.setVisibility(View.GONE);
                            }
                            break;
                        // Unknown codes leave the row untouched.
                        default:
                            break;
                    }
                }
            }
        }
    }
}
