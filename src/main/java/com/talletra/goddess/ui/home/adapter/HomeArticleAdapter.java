/*
 * Renders home feed article rows. Each row has a thumbnail sized to the screen at a 4:1 ratio, an
 * avatar with adornment, an optional badge row, and either a tag image or the user description.
 * Below come a width-capped title, the author with a fallback name, the publish time, and like and
 * read counts with selected states. Pixel sizes are computed once in the constructor.
 * LoadMoreModule enables paging, and taps on view_data reach the adapter's child click callback.
 */
package com.talletra.goddess.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.home.HomeArticleListEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.util.AvatarLabelHelper;
import com.example.module_ui.UIAvatar;
import com.example.module_ui.UIImgLabelList;

import win.regin.view.widget.CircleImageView;

public class HomeArticleAdapter extends BaseQuickAdapter<HomeArticleListEntity, BaseViewHolder> implements LoadMoreModule {
    private int titleMaxWidth;
    private int thumbWidth;
    private int thumbHeight;
    private int iconSize;
    private int spacing;

    public HomeArticleAdapter(Context context) {
        super(R.layout.item_home_article, null);
        // Title max width is screen width minus 70dp. Thumbnail width is screen width minus 40dp
        // and its height a quarter of that, e.g. a 1080px screen at 3x density gives 960 by 240.
        titleMaxWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(70);
        thumbWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(40);
        thumbHeight = thumbWidth / 4;
        iconSize = DisplayUtils.dp2px(34);
        spacing = DisplayUtils.dp2px(10);
        addChildClickViewIds(R.id.view_data);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        // Delegates to the library's default implementation so this adapter gets a load-more
        // module.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeArticleListEntity item) {
        CircleImageView civThumb = holder.getView(R.id.iv_thumb);
        UIAvatar avatar = holder.getView(R.id.avatar_info);
        ImageView ivTag = holder.getView(R.id.iv_tag);
        UIImgLabelList uiImgLabelList = holder.getView(R.id.ui_img_label_list);
        // The thumbnail height is set on every bind, so each recycled view gets the computed
        // height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) civThumb.getLayoutParams();
        layoutParams.height = thumbHeight;
        civThumb.setLayoutParams(layoutParams);
        // override makes Glide decode at the thumbnail's pixel size; a failed load shows the
        // thumbnail placeholder.
        Glide.with(getContext()).load(StringUtil.getWholeUrl(item.getThumb())).error(R.drawable.ic_thumb_placeholder).override(thumbWidth, thumbHeight).into(civThumb);
        AvatarLabelHelper.setAvatar(avatar, item.getAvatar(), 40, item.getAvatar_adorn());
        // The badge row is visible only for a non-null, non-empty badge list.
        if (item.getBadge() != null && item.getBadge().size() > 0) {
            uiImgLabelList.setVisibility(View.VISIBLE);
            AvatarLabelHelper.setBadgeLabels(uiImgLabelList, item.getBadge());

        } else {
            uiImgLabelList.setVisibility(View.GONE);
        }
        // A tag image and the description never show together. With no tag, the description shows
        // unless it is null; with a tag, the description is hidden.
        if (item.getTag() == null) {
            holder.setText(R.id.tv_desc, item.getUser_des())
                    .setGone(R.id.tv_desc, item.getUser_des() == null)
                    .setGone(R.id.iv_tag, true);
        } else {
            holder.setGone(R.id.iv_tag, false)
                    .setGone(R.id.tv_desc, true);
            Glide.with(getContext()).load(StringUtil.getWholeUrl(item.getTag())).into(ivTag);
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setMaxWidth(titleMaxWidth);
        tvTitle.setText(item.getTitle());
        // A null or empty author falls back to a fixed name, and the publish time is prefixed with
        // "/ ".
        holder.setText(R.id.tv_user_name,
                TextUtils.isEmpty(item.getAuthor()) ? "星座女神" : item.getAuthor())
                .setText(R.id.tv_data, "/ " + item.getPublish_time());
        ImageView ivGood = holder.getView(R.id.iv_good);
        TextView tvGoodNum = holder.getView(R.id.tv_good_num);
        // is_good equal to 1 marks both the icon and the count selected, and any other value
        // clears them; the read state below follows the same rule with is_read.
        ivGood.setSelected(item.getIs_good() == 1);
        tvGoodNum.setSelected(item.getIs_good() == 1);
        tvGoodNum.setText(StringUtil.getWanStr(item.getGood_num()));
        ImageView ivView = holder.getView(R.id.iv_view);
        TextView tvViewNum = holder.getView(R.id.tv_view_num);
        ivView.setSelected(item.getIs_read() == 1);
        tvViewNum.setSelected(item.getIs_read() == 1);
        tvViewNum.setText(StringUtil.getWanStr(item.getRead_num()));

    }

}
