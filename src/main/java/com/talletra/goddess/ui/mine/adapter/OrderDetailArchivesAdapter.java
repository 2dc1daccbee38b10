/*
 * Binds profile rows for an order detail: circular avatar, name (marked when it is the user's
 * own), an index label and birth and location data. The index label shows the holder's adapter
 * position and is hidden when the adapter holds exactly two items.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.OrderDetailArchivesEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class OrderDetailArchivesAdapter extends BaseQuickAdapter<OrderDetailArchivesEntity, BaseViewHolder> {

    public OrderDetailArchivesAdapter() {
        super(R.layout.order_item_detail_archives);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, OrderDetailArchivesEntity item) {
        GlideImageView imgHead = vh.getView(R.id.img_user_head);
        imgHead.loadCircleImage(StringUtil.getWholeUrl(item.getAvatar()),
                R.drawable.icon_default_head3);
        String nameTag = item.getName();
        // Only isIsself == 1 appends " （自己）". Any other value shows the plain name.
        if (item.isIsself() == 1) {// 是本人
            nameTag = nameTag + " （自己）";
        }
        // The code label shows the 0-based adapter position, which counts any header rows. It is
        // hidden whenever getItemCount() returns 2. tv_lat shows the birth address, or "未知" when
        // that is empty.
        vh.setText(R.id.account, nameTag)
                .setText(R.id.code, String.valueOf(vh.getAdapterPosition()))
                .setGone(R.id.code, getItemCount() == 2)
                .setText(R.id.tv_record_time, item.getRecode_time())
                .setText(R.id.tv_lat,
                        TextUtils.isEmpty(item.getBirth_address()) ? "未知" : item.getBirth_address())
                .setText(R.id.tv_longitude, item.getLong_lat())
                .setText(R.id.tv_position, item.getLive_address())
                .setText(R.id.tv_area, item.getTimezone())
                .setText(R.id.tv_sex, item.getSex());
    }
}
