/*
 * Binds a paged list of collected addresses with an edit mode. The host drives editMode and
 * selectedIds through setters that rebind every row. The delete view and the card are child-click
 * targets, so the host handles taps through the adapter's child-click listener.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.acgmap.MineCollectAddressEntity;

import java.util.List;

public class MineCollectAddressItemAdapter extends BaseQuickAdapter<MineCollectAddressEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean   editMode;
    private List<String> selectedIds;
    public MineCollectAddressItemAdapter() {
        super(R.layout.mine_collect_address_item_adapter_item_layout, null);
        addChildClickViewIds(R.id.tv_delete, R.id.card_view);
    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MineCollectAddressEntity item) {
        ImageView selectImageView = holder.getView(R.id.iv_select);
        // In edit mode the icon shows a selected or unselected drawable according to selectedIds,
        // with a null list meaning none are selected; outside edit mode it always shows the marker
        // drawable.
        if (editMode) {
            if (null != selectedIds && selectedIds.contains(item.getId())) {
                selectImageView.setImageResource(R.drawable.dyna_reply_selected);
            } else {
                selectImageView.setImageResource(R.drawable.dyna_reply_unselected);
            }
        } else {
            selectImageView.setImageResource(R.drawable.ic_address_marker);
        }
        holder.setText(R.id.tv_name, item.getName())
              .setText(R.id.tv_subtitle, item.getDes())
              .setGone(R.id.tv_delete, editMode)
              ;

    }

    /**
     * The list is kept by reference, not copied; later changes by the caller show only after a
     * rebind.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }
}
