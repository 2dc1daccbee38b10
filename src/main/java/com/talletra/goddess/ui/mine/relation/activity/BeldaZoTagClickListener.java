/*
 * Binds one tag-group row to a click listener. The constructor captures both tag adapters, the
 * row's binding, its TagList and the row position. Every item tap is then handed, with that
 * captured state, to the static BeldaZoActivity.forwardTagItemSelected, so all rows share one
 * place for the selection logic.
 */
package com.talletra.goddess.ui.mine.relation.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.talletra.goddess.beans.mine.BeldaZoInfo;
import com.talletra.goddess.databinding.LayoutBeldaZoRecyclerItemBinding;
import com.talletra.goddess.ui.mine.relation.adapter.BeldaZoTagItemAdapter;

/**
 * 处理标签组的点选.
 * @see BeldaZoActivity#forwardTagItemSelected
 */
public final class BeldaZoTagClickListener implements OnItemClickListener {
    public final BeldaZoTagItemAdapter leftAdapter;
    public final BeldaZoTagItemAdapter rightAdapter;

    public final LayoutBeldaZoRecyclerItemBinding binding;
    public final BeldaZoInfo.TagList tagList;
    public final int position;

    public BeldaZoTagClickListener(BeldaZoTagItemAdapter lft,
                              BeldaZoTagItemAdapter rt,
                              LayoutBeldaZoRecyclerItemBinding bd,
                              BeldaZoInfo.TagList tmp,
                              int pos) {
        this.leftAdapter = lft;
        this.rightAdapter = rt;
        this.binding = bd;
        this.tagList = tmp;
        this.position = pos;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter position is the tapped item inside the clicked adapter and shadows the
        // field. That is why this.position is written out: it passes the captured row position
        // alongside the item position.
        BeldaZoActivity.forwardTagItemSelected(leftAdapter,
                rightAdapter,
                binding,
                tagList,
                this.position,
                adapter,
                view,
                position);
    }
}
