/*
 * Lists coin recharge packages: each row shows the coin count and a price string parsed to a float
 * and formatted by keepTwoDecimal. The price view is registered as a child-click target.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineWalletCoinEntity;
import com.talletra.goddess.libbase.utils.StringUtils;

public class MineCGCoinDepositItemAdapter extends BaseQuickAdapter<MineWalletCoinEntity.CGCoin, BaseViewHolder> {

    public MineCGCoinDepositItemAdapter() {
        super(R.layout.mine_cg_coin_recharge_item_layout, null);
        addChildClickViewIds(R.id.tv_price);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineWalletCoinEntity.CGCoin item) {
        // If getPrice() cannot be parsed, the exception is printed and price stays 0, so the row
        // shows a formatted zero instead of failing the bind.
        float price = 0;
        try {
            price = Float.valueOf(item.getPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name, item.getNum() + " 准币")
              .setText(R.id.tv_price, StringUtils.keepTwoDecimal(price) + " 元");
    }
}
