/*
 * Binds the name/value pairs of an order's details into list rows and shows a copy action only on
 * the pairs that allow it.
 */
package com.talletra.goddess.ui.mine.mall.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mall.OrderDataEntity;
import com.talletra.goddess.model_bean.R;

public class GoodOrderDetailOrderDataItemAdapter extends BaseQuickAdapter<OrderDataEntity, BaseViewHolder> {
    public GoodOrderDetailOrderDataItemAdapter() {
        super(R.layout.item_order_detail_order_data_item, null);
        // Both the copy label and the value text are registered, so a tap on either reaches the
        // host's child-click listener.
        addChildClickViewIds(R.id.tv_copy, R.id.tv_value);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,
                           OrderDataEntity model) {
        // tv_copy is hidden only when is_copy is 0; any other value shows it.
        holder.setText(R.id.tv_name, model.getName())
                .setText(R.id.tv_value, model.getValue())
                .setGone(R.id.tv_copy, model.getIs_copy() == 0);

    }
}
