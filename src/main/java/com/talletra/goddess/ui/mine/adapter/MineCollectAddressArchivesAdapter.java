/*
 * Shows a row of archive tabs keyed by id strings. Each bind looks up the matching ArchivesInfo
 * through the ArchivesListManager obtained from Koin, then labels and colours the tab according to
 * whether its id equals selectedId.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.kt.db.manager.ArchivesListManager;
import com.talletra.goddess.model_bean.db.ArchivesInfo;

import org.koin.java.KoinJavaComponent;

public class MineCollectAddressArchivesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedId;

    public MineCollectAddressArchivesAdapter() {
        super(R.layout.mine_collect_address_archive_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvTab = holder.getView(R.id.tv_tab);
        // The manager is fetched and queried on every bind; an id with no archive hides the tab
        // entirely.
        ArchivesInfo info = KoinJavaComponent.<ArchivesListManager>get(ArchivesListManager.class).getArchivesInfo(item);
        if (null != info) {
            tvTab.setVisibility(View.VISIBLE);
            // isself of 1 shows a fixed label instead of the archive's name.
            tvTab.setText(info.getIsself() == 1 ? "自己" : info.getName());
            if (item.equals(selectedId)) {
                tvTab.setTextColor(0xFF00D8D3);
                tvTab.setSelected(true);
            } else {
                tvTab.setTextColor(0xFF999999);
                tvTab.setSelected(false);
            }
        } else {
            tvTab.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the id and does not refresh, so the new selection appears once the caller
     * refreshes the rows.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
