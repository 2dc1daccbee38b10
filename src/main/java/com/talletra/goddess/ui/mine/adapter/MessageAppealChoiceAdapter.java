/*
 * Shows report reasons as a single-choice list. Only the row whose id equals selectedId gets the
 * selected drawable; all others get the unselected one.
 */
package com.talletra.goddess.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

public class MessageAppealChoiceAdapter extends BaseQuickAdapter<ReportListsEntity, BaseViewHolder> {

    /**
     * Stays null until setSelectedId is called, so at first no row is marked; equals is called on
     * each item's id, so ids are expected to be non-null.
     */
    private String selectedId;

    public MessageAppealChoiceAdapter() {
        super(R.layout.mine_message_report_reason_choice_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportListsEntity item) {
        holder.setText(R.id.tv_name, item.getName())
              .setImageResource(R.id.iv_selected, item.getId().equals(selectedId) ? R.drawable.dyna_reply_selected : R.drawable.dyna_reply_unselected);
    }

    public String getSelectedId() {
        return selectedId;
    }

    /**
     * Rebinds every row, because both the old and the new selected rows must redraw.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
