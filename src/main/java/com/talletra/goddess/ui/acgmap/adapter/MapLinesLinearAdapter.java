/*
 * Binds map lines into linear rows showing only an icon and a title, both driven by the unlock
 * flag. Unlocked lines load their remote icon with a round placeholder and a dark title. Locked
 * lines get the square placeholder drawable and a gray title, with no remote load.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLineInfoEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;

public class MapLinesLinearAdapter extends BaseQuickAdapter<MapLineInfoEntity, BaseViewHolder> {


    public MapLinesLinearAdapter() {
        super(R.layout.item_xqdx_line_linear);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLineInfoEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_icon);
        if (item.isIs_unlock()) {
            iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_round_placegohlder);

        } else {
            // Setting the local drawable here replaces any image a recycled row showed for an
            // earlier unlocked line.
            iv_icon.setImageResource(R.drawable.bg_square_placegohlder);
        }

        helper.setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, item.isIs_unlock() ? 0xFF333333 : 0xFF999999);

    }


}
