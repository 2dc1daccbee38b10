/*
 * Binds location score entries as label and value pairs: the name with a trailing colon, the
 * percent text, and a text color taken from the entry. For example, a name "Love" shows as
 * "Love:".
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLocationScoreEntity;
import com.talletra.goddess.libbase.utils.StringUtils;
import com.talletra.goddess.model_bean.R;

public class MapLocationScoreAdapter extends BaseQuickAdapter<MapLocationScoreEntity, BaseViewHolder> {

    public MapLocationScoreAdapter() {
        super(R.layout.item_xqdx_location_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLocationScoreEntity item) {

        helper.setText(R.id.tv_score_type, item.getName() + ":")
                .setText(R.id.tv_score, item.getPercent())
                .setTextColor(R.id.tv_score,StringUtils.getColor(item.getColor()));

    }

}
