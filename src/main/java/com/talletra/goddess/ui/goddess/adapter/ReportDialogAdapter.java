/*
 * Lists report reasons with single selection by id: each row shows the reason's name and marks its
 * icon selected when the item id equals selectedId.
 */
package com.talletra.goddess.ui.goddess.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.goddess.ReportListsEntity;

import java.util.List;

public class ReportDialogAdapter extends BaseQuickAdapter<ReportListsEntity, BaseViewHolder> {

    /**
     * Null until a selection is set, so no row starts selected.
     */
    private String selectedId;

    public ReportDialogAdapter(@Nullable List<ReportListsEntity> data) {
        super(R.layout.goddess_item_report_dialog_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListsEntity item) {
        helper.setText(R.id.tvReportName, item.getName());
        helper.getView(R.id.imageSelected).setSelected(item.getId().equals(selectedId));
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row so the old selection's icon is cleared as the new one is marked.
        notifyDataSetChanged();
    }
}
