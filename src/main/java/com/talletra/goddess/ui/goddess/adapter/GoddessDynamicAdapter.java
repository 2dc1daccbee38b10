/*
 * Binds a feed of posts with five layouts selected by item type. Type 1 shows a title with a 16:9
 * thumbnail, type 2 a video box taller than it is wide, type 3 a 16:9 video box, type 4 a short
 * thumbnail with a duration label, and type 5 one large image. Every size is derived from
 * contentWidth, which is computed once from the screen width of the Context passed in, so rows
 * scale with the device. convert reads the holder's view type, fills the text and like state, and
 * sets heights before starting the image load. Type 5 is the exception, since it sizes itself from
 * the bitmap delivered to its load callback.
 */
package com.talletra.goddess.ui.goddess.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.GoddessDynamicEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.libbase.view.image.GlideApp;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.goddess.video.CustomPrepareView;

import win.regin.utils.TimeFormatter;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

public class GoddessDynamicAdapter extends BaseMultiItemQuickAdapter<GoddessDynamicEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * The screen width minus 36dp. For example, if the screen is 1080px and dp2px(36) gives 108,
     * this is 972px.
     */
    private int contentWidth;

    public GoddessDynamicAdapter(Context context) {
        // The adapter starts with no data. Each item's type later selects one of the layouts
        // registered below.
        super(null);
        addItemType(1, R.layout.item_dynamic_article);
        addItemType(2, R.layout.item_dynamic_image);
        addItemType(3, R.layout.item_dynamic_video_cover);
        addItemType(4, R.layout.item_dynamic_video_full);
        addItemType(5, R.layout.item_dynamic_audio);

        contentWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(36.0f);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoddessDynamicEntity entity) {
        // A null holder returns at once, so nothing below has to deal with it.
        if (holder == null) {
            return;
        }
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case 1: {
                holder.setText(R.id.tv_title, entity.getTitle())
                        .setText(R.id.tv_article_date, entity.getTime())
                        .setText(R.id.tv_comment_num, StringUtil.getWanStr(entity.getComment_num()))
                        .setText(R.id.tv_article_good_num, StringUtil.getWanStr(entity.getGood_num()));
                holder.getView(R.id.iv_article_good).setSelected(entity.getIs_good() == 1 ? true : false);

                GlideImageView ivThumbnail = holder.getView(R.id.iv_thumbnail);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivThumbnail.getLayoutParams();
                // A 16:9 box on the width minus another 32dp. With contentWidth 972 and 32dp as
                // 96px, the height is (972 - 96) × 9 / 16 = 492, since integer division drops the
                // .75.
                lp.height = (contentWidth - DisplayUtils.dp2px(32.0f)) * 9 / 16;
                ivThumbnail.setLayoutParams(lp);
                ivThumbnail.loadCornerImage(StringUtil.getWholeUrl(entity.getThumb()),
                        R.drawable.ic_news_bg,
                        DisplayUtils.dp2px(5.0f));
            }
            break;
            case 2: {
                holder.setText(R.id.tv_full_video_title, entity.getTitle())
                        .setText(R.id.tv_h_info, entity.getIntroduction())
                        .setText(R.id.tv_full_video_date, entity.getTime())
                        .setText(R.id.tv_full_video_comment_num, StringUtil.getWanStr(entity.getComment_num()))
                        .setText(R.id.tv_full_video_good_num, StringUtil.getWanStr(entity.getGood_num()));
                holder.getView(R.id.iv_full_video_good).setSelected(entity.getIs_good() == 1 ? true : false);

                CustomPrepareView audioView = holder.getView(R.id.ts_full_video_box);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) audioView.getLayoutParams();
                // The width is 165/307 of the inner width, and the height is 16/9 of that width,
                // so the box is taller than it is wide. An inner width of 876 gives a width of 876
                // × 165 / 307 = 470 and a height of 470 × 16 / 9 = 835. Multiplying before
                // dividing keeps the integer result close to the exact one.
                int width = (contentWidth - DisplayUtils.dp2px(32.0f)) * 165 / 307;
                lp.width = width;
                lp.height = width * 16 / 9;
                audioView.setLayoutParams(lp);

                audioView.setThumbImage(StringUtil.getWholeUrl(entity.getThumb()),
                        entity.getDuration(),
                        1,
                        DisplayUtils.dp2px(5.0f));
            }
            break;
            case 3: {
                holder.setText(R.id.tv_video_cover_title, entity.getTitle())
                        .setText(R.id.tv_video_cover_date, entity.getTime())
                        .setText(R.id.tv_video_cover_comment_num, StringUtil.getWanStr(entity.getComment_num()))
                        .setText(R.id.tv_video_cover_good_num, StringUtil.getWanStr(entity.getGood_num()));
                holder.getView(R.id.iv_video_cover_good).setSelected(entity.getIs_good() == 1 ? true : false);

                CustomPrepareView audioView = holder.getView(R.id.vs_video_cover_box);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) audioView.getLayoutParams();
                // Only the height is set, using the same 16:9 rule as the type 1 thumbnail, so an
                // inner width of 876 again gives 492.
                lp.height = (contentWidth - DisplayUtils.dp2px(32.0f)) * 9 / 16;
                audioView.setLayoutParams(lp);

                audioView.setThumbImage(StringUtil.getWholeUrl(entity.getThumb()),
                        entity.getDuration(),
                        1,
                        DisplayUtils.dp2px(5.0f));
            }
            break;
            case 4: {
                holder.setText(R.id.tv_study_name_desc, entity.getTitle())
                        .setText(R.id.tv_bottom_video_date, entity.getTime())
                        .setText(R.id.tv_bottom_video_comment_num, StringUtil.getWanStr(entity.getComment_num()))
                        .setText(R.id.tv_bottom_video_good_num, StringUtil.getWanStr(entity.getGood_num()))
                        .setText(R.id.tv_duration, TimeFormatter.formatDuration(entity.getDuration()) + "″");
                holder.getView(R.id.iv_bottom_video_good).setSelected(entity.getIs_good() == 1 ? true : false);

                RelativeLayout ivThumbnail = holder.getView(R.id.rl_bottom_video_lay);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivThumbnail.getLayoutParams();
                // Half of the 16:9 height. An inner width of 876 gives 876 × 9 / 32 = 246.
                lp.height = (contentWidth - DisplayUtils.dp2px(32.0f)) * 9 / 32;
                ivThumbnail.setLayoutParams(lp);

                GlideImageView thumbView = holder.getView(R.id.custom_video_thumb);
                thumbView.loadCornerImage(StringUtil.getWholeUrl(entity.getThumb()),
                        R.drawable.ic_news_bg,
                        DisplayUtils.dp2px(5.0f));
            }
            break;
            case 5: {
                GlideImageView ivBigImage = holder.getView(R.id.iv_big_image);
                // the image height follows the loaded bitmap's aspect ratio
                GlideApp.with(getContext()).asBitmap().load(StringUtil.getWholeUrl(entity.getThumb()))
                        .into(new BitmapImageViewTarget(ivBigImage) {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                ViewGroup.LayoutParams lp = ivBigImage.getLayoutParams();
                                lp.width = contentWidth;
                                lp.height = contentWidth * 9 / 16;
                                ivBigImage.setLayoutParams(lp);
                                ivBigImage.setImageResource(R.drawable.ic_image_default);
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                // With a bitmap, the view takes the full contentWidth and a height
                                // in the bitmap's own ratio. A 1200×800 bitmap at width 972 gives
                                // 800 × 972 / 1200 = 648.
                                if (bitmap != null) {
                                    LogUtils.i("=====图片宽高====" + bitmap.getWidth() + "===" + bitmap.getHeight());
                                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ivBigImage.getLayoutParams();
                                    lp.width = contentWidth;
                                    lp.height = bitmap.getHeight() * contentWidth / bitmap.getWidth();
                                    ivBigImage.setLayoutParams(lp);
                                    ivBigImage.setImageDrawable(new BitmapDrawable(GoddessDynamicAdapter.this.getContext()
                                            .getResources(), bitmap));
                                } else {
                                    // Without a bitmap, the view falls back to a 16:9 box at
                                    // contentWidth and shows the default image.
                                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBigImage.getLayoutParams();
                                    lp.width = contentWidth;
                                    lp.height = contentWidth * 9 / 16;
                                    ivBigImage.setLayoutParams(lp);
                                    ivBigImage.setImageResource(R.drawable.ic_image_default);
                                }
                            }
                        });
            }
            break;
            // Any view type other than 1 to 5 leaves the row untouched.
            default:
                break;
        }
    }
}
