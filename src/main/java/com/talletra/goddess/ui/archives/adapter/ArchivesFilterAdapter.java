/*
 * Binds a list of filter strings into rows and highlights the row whose text equals the chosen
 * filter; setSelectedFilter changes the choice and redraws every row.
 */
package com.talletra.goddess.ui.archives.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

import java.util.List;

public class ArchivesFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Null or empty means no row is highlighted.
     */
    private String selectedFilter;

    public ArchivesFilterAdapter(List<String> data) {
        super(R.layout.item_aspect_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvItem = holder.getView(R.id.tv_item_aspect_filter_letter);
        tvItem.setText(item);
        // Selection is by string equality, so every entry equal to the filter is highlighted.
        tvItem.setSelected(!TextUtils.isEmpty(selectedFilter) && item.equals(selectedFilter));


    }

    public void setSelectedFilter(String selectedFilter) {
        this.selectedFilter = selectedFilter;
        notifyDataSetChanged();
    }
}
