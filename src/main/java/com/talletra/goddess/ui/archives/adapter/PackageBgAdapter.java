/*
 * Shows background images with a checked or unchecked icon per row and tracks the chosen one by
 * URL. setSelectedUrl changes the choice and redraws all rows; getSelectedUrl reads it back.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.libbase.utils.DisplayUtils;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

/**
 * 包裹背景适配器
 */
public class PackageBgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedUrl;

    /**
     * Half the screen width minus 36dp; at a density of 3 on a 1080px screen this is 540 - 108 =
     * 432px. Height is a fixed 50dp.
     */
    private int imageWidth;

    private int imageHeight;

    public PackageBgAdapter(Context context) {
        super(R.layout.item_package_background, null);
        imageWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dp2px(36);
        imageHeight = DisplayUtils.dp2px(50);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // With no choice yet, binding position 0 adopts its URL, so getSelectedUrl returns the
        // first item once that row has been bound and null before.
        if (TextUtils.isEmpty(selectedUrl) && helper.getAdapterPosition() == 0) {
            selectedUrl = url;
        }
        GlideImageView imageView = (GlideImageView) helper.getView(R.id.iv);
        imageView.loadSizeImage(StringUtil.getWholeUrl(url), R.drawable.bg_package_default, imageWidth, imageHeight);

        // Matching is by URL string, so equal URLs all show checked.
        helper.setImageResource(R.id.icon_select, url.equals(selectedUrl) ? R.drawable.ic_checked : R.drawable.ic_not_checked);
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void setSelectedUrl(String selectedUrl) {
        this.selectedUrl = selectedUrl;
        notifyDataSetChanged();
    }
}
