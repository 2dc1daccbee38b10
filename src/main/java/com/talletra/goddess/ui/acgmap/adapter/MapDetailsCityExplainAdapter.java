/*
 * Binds city explanation entries into rows of the item_xqdx_city_explain layout. Each row loads
 * the item's icon through GlideImageView with a round placeholder and splits name and description
 * between two text views. BaseQuickAdapter calls convert for every bound row, so each view touched
 * here is reset on each bind.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLifeCityExplainEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MapDetailsCityExplainAdapter extends BaseQuickAdapter<MapLifeCityExplainEntity, BaseViewHolder> {

    public MapDetailsCityExplainAdapter() {
        super(R.layout.item_xqdx_city_explain);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLifeCityExplainEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.imageview);
        iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_round_placegohlder);

        helper.setGone(R.id.tv_city_title,false);
        // The divider is hidden only on the final row. With 4 items, position 3 equals 4 - 1 and
        // hides it, while positions 0 to 2 keep it.
        helper.setVisible(R.id.line_bottom,helper.getAdapterPosition()!=getItemCount()-1);

        // Without a name, the description moves into tv_desc and the title is blanked, so a
        // recycled row never keeps a previous item's title.
        if (item.getName() == null) {
            helper.setText(R.id.tv_desc, item.getDescription());
            helper.setText(R.id.tv_city_title, "");
        } else {
            helper.setText(R.id.tv_desc, item.getName());
            helper.setText(R.id.tv_city_title, item.getDescription());
        }

    }

}
