/*
 * Binds name and value rows of an order's detail list, and each row can have a copy action whose
 * taps reach the host through the child click registered in the constructor.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.mine.OrderDetailsTimeEntity;
import com.talletra.goddess.model_bean.R;

public class OrderDetailTimeAdapter extends BaseQuickAdapter<OrderDetailsTimeEntity, BaseViewHolder> {

   public OrderDetailTimeAdapter() {
      super(R.layout.item_order_details_time, null);
      addChildClickViewIds(R.id.tv_copy);
   }

   @Override
   protected void convert(BaseViewHolder holder, OrderDetailsTimeEntity entity) {
      // An is_copy of 0 hides both the copy button and its divider line, and any other value, such
      // as 1, shows them.
      holder.setText(R.id.tv_type, entity.getName())
            .setGone(R.id.tv_copy,entity.getIs_copy()==0)
            .setGone(R.id.line,entity.getIs_copy()==0)
            .setText(R.id.tv_time, entity.getValue());
   }
}
