/*
 * A plain list of string choices where at most one row shows as chosen, and that row is the one
 * whose text equals the stored selected value. It also carries a header string for the screen that
 * owns it.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

import java.util.List;

public class AstroSettingSingleChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String selectedValue;
    private String header;

    public AstroSettingSingleChoiceAdapter(@Nullable List<String> data, String header) {
        super(R.layout.item_rv_astrolable_single_choice, data);
        this.header = header;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_value, item);
        ((ImageView) holder.getView(R.id.iv_choice)).setSelected(item.equals(selectedValue));
    }

    public String getHeader() {
        return header;
    }

    /**
     * A null value leaves every row unmarked. The full refresh is needed because the row that was
     * marked before also has to be redrawn as unmarked.
     */
    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        notifyDataSetChanged();
    }
}
