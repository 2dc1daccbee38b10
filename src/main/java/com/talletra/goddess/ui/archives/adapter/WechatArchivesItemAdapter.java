/*
 * Binds record entries into rows showing a name and a circular avatar, and adds the library's
 * load-more support through LoadMoreModule so the list can page. Clicks on the row body and the
 * delete button are sent to the base adapter's child click listener.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.WechatArchivesRecodeEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.util.AstroResourceUtils;

/**
 * 微信档案item 适配器
 */

public class WechatArchivesItemAdapter extends BaseQuickAdapter<WechatArchivesRecodeEntity, BaseViewHolder> implements LoadMoreModule {

    public WechatArchivesItemAdapter() {
        super(R.layout.item_wechat_archives, null);
        addChildClickViewIds(R.id.ll_wechat_item, R.id.btn_delete);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface's default implementation.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, WechatArchivesRecodeEntity item) {

        GlideImageView imageView = (GlideImageView) holder.getView(R.id.iv_wechat_avatar);
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // A remote avatar takes priority; the local sign icon is only the fallback.
            imageView.loadCircleImage(item.getAvatar(), R.drawable.bg_default_circle);
        } else if (!TextUtils.isEmpty(item.getSun_moon_asc())) {
            try {
                // Passes the second character of getSun_moon_asc as the sign name, so "abc" gives
                // "b". A value shorter than two characters throws StringIndexOutOfBoundsException,
                // which is caught and printed, and the image is left as it was.
                imageView.loadLocalCircleImage(AstroResourceUtils.getSignIconResByName(item.getSun_moon_asc().substring(1, 2)), R.drawable.head_default);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imageView.loadLocalCircleImage(R.drawable.head_default, R.drawable.head_default);
        }

        holder.setText(R.id.tv_info, item.getName());
    }

}
