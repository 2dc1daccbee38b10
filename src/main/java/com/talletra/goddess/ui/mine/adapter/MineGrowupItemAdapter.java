/*
 * Binds a paged list of growth records, each with an icon, a name, a creation time and a signed
 * value whose sign and colour depend on the record type.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineGrowupEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MineGrowupItemAdapter extends BaseQuickAdapter<MineGrowupEntity, BaseViewHolder> implements LoadMoreModule {

    public MineGrowupItemAdapter() {
        super(R.layout.mine_growup_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineGrowupEntity item) {
        // Loads the full URL of the icon without a placeholder.
        holder.<GlideImageView>getView(R.id.iv_select).loadImage(StringUtil.getWholeUrl(item.getIcon()));
        holder.setText(R.id.tv_name, item.getName())
              .setText(R.id.tv_growup_time, item.getCreate_time())
              .setText(R.id.tv_value, (item.getType() == 1 ? "+" : "") + item.getStar_num())
              .setTextColor(R.id.tv_value,
                   item.getType() == 1 ? 0xFFFFB877 : 0xFF808188);
    }
}
