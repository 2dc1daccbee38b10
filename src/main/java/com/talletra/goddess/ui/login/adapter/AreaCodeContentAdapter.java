/*
 * Shows area-code entries, each with its name and its code prefixed by a plus sign, and tells the
 * divider which rows open a new group so it can draw section headers.
 */
package com.talletra.goddess.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.login.AreaCodeEntity;

public class AreaCodeContentAdapter extends BaseQuickAdapter<AreaCodeEntity.BaseAreaCodeEntity, BaseViewHolder> {
    public AreaCodeContentAdapter() {
        super(R.layout.item_area_code_content);
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaCodeEntity.BaseAreaCodeEntity item) {
        holder.setText(R.id.tv_term_cn, item.getCn())
                .setText(R.id.tv_term_code, "+"+item.getCode());

    }

    public String getGroupKey(int position){
        return getData().get(position).getGroup_key();
    }

    /**
     * Position 0 always opens a group, and any other row opens one when its key differs from the
     * row before. The list must be ordered by key: keys A, B, A would mark all three rows as
     * starts.
     */
    public boolean isGroupStart(int position){
        if(position == 0){
            return true;
        }
        String preKey = getData().get(position-1).getGroup_key();
        return !preKey.equals(getData().get(position).getGroup_key());
    }
}
