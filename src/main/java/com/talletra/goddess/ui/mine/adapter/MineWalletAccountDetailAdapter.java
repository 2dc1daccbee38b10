/*
 * Binds one wallet account entry per row: title, creation time, price and type description, each
 * copied as given into its TextView. The adapter implements LoadMoreModule so the list can page in
 * more entries.
 */
package com.talletra.goddess.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineWalletAccountDetailEntity;

public class MineWalletAccountDetailAdapter extends BaseQuickAdapter<MineWalletAccountDetailEntity, BaseViewHolder> implements LoadMoreModule {

    public MineWalletAccountDetailAdapter() {
        super(R.layout.mine_account_detail_item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Delegates to the library's default implementation, which creates the load-more module
        // used for paging.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder vh, MineWalletAccountDetailEntity item) {
        vh.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_type, item.getType_des());
    }
}
