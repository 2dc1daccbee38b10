/*
 * Lists archive packages by name with a check icon per row, checked when the package id appears in
 * the list given to setCheckedIds, which redraws every row.
 */
package com.talletra.goddess.ui.archives.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.model_bean.db.ArchivesPackageInfo;

import java.util.List;

/**
 * 档案包列表适配器
 */
public class PackageChoiceAdpter extends BaseQuickAdapter<ArchivesPackageInfo, BaseViewHolder> {

    /**
     * Held by reference; null means nothing is checked, and later changes to the list show only
     * after the next redraw.
     */
    private List<Long> checkedIds;

    public PackageChoiceAdpter() {
        super(R.layout.item_pakage_chioce, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchivesPackageInfo item) {
        // The edit view is made visible on every row.
        helper.setText(R.id.title_tv, item.getName())
                .setVisible(R.id.edit_view, true)
                .setImageResource(R.id.select_cb, checkedIds != null && checkedIds.contains(item.getId()) ? R.drawable.ic_checked : R.drawable.ic_not_checked);

    }

    public void setCheckedIds(List<Long> checkedIds) {
        this.checkedIds = checkedIds;
        notifyDataSetChanged();
    }

}
