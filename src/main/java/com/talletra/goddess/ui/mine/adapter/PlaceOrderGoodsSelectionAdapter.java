/*
 * Lists goods in a selection dialog with name, price and optional description. It marks a checkbox
 * for each item whose gid appears in the list passed to setSelectedGids, which rebinds all rows.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.PlaceOrderGoodInfoEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

import java.util.List;

public class PlaceOrderGoodsSelectionAdapter extends BaseQuickAdapter<PlaceOrderGoodInfoEntity.GoodInfo, BaseViewHolder> {
    private List<String> selectedGids;
    public PlaceOrderGoodsSelectionAdapter() {
        super(R.layout.dialog_selection_good_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlaceOrderGoodInfoEntity.GoodInfo item) {
        // The price gets a yuan sign and is formatted by keepTwoDecimal, and an empty or null
        // description hides its text view.
        holder.setText(R.id.tv_order_place_app_good_name, item.getName())
                .setText(R.id.tv_order_place_app_good_price, "¥"+ StringUtils.keepTwoDecimal(item.getPrice()))
                .setGone(R.id.tv_order_place_app_good_desc, TextUtils.isEmpty(item.getDes()))
                .setText(R.id.tv_order_place_app_good_desc, item.getDes());
         // This reset comes first because recycled holders keep the previous row's selected state,
         // and without it an unselected item could show as checked.
         holder.getView(R.id.cb).setSelected(false);

        if (selectedGids != null) {
            for (String gid : selectedGids
            ) {
                // Each listed gid is compared with equals, so the list must hold no null entries.
                // Duplicates only set the same state again.
                if (gid.equals(item.getGid())) {
                    holder.getView(R.id.cb).setSelected(true);
                }
            }
        }


    }

    public void setSelectedGids(List<String> selectedGids) {
        this.selectedGids = selectedGids;
        notifyDataSetChanged();
    }
}
