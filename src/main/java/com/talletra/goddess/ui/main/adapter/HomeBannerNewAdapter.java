/*
 * Supplies image pages to a Banner-library carousel: the base adapter holds the HomeBannerEntity
 * list passed in, creates a holder per page from the banner row layout and binds each page by
 * loading its image with 10dp rounded corners and a placeholder.
 */
package com.talletra.goddess.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.goddess.beans.home.HomeBannerEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页轮播图
 */
public class HomeBannerNewAdapter extends BannerAdapter<HomeBannerEntity, HomeBannerNewAdapter.BannerImageHolder> {

    private Context context;
    private int cornerRadius;

    public HomeBannerNewAdapter(Context context, List<HomeBannerEntity> mDatas) {
        super(mDatas);
        this.context = context;
        // Converted once here so every bind reuses the same pixel radius.
        cornerRadius = DisplayUtils.dp2px(10);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerEntity data, int position, int size) {
        holder.image.loadCornerImage(StringUtil.getWholeUrl(StringUtil.getWholeUrl(data.getImage())), R.drawable.placeholder_item, cornerRadius);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerImageHolder(LayoutInflater.from(context).inflate(R.layout.item_home_banner, parent, false));
    }

    /**
     * Looks the image view up once when the holder is created, so each bind only sets the image.
     */
    class BannerImageHolder extends RecyclerView.ViewHolder{

        GlideImageView image;
        public BannerImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageView);
        }
    }
}
