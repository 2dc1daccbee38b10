/*
 * Binds note entries to list rows that show the creation time and the content in an expandable
 * text view. Delete, edit and expand clicks go to the caller as child clicks, and paging uses the
 * library's default load-more support.
 */
package com.talletra.goddess.ui.divination.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.divination.DivinationNoteEntity;
import com.talletra.goddess.view.ExpandableBottomtTextView;

public class DivinationNoteListAdapter extends BaseQuickAdapter<DivinationNoteEntity, BaseViewHolder>
        implements LoadMoreModule {

    public DivinationNoteListAdapter() {
        super(R.layout.rv_item_divination_notes, null);
        // Clicks on these three views reach the adapter's child-click listener, which tells the
        // caller which action was tapped.
        addChildClickViewIds(R.id.iv_delete, R.id.iv_edit, R.id.cl_expand);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DivinationNoteEntity item) {
        // The creation time is shown exactly as returned, with no formatting, unlike the history
        // list, which formats a timestamp.
        helper.setText(R.id.tv_date, item.getCreate_time());

        ExpandableBottomtTextView tv_expand = helper.getView(R.id.tv_expand);
        tv_expand.setExpand_content(item.getContent());
    }

}
