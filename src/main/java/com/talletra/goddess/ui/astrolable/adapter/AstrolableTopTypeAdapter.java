/*
 * A row list of type labels that highlights the one row whose text equals the stored selected
 * type, through the view's selected state.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

import java.util.List;

public class AstrolableTopTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String selectedType;

    public AstrolableTopTypeAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_astrolable_top_type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvTitle = holder.getView(R.id.tv_top_type);
        tvTitle.setText(item);
        // Both branches are needed because rows are recycled, so a reused view would otherwise
        // keep an earlier selected state.
        if (item.equals(selectedType)) {
            tvTitle.setSelected(true);
        } else {
            tvTitle.setSelected(false);
        }
    }

    /**
     * Rebinds all rows so the old highlight is cleared and the new one is set. A null value leaves
     * no row selected.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }
}
