/*
 * Binds shipping-address entities into the rows of a BaseQuickAdapter list, showing name, phone
 * and address text, and marks the default entry. Taps on the edit icon and on the set-default
 * label go to the host's child-click listener.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.GoodAddressListEntity;
import com.talletra.goddess.model_bean.R;

public class GoodAddressListItemAdapter extends BaseQuickAdapter<GoodAddressListEntity, BaseViewHolder> {
    public GoodAddressListItemAdapter() {
        super(R.layout.item_good_address_list_item, null);
        // Registering these ids is what makes BaseQuickAdapter pass their clicks to the
        // child-click listener the host sets.
        addChildClickViewIds(R.id.iv_edit, R.id.tv_set_default);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodAddressListEntity model) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(model.getName());
        if (model.getIs_default() == 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) name.getLayoutParams();
            params.setMarginStart(0);
            name.setLayoutParams(params);
        }
        holder.setGone(R.id.tv_default, model.getIs_default() == 0)
                .setText(R.id.tv_phone, model.getPhone())
                .setText(R.id.tv_address_desc, model.getAddress_desc());
    }
}
