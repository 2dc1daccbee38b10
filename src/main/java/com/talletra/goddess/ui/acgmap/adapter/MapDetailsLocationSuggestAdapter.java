/*
 * Binds recommended locations into item_xqdx_suggest_location rows: a square-placeholder icon, a
 * MapRecommendScoreView fed the item's score, and name and status text. Each convert call
 * overwrites all four views, so recycled rows carry nothing over from earlier items.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.beans.acgmap.MapLocationRecommendEntity;
import com.talletra.goddess.libbase.view.image.GlideImageView;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.mvvm.util.StringUtil;
import com.talletra.goddess.ui.acgmap.view.MapRecommendScoreView;

public class MapDetailsLocationSuggestAdapter extends BaseQuickAdapter<MapLocationRecommendEntity, BaseViewHolder> {

    public MapDetailsLocationSuggestAdapter() {
        super(R.layout.item_xqdx_suggest_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLocationRecommendEntity item) {
        GlideImageView iv_icon = helper.getView(R.id.iv_location_icon);
        iv_icon.loadImage(StringUtil.getWholeUrl(item.getIcon()),R.drawable.bg_square_placegohlder);

        MapRecommendScoreView scoreView = helper.getView(R.id.scoreview);
        scoreView.setScore(item.getScore());

        // setText returns the holder, so the name and the status (which fills tv_rank) are set in
        // one chain.
        helper.setText(R.id.tv_location,item.getName()).setText(R.id.tv_rank,item.getStatus());

    }

}
