/*
 * Binds place search results into rows with name and location text and an optional delete icon,
 * and supports paged loading through LoadMoreModule. A single flag shared by all rows decides
 * whether the delete icons show.
 */
package com.talletra.goddess.ui.acgmap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.model_bean.R;
import com.talletra.goddess.model_bean.db.MapLocationPoiEntity;

/***
 * 地点搜索结果Adapter
 */
public class MapSearchResultAdapter extends BaseQuickAdapter<MapLocationPoiEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean deleteVisible;

    public MapSearchResultAdapter() {
        super(R.layout.item_xqdx_search_result);
        // Taps on the delete icon and on tv_search_desc arrive as child clicks for the owner to
        // handle.
        addChildClickViewIds(R.id.iv_delete,R.id.tv_search_desc);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Reaches the interface's default body through LoadMoreModule.super.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MapLocationPoiEntity item) {
        helper.setText(R.id.tv_text, item.getName())
                .setText(R.id.tv_path,item.getLocation())
                .setGone(R.id.iv_delete,!deleteVisible);
    }

    /**
     * Only stores the flag. Rows already on screen keep their old delete state until they are
     * rebound, for example by notifyDataSetChanged.
     */
    public void setDeleteVisible(boolean visible) {
        deleteVisible = visible;
    }

    public boolean isDeleteVisible() {
        return deleteVisible;
    }

}
