/*
 * Binds relation categories, each with its Chinese name and a percentage taken from a 0–1
 * fraction. Rows at a high value, or at adapter position 1, get the red background and all others
 * get the white one.
 */
package com.talletra.goddess.ui.mine.composite.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.composite.CompositeRelationEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

public class CompositeRelationDetailAdapter extends BaseQuickAdapter<CompositeRelationEntity, BaseViewHolder> {

    public CompositeRelationDetailAdapter() {
        super(R.layout.view_composite_relation_ditaol_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompositeRelationEntity item) {
        RelativeLayout layoutRv = helper.getView(R.id.hot_item_rl);
        // Position 1 is red whatever its value. Otherwise a per of exactly 0.8 is red, while 0.79
        // is white.
        if (helper.getAdapterPosition() == 1 || item.getPer() >= 0.8) {
            layoutRv.setBackgroundResource(R.drawable.composite_relation_red);
        } else {
            layoutRv.setBackgroundResource(R.drawable.composite_relation_white);
        }
        // The fraction is scaled to a percentage before formatting, so per 0.853 passes 85.3 to
        // getDecimalIntNum.
        helper.setText(R.id.recomment_tv_item, item.getName_cn())
                .setText(R.id.value_percent_tv, StringUtils.getDecimalIntNum(item.getPer() * 100));
    }

}
