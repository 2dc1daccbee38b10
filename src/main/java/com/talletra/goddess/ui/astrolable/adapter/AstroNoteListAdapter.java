/*
 * Binds saved chart notes, one per row, with their creation time, chart type label, event time and
 * remark text, and supports paging through the load-more module. Clicks on the edit, delete, arrow
 * and look-more views are registered so that they reach the child click listener set on the
 * adapter.
 */
package com.talletra.goddess.ui.astrolable.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.astrosetting.AstroNoteResponse;
import com.talletra.goddess.libbase.utils.LogUtils;
import com.talletra.goddess.util.AstroTextUtils;
import com.talletra.goddess.view.ExpandableBottomtTextView;

public class AstroNoteListAdapter extends BaseQuickAdapter<AstroNoteResponse, BaseViewHolder> implements LoadMoreModule {

    public AstroNoteListAdapter() {
        super(R.layout.item_rv_note_list_layout, null);
        addChildClickViewIds(R.id.tv_edit, R.id.tv_delete, R.id.iv_arrow, R.id.tv_look_more);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Uses the library's default load-more module for this adapter.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, AstroNoteResponse astroNoteResponse) {
        LogUtils.e("======noteResponse.getFrom()====" + astroNoteResponse.getFrom());

        // The arrow is hidden when the note has no source chart. The event-time header is hidden
        // only for notes whose source is "natal", and it is given the event time in every case.
        holder.setText(R.id.tv_time, astroNoteResponse.getCreate_time())
                .setGone(R.id.iv_arrow, TextUtils.isEmpty(astroNoteResponse.getFrom()))
                .setText(R.id.tv_type, AstroTextUtils.toChineseChartName(astroNoteResponse.getFrom()) + "盘")
                .setGone(R.id.tv_head,  "natal".equals(astroNoteResponse.getFrom()) && !"dodekatemorion".equals(astroNoteResponse.getFrom()) && !"trimsamsa".equals(astroNoteResponse)
                        && !"fortune".equals(astroNoteResponse) )
                .setText(R.id.tv_head, astroNoteResponse.getEvent_time());
        ExpandableBottomtTextView tvLookMore = holder.getView(R.id.tv_remark);
        // Null or empty content hides the expandable remark; otherwise the full text is handed to
        // the view to show.
        if (TextUtils.isEmpty(astroNoteResponse.getContent())){
            tvLookMore.setVisibility(View.GONE);
        }else{
            tvLookMore.setVisibility(View.VISIBLE);
            tvLookMore.setExpand_content(astroNoteResponse.getContent());
        }

    }

}
