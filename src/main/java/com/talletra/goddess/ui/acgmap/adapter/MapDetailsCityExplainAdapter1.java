/*
 * Binds city explanation entries into the item_xqdx_city_explain1 layout, showing only the icon
 * and description. Unlike MapDetailsCityExplainAdapter, it sets no title and no divider.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLifeCityExplainEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MapDetailsCityExplainAdapter1 extends BaseQuickAdapter<MapLifeCityExplainEntity, BaseViewHolder> {

    public MapDetailsCityExplainAdapter1() {
        super(R.layout.item_xqdx_city_explain1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLifeCityExplainEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.imageview);
        // StringUtil.getWholeUrl builds the address from the item's icon value, and the round
        // placeholder drawable is passed along with it to loadImage.
        iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_round_placegohlder);

        helper.setText(R.id.tv_desc,item.getDescription());
    }

}
