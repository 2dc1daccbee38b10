/*
 * Shows filter type labels as selectable text items and highlights those found in the list the
 * host passes to setSelectedItems, which rebinds every row.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.talletra.goddess.R;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class OrderFilterTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * This stays null until setSelectedItems is called, and until then no row is selected.
     * Matching uses contains, so labels compare by string equality.
     */
    private List<String> selectedItems;

    public OrderFilterTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_order_filter_type_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.item_order_filter_type_tv);
        textView.setText(item);
        if (selectedItems != null && selectedItems.contains(item)) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }

    public void setSelectedItems(List<String> selectedItems) {
        // The list is held by reference, so later changes to it show only after another call or a
        // refresh.
        this.selectedItems = selectedItems;
        this.notifyDataSetChanged();
    }
}
