/*
 * Feeds an image banner carousel: each row loads one banner image with rounded corners and reports
 * taps by banner index through RecyclerBannerLayout's item-click listener. The item count follows
 * the banner list, and binding maps the adapter position back onto that list.
 */
package com.talletra.goddess.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.home.HomeBannerEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.libbase.view.recyclebanner.RecyclerBannerLayout;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    private List<HomeBannerEntity> banners;
    /**
     * Told the banner index when an image is tapped; while it is null, taps do nothing.
     */
    private RecyclerBannerLayout.OnBannerItemClickListener itemClickListener;
    private int cornerRadius;

    public HomeBannerAdapter(Context context, List<HomeBannerEntity> banners) {
        this.context = context;
        this.banners = banners;
        cornerRadius = DisplayUtils.dp2px(10);
    }

    public void setItemClickListener(RecyclerBannerLayout.OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (null != banners) {
            return banners.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // With no banners there is nothing to load, so the row is left as inflated.
        if (null == banners || banners.isEmpty()){
            return;
        }
        // The position is folded into the list size, so a position past the end still picks a
        // banner: with 3 banners, position 4 gives index 1.
        final int index = position % banners.size();
        String image = banners.get(index).getImage();
        GlideImageView flImageView = holder.getView(R.id.imageView);
        flImageView.loadCornerImage(StringUtil.getWholeUrl(StringUtil.getWholeUrl(image)), R.drawable.placeholder_default, cornerRadius);
        // A new listener is set on every bind so it carries this row's index rather than one left
        // over from a recycled view.
        flImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false));
    }
}
