/*
 * Shows the column of index letters and registers clicks on each letter. The selected letter is
 * colored pink and the others grey.
 */
package com.talletra.goddess.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;

public class AreaCodeIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition = -1;

    public AreaCodeIndexAdapter() {
        super(R.layout.item_area_code_index);
        addChildClickViewIds(R.id.tv_index);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.tv_index, item)
                .setTextColor(R.id.tv_index, selectedPosition == holder.getAdapterPosition() ? 0xffff6c89 : 0xff999999);
    }

    /**
     * The whole list is redrawn only when the selection really changes. The initial value -1
     * matches no row, so nothing is highlighted until a position is set.
     */
    public void setSelectedPosition(int selectedPosition) {
        if(this.selectedPosition != selectedPosition){
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

}
