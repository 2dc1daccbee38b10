/*
 * Shows a user's shipping addresses with name, phone, one joined address line and a default badge,
 * and exposes edit and delete taps as child clicks. The name's maximum width is measured from the
 * screen width and depends on whether the badge is shown.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.UserGoodTakeAddressEntity;
import com.talletra.goddess.libbase.utils.DisplayUtils;

public class ShippingAddressListItemAdapter extends BaseQuickAdapter<UserGoodTakeAddressEntity, BaseViewHolder> {
    public ShippingAddressListItemAdapter() {
        super(R.layout.item_shipping_address_layout);
        // Taps on tv_edit, tv_del and the row itself reach a child click listener set on this
        // adapter, along with the row position.
        addChildClickViewIds(R.id.tv_edit, R.id.tv_del, R.id.item_address_layout);
    }

    private String joinAddress(String country, String province, String city, String addressDesc) {
        // The parts are concatenated with no separator, and a null part would appear as the text
        // null.
        return country + province + city + addressDesc;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserGoodTakeAddressEntity item) {

        TextView textView = baseViewHolder.getView(R.id.tv_name);
        textView.setText(item.getName());
        // On a 1080 px wide screen, a default address caps the name at 360 px. Otherwise the cap
        // is 540 px minus 10 dp converted by dp2px.
        if (item.isIs_default() == 1) {
            //居左1/3
            textView.setMaxWidth(DisplayUtils.getScreenWidth(getContext()) / 3);
        } else {
            //居左1/2
            textView.setMaxWidth(DisplayUtils.getScreenWidth(getContext()) / 2 - DisplayUtils.dp2px(10));
        }
        // An is_default of 0 hides the default badge, and 1 shows it.
        baseViewHolder
                .setGone(R.id.os_default, item.isIs_default() == 0)
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_address, joinAddress(item.getCountry(), item.getProvince(), item.getCity(), item.getAddress_desc()));

    }
}
