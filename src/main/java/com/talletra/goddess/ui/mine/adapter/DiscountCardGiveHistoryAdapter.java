/*
 * Binds a paged history of discount-card gifts, one row per DiascountCardPresentItemEntity,
 * showing its description, its give time and a direction label chosen from getType().
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.DiascountCardPresentItemEntity;

public class DiscountCardGiveHistoryAdapter extends BaseQuickAdapter<DiascountCardPresentItemEntity, BaseViewHolder> implements LoadMoreModule {

    public DiscountCardGiveHistoryAdapter() {
        super(R.layout.mine_diascount_card_give_histroy_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiascountCardPresentItemEntity item) {
        // Only type 2 picks the first label; every other type, unknown ones included, shows the
        // second.
        holder.setText(R.id.tv_give_desc, item.getDesc())
              .setText(R.id.tv_give_time, item.getGive_time())
              .setText(R.id.tv_type, item.getType() == 2 ? "获赠" : "赠出")
              ;
    }
}
