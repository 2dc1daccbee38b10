/*
 * Binds a paged list of collected articles with an optional edit mode. The host sets editMode and
 * selectedIds through setters that each rebind every row. In edit mode each row shows a select
 * indicator whose selected state reflects whether its id is in the list.
 */
package com.talletra.goddess.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talletra.goddess.R;
import com.talletra.goddess.beans.mine.MineSupportArticleEntity;

import java.util.List;

public class MineCollectAdapter extends BaseQuickAdapter<MineSupportArticleEntity, BaseViewHolder> implements LoadMoreModule {

    private boolean   editMode;
    private List<String> selectedIds;
    public MineCollectAdapter() {
        super(R.layout.mine_collect_item_layout, null);
    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, MineSupportArticleEntity item) {
        ImageView selectImageView = holder.getView(R.id.iv_select);
        if (editMode) {
            selectImageView.setVisibility(View.VISIBLE);
            // A null selectedIds means no row is selected; with ids ["a"], only the row whose
            // getId() is "a" is marked.
            if (null != selectedIds && selectedIds.contains(item.getId())) {
                selectImageView.setSelected(true);
            } else {
                selectImageView.setSelected(false);
            }
        } else {
            selectImageView.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_title, item.getTitle())
              .setText(R.id.tv_time, item.getTime())
              .setGone(R.id.tv_desc, TextUtils.isEmpty(item.getIntroduction()))
              .setText(R.id.tv_desc, item.getIntroduction())
        ;

    }

    /**
     * The list is kept by reference; if the caller changes it later, rows reflect the change only
     * after the next rebind.
     */
    public void setSelectedIds(List<String> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }
}
