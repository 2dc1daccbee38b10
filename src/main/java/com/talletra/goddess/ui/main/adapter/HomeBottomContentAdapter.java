/*
 * Renders the lower home feed as a mixed list of announcements, video and picture posts, articles
 * and square topics, each type bound to its own layout. The constructor ties type numbers to
 * layouts and derives pixel widths from the screen width once; convert then switches on the row's
 * view type, takes the matching entity out of HomeBottomContentEntity and sizes and fills that
 * layout. Load-more support comes from LoadMoreModule. Sizes use integer arithmetic, multiplying
 * before dividing so fractions are only dropped at the end.
 */
package com.talletra.goddess.ui.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.beans.goddess.GoddessAreaEntity;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.beans.goddess.GoddessHotReplyEntity;
import com.talletra.goddess.beans.goddess.GoddessNoticeEntity;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.beans.home.HomeBottomContentEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.video.CustomPrepareView;
import com.talletra.goddess.util.LogoIconUtils;
import com.example.module_ui.UIAvatar;

import java.util.List;

import com.bumptech.glide.request.target.SimpleTarget;

import win.regin.view.widget.AudioInListView;

import com.bumptech.glide.request.transition.Transition;

/**
 * 首页 内容   公告 动态 文章
 */
public class HomeBottomContentAdapter extends BaseMultiItemQuickAdapter<HomeBottomContentEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Screen width less 40dp, the width that card media is sized against; a 1080px screen at
     * density 3 gives 1080 - 120 = 960.
     */
    private int contentWidth;
    /**
     * Screen width less 70dp, the article title's maximum width; 1080 - 210 = 870 on the same
     * screen.
     */
    private int titleMaxWidth;
    /**
     * 10dp in pixels, used as the corner radius of article posters.
     */
    private int cornerRadius;

    public HomeBottomContentAdapter(Context context) {
        // No initial list is passed; rows come from data set on the adapter later.
        super(null);
        // Each type number is tied to one layout here and convert's switch uses the same numbers,
        // so a new type needs both a layout here and a case there.
        addItemType(1, R.layout.item_home_content_announcement);

        addItemType(2, R.layout.item_square_dynamic_video);
        addItemType(3, R.layout.item_square_dynamic_video_vertical);
        addItemType(4, R.layout.item_square_dynamic_picture);

        addItemType(6, R.layout.item_home_goddess_topic);
        addItemType(5, R.layout.item_home_goddess_article);
        // The Context is only read here for the screen width and is not kept.
        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(40);
        titleMaxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(70);
        cornerRadius = DisplayUtils.dp2px(10);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // The interface's default implementation is called explicitly.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBottomContentEntity bean) {
        if (null == holder) {
            return;
        }
        // The view type decides which layout was inflated, so each case looks up only ids from its
        // own layout; a type with no case leaves the row unbound.
        switch (holder.getItemViewType()) {
            case 1://图片公告
                GoddessNoticeEntity noticeEntity = bean.getNoticeEntity();
                // Returning early leaves a recycled row showing whatever an earlier bind put
                // there; the other cases return the same way when their entity is null.
                if (noticeEntity == null) {
                    return;
                }
                GlideImageView notice_image = holder.getView(R.id.notice_image);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) notice_image.getLayoutParams();
                // Until the image arrives the banner takes a 4:1 height, 960 / 4 = 240px on the
                // example screen.
                lp.height = contentWidth / 4;
                notice_image.setLayoutParams(lp);
                // Loaded as a Bitmap into a custom target rather than straight into the view, so
                // the real image size is known before it is shown.
                // A recycled row may still have a load pending from an earlier bind; it is cleared
                // so its bitmap and height are not applied to this row.
                Object oldNoticeTarget = notice_image.getTag(R.id.notice_image);
                if (oldNoticeTarget instanceof SimpleTarget) {
                    GlideApp.with(getContext()).clear((SimpleTarget<?>) oldNoticeTarget);
                    notice_image.setImageDrawable(null);
                }
                notice_image.setTag(R.id.notice_image, GlideApp.with(getContext()).asBitmap().load(StringUtil.getWholeUrl(noticeEntity.getImg()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                if (bitmap != null) {
                                    LogUtils.i("=====图片宽高===="+bitmap.getWidth()+"==="+bitmap.getHeight());
                                    // Height is rescaled to keep the image's aspect ratio at full
                                    // content width: a 750 x 300 bitmap gives 300 * 960 / 750 =
                                    // 384px. The same lp object is reused, so this replaces the
                                    // 4:1 height.
                                    lp.height = bitmap.getHeight() * contentWidth / bitmap.getWidth();
                                    notice_image.setLayoutParams(lp);
                                    notice_image.setImageDrawable(new BitmapDrawable(getContext().getResources(), bitmap));
                                }
                            }
                        }));
                break;
            case 2://视频动态
                GoddessDynamicEntity dynamicEntity = bean.getDynamicEntity();
                if (dynamicEntity == null) return;
                holder.setText(R.id.tv_goddess_name, dynamicEntity.getTitle())
                        .setText(R.id.tv_content, dynamicEntity.getIntroduction())
                        .setText(R.id.tv_time, dynamicEntity.getTime())
                        .setText(R.id.tv_comment_num, StringUtil.getWanStr(dynamicEntity.getComment_num()))
                        .setText(R.id.tv_like_num, StringUtil.getWanStr(dynamicEntity.getGood_num()));

                // The like icon is selected only when is_good is 1; any other value shows it
                // unselected.
                holder.getView(R.id.iv_like).setSelected(dynamicEntity.getIs_good() == 1);
                CustomPrepareView videoPlayer_02 = holder.getView(R.id.videoPlayer_02);
                FrameLayout.LayoutParams llp_02 = (FrameLayout.LayoutParams) videoPlayer_02.getLayoutParams();
                // The player takes 165/307 of the content width less 32dp, then a 9:16 portrait
                // height: with 960 - 96 = 864, the width is 864 * 165 / 307 = 464 and the height
                // 464 * 16 / 9 = 824.
                llp_02.width = (contentWidth - DisplayUtils.dp2px(32)) * 165 / 307;
                //竖版视频
                llp_02.height = llp_02.width * 16 / 9;
                videoPlayer_02.setLayoutParams(llp_02);
                videoPlayer_02.setThumbImage(StringUtil.getWholeUrl(dynamicEntity.getThumb()), dynamicEntity.getDuration(), 1, DisplayUtils.dp2px(5));
                break;
            case 3://横版视频
                dynamicEntity = bean.getDynamicEntity();
                if (dynamicEntity == null) return;
                holder.setText(R.id.tv_goddess_name_03, dynamicEntity.getTitle())
                        .setText(R.id.tv_time_03, dynamicEntity.getTime())
                        .setText(R.id.tv_comment_num_03, StringUtil.getWanStr(dynamicEntity.getComment_num()))
                        .setText(R.id.tv_like_num_03, StringUtil.getWanStr(dynamicEntity.getGood_num()));

                holder.getView(R.id.iv_like_03).setSelected(dynamicEntity.getIs_good() == 1);
                CustomPrepareView videoPlayer_03 = holder.getView(R.id.videoPlayer_03);
                // Reuses the variable declared for the other video case; only the height changes
                // here, set to a 16:9 landscape ratio of the padded width, 864 * 9 / 16 = 486px,
                // while the width stays as the layout defines it.
                llp_02 = (FrameLayout.LayoutParams) videoPlayer_03.getLayoutParams();
                llp_02.height = (contentWidth - DisplayUtils.dp2px(32)) * 9 / 16;
                videoPlayer_03.setLayoutParams(llp_02);
                videoPlayer_03.setThumbImage(StringUtil.getWholeUrl(dynamicEntity.getThumb()), dynamicEntity.getDuration(), 1, DisplayUtils.dp2px(5));
                break;
            case 4://图片动态
                dynamicEntity = bean.getDynamicEntity();
                if (dynamicEntity == null) return;
                holder.setText(R.id.tvTitle, dynamicEntity.getTitle())
                        .setText(R.id.tvTime, dynamicEntity.getTime())
                        .setText(R.id.tvCommentNum, StringUtil.getWanStr(dynamicEntity.getComment_num()))
                        .setText(R.id.tvLikeNum, StringUtil.getWanStr(dynamicEntity.getGood_num()));

                holder.getView(R.id.ivLike).setSelected(dynamicEntity.getIs_good() == 1);
                GlideImageView ivPicture = holder.getView(R.id.iv_picture);
                RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) ivPicture.getLayoutParams();
                // The picture gets the same 16:9 height as the landscape video, 486px in the
                // example, and a 5dp corner radius.
                rlp.height = (contentWidth - DisplayUtils.dp2px(32)) * 9 / 16;
                ivPicture.setLayoutParams(rlp);
                ivPicture.loadCornerImage(StringUtil.getWholeUrl(dynamicEntity.getThumb()), R.drawable.placeholder_article, DisplayUtils.dp2px(5));
                break;
            case 5:
                HomeArticleListEntity articleEntity = bean.getArticleEntity();
                if (null == articleEntity) {
                    return;
                }
                GlideImageView ivPoster = holder.getView(R.id.ivPoster);
                UIAvatar avatar = holder.getView(R.id.goddess_avatar);
                rlp = (RelativeLayout.LayoutParams) ivPoster.getLayoutParams();
                // The poster spans the full content width with a 4:1 height, 960 x 240 on the
                // example screen.
                rlp.width = contentWidth;
                rlp.height = rlp.width / 4;
                ivPoster.setLayoutParams(rlp);

                ivPoster.loadCornerImage(StringUtil.getWholeUrl(articleEntity.getThumb()), R.drawable.placeholder_default, cornerRadius);
                avatar.setImgHeaderUrl(StringUtil.getWholeUrl(articleEntity.getAvatar()));
                TextView title = holder.getView(R.id.tvTitle);
                // Caps the title at titleMaxWidth, 30dp narrower than the poster.
                title.setMaxWidth(titleMaxWidth);
                title.setText(articleEntity.getTitle());

                ImageView ivVip = holder.getView(R.id.iv_vip);
                // The author's user_type is passed to LogoIconUtils to set the badge image on
                // iv_vip.
                LogoIconUtils.setLogoImage(ivVip, articleEntity.getUser_type());
                // The hot tag shows only when is_hot is 1, the description is hidden when empty,
                // and an empty author falls back to the fixed name 星座女神.
                holder.setGone(R.id.tvHot, articleEntity.getIs_hot() != 1)
                        .setGone(R.id.tvDesc, TextUtils.isEmpty(articleEntity.getIntroduction()))
                        .setText(R.id.tvDesc, articleEntity.getIntroduction())
                        .setText(R.id.tvName, TextUtils.isEmpty(articleEntity.getAuthor()) ? "星座女神" : articleEntity.getAuthor())
                        .setText(R.id.tvTime, articleEntity.getPublish_time());
                //是否点赞
                ImageView ivLike = holder.getView(R.id.ivLike);
                TextView tvLikeNum = holder.getView(R.id.tvLikeNum);
                // Icon and count are both selected when is_good is 1, so the two change appearance
                // together.
                ivLike.setSelected(articleEntity.getIs_good() == 1);
                tvLikeNum.setSelected(articleEntity.getIs_good() == 1);
                tvLikeNum.setText(StringUtil.getWanStr(articleEntity.getGood_num()));
                //是否已读
                ImageView ivRead = holder.getView(R.id.ivRead);
                TextView tvRead = holder.getView(R.id.tvReadNum);
                // Same pattern for the read state, driven by is_read, with the read count beside
                // it.
                ivRead.setSelected(articleEntity.getIs_read() == 1);
                tvRead.setSelected(articleEntity.getIs_read() == 1);
                tvRead.setText(StringUtil.getWanStr(articleEntity.getRead_num()));

                break;
            case 6://广场互动
                GoddessAreaEntity topicEntity = bean.getTopicEntity();
                if (null == topicEntity) {
                    return;
                }
                // Square topic rows: author avatar, badge, name, time and content first, then an
                // optional hot reply and an interaction summary.
                UIAvatar avatarView = holder.getView(R.id.topic_avatar_main);
                avatarView.setImgHeaderUrl(StringUtil.getWholeUrl(topicEntity.getAvatar()));
                //vip
                ImageView ivToipcVip = holder.getView(R.id.topic_iv_vip_main);
                LogoIconUtils.setLogoImage(ivToipcVip, topicEntity.getUser_type());
                holder.setText(R.id.topic_goddess_name_main, topicEntity.getNickname())
                        .setText(R.id.topic_tv_time_main, topicEntity.getTime())
                        .setText(R.id.topic_tv_content_main, topicEntity.getContent());
                //热门回复
                if (topicEntity.getReply_hot() == null) {
                    // With no hot reply the whole reply block is hidden; otherwise it is shown and
                    // filled below.
                    holder.setGone(R.id.topic_ll_reply_main, true);
                } else {
                    holder.setGone(R.id.topic_ll_reply_main, false);
                    GoddessHotReplyEntity hotReplyBean = topicEntity.getReply_hot();
                    TextView topic_tv_nick_name_main = holder.getView(R.id.topic_tv_nick_name_main);
                    // With no second nickname only the first is shown; otherwise the text
                    // "nickname1 回复 nickname2" is built and the range from the end of nickname1 to
                    // three characters later, covering the space and 回复, is passed with the color
                    // 0xFF999999. For nickname1 "Lin" the range is 3 to 6.
                    if(TextUtils.isEmpty(hotReplyBean.getNickname2())){
                        topic_tv_nick_name_main.setText(hotReplyBean.getNickname1());
                    } else {
                        topic_tv_nick_name_main.setText(StringUtils.getSpanString(hotReplyBean.getNickname1() + " 回复 " + hotReplyBean.getNickname2(),
                                hotReplyBean.getNickname1().length(), hotReplyBean.getNickname1().length() + 3, 0xFF999999));
                    }
                    AudioInListView audioHotReply_02 = holder.getView(R.id.aiv_audio_reply_voice_main);
                    // Type 1 shows the reply as text and hides the audio view; type 2 hides the
                    // text and hands the content to the audio view as a URL with its duration.
                    // Other values touch neither view, so both keep their state from a previous
                    // bind.
                    if (hotReplyBean.getContent_type() == 1) {
                        audioHotReply_02.setVisibility(View.GONE);
                        holder.setGone(R.id.tv_comment_content_main_hot_comment, false)
                                .setText(R.id.tv_comment_content_main_hot_comment, hotReplyBean.getContent());
                    } else if (hotReplyBean.getContent_type() == 2) {
                        holder.setGone(R.id.tv_comment_content_main_hot_comment, true);
                        audioHotReply_02.setVisibility(View.VISIBLE);
                        audioHotReply_02.setAudioInfo(StringUtil.getWholeUrl(hotReplyBean.getContent()),hotReplyBean.getDuration(), "女神专区-互动专区-首页-音频-点击", -1);
                    }
                    // Replies from a goddess hide both the like count and the like icon; for
                    // others the count is shown and the liked or unliked icon is chosen from
                    // is_good.
                    if (hotReplyBean.getIs_goddess() == 1) {
                        holder.setGone(R.id.cb_like_comment_hot_comment, true)
                                .setGone(R.id.iv_author_hot_comment, true);
                    } else {
                        holder.setGone(R.id.cb_like_comment_hot_comment, false)
                                .setGone(R.id.iv_author_hot_comment, false)
                                .setText(R.id.cb_like_comment_hot_comment, StringUtil.getWanStr(hotReplyBean.getGood_num()))
                                .setImageResource(R.id.iv_author_hot_comment, hotReplyBean.getIs_good() == 1 ?
                                        R.drawable.icon_btn_like : R.drawable.icon_btn_like_not);
                    }
                }
                //更多互动信息
                if (topicEntity.getInteraction_num() > 0) {
                    // Any interaction shows the summary strip and hides topic_ll_comment_main; a
                    // count of zero does the opposite.
                    holder.setGone(R.id.topic_more_interaction, false)
                            .setGone(R.id.topic_ll_comment_main, true);
                    //有互动
                    TextView topic_more_reply_main = holder.getView(R.id.topic_more_reply_main);
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) topic_more_reply_main.getLayoutParams();
                    List<String> replyAvatar = topicEntity.getReply_avatars();
                    // Up to three reply avatars are shown in order; further URLs are ignored and
                    // empty slots are hidden, so with two URLs slots 0 and 1 load and slot 2 is
                    // gone.
                    GlideImageView[] avatars = new GlideImageView[]{holder.getView(R.id.topic_iv_avatar_1_main),
                            holder.getView(R.id.topic_iv_avatar_2_main), holder.getView(R.id.topic_iv_avatar_3_main)};
                    if (replyAvatar != null && replyAvatar.size() > 0) {
                        // The summary text gets a 13dp left margin when avatars come before it and
                        // none when no avatar is shown.
                        llp.leftMargin = DisplayUtils.dp2px(13);
                        avatars[0].setVisibility(View.VISIBLE);
                        avatars[0].loadCircleImage(StringUtil.getWholeUrl(replyAvatar.get(0)), R.drawable.anchor_avatar_bg);
                        if (replyAvatar.size() > 1) {
                            avatars[1].setVisibility(View.VISIBLE);
                            avatars[1].loadCircleImage(StringUtil.getWholeUrl(replyAvatar.get(1)), R.drawable.anchor_avatar_bg);
                            if (replyAvatar.size() > 2) {
                                avatars[2].setVisibility(View.VISIBLE);
                                avatars[2].loadCircleImage(StringUtil.getWholeUrl(replyAvatar.get(2)), R.drawable.anchor_avatar_bg);
                            } else {
                                avatars[2].setVisibility(View.GONE);
                            }
                        } else {
                            avatars[1].setVisibility(View.GONE);
                            avatars[2].setVisibility(View.GONE);
                        }
                    } else {
                        llp.leftMargin = 0;
                        avatars[0].setVisibility(View.GONE);
                        avatars[1].setVisibility(View.GONE);
                        avatars[2].setVisibility(View.GONE);
                    }
                    // Applied after the avatar branches so whichever margin they chose takes
                    // effect.
                    topic_more_reply_main.setLayoutParams(llp);
                    // Reads, for example, 已有12条互动 for 12 interactions, with the count formatted by
                    // getWanStr.
                    topic_more_reply_main.setText("已有"+StringUtil.getWanStr(topicEntity.getInteraction_num())+"条互动");
                } else {
                    //没有互动
                    holder.setGone(R.id.topic_more_interaction, true).setGone(R.id.topic_ll_comment_main, false);
                }
                break;
        }
    }
}
